package com.peltemex.callrecorder.util;

import android.app.Activity;

/**
 * What follows the PIN screen, and the audio source names the analytics log.
 */
public class LockHelper {

    private static final String[] AUDIO_SOURCE_NAMES = {"Default", "Mic", "Voice uplink",
            "Voice downlink", "Voice call", "Camcorder", "Voice recognition", "Voice communication",
            "Unprocessed", "Voice performance"};

    /** The user backed out of the PIN screen: the screen that asked for it is left. */
    public static void handlePinResult(Activity activity) {
        activity.finish();
    }

    /** Name of a stored audio source preference (0 to 9, as BaseRecorder maps them). */
    public static String getAudioSourceName(int source) {
        return source >= 0 && source < AUDIO_SOURCE_NAMES.length ? AUDIO_SOURCE_NAMES[source]
                : AUDIO_SOURCE_NAMES[6];
    }
}
