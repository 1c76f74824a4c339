package com.calldorado.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Checks of runtime permissions. */
public class PermissionHelper {

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions caller-ID needs during a call: phone state and call log. */
    public static boolean hasCallPermissions(Context context) {
        return isGranted(context, Manifest.permission.READ_PHONE_STATE)
                && isGranted(context, Manifest.permission.READ_CALL_LOG);
    }
}
