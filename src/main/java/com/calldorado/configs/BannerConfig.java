package com.calldorado.configs;

import android.content.Context;

/**
 * Banner state set by the host app. Kept in SharedPreferences.
 */
public class BannerConfig extends BaseConfig {

    BannerConfig(Context context) {
        super(context);
    }

    public boolean isBannerState() {
        return getBoolean("bannerState", true);
    }

    public void setBannerState(boolean value) {
        putBoolean("bannerState", value);
    }

}
