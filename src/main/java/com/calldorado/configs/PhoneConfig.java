package com.calldorado.configs;

import android.content.Context;

/**
 * Per-call phone settings: blocked number and the numbers never shown. Kept in SharedPreferences.
 */
public class PhoneConfig extends BaseConfig {

    PhoneConfig(Context context) {
        super(context);
    }

    public boolean isNumberBlocked() {
        return getBoolean("numberBlocked", false);
    }

    public void setNumberBlocked(boolean value) {
        putBoolean("numberBlocked", value);
    }

    public ads.NoShowList getNoShowList() {
        return new ads.NoShowList(getString("noShowList", ""));
    }
}
