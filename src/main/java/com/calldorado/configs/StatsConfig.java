package com.calldorado.configs;

import android.content.Context;

/**
 * Stats bookkeeping. Kept in SharedPreferences.
 */
public class StatsConfig extends BaseConfig {

    StatsConfig(Context context) {
        super(context);
    }

    public boolean isFirstCallStatPending() {
        return getBoolean("firstCallStatPending", true);
    }

    public void setFirstCallStatPending(boolean value) {
        putBoolean("firstCallStatPending", value);
    }

    public long getLastCallTime() {
        return getLong("lastCallTime", 0L);
    }

    public void setLastCallTime(long value) {
        putLong("lastCallTime", value);
    }

}
