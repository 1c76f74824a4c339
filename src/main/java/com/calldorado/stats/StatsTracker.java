package com.calldorado.stats;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

/**
 * Sets up what triggers the stats: the daily alarm of {@link CDOAlarmReceiver} and, since
 * CONNECTIVITY_CHANGE no longer reaches receivers declared in the manifest, a {@link WifiReceiver}
 * registered at run time.
 */
public final class StatsTracker {

	private static WifiReceiver wifiReceiver;
	private static Context wifiReceiverContext;

	private StatsTracker() {
	}

	public static synchronized void schedule(Context context) {
		Context app = context.getApplicationContext();
		AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		if (alarmManager != null) {
			PendingIntent daily = PendingIntent.getBroadcast(app, 0, new Intent(app, CDOAlarmReceiver.class),
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
					SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, daily);
		}
		if (wifiReceiverContext != app) {
			wifiReceiver = new WifiReceiver();
			wifiReceiverContext = app;
			ContextCompat.registerReceiver(app, wifiReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
					ContextCompat.RECEIVER_EXPORTED);
		}
	}
}
