package com.calldorado.data;

/** A country by its ISO code and dialling prefix. */
public class Country {

    private final String countryCode;
    private final String prefix;
    private final String name;

    public Country(String countryCode, String prefix, String name) {
        this.countryCode = countryCode;
        this.prefix = prefix;
        this.name = name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + " (" + countryCode + ", +" + prefix + ")";
    }
}
