package com.calldorado.ui.aftercall.reengagement.database.dao;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One event the SDK reports to its server: a call, a spam report or a review, with the kind of
 * call it came from.
 */
public class EventModel {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** The kind of call (screen) the event came from. */
    public enum EventType {
        COMPLETED, SEARCH, MISSED, REDIAL, AUTOSUGGEST, UNKNOWN
    }

    /** What the event is. */
    public enum EventSource {
        PHONECALL, SPAM, REVIEW
    }

    private long id;
    private final EventType type;
    private final boolean business;
    private final boolean incoming;
    private final boolean inContacts;
    private final EventSource source;
    private final String date;
    private final String name;
    private final String phone;
    private final int stars;
    private final String message;

    public EventModel(EventType type, boolean business, boolean incoming, boolean inContacts, EventSource source,
                      String date, String name, String phone) {
        this(type, business, incoming, inContacts, source, date, name, phone, 0, null);
    }

    public EventModel(EventType type, boolean business, boolean incoming, boolean inContacts, EventSource source,
                      String date, String name, String phone, int stars, String message) {
        this.type = type;
        this.business = business;
        this.incoming = incoming;
        this.inContacts = inContacts;
        this.source = source;
        this.date = date;
        this.name = name;
        this.phone = phone;
        this.stars = stars;
        this.message = message;
    }

    public long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }

    public EventType getType() {
        return type;
    }

    public boolean isBusiness() {
        return business;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public boolean isInContacts() {
        return inContacts;
    }

    public EventSource getSource() {
        return source;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getStars() {
        return stars;
    }

    public String getMessage() {
        return message;
    }
}
