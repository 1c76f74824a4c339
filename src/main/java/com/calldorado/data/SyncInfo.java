package com.calldorado.data;

import org.json.JSONException;
import org.json.JSONObject;

/** State of the premium sync: "0" when nothing is to be synced. */
public class SyncInfo {

    private String status = "0";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static JSONObject toJson(SyncInfo info) {
        if (info == null) {
            return null;
        }
        try {
            return new JSONObject().put("status", info.status);
        } catch (JSONException e) {
            return null;
        }
    }

    public static SyncInfo fromJson(JSONObject json) {
        SyncInfo info = new SyncInfo();
        info.status = json.optString("status", "0");
        return info;
    }
}
