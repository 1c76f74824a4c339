/*
 * Consumes the WIC_POSITION broadcast by reading its wicPosition extra and forwards any other
 * action to the next handler.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.Logger;

public class WicPositionHandler extends IntentHandler {

    private static final String TAG = "k6e";

    public WicPositionHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (!intent.getAction().equals("com.calldorado.android.intent.WIC_POSITION")) {
            if (nextHandler != null) {
                nextHandler.handleIntent(intent);
            }
            return;
        }
        Logger.debug(TAG, " processing intent ...");
        currentIntent = intent;
        // A missing extra reads as 0.
        int wicPosition = intent.getIntExtra("wicPosition", 0);
    }
}
