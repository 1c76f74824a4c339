/*
 * Wraps the default SharedPreferences in static getters and setters for recording, purchase and
 * per-contact flags. init must run before any other method, because every other method reads the
 * static prefs field it sets. Boolean writes go through putBoolean2, which commits synchronously;
 * int and string writes apply asynchronously. Marking the app as purchased also merges the
 * device's details into the Firebase Realtime Database.
 */
package com.peltemex.callrecorder.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.google.firebase.database.FirebaseDatabase;
import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.repository.models.DeviceInfo;
import com.peltemex.vivocallrecorder.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AppPreferences {
    private static SharedPreferences prefs;
    private static Context appContext;
    public static void init(Context context) {
        appContext = context;
        // With readAgain set to false, the XML defaults are applied only the first time. Values
        // the user has already stored are left as they are.
        PreferenceManager.setDefaultValues(appContext, R.xml.preferences, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        Uri.fromFile(context.getFilesDir());
    }


    public static int getAudioSource() {
        // The settings screen stores the chosen source by name under cr_audio_source (e.g.
        // "Voice Call "); its number is the one BaseRecorder maps, -1 for an unknown name.
        String chosen = prefs.getString("cr_audio_source", null);
        if (chosen != null) {
            // The stored name is trimmed, uppercased and has spaces turned into underscores, and
            // its list position is returned: "voice call" becomes "VOICE_CALL", which is index 4.
            return AUDIO_SOURCE_NAMES.indexOf(chosen.trim().toUpperCase(Locale.ROOT).replace(' ', '_'));
        }
        // This is reached only when no source name is stored. It reads the number written by
        // setAudioSource, or VOICE_RECOGNITION when none was written.
        return prefs.getInt("recording_audio_source", MediaRecorder.AudioSource.VOICE_RECOGNITION);
    }

    /**
     * A name's position in this list is the number getAudioSource returns, so reordering or
     * inserting entries changes what every stored name maps to.
     */
    private static final List<String> AUDIO_SOURCE_NAMES = Arrays.asList("DEFAULT", "MIC", "VOICE_UPLINK",
            "VOICE_DOWNLINK", "VOICE_CALL", "CAMCORDER", "VOICE_RECOGNITION", "VOICE_COMMUNICATION",
            "UNPROCESSED", "VOICE_PERFORMANCE");

    public static boolean getBoolean(String v, boolean d) {
        return prefs.getBoolean(v, d);
    }

    public static int getInt(String v, int d) {
        return prefs.getInt(v, d);
    }

    public static void setAudioSource(int audioSource) {
        putInt2("recording_audio_source", audioSource);
    }

    public static void putBoolean2(String k, boolean v) {
        // commit blocks the caller until the write reaches disk. This differs from putInt2 and
        // putString2, which use apply.
        prefs.edit().putBoolean(k, v).commit();
    }

    public static boolean isVivoRecording() {
        return prefs.getBoolean("vivo_RECORD_STATUS", true);
    }

    public static void setVivoRecording(boolean v) {
        putBoolean2("vivo_RECORD_STATUS", v);
    }

    public static void putInt2(String k, int v) {
        prefs.edit().putInt(k, v).apply();
    }

    public static boolean isPhoneCallEnabled() {
        return prefs.getBoolean("phone_call_enabled", true);
    }

    public static void setPhoneCallEnabled(boolean v) {
        putBoolean2("phone_call_enabled", v);
    }

    public static boolean isVivoPurchased() {
        return prefs.getBoolean("vivo_PURCHASE_STATUS", false);
    }

    public static void setVivoPurchased(boolean v) {
        DeviceInfo deviceInfo = App.getDeviceInfo();
        // The Firebase write happens only when the flag is being set to true and App has device
        // info. The local flag below is stored in every case.
        if (deviceInfo != null && v) {
            FirebaseDatabase.getInstance()
                    .getReference()
                    .child("purchased")
                    .child(TextHelper.sanitizeName(deviceInfo.deviceBrand, "unknown"))
                    .child(TextHelper.sanitizeName(deviceInfo.deviceName, "unknown"))
                    .child(TextHelper.sanitizeName("" + deviceInfo.buildVersion, "unknown"))
                    .child(deviceInfo.deviceId)
                    .updateChildren(deviceInfo.toFirebaseMap());
        }
        putBoolean2("vivo_PURCHASE_STATUS", v);
    }

    public static boolean isRecordingEnabledFor(String defaultContactName) {
        String contactName = defaultContactName;
        // The key is derived from the contact name: "john.smith" becomes "john.smith" with dots
        // replaced, giving "john_smith_RECORD_STATUS". A contact with no stored key counts as
        // enabled.
        contactName = contactName.replace(".", "_") ;
        contactName = contactName + "_RECORD_STATUS";
        return prefs.getBoolean(contactName, true);
    }

    public static void putString2(String k, String v) {
        prefs.edit().putString(k, v).apply();
    }
}
