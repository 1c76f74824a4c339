package com.calldorado.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/** Short messages at the bottom of a page (a toast where the page has no room for a snackbar). */
public class SnackbarUtil {

    public static void showSnackbar(Context context, View anchor, String message) {
        try {
            Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
        } catch (RuntimeException e) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
