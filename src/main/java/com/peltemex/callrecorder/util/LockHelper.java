package com.peltemex.callrecorder.util;

import android.app.Activity;

import com.peltemex.callrecorder.App;

/**
 * What follows the PIN screen, and the audio source names the analytics log.
 */
public class LockHelper {

    private static final String[] AUDIO_SOURCE_NAMES = {"Default", "Mic", "Voice uplink",
            "Voice downlink", "Voice call", "Camcorder", "Voice recognition", "Voice communication",
            "Unprocessed", "Voice performance"};

    /**
     * The PIN was right: the app stays unlocked for the rest of this run, so the screen that asked
     * is shown and does not ask again on its next resume.
     */
    public static void handlePinResult(Activity activity) {
        App.lockScreenEnabled = false;
    }

    /** Name of a stored audio source preference (0 to 9, as BaseRecorder maps them). */
    public static String getAudioSourceName(int source) {
        return source >= 0 && source < AUDIO_SOURCE_NAMES.length ? AUDIO_SOURCE_NAMES[source]
                : AUDIO_SOURCE_NAMES[6];
    }
}
