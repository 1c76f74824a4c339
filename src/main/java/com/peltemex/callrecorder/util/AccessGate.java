/*
 * Grants access for every call: isAllowed returns true whatever its arguments.
 */
package com.peltemex.callrecorder.util;

import android.content.Context;

public class AccessGate {
    public static boolean isAllowed(Context context, String callerNumber) {
        return true;
    }
}
