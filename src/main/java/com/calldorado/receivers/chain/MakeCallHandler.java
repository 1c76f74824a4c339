/*
 * Opens the dialer for a number sent in a MAKE_CALL broadcast and forwards other actions along the
 * chain.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ads.Logger;

public class MakeCallHandler extends IntentHandler {

    private static final String TAG = "zu";

    public MakeCallHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (!intent.getAction().equals("com.calldorado.android.intent.MAKE_CALL")) {
            if (nextHandler != null) {
                nextHandler.handleIntent(intent);
            }
            return;
        }
        Logger.debug(TAG, " processing intent ...");
        currentIntent = intent;
        String phone = intent.getStringExtra("phone");

        // Without the phone extra, the intent is consumed and nothing happens.
        if (phone != null) {
            Logger.debug(TAG, "tel:" + phone);

            // ACTION_DIAL only fills in the dialer and does not place the call;
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // activity.
            Intent makeCallIntent = new Intent(Intent.ACTION_DIAL);
            makeCallIntent.setData(Uri.parse("tel:" + phone));
            makeCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(makeCallIntent);
        }
    }
}
