package com.calldorado.data;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's answer about the user's Google purchase state: status and token. */
public class GoogleInfo {

    private String status;
    private String token;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public static JSONObject toJson(GoogleInfo info) {
        if (info == null) {
            return null;
        }
        try {
            return new JSONObject().put("status", info.status).put("token", info.token);
        } catch (JSONException e) {
            return null;
        }
    }

    public static GoogleInfo fromJson(JSONObject json) {
        GoogleInfo info = new GoogleInfo();
        info.status = json.optString("status", null);
        info.token = json.optString("token", null);
        return info;
    }
}
