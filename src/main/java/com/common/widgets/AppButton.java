/*
 * Button whose typeface comes from a custom XML font-style attribute: the constructor reads the
 * attribute, maps its integer through FontProvider.FontStyle.fromIndex, and asks the shared
 * FontProvider for the matching Typeface, keeping ios_regular when the attribute is absent or maps
 * to nothing.
 */
package com.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.common.widgets.font.FontProvider;

public class AppButton extends AppCompatButton {

    FontProvider.FontStyle fontStyle = FontProvider.FontStyle.ios_regular;

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public void applyAttributes(Context context, AttributeSet attributeSet) {
        // -1 means not set and matches the getInt default, so a missing attribute keeps the
        // default style.
        int fontStyleValue = -1;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                    StyleAttrs.textAttrs);
            if (typedArray != null) {
                fontStyleValue = typedArray.getInt(StyleAttrs.textFontStyleIndex, -1);
                // TypedArray instances are pooled, so this one is recycled as soon as its value is
                // read.
                typedArray.recycle();
            }

            if (fontStyleValue != -1) {
                FontProvider.FontStyle tempFontStyle = FontProvider.FontStyle
                        .fromIndex(fontStyleValue);
                if (tempFontStyle != null) {
                    fontStyle = tempFontStyle;
                }
            }
        }
        applyFont(context, fontStyle);
    }

    void applyFont(Context context, FontProvider.FontStyle fontStyle) {
        Typeface font = FontProvider.getInstance().getTypeface(context, fontStyle);
        // A null typeface leaves the button's current typeface in place.
        if (font != null) {
            setTypeface(font);
        }
    }
}
