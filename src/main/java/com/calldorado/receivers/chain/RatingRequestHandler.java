/*
 * Chain handler for the SEND_RATING_REQ action. It wraps a bundle from
 * createUpgradeBundle("review") in an otherwise empty intent and enqueues it on
 * CalldoradoCommunicationService under "SendRatingReqReceiver". Other actions go to the next
 * handler.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ads.Logger;

import com.calldorado.services.CalldoradoCommunicationService;

public class RatingRequestHandler extends IntentHandler
{
	private static final String TAG = "Gay";

	public RatingRequestHandler(Context context)
	{
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent)
	{
		if (intent.getAction().equals("com.calldorado.android.intent.SEND_RATING_REQ"))
		{
			Logger.debug(TAG, " processing intent ...");
			this.currentIntent = intent;

			Bundle bu = createUpgradeBundle("review");
			Intent i = new Intent();
			i.putExtras(bu);
			try
			{
				// Enqueue failures are printed and swallowed, so handling ends normally either
				// way.
				CalldoradoCommunicationService.enqueueWork(context, i, "SendRatingReqReceiver");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		} else
		{
			if (this.nextHandler != null)
			{
				this.nextHandler.handleIntent(intent);
			}
		}
	}
}
