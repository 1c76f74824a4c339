package com.calldorado.configs.in_app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The host app's data entries, as JSON {"entries":[{"name":..,"value":..}]}. */
public class HostAppDataConfig {

    private final List<HostAppData> entries = new ArrayList<>();

    public List<HostAppData> getEntries() {
        return entries;
    }

    public static JSONObject toJson(HostAppDataConfig config) {
        if (config == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (HostAppData data : config.entries) {
                array.put(new JSONObject().put("name", data.getName()).put("value", data.getValue()));
            }
            json.put("entries", array);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    public static HostAppDataConfig fromJson(JSONObject json) {
        HostAppDataConfig config = new HostAppDataConfig();
        JSONArray array = json == null ? null : json.optJSONArray("entries");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                if (entry != null) {
                    config.entries.add(new HostAppData(entry.optString("name"), entry.optString("value")));
                }
            }
        }
        return config;
    }
}
