package com.calldorado.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button whose rounded background has an outline in a colour of its own. */
public class StrokeButton extends AppCompatButton {

    public StrokeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            int width = (int) (1 * getResources().getDisplayMetrics().density);
            ((GradientDrawable) background).setStroke(width, color);
        }
    }
}
