package com.calldorado.stats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import ads.Logger;

/**
 * Entry point for stats from the rest of the SDK: each stat is handed to
 * {@link StatsCommunicationService}, which stores it. As a receiver it takes the stats alarms set
 * by {@link StatsHelper} (dispatch, ping, inactive ping).
 */
public class StatsReceiver extends BroadcastReceiver {

	private static final String TAG = StatsReceiver.class.getSimpleName();
	static final String ACTION_DISPATCH_ALARM = "com.calldorado.stats.action.dispatch_alarm";
	static final String ACTION_PING_ALARM = "com.calldorado.stats.action.ping_alarm";
	static final String ACTION_INACTIVE_PING_ALARM = "com.calldorado.stats.action.inactive_ping_alarm";
	/** Stats registered once per call; emptied when a call starts. */
	private static final String CALL_STATS_PREFS = "cdo_call_stats";

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (ACTION_DISPATCH_ALARM.equals(action)) {
			StatsCommunicationService.enqueueDispatchEvent(context, "Alarm");
		} else if (ACTION_PING_ALARM.equals(action)) {
			StatsCommunicationService.enqueuePingEvent(context);
		} else if (ACTION_INACTIVE_PING_ALARM.equals(action)) {
			StatsCommunicationService.enqueueInactivePing(context);
		}
	}

	public static void sendStat(Context context, String stat) {
		sendStat(context, stat, null);
	}

	public static void sendStat(Context context, String stat, String adUnitId) {
		Logger.debug(TAG, "sendStat " + stat);
		Intent intent = new Intent(context, StatsCommunicationService.class);
		intent.putExtra("com.calldorado.stats.receiver.extra.event_string", stat);
		intent.putExtra("PARAM_EXTRA_EVENT_TIMESTAMP", System.currentTimeMillis());
		intent.putExtra("PARAM_EXTRA_AD_UNIT_ID_STRING", adUnitId);
		StatsCommunicationService.enqueueInsertStat(context, intent);
	}

	public static void sendEvent(Context context, String event) {
		sendStat(context, event, null);
	}

	public static void sendEvent(Context context, String event, String adUnitId) {
		sendStat(context, event, adUnitId);
	}

	public static void broadcastStats(Context context, String stat, String adUnitId) {
		sendStat(context, stat, adUnitId);
	}

	public static void broadcastEvent(Context context, String event) {
		sendStat(context, event, null);
	}

	public static void sendWicEvent(Context context, String event) {
		sendStat(context, event, null);
	}

	public static void sendAftercallEvent(Context context, String event) {
		sendStat(context, event, null);
	}

	public static void onBootCompleted(Context context) {
		sendStat(context, "boot_completed", null);
	}

	public static void registerDeactivated(Context context) {
		sendOncePerCall(context, "call_sdk_deactivated");
	}

	public static void registerAftercallSkipped(Context context) {
		sendOncePerCall(context, "aftercall_skipped");
	}

	public static void registerCallEnded(Context context) {
		sendOncePerCall(context, "call_ended");
	}

	public static void resetCallStats(Context context) {
		context.getSharedPreferences(CALL_STATS_PREFS, Context.MODE_PRIVATE).edit().clear().apply();
	}

	private static void sendOncePerCall(Context context, String stat) {
		SharedPreferences prefs = context.getSharedPreferences(CALL_STATS_PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean(stat, false)) return;
		prefs.edit().putBoolean(stat, true).apply();
		sendStat(context, stat, null);
	}
}
