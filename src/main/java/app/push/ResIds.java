/*
 * Holds colour resource ids that the banner dialog reads for its text and button colours.
 */
package app.push;

public final class ResIds {
    public static final int textColor = 2131099683;
    public static final int accentColor = 2131100058;
}
