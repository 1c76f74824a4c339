package com.calldorado.configs;

import android.content.Context;

/**
 * UI texts and choices sent by the server. Kept in SharedPreferences.
 */
public class UiConfig extends BaseConfig {

    UiConfig(Context context) {
        super(context);
    }

    public int getTermsVersion() {
        return getInt("termsVersion", 0);
    }

    public void setTermsVersion(int value) {
        putInt("termsVersion", value);
    }

    public String getThemeName() {
        return getString("themeName", null);
    }

    public void setThemeName(String value) {
        putString("themeName", value);
    }

    public String getConsentText() {
        return getString("consentText", null);
    }

    public void setConsentText(String value) {
        putString("consentText", value);
    }

    public String getConsentUrl() {
        return getString("consentUrl", null);
    }

    public void setConsentUrl(String value) {
        putString("consentUrl", value);
    }

    public String getEulaLanguage() {
        return getString("eulaLanguage", null);
    }

    public void setEulaLanguage(String value) {
        putString("eulaLanguage", value);
    }

    public String getActionButtons() {
        return getString("actionButtons", null);
    }

    public void setActionButtons(String value) {
        putString("actionButtons", value);
    }

    public String getAftercallTabs() {
        return getString("aftercallTabs", null);
    }

    public void setAftercallTabs(String value) {
        putString("aftercallTabs", value);
    }

    public String getLanguageOverride() {
        return getString("languageOverride", null);
    }

    public void setLanguageOverride(String value) {
        putString("languageOverride", value);
    }

    public boolean isEulaAccepted() {
        return getBoolean("eulaAccepted", false);
    }

    public void markEulaAccepted() {
        putBoolean("eulaAccepted", true);
    }
}
