/*
 * Runs a background work queue for statistics: the static enqueue methods tag an Intent with an
 * action and hand it to the job service, and onHandleWork routes each intent by that action.
 * Insert actions validate each stat string and store it in the local StatsDatabase. Critical stats
 * and explicit dispatch requests pull a batch from the database and POST it to the stats URL from
 * the server config. A successful POST marks the batch and immediately tries the next one, so
 * dispatchFromDb, dispatchBatch and reportSuccess loop until the database returns an empty batch
 * or a request fails. Ping actions send a ping and then schedule the next one.
 */
package com.calldorado.stats;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import ads.LocalizedStrings;
import ads.Logger;
import ads.PacemakerBroadcaster;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.configs.Configs;
import com.calldorado.configs.ConfigsDebug;
import com.calldorado.configs.ServerConfig;
import com.calldorado.services.JobIntentServiceCDO2;
import com.calldorado.util.AppUtils;
import com.calldorado.util.NotificationUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

public class StatsCommunicationService extends JobIntentServiceCDO2 {

	private static final String TAG = StatsCommunicationService.class.getSimpleName();






	/**
	 * Debug-only notification showing how many stats a successful dispatch carried and the value
	 * stored under last_work_manager_activator. It returns early unless both the debug flag and
	 * the stat-notification flag are on.
	 */
	private void showDispatchNotification(final int batch) {
		final Configs configs = CalldoradoApplication.getInstance(this).getConfigs();
		if (!configs.getDebugConfig().isDebugEnabled() || !configs.getDebugConfig().isStatNotificationEnabled()) return;


		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		NotificationUtil.createNotificationChannel(getApplicationContext(), "Stat", "", "Stat_debug");
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Stat_debug");
		builder.setSmallIcon(R.drawable.ic_stat_notification);
		builder.setContentTitle("Stat sent!");
		builder.setContentText("Dispatching " + batch + " stats from " + prefs.getString("last_work_manager_activator", ""));
		builder.setPriority(0);
		// A random id below 100000 keeps each notification separate instead of replacing the
		// previous one, though two sends can land on the same id.
		NotificationManagerCompat.from(this).notify(new Random().nextInt(100000), builder.build());
	}


	/**
	 * Overwrites whatever action the caller's intent had, so the caller only supplies the event
	 * string and the optional timestamp and ad-unit extras. Every enqueue method here uses job id
	 * 50, so they all feed the same job queue. Exceptions from enqueueing are printed and
	 * swallowed, so a failed enqueue drops the stat without telling the caller.
	 */
	public static void enqueueInsertStat(Context context, Intent intent) {
		intent.setAction("com.calldorado.stats.action.insert_stat_event");
		Logger.debug(TAG, "Stat = " + intent.getStringExtra("com.calldorado.stats.receiver.extra.event_string"));
		try {
			JobIntentServiceCDO2.enqueueWork(
					context, StatsCommunicationService.class, 50, intent
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds its own explicit intent. onHandleWork answers it by sending an inactive ping and then
	 * scheduling the next one.
	 */
	public static void enqueueInactivePing(Context context) {
		Intent intent = new Intent(context, StatsCommunicationService.class);
		intent.setAction("com.calldorado.stats.action.inactive_ping_event");
		Logger.debug(TAG, "insertStatEvent - intent=" + intent.toString());
		try {
			JobIntentServiceCDO2.enqueueWork(
					context, StatsCommunicationService.class, 50, intent
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Expects the intent to carry a string list under the event_array extra. onHandleWork saves
	 * every entry with the same timestamp and ad-unit extras.
	 */
	public static void enqueueStatArray(Context context, Intent intent) {
		intent.setAction("com.calldorado.stats.action.dispatch_stat_array_event_string");
		Logger.debug(TAG, "insertStatArrayEvent - intent=" + intent.toString());
		try {
			JobIntentServiceCDO2.enqueueWork(
					context, StatsCommunicationService.class, 50, intent
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The reason is logged before enqueueing, so it is recorded even if enqueueing throws.
	 */
	public static void enqueueDispatchEvent(Context context, String reason) {
		StatsHelper.logDispatchReason(context, reason);
		Intent intent = new Intent(context, StatsCommunicationService.class);
		intent.setAction("com.calldorado.stats.action.dispatch_stat_event");
		try {
			JobIntentServiceCDO2.enqueueWork(
					context, StatsCommunicationService.class, 50, intent
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Marks every stat in a failed batch as STATUS_FAIL through StatsHelper.updateBatch and does
	 * not move on to another batch. If the batch held a consent-revocation event, it posts a short
	 * toast to the main looper, because onHandleWork runs on a worker thread and a Toast needs a
	 * Looper.
	 */
	private void reportError(StatBatch statBatchList) {
		if (!statBatchList.isEmpty()) {

			StatBatch.BatchStatus batchStatus = StatBatch.BatchStatus.STATUS_FAIL;
			statBatchList.setStatus(batchStatus);

			Logger.info(TAG, "Handle dispatch completed reportError for ids above");

			StatsHelper.updateBatch(this, statBatchList);

			if (statBatchList.containsEvent("user_consent_revoked_by_user")) {
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// The ": ## -" sequence in the localized text is replaced with a comma
						// before the text is shown.
						Toast.makeText(StatsCommunicationService.this, LocalizedStrings.
								forDeviceLocale
										(StatsCommunicationService.this).errorTryAgain.replace(": ## -", ","), Toast.LENGTH_SHORT).show();
					}
				});

			}
		} else {
			Logger.warn(TAG, "ids = null in reportError");
		}
	}

	/**
	 * onDispatchCompleted and the debug notification run before the empty check, so they fire even
	 * for an empty batch. A non-empty batch is marked STATUS_SUCCESS. If it held a
	 * consent-revocation event, a DATA_CLEARED broadcast carrying this package name is sent before
	 * the app data is cleared. The final dispatchFromDb call continues the loop with the next
	 * batch.
	 */
	private void reportSuccess(StatBatch statBatchList) {
		StatsHelper.onDispatchCompleted(getApplicationContext());

		showDispatchNotification(statBatchList.size());
		if (!statBatchList.isEmpty()) {

			StatBatch.BatchStatus batchStatus = StatBatch.BatchStatus.STATUS_SUCCESS;
			statBatchList.setStatus(batchStatus);

			Logger.info(TAG, "Handle dispatch completed reportSuccess for ids above");

			StatsHelper.updateBatch(this, statBatchList);
			if (statBatchList.containsEvent("user_consent_revoked_by_user")) {
				Intent intent = new Intent("com.calldorado.android.intent.DATA_CLEARED");
				intent.putExtra("packageName", getPackageName());
				PacemakerBroadcaster.sendToReceivers(this, intent);
				AppUtils.clearAppData(this);
			}
			dispatchFromDb();
		} else {
			Logger.warn(TAG, "statBatchList is empty in reportSuccess");
		}
	}

	/**
	 * Stores one event row tagged with the current session id. An insert that returns -1 is
	 * retried through recursion while attemptNumber is below 3, so a start at 1 gives at most
	 * three inserts. Every call that handles a consent-revocation event also enqueues a dispatch.
	 */
	private void saveEventLocally(String event, long timestamp, String adUnitIdString, int attemptNumber) {
		Logger.debug(TAG, "Saving event to local db: " + event
				+",    timestamp = "+ timestamp+",    adUnitID = "+ adUnitIdString);
		if (event == null || TextUtils.isEmpty(event)) {
			return;
		}
		// The returned instance is discarded; the call only makes sure getInstance has run before
		// the static session id is read.
		CalldoradoApplication.getInstance(this);
		String sessionId = CalldoradoApplication.getSessionId();

		StatEvent statEvent = new StatEvent(event, timestamp, adUnitIdString, sessionId);
		long rowid = StatsDatabase.getInstance(this).insert(statEvent);

		if (rowid != -1) {
			Logger.info(TAG,"handleStringEventDispatch for rowID = "+String.valueOf(rowid));
		} else if (attemptNumber < 3) {
			saveEventLocally(event, timestamp, adUnitIdString, attemptNumber + 1);
		}

		if ("user_consent_revoked_by_user".equals(event)) {
			Logger.debug(TAG, "consent revoked by user -dispatching event");
			enqueueDispatchEvent(this, "User revoke");
		}
	}

	/**
	 * Sends the whole batch as one form-encoded POST body: the prefix from
	 * StatsHelper.buildRequestPrefix followed by the batch's events string. Only HTTP 200 counts
	 * as success. Any other code, a timeout or any other exception leads to reportError once the
	 * connection has been closed.
	 */
	private void dispatchBatch(StatBatch statBatchList) {
		Logger.info(TAG, "Trying to dispatch " + statBatchList.size() + " event(s) "
				+ "in this batch");
		String postAdd = StatsHelper.buildRequestPrefix(this, statBatchList);

		String allEvents = statBatchList.getEventsString();
		Logger.debug(TAG,"allEvents = "+ allEvents);


		// Create data variable for sent values to server
		String data = ""
				+ postAdd
				+ allEvents;

		Logger.info(TAG, "Dispatching event: " + String.valueOf(data));

		HttpURLConnection connection = null;
		OutputStream os = null;
		boolean success = false;
		try {
			String urlString = CalldoradoApplication.getInstance(this).getConfigs().getServerConfig().getStatsUrl();
			Logger.debug(TAG,"url = "+ urlString);
			final URL url = new URI(urlString).toURL();
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("User-Agent", "Mozilla/5.0");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.setRequestProperty("Content-Length", Integer.toString(data.length()));
			// Both timeouts are 10 seconds, and going past either ends in the
			// SocketTimeoutException branch.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);

			connection.setUseCaches(false);
			connection.setDoOutput(true);
			// A chunk length of 0 makes HttpURLConnection use its default chunk size, so the body
			// is streamed rather than buffered in full.
			connection.setChunkedStreamingMode(0);

			os = new BufferedOutputStream(connection.getOutputStream());
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
			writer.write(data);
			writer.flush();
			writer.close();
			os.close();
			connection.connect();

			Logger.debug(TAG, statBatchList.size() + " event(s) strings dispatched");

			int responseCode = connection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				Logger.info(TAG, "Successfully dispatched " + statBatchList.size() + " "
							+ "event(s)"+ " with the following rowIds " + statBatchList.toString());
				success = true;
			} else {
				Logger.error(TAG, "Failed to dispatch " + statBatchList.size() + " event(s)");
			}

		} catch (SocketTimeoutException e) {
			Logger.warn(TAG, "Stat transmission failed because of a SocketTimeoutException!"
					+ " The batch of " + statBatchList.size() + " events not sent this round."
			);
		} catch (Exception e) {
			Logger.warn(TAG, "Stat transmission failed! The batch of " + statBatchList.size()
					+ " events not sent this round."
					+ "      exception = " + e.getMessage()
			);
		} finally {
			if (connection != null) {
				try {
					// The response is read again here only to log it. Any exception is caught, for
					// example after a failed connect, so disconnect still runs.
					int requestStatusCode = connection.getResponseCode();
					String requestStatusMessage = connection.getResponseMessage();
					Logger.debug(TAG, "Statserver: requestStatusCode = " + requestStatusCode + ","
							+ " requestStatusMessage = " + requestStatusMessage);
				} catch (Exception e) {
					Logger.debug(TAG, "Exception on response message and code");
				}
				connection.disconnect();
			} else {
				Logger.error(TAG, "connection is null");
			}
		}

		// The result is reported after disconnect, so the next batch sent from reportSuccess opens
		// a fresh connection.
		if (success) {
			reportSuccess(statBatchList);
		} else {
			reportError(statBatchList);
		}
	}

	/**
	 * When the debug halt is on, both the send and the rescheduling are skipped, so no new
	 * dispatch alarm is set while halting lasts.
	 */
	private void dispatchAndSetAlarm() {
		ConfigsDebug debug = CalldoradoApplication.getInstance(this).getConfigs().getDebugConfig();
		if (debug.isDebugEnabled() && debug.isStatsHalted()) {
			Logger.debug(TAG, "dispatchAndSetAlarm: NOT sending stats. Halting enabled");
			return;
		}
		dispatchFromDb();
		StatsHelper.scheduleDispatchAlarm(this);
	}

	/**
	 * The memory budget given to getBatch is 80% of the memory currently available, rounded to a
	 * long: 500,000,000 bytes available gives 400,000,000. The server row limit is passed
	 * alongside it. An empty batch ends the dispatch loop and signals completion.
	 */
	private void dispatchFromDb() {
		StatsDatabase db = StatsDatabase.getInstance(this);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);

		double percentAvailable = mi.availMem * 0.8;
		int maxRows = CalldoradoApplication.getInstance(this).getConfigs().getServerConfig().getStatsRowLimit();

		Logger.debug(TAG, "Row limit from server = " + maxRows);

		StatBatch statBatchList = db.getBatch(Math.round(percentAvailable), maxRows);

		if (statBatchList.isEmpty()) {
			StatsHelper.onDispatchCompleted(getApplicationContext());
			Logger.debug(TAG, "Rows are empty, returning");
			return;
		}

		dispatchBatch(statBatchList);
	}

	/**
	 * onHandleWork answers this by sending a ping and scheduling the next one, so each ping keeps
	 * the chain going.
	 */
	public static void enqueuePingEvent(Context context) {
		Intent intent = new Intent(context, StatsCommunicationService.class);
		intent.setAction("com.calldorado.stats.action.ping_event");
		Logger.debug(TAG, "insertStatEvent - intent=" + intent.toString());
		try {
			JobIntentServiceCDO2.enqueueWork(
					context, StatsCommunicationService.class, 50, intent
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The server stats flag gates every action, pings included. A null intent or a null action is
	 * ignored without logging.
	 */
	@Override
	protected final void onHandleWork(Intent statReceiverIntent) {
		Configs configs = CalldoradoApplication.getInstance(this).getConfigs();
		ServerConfig procSettings = configs.getServerConfig();

		boolean serverStatsEnabled = procSettings.isStatsEnabled();

		if (!serverStatsEnabled) {
			Logger.debug(TAG, "Skipping event logging, disabled from server or locally."
						+ " ServerEnabledStats=" + serverStatsEnabled);
			return;
		}
		String action = null;
		if (statReceiverIntent != null) {
			action = statReceiverIntent.getAction();
		}
		if (action != null) {
			switch (action) {
				case "com.calldorado.stats.action.dispatch_stat_array_event_string":
					ArrayList<String> statList = statReceiverIntent.getStringArrayListExtra("com.calldorado.stats.receiver.extra.event_array");

					// An invalid stat ends the whole handler with return, so the stats before it
					// are already saved and the stats after it are dropped.
					for (String stat : statList) {
						try {
							StatsHelper.validateStat(stat);
						} catch (Exception e) {
							e.printStackTrace();
							Logger.error(TAG, "onHandleWork: Stat is invalid!");
							return;
						}
						Logger.debug(TAG,"Stat = "+ stat);

						// The timestamp defaults to 0 when the extra is absent.
						long timestamp = statReceiverIntent.getLongExtra("PARAM_EXTRA_EVENT_TIMESTAMP", 0);
						String adUnitIdString = statReceiverIntent.getStringExtra("PARAM_EXTRA_AD_UNIT_ID_STRING");
						saveEventLocally(stat, timestamp, adUnitIdString, 1);
						Logger.info(TAG, "ACTION_PERMISSION_CLICK_EVENT: " + stat);
					}
					break;
				case "com.calldorado.stats.action.dispatch_stat_event":
					Logger.debug(TAG, "ACTION_DISPATCH_STAT_EVENT");
					dispatchAndSetAlarm();
					break;
				case "com.calldorado.stats.action.insert_stat_event":
					String newStat = statReceiverIntent.
							getStringExtra("com.calldorado.stats.receiver.extra.event_string");

					try {
						StatsHelper.validateStat(newStat);
					} catch (Exception e) {
						e.printStackTrace();
						Logger.error(TAG, "onHandleWork: Stat is invalid!");
						return;
					}

					long timestamp = statReceiverIntent.getLongExtra("PARAM_EXTRA_EVENT_TIMESTAMP", 0);
					String adUnitIdString = statReceiverIntent.getStringExtra("PARAM_EXTRA_AD_UNIT_ID_STRING");
					saveEventLocally(newStat, timestamp, adUnitIdString, 1);
					// Only stats in the AutoGenStats critical list force a dispatch right after
					// the insert. Other stats wait for the next scheduled or triggered dispatch.
					if(newStat != null && AutoGenStats.getCriticalStats() != null && AutoGenStats.getCriticalStats().contains(newStat)) {
						Logger.debug(TAG, "ACTION_DISPATCH_STAT_EVENT from critical");
						StatsHelper.logDispatchReason(getApplicationContext(), "Critical stat: "+newStat);
						dispatchAndSetAlarm();
					}

					break;
				case "com.calldorado.stats.action.inactive_ping_event":
					Logger.debug(TAG, "ACTION_PING_INACTIVE");
					StatsHelper.sendInactivePing(this);
					StatsHelper.scheduleInactivePing(this);
					break;
				case "com.calldorado.stats.action.ping_event":
					Logger.debug(TAG, "ACTION_PING");
					StatsHelper.sendPing(this);
					StatsHelper.schedulePing(this);
					break;
				// The test action is accepted and does nothing.
				case "com.calldorado.stats.action.test": {
					break;
				}
				default:
					Logger.warn(TAG, "Default case...");
			}
		}
	}

}
