package com.calldorado;

import android.content.Context;

/** Optional modules of the SDK present in the host app. */
public class ThirdPartyLibraries {

    /** The phone (dialer) module is not part of this app. */
    public static boolean hasPhoneModule(Context context) {
        try {
            Class.forName("com.calldorado.phone.module.PhoneModule");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
