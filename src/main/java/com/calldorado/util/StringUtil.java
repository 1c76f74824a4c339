package com.calldorado.util;

import android.content.Context;
import android.text.format.DateUtils;

/** Texts the SDK's pages show. */
public class StringUtil {

    /** The date in the device's short format (day and abbreviated month). */
    public static String formatDate(Context context, long millis) {
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
    }
}
