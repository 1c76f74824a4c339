package com.calldorado.ui.views;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;

/**
 * The reminder's date and time: shows them, and a tap asks for a date and then a time, which
 * become the new value.
 */
public class ReminderDatePicker extends AppCompatTextView {

    /** Told the new time (epoch milliseconds) after the user picked one. */
    public interface OnDateChangeListener {
        void onDateChange(long date);
    }

    private long date = System.currentTimeMillis();
    private OnDateChangeListener listener;

    public ReminderDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setOnClickListener(v -> pickDate());
        show();
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
        show();
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    private void show() {
        setText(DateFormat.getMediumDateFormat(getContext()).format(date) + "  "
                + DateFormat.getTimeFormat(getContext()).format(date));
    }

    private void pickDate() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        new DatePickerDialog(getContext(), (view, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(getContext(), (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                setDate(calendar.getTimeInMillis());
                if (listener != null) {
                    listener.onDateChange(date);
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(getContext())).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
