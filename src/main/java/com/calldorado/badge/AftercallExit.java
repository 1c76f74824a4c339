package com.calldorado.badge;

import android.app.Activity;

/** The after-call screen handed the user to another app: it closes, as the user left it. */
public class AftercallExit {
    public static void close(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
