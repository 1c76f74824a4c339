/*
 * Pairs a public adSlot number, which defaults to 0, with a NativeAd that stays null until
 * setNativeAd stores one.
 */
package com.peltemex.callrecorder.repository.models;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdSlot {
    public NativeAdSlot(int adSlot){

    }
    public NativeAdSlot() {
    }

    public int adSlot;
    private NativeAd nativeAd;

    public NativeAd getNativeAd() {
        return this.nativeAd;
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
    }
}
