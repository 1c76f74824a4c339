package com.calldorado.configs;

import android.content.Context;
import android.content.res.Configuration;

/** Decisions taken from the device's configuration. */
public class ConfigUtils {

    /** The soft keyboard is shown only when no hardware keyboard is out. */
    public static boolean shouldShowKeyboard(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_NO;
    }
}
