package com.calldorado.util;

import android.content.Context;

/** Sizes of the SDK's views. */
public class CustomizationUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
