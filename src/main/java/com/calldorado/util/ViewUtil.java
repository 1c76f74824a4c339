package com.calldorado.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

/** Tinting and touch feedback of the SDK's views. */
public class ViewUtil {

    /** Tints the drawable in place (a null drawable is left alone). */
    public static void tintDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable.mutate(), color);
        }
    }

    /** A tinted copy: the original keeps its own tint and alpha. */
    public static Drawable getTintedDrawableCopy(Drawable drawable, int color) {
        Drawable.ConstantState state = drawable.getConstantState();
        Drawable copy = (state != null ? state.newDrawable() : drawable).mutate();
        DrawableCompat.setTint(copy, color);
        return copy;
    }

    /** The theme's ripple as the view's background (borderless for icons). */
    public static void setSelectableBackground(Context context, View view, boolean borderless) {
        TypedValue value = new TypedValue();
        int attr = borderless ? android.R.attr.selectableItemBackgroundBorderless : android.R.attr.selectableItemBackground;
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            view.setBackgroundResource(value.resourceId);
        }
    }

    /** Touch feedback on a clickable view. */
    public static void setClickFeedback(Context context, View view, boolean borderless) {
        setSelectableBackground(context, view, borderless);
        view.setClickable(true);
    }

    /** A list row's background in the item colour, with a ripple on touch. */
    public static void setItemBackground(Context context, View view, boolean rounded, int color) {
        GradientDrawable content = new GradientDrawable();
        content.setColor(color);
        if (rounded) {
            content.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        }
        int ripple = ColorUtils.setAlphaComponent(0xff000000, 40);
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(ripple), content, null));
    }
}
