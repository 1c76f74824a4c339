package com.calldorado.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Call-log numbers the server asks the client to upload, as JSON {"entries":[..]}. */
public class CallLogEntries {

    private final List<String> entries = new ArrayList<>();

    public List<String> getEntries() {
        return entries;
    }

    public static JSONObject toJson(CallLogEntries e) {
        if (e == null) {
            return null;
        }
        try {
            return new JSONObject().put("entries", new JSONArray(e.entries));
        } catch (JSONException ex) {
            return null;
        }
    }

    public static CallLogEntries fromJson(JSONObject json) {
        CallLogEntries e = new CallLogEntries();
        JSONArray array = json == null ? null : json.optJSONArray("entries");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                e.entries.add(array.optString(i));
            }
        }
        return e;
    }
}
