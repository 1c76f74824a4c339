package com.calldorado.configs;

import android.content.Context;

/**
 * Session state: init, handshake, server endpoint and settings counters. Kept in SharedPreferences.
 */
public class SessionConfig extends BaseConfig {

    SessionConfig(Context context) {
        super(context);
    }

    public long getInitReceiverTime() {
        return getLong("initReceiverTime", 0L);
    }

    public void setInitReceiverTime(long value) {
        putLong("initReceiverTime", value);
    }

    public boolean isWsf() {
        return getBoolean("wsf", false);
    }

    public void setWsf(boolean value) {
        putBoolean("wsf", value);
    }

    public void setInitialized(boolean value) {
        putBoolean("sdkInitialized", value);
    }

    public int getSettingsChangeCount() {
        return getInt("settingsChangeCount", 0);
    }

    public void setSettingsChangeCount(int value) {
        putInt("settingsChangeCount", value);
    }

    public String getPriorityPackage() {
        return getString("priorityPackage", null);
    }

    public void setPriorityPackage(String value) {
        putString("priorityPackage", value);
    }

    public String getHandshakeToken() {
        return getString("handshakeToken", null);
    }

    public void setHandshakeToken(String value) {
        putString("handshakeToken", value);
    }

    public void setCfgSrvHandshake(boolean value) {
        putBoolean("cfgSrvHandshake", value);
    }

    public int getSessionTimeout() {
        return getInt("sessionTimeout", 0);
    }

    public void setSessionTimeout(int value) {
        putInt("sessionTimeout", value);
    }

    public boolean isResetRequested() {
        return getBoolean("resetRequested", false);
    }

    public void setResetRequested(boolean value) {
        putBoolean("resetRequested", value);
    }

    public String getRegistration() {
        return getString("registration", null);
    }

    public void setRegistration(String value) {
        putString("registration", value);
    }

    public long getFirstHandshakeTime() {
        return getLong("firstHandshakeTime", 0L);
    }

    public boolean getCfgSrvHandshake() {
        return getBoolean("cfgSrvHandshake", false);
    }

    public void onFirstHandshake() {
        putLong("firstHandshakeTime", System.currentTimeMillis());
    }

    /** The id this install puts on its requests; replies that carry another id are not ours. */
    public synchronized String getApplicationBndi() {
        String bndi = getString("applicationBndi", null);
        if (bndi == null) {
            bndi = java.util.UUID.randomUUID().toString();
            putString("applicationBndi", bndi);
        }
        return bndi;
    }

    /**
     * The SDK server: the address the server last sent, else the application meta-data
     * com.calldorado.ServerUrl (pointed at this machine).
     */
    public String getServerEndpoint() {
        String stored = getString("serverEndpoint", null);
        if (stored != null && !stored.isEmpty()) {
            return stored;
        }
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString("com.calldorado.ServerUrl");
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void setServerEndpoint(String endpoint) {
        putString("serverEndpoint", endpoint);
    }

    public com.calldorado.data.SyncInfo getSyncInfo() {
        org.json.JSONObject json = getJson("syncInfo");
        return json == null ? null : com.calldorado.data.SyncInfo.fromJson(json);
    }

    public void setSyncInfo(com.calldorado.data.SyncInfo info) {
        putJson("syncInfo", com.calldorado.data.SyncInfo.toJson(info));
    }

    /** The caller-ID settings go back to their defaults. */
    public void resetSettings() {
        remove("settings");
        remove("settingFlag");
    }

    /** Applies the settings of this app's entry in the server's package set. */
    public void applySetting(com.calldorado.ui.settings.data_models.Setting setting,
                             com.calldorado.ui.settings.data_models.SettingFlag flag) {
        if (setting != null) {
            new SettingsConfig(context).setSettings(setting, flag);
        }
    }

    /** A search result that came from the second lookup (scraping) becomes the call's result. */
    public void processSearch(com.calldorado.search.Search search, String from) {
        if (search != null) {
            new ClientConfig(context).setSearch(search, from);
        }
    }

    public com.calldorado.ui.shared_wic_aftercall.viewpager.ViewPagerLadder getViewPagerLadder() {
        org.json.JSONObject json = getJson("viewPagerLadder");
        return json == null ? null : com.calldorado.ui.shared_wic_aftercall.viewpager.ViewPagerLadder.fromJson(json);
    }

    public void setViewPagerLadder(com.calldorado.ui.shared_wic_aftercall.viewpager.ViewPagerLadder ladder) {
        putJson("viewPagerLadder", com.calldorado.ui.shared_wic_aftercall.viewpager.ViewPagerLadder.toJson(ladder));
    }
}
