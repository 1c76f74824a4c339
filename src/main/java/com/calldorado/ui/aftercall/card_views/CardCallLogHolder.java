package com.calldorado.ui.aftercall.card_views;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import java.sql.Date;

/**
 * Holds one call log entry for the aftercall card views.
 */
public final class CardCallLogHolder {

    private String name;
    private int callState;
    private String number;
    private String duration;
    private boolean selected = false;
    private Date date;

    private long timestamp = 0;
    private View view; // viewHolder

    /**
     * @param name       The call log name
     * @param number     The number of the call log.
     * @param timestamp  The timestamp of the call, in milliseconds.
     * @param duration   The duration of the call.
     * @param callState  The call state.
     */

    public CardCallLogHolder(String name, int callState, String number, long timestamp, String duration) {
        this.name = name;
        this.callState = callState;
        this.number = number;
        // The no-argument constructor leaves the date null until setTimestamp sets it.
        this.date = new Date(timestamp);
        this.timestamp = timestamp;
        this.duration = duration;


    }

    public CardCallLogHolder() {

    }

    public final String getName() {
        return name;
    }

    /**
     * Uses the device's locale date format. It formats the date field, not the timestamp.
     */
    public final String getDateString(Context context) {
        java.text.DateFormat dateFormat = DateFormat.getDateFormat(context);
        return dateFormat.format(date);
    }

    /**
     * Sets the timestamp and the date that getDateString and getTimeString format.
     */
    public final void setTimestamp (long timeStamp) {
        this.timestamp = timeStamp;
        this.date = new Date(timeStamp);
    }



    public final String getTimeString(Context context) {
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(context);
        return timeFormat.format(date);
    }


    public final void setNumber(String number) {
        this.number = number;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getNumber() {
        return number;
    }

    public final int getCallState() {
        return callState;
    }

    @Override
    public final String toString() {
        return "CardCallLogHolder{" +
                "name='" + name + '\'' +
                ", callState=" + callState +
                ", number='" + number + '\'' +
                ", duration='" + duration + '\'' +
                ", selected=" + selected +
                ", date=" + date +
                ", viewHolder=" + view +
                ", longDate=" + timestamp +
                '}';
    }
}
