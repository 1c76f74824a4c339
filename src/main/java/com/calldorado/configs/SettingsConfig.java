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
        org.json.JSONObject json = getJson("packageBundle");
        return json == null ? null : ads.PackageBundle.fromJson(json);
    }

    public void setPackageBundle(ads.PackageBundle bundle) {
        putJson("packageBundle", ads.PackageBundle.toJson(bundle));
    }
}
