/*
 * Holds one call-log entry (number, duration, type and date) together with per-period call
 * counters and durations that are filled in through setters. A timeSpanIndicator chooses which
 * period the span getters report: 2 for daily, 1 for weekly and 0 for monthly. Any other value,
 * including the initial -1, makes the count and duration getters return 0 and the text getters
 * return null. setTimeSpanIndicator must therefore be called before the span getters give
 * meaningful results.
 */
package com.calldorado.phone;

import android.content.Context;

import ads.LocalizedStrings;

public class CallLogObject {
    private int dailyCounter = 0;
    private int weeklyCounter = 0;
    private int monthlyCounter = 0;
    private int restCounter = 0;
    private int dailyDuration = 0;
    private int weeklyDuration = 0;
    private int monthlyDuration = 0;
    /**
     * Stays -1 until setTimeSpanIndicator is called, which keeps every span getter on its default
     * branch.
     */
    private int timeSpanIndicator = -1;

    public final int getDuration() {
        return duration;
    }

    private String number;
    /**
     * The value -1 marks an entry built with the no-arg constructor; the four-argument constructor
     * overwrites duration, type and date.
     */
    private int duration = -1;
    private int type = -1;
    private long date = -1;

    public CallLogObject(String number, int duration, int type, long date) {
        this.number = number;
        this.duration = duration;
        this.type = type;
        this.date = date;
    }

    /**
     * Leaves number null and duration, type and date at -1, so such an instance only gets data
     * through the span setters.
     */
    public CallLogObject() {
    }

    /**
     * Each call looks up the device-locale strings from the given context; with an unset or
     * unknown indicator it returns null, so callers need to handle null before they display the
     * result.
     */
    public final String getTimeSpanText(Context context) {
        switch (timeSpanIndicator) {
            case 2:
                return LocalizedStrings.forDeviceLocale(context).dailyText;
            case 1:
                return LocalizedStrings.forDeviceLocale(context).weeklyText;
            case 0:
                return LocalizedStrings.forDeviceLocale(context).monthlyText;
            default:
                return null;
        }
    }

    public final void setDailyDuration(int dailyDuration) {
        this.dailyDuration = dailyDuration;
    }

    /**
     * Example: after setWeeklyDuration(120) and setTimeSpanIndicator(1) this returns 120, while
     * with indicator 3 it returns 0.
     */
    public final int getDurationForSpan() {
        switch (timeSpanIndicator) {
            case 2:
                return dailyDuration;
            case 1:
                return weeklyDuration;
            case 0:
                return monthlyDuration;
            default:
                return 0;
        }
    }

    public final void setMonthlyDuration(int monthlyDuration) {
        this.monthlyDuration = monthlyDuration;
    }

    public final String getNumber() {
        return this.number;
    }

    public final void setWeeklyDuration(int weeklyDuration) {
        this.weeklyDuration = weeklyDuration;
    }

    public final int getType() {
        return type;
    }

    /**
     * Uses the same indicator mapping as getDurationForSpan but reads the counters; 0 comes back
     * both for an unset indicator and for a real zero count, so the two cases look the same.
     */
    public final int getCounterForSpan() {
        switch (timeSpanIndicator) {
            case 2:
                return dailyCounter;
            case 1:
                return weeklyCounter;
            case 0:
                return monthlyCounter;
            default:
                return 0;
        }
    }

    public final String getSpanDisplayName(Context context) {
        switch (timeSpanIndicator) {
            case 2:
                return LocalizedStrings.forDeviceLocale(context).dailySpanName;
            case 1:
                return LocalizedStrings.forDeviceLocale(context).weeklySpanName;
            case 0:
                return LocalizedStrings.forDeviceLocale(context).monthlySpanName;
            default:
                return null;
        }
    }

    public final void setDailyCounter(int dailyCounter) {
        this.dailyCounter = dailyCounter;
    }

    public final long getDate() {
        return date;
    }

    public final void setTimeSpanIndicator(int timeSpanIndicator) {
        this.timeSpanIndicator = timeSpanIndicator;
    }

    public final int getMonthlyDuration() {
        return monthlyDuration;
    }

    public final void setMonthlyCounter(int monthlyCounter) {
        this.monthlyCounter = monthlyCounter;
    }

    public final void setWeeklyCounter(int weeklyCounter) {
        this.weeklyCounter = weeklyCounter;
    }

    /**
     * Prints every field, including the raw indicator value, for logging.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CallLogObject{");
        sb.append("dailyCounter=").append(this.dailyCounter);
        sb.append(", weeklyCounter=").append(this.weeklyCounter);
        sb.append(", monthlyCounter=").append(this.monthlyCounter);
        sb.append(", restCounter=").append(this.restCounter);
        sb.append(", dailyDuration=").append(this.dailyDuration);
        sb.append(", weeklyDuration=").append(this.weeklyDuration);
        sb.append(", monthlyDuration=").append(this.monthlyDuration);
        sb.append(", timeSpanIndicator=").append(this.timeSpanIndicator);
        sb.append(", number='").append(this.number).append('\'');
        sb.append(", duration=").append(this.duration);
        sb.append(", type=").append(this.type);
        sb.append(", date=").append(this.date);
        sb.append('}');
        return sb.toString();
    }
}
