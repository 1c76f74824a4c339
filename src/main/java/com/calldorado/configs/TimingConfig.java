package com.calldorado.configs;

import android.content.Context;

/**
 * Timing of the SDK start. Kept in SharedPreferences.
 */
public class TimingConfig extends BaseConfig {

    TimingConfig(Context context) {
        super(context);
    }

    public long getStartTime() {
        return getLong("startTime", 0L);
    }

    public void setStartTime(long value) {
        putLong("startTime", value);
    }

}
