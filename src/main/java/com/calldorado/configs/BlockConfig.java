package com.calldorado.configs;

import android.content.Context;

/**
 * Call blocking: whether the user activated it and the blocking method. Kept in SharedPreferences.
 */
public class BlockConfig extends BaseConfig {

    BlockConfig(Context context) {
        super(context);
    }

    public boolean isBlockingActivated() {
        return getBoolean("blockingActivated", false);
    }

    public void setBlockingActivated(boolean value) {
        putBoolean("blockingActivated", value);
    }

    public int getBlockingMode() {
        return getInt("blockMethod", 0);
    }

    public void setBlockingMode(int value) {
        putInt("blockMethod", value);
    }

}
