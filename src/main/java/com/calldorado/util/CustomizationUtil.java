package com.calldorado.util;

import android.content.Context;
import android.graphics.Color;

/** Sizes and colours of the SDK's views. */
public class CustomizationUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The colour with its alpha scaled by factor (0.7f keeps 70% of it). */
    public static int adjustAlpha(int color, float factor) {
        return Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color));
    }
}
