package com.calldorado.stats;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import ads.Logger;

import com.calldorado.CalldoradoApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Helpers of the stats upload: dispatch requests, the request prefix, batch bookkeeping and the
 * dispatch / ping alarms.
 */
public final class StatsHelper {

	private static final String TAG = StatsHelper.class.getSimpleName();

	private StatsHelper() {
	}

	/** Asks {@link StatsCommunicationService} to send what is stored. */
	public static void dispatch(Context context, String reason) {
		StatsCommunicationService.enqueueDispatchEvent(context, reason);
	}

	/** Kept for the debug notification ("Dispatching n stats from ..."). */
	public static void logDispatchReason(Context context, String reason) {
		Logger.debug(TAG, "dispatch reason: " + reason);
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("last_work_manager_activator", reason).apply();
	}

	public static void updateBatch(Context context, StatBatch batch) {
		StatsDatabase.getInstance(context).updateBatch(batch);
	}

	public static void onDispatchCompleted(Context context) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putLong("cdo_last_stats_dispatch", System.currentTimeMillis()).apply();
	}

	/**
	 * The form fields sent before the events: who sends them (package, app version, SDK client id,
	 * SDK version) and how many events follow.
	 */
	public static String buildRequestPrefix(Context context, StatBatch batch) {
		String appVersion = "";
		try {
			appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			Logger.warn(TAG, "no package info");
		}
		CalldoradoApplication app = CalldoradoApplication.getInstance(context);
		return "package=" + encode(context.getPackageName())
				+ "&app_version=" + encode(appVersion)
				+ "&clid=" + encode(app.getConfigs().getClientConfig().getClid())
				+ "&sdk_version=" + encode(CalldoradoApplication.getSdkVersion())
				+ "&count=" + batch.size() + "&";
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A stat name is letters, digits, '_' and '-', 1 to 100 characters. */
	public static void validateStat(String stat) {
		if (stat == null || !stat.matches("[A-Za-z0-9_\\-]{1,100}")) {
			throw new IllegalArgumentException("Invalid stat: " + stat);
		}
	}

	public static void scheduleDispatchAlarm(Context context) {
		setAlarm(context, StatsReceiver.ACTION_DISPATCH_ALARM, AlarmManager.INTERVAL_HOUR);
	}

	public static void sendPing(Context context) {
		StatsReceiver.sendStat(context, "ping", null);
	}

	public static void schedulePing(Context context) {
		setAlarm(context, StatsReceiver.ACTION_PING_ALARM, AlarmManager.INTERVAL_DAY);
	}

	public static void sendInactivePing(Context context) {
		StatsReceiver.sendStat(context, "inactive_ping", null);
	}

	public static void scheduleInactivePing(Context context) {
		setAlarm(context, StatsReceiver.ACTION_INACTIVE_PING_ALARM, AlarmManager.INTERVAL_DAY);
	}

	private static void setAlarm(Context context, String action, long delay) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (alarmManager == null) return;
		Intent intent = new Intent(context, StatsReceiver.class).setAction(action);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, action.hashCode(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delay, pendingIntent);
	}
}
