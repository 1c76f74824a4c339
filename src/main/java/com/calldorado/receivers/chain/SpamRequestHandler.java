/*
 * Records a spam report and forwards it. On SPAM_REQUEST it reads the screen type, number and
 * status from the extras and stores an EventModel with source SPAM and a UTC timestamp in
 * EventDatabase. It then enqueues a "spam-add" work item on CalldoradoCommunicationService. Other
 * actions go to the next handler.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calldorado.services.CalldoradoCommunicationService;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabase;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel;

import java.util.Calendar;
import java.util.TimeZone;

public final class SpamRequestHandler extends IntentHandler
{

	public SpamRequestHandler(Context context)
	{
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent)
	{
		if (intent.getAction().equals("com.calldorado.android.intent.SPAM_REQUEST"))
		{
			this.currentIntent = intent;
			int screenType = intent.getIntExtra("screen_type", 0);
			String phoneNumber = intent.getStringExtra("spam-number");
			String spamStatus = intent.getStringExtra("spam-status");

			// DATE_FORMAT is a shared static formatter, and this call changes its zone to UTC for
			// every user of it before formatting.
			EventModel.DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
			String eventTimestamp = EventModel.DATE_FORMAT.format(Calendar.getInstance().getTime());

			// COMPLETED stays the type for screen_type 0, 2 or any unlisted value. For example, 3
			// maps to MISSED and 6 to UNKNOWN.
			EventModel.EventType eventType = EventModel.EventType.COMPLETED;

			switch (screenType)
			{
				case 1:
					eventType = EventModel.EventType.SEARCH;
					break;
				case 3:
					eventType = EventModel.EventType.MISSED;
					break;
				case 4:
					eventType = EventModel.EventType.REDIAL;
					break;
				case 5:
					eventType = EventModel.EventType.AUTOSUGGEST;
					break;
				case 6:
					eventType = EventModel.EventType.UNKNOWN;
					break;
			}
			// The event is stored before any work is enqueued. The number and status are null when
			// their extras are absent.
			EventDatabase.getInstance(context).insertEvent(new EventModel(eventType, false, false, false, EventModel.EventSource.SPAM, eventTimestamp,spamStatus,phoneNumber));
			Bundle bu = createUpgradeBundle("spam-add");
			Intent i = new Intent();
			// The enqueued intent carries only the "spam-add" bundle; the number and status are
			// not added to it.
			i.putExtras(bu);
			try
			{
				CalldoradoCommunicationService.enqueueWork(context, i, "SpamReceiver");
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
