/*
 * Wraps the app's default SharedPreferences with typed reads and writes, a persistent random
 * per-install id, and a stored DeviceInfo record. getInstance keeps one helper built from the
 * application context, and every accessor fetches the default preferences through that context.
 * saveDeviceInfo and getDeviceInfo use the same fourteen pref_ keys, so a record written by one is
 * read back by the other.
 */
package com.peltemex.callrecorder.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.peltemex.callrecorder.repository.models.DeviceInfo;

import java.util.UUID;

public class SharedPrefsHelper {
    private Context context;
    private static SharedPrefsHelper instance;

    public String getString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getString right after sees the new value; a null value removes the key.
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private SharedPrefsHelper(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context decides the instance and later contexts are ignored. Storing
     * getApplicationContext keeps the helper from holding on to an activity.
     */
    public static SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * When the stored id is missing or empty, a new random UUID is saved under device_uuid, so
     * later calls return that same value until the preference is cleared.
     */
    public static String getDeviceUuid(Context context) {
        String deviceUuid = getInstance(context).getString("device_uuid", null);
        if (TextUtils.isEmpty(deviceUuid)) {
            deviceUuid = UUID.randomUUID().toString();
            saveDeviceUuid(context, deviceUuid);
        }
        return deviceUuid;
    }

    private static void saveDeviceUuid(Context context, String deviceUuid) {
        SharedPrefsHelper.getInstance(context).putString("device_uuid", deviceUuid);
    }

    /**
     * A missing or empty pref_deviceId means no record was saved, and null is returned; the other
     * fields fall back to empty strings, and buildVersion falls back to 0.
     */
    public DeviceInfo getDeviceInfo() {
        String deviceId = getString("pref_deviceId", null);
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        } else {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.deviceId = deviceId;
            deviceInfo.manufacturer = getString("pref_manufacturer", "");
            deviceInfo.name = getString("pref_name", "");
            deviceInfo.model = getString("pref_model", "");
            deviceInfo.codename = getString("pref_codename", "");
            deviceInfo.deviceName = getString("pref_deviceName", "");
            deviceInfo.deviceManufacturer = getString("pref_deviceManufacturer", "");
            deviceInfo.deviceModel = getString("pref_deviceModel", "");
            deviceInfo.deviceBrand = getString("pref_deviceBrand", "");
            deviceInfo.deviceProduct = getString("pref_deviceProduct", "");
            deviceInfo.supportedAbis = getString("pref_supportedAbis", "");
            deviceInfo.buildVersion = getInt("pref_buildVersion", 0);
            deviceInfo.buildCodeName = getString("pref_buildCodeName", "");
            // When no install time was saved, each call returns the current time in milliseconds,
            // so the value can differ between reads until one is stored.
            deviceInfo.installedTime = getString("pref_installedtime", String.valueOf(System.currentTimeMillis()));
            return deviceInfo;
        }
    }

    /**
     * All fields go into one editor and one apply, so they are stored together. A null deviceId
     * removes pref_deviceId, and getDeviceInfo then returns null.
     */
    public void saveDeviceInfo(DeviceInfo deviceInfo) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("pref_deviceId", deviceInfo.deviceId);
        editor.putString("pref_manufacturer", deviceInfo.manufacturer);
        editor.putString("pref_name", deviceInfo.name);
        editor.putString("pref_model", deviceInfo.model);
        editor.putString("pref_codename", deviceInfo.codename);
        editor.putString("pref_deviceName", deviceInfo.deviceName);
        editor.putString("pref_deviceManufacturer", deviceInfo.deviceManufacturer);
        editor.putString("pref_deviceModel", deviceInfo.deviceModel);
        editor.putString("pref_deviceBrand", deviceInfo.deviceBrand);
        editor.putString("pref_deviceProduct", deviceInfo.deviceProduct);
        editor.putString("pref_supportedAbis", deviceInfo.supportedAbis);
        // buildVersion is the only int field; it is stored with putInt to match the getInt read in
        // getDeviceInfo.
        editor.putInt("pref_buildVersion", deviceInfo.buildVersion);
        editor.putString("pref_buildCodeName", deviceInfo.buildCodeName);
        editor.putString("pref_installedtime", deviceInfo.installedTime);
        editor.apply();
    }

}
