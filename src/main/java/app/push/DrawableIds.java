/*
 * Holds one drawable resource id as a compile-time integer constant.
 */
package app.push;

public final class DrawableIds {
    public static final int iconDrawable = 2131231142;
}
