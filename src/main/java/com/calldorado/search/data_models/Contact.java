package com.calldorado.search.data_models;

import java.io.Serializable;

/** A contact of the device's address book that matched a phone number. */
public class Contact implements Serializable {
    private final long id;
    private final String name;
    private final String number;

    public Contact(long id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
