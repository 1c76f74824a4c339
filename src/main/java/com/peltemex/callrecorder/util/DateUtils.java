/*
 * Formats dates for display and compares calendar days. formatDate shares one static formatter
 * across every call.
 */
package com.peltemex.callrecorder.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static SimpleDateFormat dateFormat;

    static {
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        // This gives two-digit day and month, a four-digit year, a 12-hour clock with dots between
        // the fields, and an English AM/PM marker.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy | hh.mm.ss aa", Locale.ENGLISH);
        new Date(Long.MAX_VALUE);
    }

    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * If either calendar is null, the result is false. Only year and day-of-year are compared, so
     * the last day of one year and the first day of the next are different days.
     */
    public static boolean isSameDay(final Calendar cal1, final Calendar cal2) {
        return cal1 != null && cal2 != null && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
