/*
 * One link in an intent-handler chain that reacts to the boot-completed broadcast. It records the
 * boot in stats, starts a sync, reinitializes the application when the client config state equals
 * 4, and schedules stats tracking. Every other action is passed to the next handler if one is set.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.Logger;
import ads.SyncStarter;

import com.calldorado.CalldoradoApplication;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.stats.StatsTracker;

public class BootCompletedHandler extends IntentHandler
{
	private static final String TAG = "DJ7";

	public BootCompletedHandler(Context context)
	{
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent)
	{
		// The intent must carry an action, because equals is called on getAction() directly and a
		// null action would throw NullPointerException.
		if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED))
		{
			Logger.debug(TAG, " processing intent ...");
			this.currentIntent = intent;
			StatsReceiver.onBootCompleted(context);
			new SyncStarter().start(context);

			// The "REBOOT_INTENT" initialization runs only in client state 4. In any other state a
			// boot only updates stats, sync and scheduling.
			if(CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getState() == 4){
				CalldoradoApplication.initialize(context, "REBOOT_INTENT");
			}

			StatsTracker.schedule(context);
		} else
		{
			if (this.nextHandler != null)
			{
				this.nextHandler.handleIntent(intent);
			}
		}
	}
}
