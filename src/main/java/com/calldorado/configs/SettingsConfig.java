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

    /**
     * Stores the settings and the flag that says where they came from, and sets the caller-ID
     * toggles they cover (missed, completed, no answer = redial, unknown caller, location,
     * tutorials), each marked with that flag.
     */
    public void setSettings(com.calldorado.ui.settings.data_models.Setting setting,
                            com.calldorado.ui.settings.data_models.SettingFlag flag) {
        putJson("settings", com.calldorado.ui.settings.data_models.Setting.toJson(setting));
        putInt("settingFlag", flag == null ? -1 : flag.getValue());
        com.calldorado.ui.settings.SettingsHandler handler = com.calldorado.ui.settings.SettingsHandler.getInstance(context);
        handler.setMissedCallsEnabled(setting.isMissedCall());
        handler.setCompletedCallsEnabled(setting.isCompletedCall());
        handler.setDismissedCallsEnabled(setting.isRedial());
        handler.setUnknownCallsEnabled(setting.isUnknownCaller());
        handler.setLocationEnabled(setting.isLocationEnabled());
        handler.setTutorialsEnabled(setting.isTutorialsEnabled());
        if (flag != null) {
            for (String key : new String[]{"MissedCalls", "CompletedCalls", "DismissedCalls", "UnknownCalls",
                    "YourLocation", "tutorials"}) {
                handler.setFlags(new com.calldorado.ui.settings.data_models.SettingKey(key), flag);
            }
            handler.save();
        }
    }

    public com.calldorado.ui.settings.data_models.SettingFlag getSettingFlag() {
        return new com.calldorado.ui.settings.data_models.SettingFlag(getInt("settingFlag", -1));
    }
}
