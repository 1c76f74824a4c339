// Stand-in for the MoPub SDK (mopub-sdk is not served; MoPub is discontinued): only the members this repo calls.
// Never fills: every load ends in the failure callback with the SDK's no-fill code; nothing leaves the machine.
package com.mopub.nativeads;

import android.view.View;

/** No instance is ever made by this stand-in (nothing is filled). */
public abstract class NativeAd {
    public abstract void setMoPubNativeEventListener(MoPubNativeEventListener listener);

    public abstract boolean isDestroyed();

    public abstract void destroy();

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
