package com.calldorado.search.data_models;

import org.json.JSONObject;

import java.io.Serializable;

/** One e-mail address of a search result item. */
public class Email implements Serializable {
    private String address;
    private String type;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static Email fromJson(JSONObject json) {
        Email email = new Email();
        email.address = json.optString("address", null);
        email.type = json.optString("type", null);
        return email;
    }

    public static JSONObject toJson(Email email) {
        JSONObject json = new JSONObject();
        try {
            json.put("address", email.address);
            json.put("type", email.type);
        } catch (Exception ignored) {
        }
        return json;
    }
}
