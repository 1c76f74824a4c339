/*
 * Opens the system battery-optimization screens for the host activity. The constructor prepares
 * both intents only on API 23 and later. Each open method launches one of them. When no activity
 * can handle an intent, it records pref_battery_saving_ignore as true and returns false; on
 * success it returns true.
 */
package com.peltemex.callrecorder.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;

public final class BatteryOptimizationHelper {
    private final Activity activity;
    private Intent requestIgnoreIntent, settingsIntent;

    public BatteryOptimizationHelper(Activity activity) {
        this.activity = activity;
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestIgnoreIntent = new Intent()
                    .setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    .setData(Uri.parse("package:" + activity.getPackageName()));
            settingsIntent = new Intent().setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);

        }
    }

    /**
     * The flag is written to the default SharedPreferences with apply, so the write happens
     * asynchronously.
     */
    private void saveIgnoreBatteryPref() {
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit().putBoolean("pref_battery_saving_ignore", true).apply();
    }

    public boolean openBatterySettings() {
        try {
            activity.startActivity(settingsIntent);
        } catch (ActivityNotFoundException e) {
            saveIgnoreBatteryPref();
            return false;
        }

        return true;
    }

    public boolean requestIgnoreBatteryOptimization() {
        try {
            activity.startActivity(requestIgnoreIntent);
        } catch (ActivityNotFoundException e) {
            saveIgnoreBatteryPref();
            return false;
        }
        return true;
    }
}
