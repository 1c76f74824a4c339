package com.peltemex.callrecorder.ui.fragments.records;

import android.text.format.DateFormat;
import android.widget.TextView;

import com.peltemex.callrecorder.util.TextHelper;

import java.util.Date;

public class RecordTextBinder {
    /**
     * Formats the value as a duration and hides the view when the text is empty.
     */
    public static void setDurationText(TextView view, long value) {
        TextHelper.setTextOrHide(TextHelper.formatDuration(value), view);
    }

    /**
     * Formats the value as a file size and hides the view when the text is empty.
     */
    public static void setSizeText(TextView view, long value) {
        TextHelper.setTextOrHide(TextHelper.formatFileSize(value), view);
    }

    public static void setClockText(TextView view, Date value) {
        // "hh" is a 12-hour clock without an AM/PM marker.
        TextHelper.setTextOrHide(String.valueOf(DateFormat.format("hh:mm", value)), view);
    }
}
