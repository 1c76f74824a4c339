package com.calldorado.search.contact.data_models;

import org.json.JSONException;
import org.json.JSONObject;

/** A name the user gave to a number on the after-call screen, sent to the server. */
public class ContactManual {
    private String name;
    private String phoneNumber;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public static JSONObject toJson(ContactManual contactManual) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", contactManual.name);
            json.put("phone", contactManual.phoneNumber);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static ContactManual fromJson(JSONObject json) {
        ContactManual contactManual = new ContactManual();
        contactManual.name = json.optString("name", null);
        contactManual.phoneNumber = json.optString("phone", null);
        return contactManual;
    }
}
