package com.calldorado.configs;

import android.content.Context;

/**
 * Permissions: partner switches and the SMS permission answer. Kept in SharedPreferences.
 */
public class PermissionConfig extends BaseConfig {

    PermissionConfig(Context context) {
        super(context);
    }

    public boolean isPartnerTuEnabled() {
        return getBoolean("partnerTuEnabled", false);
    }

    public void setPartnerTuEnabled(boolean value) {
        putBoolean("partnerTuEnabled", value);
    }

    public boolean isSmsPermissionDeniedForever() {
        return getBoolean("smsPermissionDeniedForever", false);
    }

    public void markSmsPermissionDeniedForever() {
        putBoolean("smsPermissionDeniedForever", true);
    }

    /** The permissions granted when last checked. */
    public String[] getSavedPermissions() {
        String saved = getString("savedPermissions", "");
        return saved.isEmpty() ? new String[0] : saved.split(",");
    }

    public void setSavedPermissions(String[] permissions) {
        putString("savedPermissions", android.text.TextUtils.join(",", permissions));
    }

    public String[] getPartnerTuPermissions() {
        return new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
    }

    public String[] getPartnerP3Permissions() {
        return new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
    }
}
