package com.calldorado.configs;

import android.content.Context;

/**
 * Ad settings sent by the server. Kept in SharedPreferences.
 */
public class AdConfig extends BaseConfig {

    AdConfig(Context context) {
        super(context);
    }

    public String getAdPrivacyUrl() {
        return getString("adPrivacyUrl", null);
    }

    public void setAdPrivacyUrl(String value) {
        putString("adPrivacyUrl", value);
    }

    public String getAdProvider() {
        return getString("adProvider", null);
    }

    public void setAdProvider(String value) {
        putString("adProvider", value);
    }

    public int getAdRefreshInterval() {
        return getInt("adRefreshInterval", 0);
    }

    public void setAdRefreshInterval(int value) {
        putInt("adRefreshInterval", value);
    }

    public int getAdTimeout() {
        return getInt("adTimeout", 0);
    }

    public void setAdTimeout(int value) {
        putInt("adTimeout", value);
    }

    public String getAdZones() {
        return getString("adZones", null);
    }

    public void setAdZones(String value) {
        putString("adZones", value);
    }

    public String getCampaignId() {
        return getString("campaignId", null);
    }

    public void setCampaignId(String value) {
        putString("campaignId", value);
    }

    public int getLoadType() {
        return getInt("loadType", 0);
    }

    public void setLoadType(int value) {
        putInt("loadType", value);
    }

    public int getExportSettingsVersion() {
        return getInt("exportSettingsVersion", 0);
    }

    public void setExportSettingsVersion(int value) {
        putInt("exportSettingsVersion", value);
    }

    public boolean isAdPreloadEnabled() {
        return getBoolean("adPreloadEnabled", false);
    }

    public void setAdPreloadEnabled(boolean value) {
        putBoolean("adPreloadEnabled", value);
    }

    public int getAdCacheSize() {
        return getInt("adCacheSize", 0);
    }

    public void setAdCacheSize(int value) {
        putInt("adCacheSize", value);
    }

    public int getNativeAdRatio() {
        return getInt("nativeAdRatio", 0);
    }

    public void setNativeAdRatio(int value) {
        putInt("nativeAdRatio", value);
    }

    public boolean isInterstitialEnabled() {
        return getBoolean("interstitialEnabled", false);
    }

    public void setInterstitialEnabled(boolean value) {
        putBoolean("interstitialEnabled", value);
    }

    public int getInterstitialInterval() {
        return getInt("interstitialInterval", 0);
    }

    public void setInterstitialInterval(int value) {
        putInt("interstitialInterval", value);
    }

    public int getLookaheadSetting() {
        return getInt("adLookahead", 1);
    }

    public void setLookaheadSetting(int value) {
        putInt("adLookahead", value);
    }

}
