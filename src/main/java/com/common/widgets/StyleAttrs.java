package com.common.widgets;

@SuppressWarnings("WeakerAccess")
public final class StyleAttrs {

    public static final int[] checkBoxAttrs = new int[]{2130968773};

    public static final int checkBoxFontStyleIndex = 0;

    public static final int[] gradientAttrs = new int[] {
            2130968958,
            2130969056,
            2130969622
    };

    // indices into gradientAttrs
    public static final int gradientEndColorIndex = 0;
    public static final int gradientOrientationIndex = 1;
    public static final int gradientStartColorIndex = 2;

    public static final int[] textAttrs = {2130969042};

    public static final int textFontStyleIndex = 0;

}
