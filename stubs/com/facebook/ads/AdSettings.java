// Stand-in for Facebook Audience Network (audience-network-sdk is not served): only the members this repo
// calls. Never fills: every load ends in onAdError with the SDK's no-fill error; nothing leaves the machine.
package com.facebook.ads;

import android.content.Context;

public class AdSettings {
    /** The debugger only widens the SDK's own logging; the stand-in has none to widen. */
    public static void turnOnSDKDebugger(Context context) {
    }
}
