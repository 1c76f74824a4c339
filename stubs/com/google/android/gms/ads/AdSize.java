// Stand-in for Google Mobile Ads (play-services-ads is not served): only the members this repo calls.
// Never fills: every load ends in the failure callback with the SDK's no-fill code; nothing leaves the machine.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    public AdSize(int width, int height) {
    }
}
