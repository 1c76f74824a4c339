/*
 * Converts a Date to epoch milliseconds and back, passing null through unchanged in both
 * directions.
 */
package com.peltemex.callrecorder.repository.db.converters;

import java.util.Date;

public class DateConverters {
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
