package com.calldorado.permissions;

import android.content.Context;

import ads.Logger;

import com.calldorado.CalldoradoApplication;

/**
 * What the SDK does about permissions once the install's referral is known: it records which of the
 * required permissions are granted, so that the partner checks see them.
 */
public class CalldoradoPermissionHandler {

    public static void handlePermissions(Context context, String from) {
        Logger.debug("CalldoradoPermissionHandler", "handlePermissions from " + from);
        CalldoradoApplication app = CalldoradoApplication.getInstance(context);
        java.util.List<String> granted = new java.util.ArrayList<>();
        for (String permission : app.getConfigs().getGeneralConfig().getRequiredPermissions()) {
            if (PermissionHelper.isGranted(context, permission)) {
                granted.add(permission);
            }
        }
        app.getConfigs().getPermissionConfig().setSavedPermissions(granted.toArray(new String[0]));
    }
}
