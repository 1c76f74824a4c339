package com.calldorado.configs;

import android.content.Context;

/**
 * General settings sent by the server: search, stats, help and sharing. Kept in SharedPreferences.
 */
public class GeneralConfig extends BaseConfig {

    GeneralConfig(Context context) {
        super(context);
    }

    public String getSearchUrl() {
        return getString("searchUrl", null);
    }

    public void setSearchUrl(String value) {
        putString("searchUrl", value);
    }

    public boolean isStatsEnabled() {
        return getBoolean("statsEnabled", true);
    }

    public void setStatsEnabled(boolean value) {
        putBoolean("statsEnabled", value);
    }

    public boolean isConversionTrackingEnabled() {
        return getBoolean("conversionTrackingEnabled", true);
    }

    public void setConversionTrackingEnabled(boolean value) {
        putBoolean("conversionTrackingEnabled", value);
    }

    public String getSearchType() {
        return getString("searchType", null);
    }

    public void setSearchType(String value) {
        putString("searchType", value);
    }

    public int getSearchTimeout() {
        return getInt("searchTimeout", 0);
    }

    public void setSearchTimeout(int value) {
        putInt("searchTimeout", value);
    }

    public int getSearchRetryCount() {
        return getInt("searchRetryCount", 0);
    }

    public void setSearchRetryCount(int value) {
        putInt("searchRetryCount", value);
    }

    public String getHelpUrl() {
        return getString("helpUrl", null);
    }

    public void setHelpUrl(String value) {
        putString("helpUrl", value);
    }

    public String getFaqUrl() {
        return getString("faqUrl", null);
    }

    public void setFaqUrl(String value) {
        putString("faqUrl", value);
    }

    public String getFeedbackUrl() {
        return getString("feedbackUrl", null);
    }

    public void setFeedbackUrl(String value) {
        putString("feedbackUrl", value);
    }

    public String getShareText() {
        return getString("shareText", null);
    }

    public void setShareText(String value) {
        putString("shareText", value);
    }

    public String getShareUrl() {
        return getString("shareUrl", null);
    }

    public void setShareUrl(String value) {
        putString("shareUrl", value);
    }

    /** The permissions the caller-ID features need. */
    public String[] getRequiredPermissions() {
        return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG",
                "android.permission.READ_CONTACTS"};
    }
}
