package com.calldorado.configs;

import android.content.Context;

/**
 * Search settings; the manual-search mark is read by the client config too. Kept in SharedPreferences.
 */
public class SearchConfig extends BaseConfig {

    SearchConfig(Context context) {
        super(context);
    }

    public boolean isManualSearch() {
        return getBoolean("manualSearch", false);
    }

    public void setManualSearch(boolean value) {
        putBoolean("manualSearch", value);
    }

}
