// Stand-in for Facebook Audience Network (audience-network-sdk is not served): only the members this repo
// calls. Never fills: every load ends in onAdError with the SDK's no-fill error; nothing leaves the machine.
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
