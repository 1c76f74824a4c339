package com.calldorado.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import java.util.Calendar;

/** The dialogs of the after-call cards: comment, rating, reminder time, and opening a web page. */
public class DialogHandler {

    /** Told the time (epoch milliseconds) picked for a reminder. */
    public interface ReminderCallback {
        void onTimePicked(long millis);
    }

    /** "Help us improve": a comment box; Send hands the text to the callback. */
    public static void showCommentDialog(Context context, boolean manualSearch, final CommentListener callback) {
        final EditText input = new EditText(context);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                v -> callback.onComment(dialog, input.getText().toString())));
        dialog.show();
    }

    /** Asks for a date, then a time, and hands the moment to the callback. */
    public static void pickReminderTime(final Context context, final ReminderCallback callback) {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                callback.onTimePicked(calendar.getTimeInMillis());
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(context)).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Stars: "Comment" goes on to a comment (onCommentRequested), "Send" sends the stars alone (onRated). */
    public static void showRatingDialog(Context context, final RatingListener callback) {
        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onRated(ratingBar.getRating()))
                .setNeutralButton("+", (d, which) -> callback.onCommentRequested(ratingBar.getRating()))
                .show();
    }

    /** A comment to go with a rating. */
    public static void showRatingCommentDialog(Activity activity, final RatingCommentListener callback) {
        final EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onComment(input.getText().toString()))
                .show();
    }

    /** Opens the web page in the browser; without an address (empty) nothing is opened. */
    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
            // no browser
        }
    }
}
