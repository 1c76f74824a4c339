package com.calldorado.configs;

import android.content.Context;

/**
 * State of the current call. Kept in SharedPreferences.
 */
public class CallConfig extends BaseConfig {

    CallConfig(Context context) {
        super(context);
    }

    public int getWaitForSms() {
        return getInt("waitForSms", 0);
    }

    public void setWaitForSms(int value) {
        putInt("waitForSms", value);
    }

    public boolean isCallHandled() {
        return getBoolean("callHandled", false);
    }

    public void setCallHandled(boolean value) {
        putBoolean("callHandled", value);
    }

    /** Clears the state of the previous call. */
    public void reset() {
        putInt("waitForSms", 0);
        putBoolean("callHandled", false);
    }
}
