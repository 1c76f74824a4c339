/*
 * Chain handler for the TRIGGER_SEND action: it calls applyUpgradeFor with the "from" extra, which
 * is null when absent. Other actions go to the next handler.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.Logger;

public class TriggerSendHandler extends IntentHandler
{
	private static final String TAG = "GqJ";

	public TriggerSendHandler(Context context)
	{
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent)
	{
		if (intent.getAction().equals("com.calldorado.android.intent.TRIGGER_SEND"))
		{
			Logger.debug(TAG, " processing intent ...");
			this.currentIntent = intent;

			// Nothing is forwarded after this call, so TRIGGER_SEND intents end the chain here.
			applyUpgradeFor(intent.getStringExtra("from"));

		} else
		{

			if (this.nextHandler != null)
			{
				this.nextHandler.handleIntent(intent);
			}
		}
	}
}
