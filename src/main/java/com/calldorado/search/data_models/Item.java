package com.calldorado.search.data_models;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** One search result: a person or business with its numbers, addresses, e-mails and web addresses. */
public class Item implements Serializable {
    private String id;
    private String type;
    private String source;
    private String name;
    private boolean business;
    private boolean verified;
    private boolean fromContacts;
    private ArrayList<Phone> phones;
    private ArrayList<Address> addresses;
    private ArrayList<Email> emails;
    private ArrayList<Url> urls;
    private ArrayList<String> categories;

    /** Gives every list an empty value, so a new item can be filled one list at a time. */
    public void initialize() {
        phones = new ArrayList<>();
        addresses = new ArrayList<>();
        emails = new ArrayList<>();
        urls = new ArrayList<>();
        categories = new ArrayList<>();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isFromContacts() {
        return fromContacts;
    }

    public void setFromContacts(boolean fromContacts) {
        this.fromContacts = fromContacts;
    }

    public ArrayList<Phone> getPhones() {
        return phones;
    }

    public void setPhones(ArrayList<Phone> phones) {
        this.phones = phones;
    }

    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
    }

    public ArrayList<Email> getEmails() {
        return emails;
    }

    public void setEmails(ArrayList<Email> emails) {
        this.emails = emails;
    }

    public ArrayList<Url> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<Url> urls) {
        this.urls = urls;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public static Item fromJson(JSONObject json) {
        Item item = new Item();
        item.initialize();
        item.id = json.optString("id", null);
        item.type = json.optString("type", null);
        item.source = json.optString("source", null);
        item.name = json.optString("name", null);
        item.business = json.optBoolean("business");
        item.verified = json.optBoolean("verified");
        item.fromContacts = json.optBoolean("fromContacts");
        JSONArray array = json.optJSONArray("phones");
        for (int i = 0; array != null && i < array.length(); i++) {
            item.phones.add(Phone.fromJson(array.optJSONObject(i)));
        }
        array = json.optJSONArray("addresses");
        for (int i = 0; array != null && i < array.length(); i++) {
            item.addresses.add(Address.fromJson(array.optJSONObject(i)));
        }
        array = json.optJSONArray("emails");
        for (int i = 0; array != null && i < array.length(); i++) {
            item.emails.add(Email.fromJson(array.optJSONObject(i)));
        }
        array = json.optJSONArray("urls");
        for (int i = 0; array != null && i < array.length(); i++) {
            item.urls.add(Url.fromJson(array.optJSONObject(i)));
        }
        array = json.optJSONArray("categories");
        for (int i = 0; array != null && i < array.length(); i++) {
            item.categories.add(array.optString(i));
        }
        return item;
    }

    public static JSONObject toJson(Item item) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", item.id);
            json.put("type", item.type);
            json.put("source", item.source);
            json.put("name", item.name);
            json.put("business", item.business);
            json.put("verified", item.verified);
            json.put("fromContacts", item.fromContacts);
            JSONArray array = new JSONArray();
            if (item.phones != null) for (Phone p : item.phones) array.put(Phone.toJson(p));
            json.put("phones", array);
            array = new JSONArray();
            if (item.addresses != null) for (Address a : item.addresses) array.put(Address.toJson(a));
            json.put("addresses", array);
            array = new JSONArray();
            if (item.emails != null) for (Email e : item.emails) array.put(Email.toJson(e));
            json.put("emails", array);
            array = new JSONArray();
            if (item.urls != null) for (Url u : item.urls) array.put(Url.toJson(u));
            json.put("urls", array);
            array = new JSONArray();
            if (item.categories != null) for (String c : item.categories) array.put(c);
            json.put("categories", array);
        } catch (Exception ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return "Item{name=" + name + ", source=" + source + ", phones=" + phones + "}";
    }
}
