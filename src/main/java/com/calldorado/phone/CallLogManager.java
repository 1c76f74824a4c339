package com.calldorado.phone;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.provider.CallLog;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

/**
 * Reads the device's call log (READ_CALL_LOG): the last call when the number was not broadcast,
 * and how often the caller was called today, this week and this month for the after-call screen.
 */
public class CallLogManager {

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static CallLogManager instance;

    private final Context context;
    private CallLogObject callDetails;

    private CallLogManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CallLogManager getInstance(Context context) {
        if (instance == null) {
            instance = new CallLogManager(context);
        }
        return instance;
    }

    /** Reads the last call of the call log on a thread and hands it to the handler's callback. */
    public void registerCallLogListener(final CallbackHandler handler) {
        new Thread(() -> handler.obtainMessage(0, readLastCall()).sendToTarget(), "CallLogListener").start();
    }

    private CallLogObject readLastCall() {
        if (!canRead()) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.DATE},
                null, null, CallLog.Calls.DATE + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return new CallLogObject(cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getLong(3));
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Counts the calls with this number in the last month: today's, this week's and this month's
     * count and talk time; the span shown is the shortest one with more than one call.
     */
    public void readCallDetailsFromLog(String number, String displayName) {
        callDetails = null;
        if (TextUtils.isEmpty(number) || !canRead()) {
            return;
        }
        long now = System.currentTimeMillis();
        int[] counters = new int[3];
        int[] durations = new int[3];
        CallLogObject details = null;
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.DATE},
                CallLog.Calls.DATE + " > ?", new String[]{String.valueOf(now - 30 * DAY)}, CallLog.Calls.DATE + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                if (!PhoneNumberUtils.compare(number, cursor.getString(0))) {
                    continue;
                }
                if (details == null) {
                    details = new CallLogObject(number, cursor.getInt(1), cursor.getInt(2), cursor.getLong(3));
                }
                long age = now - cursor.getLong(3);
                int duration = cursor.getInt(1);
                counters[0]++;
                durations[0] += duration;
                if (age < 7 * DAY) {
                    counters[1]++;
                    durations[1] += duration;
                }
                if (age < DAY) {
                    counters[2]++;
                    durations[2] += duration;
                }
            }
        } catch (Exception e) {
            return;
        }
        if (details == null) {
            return;
        }
        details.setMonthlyCounter(counters[0]);
        details.setMonthlyDuration(durations[0]);
        details.setWeeklyCounter(counters[1]);
        details.setWeeklyDuration(durations[1]);
        details.setDailyCounter(counters[2]);
        details.setDailyDuration(durations[2]);
        details.setTimeSpanIndicator(counters[2] > 1 ? 2 : counters[1] > 1 ? 1 : 0);
        callDetails = details;
    }

    /** The last read call details of the call's number, or null. */
    public CallLogObject getCallDetails() {
        return callDetails;
    }

    /** Mutes or unmutes the microphone of the call. */
    public void muteCall(boolean mute) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMicrophoneMute(mute);
        }
    }

    private boolean canRead() {
        return context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
    }
}
