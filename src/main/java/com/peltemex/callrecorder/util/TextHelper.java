/*
 * Helpers for text: rendering HTML, formatting durations and sizes, making names safe for Firebase
 * keys, normalizing phone numbers, reading raw resources and showing or hiding TextViews.
 * isNullOrEmpty also treats the literal "null" as empty. The other helpers that call it inherit
 * this, so nullToEmpty, toSpannedHtml and the TextView helpers blank such text too.
 */
package com.peltemex.callrecorder.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.peltemex.callrecorder.App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class TextHelper {
    public static Spanned toSpannedHtml(String html) {
        if (isNullOrEmpty(html)) {
            return new SpannableString("");
        }
        return Html.fromHtml(html);
    }

    /**
     * Fractions of a second are dropped, and each part is zero-padded to two digits. For example,
     * 3,725,000 ms is 3725 s, which gives hr 1, min 2, sec 5 and "01:02:05". Hours of 100 or more
     * print all their digits.
     */
    public static String formatDuration(long ms) {
        long formatted = ms / 1000;
        long hr = formatted / 3600;
        long min = (formatted - hr * 3600) / 60;
        long sec = formatted - (hr * 3600 + min * 60);
        StringBuilder recordTimer = new StringBuilder();
        if (hr < 10) {
            recordTimer.append("0");
            recordTimer.append(hr);
            recordTimer.append(":");
        } else {
            recordTimer.append(hr);
            recordTimer.append(":");
        }
        if (min < 10) {
            recordTimer.append("0");
            recordTimer.append(min);
            recordTimer.append(":");
        } else {
            recordTimer.append(min);
            recordTimer.append(":");
        }
        if (sec < 10) {
            recordTimer.append("0");
            recordTimer.append(sec);
        } else {
            recordTimer.append(sec);
        }

        return recordTimer.toString();
    }

    public static String formatFileSize(long size) {
        // No unit conversion is done, so the value must already be in kilobytes: 2048 becomes
        // "2048 KB".
        return (size + " KB");
    }

    public static String nullToEmpty(String text) {
        if (isNullOrEmpty(text)) {
            return "";
        }
        return text;
    }

    public static String sanitizeName(String in, String defaultName) {
        // Each of . # $ { } / [ ] becomes an underscore, so "Galaxy S9.1" gives "Galaxy S9_1". A
        // null input returns defaultName unchanged.
        return in != null ? in.replace(".", "_")
                .replace("#", "_").replace("$", "_")
                .replace("{", "_").replace("}", "_")
                .replace("/", "_")
                .replace("[", "_").replace("]", "_")
                : defaultName;
    }

    public static boolean isNullOrEmpty(String text) {
        // Besides null and "", the four-character string "null" counts as empty.
        return (text == null) || (text.equals("null")) || (text.length() == 0);
    }

    public static String normalizePhoneNumber(Context context, String srcPhoneNumber) {
        // Consists of 6 steps

        // Step 0: If number is null, return empty string
        if (srcPhoneNumber == null) {
            return "";
        }

        // An empty input skips every step and returns this empty string.
        String strippedPhone = "";
        // Step 1: Trim spaces
        if (!srcPhoneNumber.isEmpty()) {
            strippedPhone = srcPhoneNumber.trim()
                    // Step 2: Remove all spaces in numbers
                    .replace(" ", "")
                    // Step 3: Remove brackets
                    .replace("(", "")
                    .replace(")", "");


            // Step 4: Strip the country code by removing every occurrence of the first three characters
            boolean strContainsCountryCode = strippedPhone.startsWith("+") && strippedPhone.length() >= 3;
            if (strContainsCountryCode) {
                // Trace: "+91 98765-43210" loses its spaces to become "+9198765-43210". "+91" is
                // then removed, giving "98765-43210", and step 5 gives "9876543210".
                strippedPhone = strippedPhone.replace(strippedPhone.substring(0, 3), "");
            }

            // Step 5: Remove all "-"
            strippedPhone = strippedPhone.replace("-", "");
        }

        return strippedPhone;
    }

    /**
     * readLine strips line terminators and none are added back, so the lines are joined with no
     * separators. On any exception the stack trace is printed, and whatever was read so far is
     * returned, possibly "".
     */
    public static String readRawResource(int res) {
        StringBuilder buffer = new StringBuilder();
        try {

            InputStream is = App.getAppContext().getResources().openRawResource(res);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            reader.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }


    public static void setTextOrHide(String text, TextView tv) {
        setTextOrHideWithHtml(text, tv, false);
    }

    /**
     * Visibility is decided from the text the view ends up showing. HTML that renders to nothing,
     * or an input of "null", leaves the view GONE.
     */
    public static void setTextOrHideWithHtml(String text, TextView tv, boolean htmlEnabled) {
        if (tv == null) {
            return;
        }

        text = nullToEmpty(text);

        if (htmlEnabled) {
            tv.setText(toSpannedHtml(text));
        } else {
            tv.setText(nullToEmpty(text));
        }

        boolean emptyText = isNullOrEmpty(tv.getText().toString());
        // GONE takes the view out of layout, not just out of sight.
        tv.setVisibility(emptyText ? View.GONE : View.VISIBLE);
    }
}
