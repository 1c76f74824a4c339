package com.calldorado.configs;

import android.content.Context;

/**
 * Ad consent and the pending-upgrade flag. Kept in SharedPreferences.
 */
public class ConfigsAdSettings extends BaseConfig {

    ConfigsAdSettings(Context context) {
        super(context);
    }

    public boolean isUpgradePending() {
        return getBoolean("upgradePending", false);
    }

    public void setUpgradePending(boolean value) {
        putBoolean("upgradePending", value);
    }

    public boolean isConsentGiven() {
        return getBoolean("consentGiven", false);
    }

    public void setConsentGiven(boolean value) {
        putBoolean("consentGiven", value);
    }

    public boolean isAdPersonalizationAllowed() {
        return getBoolean("adPersonalizationAllowed", false);
    }

    public void setAdPersonalizationAllowed(boolean value) {
        putBoolean("adPersonalizationAllowed", value);
    }

}
