package com.calldorado.ui.debug_dialog_items;

import android.content.Context;

/**
 * Timestamps of the steps of a call (search started, server result, after-call started) for the
 * debug dialog, in the preferences "investigation_prefs".
 */
public class DebugInvestigation {

    public static final String PREFS = "investigation_prefs";

    public static void add(Context context, String key) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static long get(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(key, 0);
    }
}
