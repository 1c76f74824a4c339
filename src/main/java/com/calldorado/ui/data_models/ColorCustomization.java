package com.calldorado.ui.data_models;

import android.content.Context;
import android.graphics.Color;

/**
 * The colours of the SDK's screens (overlay and after-call pages), light or dark. Primary is the
 * page background, inverted primary its contrast (filled buttons), secondary the text on filled
 * buttons, accent the tint of icons and selections.
 */
public class ColorCustomization {

    private final boolean darkMode;

    public ColorCustomization(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public int getPrimaryColor() {
        return darkMode ? Color.parseColor("#202124") : Color.WHITE;
    }

    public int getInvertedPrimaryColor(Context context) {
        return darkMode ? Color.WHITE : Color.parseColor("#3861ca");
    }

    public int getSecondaryColor() {
        return darkMode ? Color.parseColor("#202124") : Color.WHITE;
    }

    public int getTextColor() {
        return darkMode ? Color.WHITE : Color.parseColor("#202124");
    }

    public int getAccentColor(Context context) {
        return darkMode ? Color.parseColor("#8ab4f8") : Color.parseColor("#3861ca");
    }

    public int getItemColor(Context context) {
        return darkMode ? Color.parseColor("#303134") : Color.parseColor("#f5f5f5");
    }
}
