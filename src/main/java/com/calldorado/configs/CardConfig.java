package com.calldorado.configs;

import android.content.Context;

/**
 * Bookkeeping of the call-log card. Kept in SharedPreferences.
 */
public class CardConfig extends BaseConfig {

    CardConfig(Context context) {
        super(context);
    }

    public int getCardShownCount() {
        return getInt("cardShownCount", 0);
    }

    public void setCardShownCount(int value) {
        putInt("cardShownCount", value);
    }

    public long getLastCardShownTime() {
        return getLong("lastCardShownTime", 0L);
    }

    public void setLastCardShownTime(long value) {
        putLong("lastCardShownTime", value);
    }

    public boolean isCardTimeout() {
        return getBoolean("cardTimeout", false);
    }

    public void setCardTimeout(boolean value) {
        putBoolean("cardTimeout", value);
    }

}
