package com.calldorado.configs;

import android.content.Context;

/**
 * Debug switches (all off unless set in a debug build). Kept in SharedPreferences.
 */
public class ConfigsDebug extends BaseConfig {

    ConfigsDebug(Context context) {
        super(context);
    }

    public boolean isDebugConfigActive() {
        return getBoolean("debugConfigActive", false);
    }

    public void setDebugConfigActive(boolean value) {
        putBoolean("debugConfigActive", value);
    }

    public boolean isFeatureOverrideActive() {
        return getBoolean("featureOverrideActive", false);
    }

    public void setFeatureOverrideActive(boolean value) {
        putBoolean("featureOverrideActive", value);
    }

    public String getLastReply() {
        return getString("lastReply", null);
    }

    public void setLastReply(String value) {
        putString("lastReply", value);
    }

    public boolean isDemoMode() {
        return getBoolean("demoMode", false);
    }

    public void setDemoMode(boolean value) {
        putBoolean("demoMode", value);
    }

    public long getCallStartTime() {
        return getLong("callStartTime", 0L);
    }

    public void setCallStartTime(long value) {
        putLong("callStartTime", value);
    }

    public boolean isDebugEnabled() {
        return getBoolean("debugEnabled", false);
    }

    public void setDebugEnabled(boolean value) {
        putBoolean("debugEnabled", value);
    }

    public boolean isStatNotificationEnabled() {
        return getBoolean("statNotificationEnabled", false);
    }

    public void setStatNotificationEnabled(boolean value) {
        putBoolean("statNotificationEnabled", value);
    }

    public boolean isStatsHalted() {
        return getBoolean("statsHalted", false);
    }

    public void setStatsHalted(boolean value) {
        putBoolean("statsHalted", value);
    }

}
