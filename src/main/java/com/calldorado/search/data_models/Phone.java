package com.calldorado.search.data_models;

import org.json.JSONObject;

import java.io.Serializable;

/** One phone number of a search result item. */
public class Phone implements Serializable {
    private String number;
    private String type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static Phone fromJson(JSONObject json) {
        Phone phone = new Phone();
        phone.number = json.optString("number", null);
        phone.type = json.optString("type", null);
        return phone;
    }

    public static JSONObject toJson(Phone phone) {
        JSONObject json = new JSONObject();
        try {
            json.put("number", phone.number);
            json.put("type", phone.type);
        } catch (Exception ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return "Phone{number=" + number + ", type=" + type + "}";
    }
}
