package com.calldorado.configs;

import android.content.Context;

/**
 * The SDK account's ids. Kept in SharedPreferences.
 */
public class AccountConfig extends BaseConfig {

    AccountConfig(Context context) {
        super(context);
    }

    public String getCdoId() {
        return getString("cdoId", null);
    }

    public void setCdoId(String value) {
        putString("cdoId", value);
    }

}
