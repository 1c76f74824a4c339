package com.calldorado.configs;

import android.content.Context;

/**
 * Packages of the apps that share the SDK, and the host app's data. Kept in SharedPreferences.
 */
public class PackageConfig extends BaseConfig {

    PackageConfig(Context context) {
        super(context);
    }

    public int getHostAppPriority() {
        return getInt("hostAppPriority", 0);
    }

    public void setHostAppPriority(int value) {
        putInt("hostAppPriority", value);
    }

    public int getPackageTimeout() {
        return getInt("packageTimeout", 0);
    }

    public void setPackageTimeout(int value) {
        putInt("packageTimeout", value);
    }

    public int getPackageRetryCount() {
        return getInt("packageRetryCount", 0);
    }

    public void setPackageRetryCount(int value) {
        putInt("packageRetryCount", value);
    }

    public int getPackageSyncInterval() {
        return getInt("packageSyncInterval", 0);
    }

    public void setPackageSyncInterval(int value) {
        putInt("packageSyncInterval", value);
    }

    public ads.ClientPackageInfo getClientPackageInfo() {
        org.json.JSONObject json = getJson("clientPackageInfo");
        return json == null ? null : ads.ClientPackageInfo.fromJson(json);
    }

    public void setClientPackageInfo(ads.ClientPackageInfo info) {
        putJson("clientPackageInfo", info == null ? null : ads.ClientPackageInfo.toJson(info));
    }

    public ads.PackageBundle getPackageBundle() {
        return getPackageBundleValue();
    }

    public void setPackageBundle(ads.PackageBundle bundle) {
        putPackageBundleValue(bundle);
    }

    public com.calldorado.configs.in_app.HostAppDataConfig getHostAppData() {
        org.json.JSONObject json = getJson("hostAppData");
        return json == null ? new com.calldorado.configs.in_app.HostAppDataConfig()
                : com.calldorado.configs.in_app.HostAppDataConfig.fromJson(json);
    }

    public void setHostAppData(com.calldorado.configs.in_app.HostAppDataConfig data) {
        putJson("hostAppData", com.calldorado.configs.in_app.HostAppDataConfig.toJson(data));
    }

    public com.calldorado.configs.in_app.HostAppDataConfig getPendingHostAppData() {
        org.json.JSONObject json = getJson("pendingHostAppData");
        return json == null ? null : com.calldorado.configs.in_app.HostAppDataConfig.fromJson(json);
    }

    public void setPendingHostAppData(com.calldorado.configs.in_app.HostAppDataConfig data) {
        putJson("pendingHostAppData", com.calldorado.configs.in_app.HostAppDataConfig.toJson(data));
    }

    public void clearPendingSetting() {
        remove("pendingSetting");
    }

    /** Puts the stored setting back in force (after a package was removed or its data cleared). */
    public void forceSetting(com.calldorado.ui.settings.data_models.Setting setting,
                             com.calldorado.ui.settings.data_models.SettingFlag flag) {
        if (setting != null) {
            new SettingsConfig(context).setSettings(setting, flag);
        }
    }
}
