// Stand-in for Google Mobile Ads (play-services-ads is not served): only the members this repo calls.
// Never fills: every load ends in the failure callback with the SDK's no-fill code; nothing leaves the machine.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

/** Targeting given to the builder is not kept: no request is ever sent. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public Builder setLocation(Location location) {
            return this;
        }

        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
