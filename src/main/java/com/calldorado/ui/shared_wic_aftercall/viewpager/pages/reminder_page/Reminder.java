/*
 * Holds one reminder's title, time, colour and id, plus an in-memory notified mark that starts
 * false and can only be turned on. ReminderList stores just title, date, colour and id as JSON, so
 * the notified mark is lost when the list is reloaded.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

public final class Reminder {
    private String title;
    private long date;
    private int color;
    private int id;
    private boolean notified;

    public Reminder(String title, long date, int color, int id) {
        this.title = title;
        this.date = date;
        this.color = color;
        this.id = id;
        this.notified = false;
    }

    public final int getColor() {
        return color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean isNotified() {
        return notified;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Epoch milliseconds; ReminderAdapter passes this value to java.util.Date for display.
     */
    public final long getDate() {
        return this.date;
    }

    public final int getId() {
        return this.id;
    }

    public final void markNotified() {
        this.notified = true;
    }


    @Override
    public final String toString() {
        return "Title: " + this.title + ", Color: " + this.color + ", Date: " + this.date;
    }
}
