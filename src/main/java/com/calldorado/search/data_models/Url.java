package com.calldorado.search.data_models;

import org.json.JSONObject;

import java.io.Serializable;

/** One web address of a search result item. */
public class Url implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static Url fromJson(JSONObject json) {
        Url url = new Url();
        url.url = json.optString("url", null);
        return url;
    }

    public static JSONObject toJson(Url url) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url.url);
        } catch (Exception ignored) {
        }
        return json;
    }
}
