// Stand-in for Google Mobile Ads (play-services-ads is not served): only the members this repo calls.
// Never fills: every load ends in the failure callback with the SDK's no-fill code; nothing leaves the machine.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
