package com.calldorado.util;

import android.content.Context;
import android.os.Build;

/** Facts about the device and the app's build. */
public class DeviceUtil {

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** From Android 8 on an app cannot show a system alert from the background: a toast is used. */
    public static boolean shouldUseToast() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
