package com.calldorado.util;

import android.app.ActivityManager;
import android.content.Context;

/** App-wide actions. */
public class AppUtils {

    /** Wipes all of the app's data (the user revoked consent); the system ends the app. */
    public static void clearAppData(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.clearApplicationUserData();
        }
    }
}
