package com.calldorado.search.data_models;

import org.json.JSONObject;

import java.io.Serializable;

/** One postal address of a search result item. */
public class Address implements Serializable {
    private String street;
    private String streetNumber;
    private String zipCode;
    private String city;
    private String country;
    private String countryCode;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public static Address fromJson(JSONObject json) {
        Address address = new Address();
        address.street = json.optString("street", null);
        address.streetNumber = json.optString("streetNumber", null);
        address.zipCode = json.optString("zipCode", null);
        address.city = json.optString("city", null);
        address.country = json.optString("country", null);
        address.countryCode = json.optString("countryCode", null);
        return address;
    }

    public static JSONObject toJson(Address address) {
        JSONObject json = new JSONObject();
        try {
            json.put("street", address.street);
            json.put("streetNumber", address.streetNumber);
            json.put("zipCode", address.zipCode);
            json.put("city", address.city);
            json.put("country", address.country);
            json.put("countryCode", address.countryCode);
        } catch (Exception ignored) {
        }
        return json;
    }
}
