// Stand-in for the MoPub SDK (mopub-sdk is not served; MoPub is discontinued): only the members this repo calls.
// Never fills: every load ends in the failure callback with the SDK's no-fill code; nothing leaves the machine.
package com.mopub.nativeads;

/** What MoPubNative.registerAdRenderer takes; with no ad ever filled, nothing is rendered. */
public interface MoPubAdRenderer {
}
