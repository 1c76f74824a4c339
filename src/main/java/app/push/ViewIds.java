/*
 * Holds layout resource ids; bannerView is the custom view inflated by all four banner kinds.
 */
package app.push;

public final class ViewIds {
    public static final int bannerView = 2131558525;
    public static final int dialogView = 2131558673;
}
