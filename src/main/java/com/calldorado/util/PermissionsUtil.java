package com.calldorado.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.Calldorado;

import java.util.Arrays;
import java.util.List;

/** Permission checks of the caller-ID features. */
public class PermissionsUtil {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The user accepted the caller-ID terms (EULA). */
    public static boolean isCalldoradoAccepted(Context context) {
        return Boolean.TRUE.equals(Calldorado.getAcceptedConditions(context).get(Calldorado.Condition.EULA));
    }

    /** Every permission the config requires is granted. */
    public static boolean hasAllPermissions(Context context) {
        for (String permission : com.calldorado.CalldoradoApplication.getInstance(context).getConfigs()
                .getGeneralConfig().getRequiredPermissions()) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions when the context is an activity (a service cannot ask). */
    public static void requestPermissions(Context context, String[] permissions) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, 55);
        }
    }

    /** Every wanted permission is among the granted ones. */
    public static boolean hasPermissions(String[] granted, String[] wanted) {
        List<String> grantedList = Arrays.asList(granted);
        for (String permission : wanted) {
            if (!grantedList.contains(permission)) {
                return false;
            }
        }
        return true;
    }
}
