package com.calldorado.configs;

import android.content.Context;

/**
 * Settings shared between the apps of the SDK. Kept in SharedPreferences.
 */
public class SettingsConfig extends BaseConfig {

    SettingsConfig(Context context) {
        super(context);
    }

    public ads.PackageBundle getPackageBundle() {
        return getPackageBundleValue();
    }

    public void setPackageBundle(ads.PackageBundle bundle) {
        putPackageBundleValue(bundle);
    }

    /** The caller-ID settings this app runs with (all on until set). */
    public com.calldorado.ui.settings.data_models.Setting getSettings() {
        org.json.JSONObject json = getJson("settings");
        return json == null ? new com.calldorado.ui.settings.data_models.Setting(true, true, true, true, true, true, true,
                true, true, true) : com.calldorado.ui.settings.data_models.Setting.fromJson(json);
    }

    /** Stores the settings and the flag that says where they came from. */
    public void setSettings(com.calldorado.ui.settings.data_models.Setting setting,
                            com.calldorado.ui.settings.data_models.SettingFlag flag) {
        putJson("settings", com.calldorado.ui.settings.data_models.Setting.toJson(setting));
        putInt("settingFlag", flag == null ? -1 : flag.getValue());
    }

    public com.calldorado.ui.settings.data_models.SettingFlag getSettingFlag() {
        return new com.calldorado.ui.settings.data_models.SettingFlag(getInt("settingFlag", -1));
    }
}
