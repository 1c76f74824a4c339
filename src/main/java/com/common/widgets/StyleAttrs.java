/*
 * Holds the custom attribute arrays that the widgets pass to obtainStyledAttributes, along with
 * the position of each attribute inside its array.
 */
package com.common.widgets;

import com.peltemex.vivocallrecorder.R;

@SuppressWarnings("WeakerAccess")
public final class StyleAttrs {

    public static final int[] checkBoxAttrs = new int[]{R.attr.checkBoxFontStyle};

    public static final int checkBoxFontStyleIndex = 0;

    /**
     * Each index constant below is the attribute's position in this array, so reordering entries
     * requires updating the matching index.
     */
    public static final int[] gradientAttrs = new int[] {
            R.attr.gradientEndColor,
            R.attr.gradientOrientation,
            R.attr.gradientStartColor
    };

    // indices into gradientAttrs
    public static final int gradientEndColorIndex = 0;
    public static final int gradientOrientationIndex = 1;
    public static final int gradientStartColorIndex = 2;

    public static final int[] textAttrs = {R.attr.textFontStyle};

    public static final int textFontStyleIndex = 0;

}
