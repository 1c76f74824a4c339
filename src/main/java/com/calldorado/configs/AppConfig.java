package com.calldorado.configs;

import android.content.Context;

/**
 * Identity of this app within the SDK. Kept in SharedPreferences.
 */
public class AppConfig extends BaseConfig {

    AppConfig(Context context) {
        super(context);
    }

    /** The id this app sends to the other apps of the SDK: its client id. */
    public String getAppIdentifier() {
        return getString("clid", "0");
    }
}
