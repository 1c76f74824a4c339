// Stand-in for Google Mobile Ads (play-services-ads is not served): only the members this repo calls.
// Never fills: every load ends in the failure callback with the SDK's no-fill code; nothing leaves the machine.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /** Null: no ad has ever been loaded into this view. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void destroy() {
        removeAllViews();
    }

    public void pause() {
    }

    public void resume() {
    }
}
