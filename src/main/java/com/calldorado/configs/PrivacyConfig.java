package com.calldorado.configs;

import android.content.Context;

/**
 * Privacy choices of the user. Kept in SharedPreferences.
 */
public class PrivacyConfig extends BaseConfig {

    PrivacyConfig(Context context) {
        super(context);
    }

    public boolean isPersonalizedAds() {
        return getBoolean("personalizedAds", false);
    }

    public void setPersonalizedAds(boolean value) {
        putBoolean("personalizedAds", value);
    }

}
