/*
 * Holds two fixed int arrays as public static fields: sectionAttrs with ten values and itemAttrs
 * with fifteen, each in ascending order. Reordering or inserting a value shifts the index of every
 * later entry.
 */
package com.peltemex.callrecorder;

/**
 * Attribute id arrays for styleables.
 */

public final class StyleableIds {
    public static final int[] sectionAttrs = new int[]{
            2130969278, 2130969279,
            2130969280, 2130969281,
            2130969282, 2130969283,
            2130969284, 2130969285,
            2130969590, 2130969608
    };

    public static final int[] itemAttrs = new int[]{
            2130968643, 2130968645,
            2130968791, 2130968957,
            2130969314, 2130969500,
            2130969502, 2130969523,
            2130969525, 2130969540,
            2130969621, 2130969654,
            2130969727, 2130969730,
            2130969768
    };
}
