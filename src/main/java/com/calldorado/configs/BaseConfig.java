package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the sub-configs: all of them keep their values in one SharedPreferences file, so a value
 * that two sub-configs share (the manual-search mark, the package bundle, the client id) is one key.
 */
public abstract class BaseConfig {

    public static final String PREFS_NAME = "cdo_configs";

    /** Objects read from JSON, kept per app context so that changes to them stay while the app runs. */
    private static final java.util.Map<Context, java.util.Map<String, Object>> OBJECTS = new java.util.WeakHashMap<>();

    protected final Context context;
    protected final SharedPreferences prefs;

    BaseConfig(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    protected boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    protected void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    protected int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    protected void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    protected long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    protected void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    protected String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    protected void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    protected void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    protected JSONObject getJson(String key) {
        String text = prefs.getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    protected void putJson(String key, JSONObject json) {
        if (json == null) {
            remove(key);
        } else {
            putString(key, json.toString());
        }
    }

    private java.util.Map<String, Object> objects() {
        Context key = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        java.util.Map<String, Object> map = OBJECTS.get(key);
        if (map == null) {
            map = new java.util.HashMap<>();
            OBJECTS.put(key, map);
        }
        return map;
    }

    /** The package bundle, one key for the client, package and settings configs. */
    protected ads.PackageBundle getPackageBundleValue() {
        synchronized (OBJECTS) {
            Object bundle = objects().get("packageBundle");
            if (bundle == null) {
                JSONObject json = getJson("packageBundle");
                bundle = json == null ? null : ads.PackageBundle.fromJson(json);
                objects().put("packageBundle", bundle);
            }
            return (ads.PackageBundle) bundle;
        }
    }

    protected void putPackageBundleValue(ads.PackageBundle bundle) {
        synchronized (OBJECTS) {
            objects().put("packageBundle", bundle);
            putJson("packageBundle", bundle == null ? null : ads.PackageBundle.toJson(bundle));
        }
    }
}
