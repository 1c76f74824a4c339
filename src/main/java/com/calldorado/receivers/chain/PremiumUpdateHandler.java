/*
 * Starts GoogleSyncService when the premium-update broadcast arrives and forwards every other
 * intent to the next handler.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.Logger;

import com.calldorado.services.GoogleSyncService;

public class PremiumUpdateHandler extends IntentHandler {

    private static final String TAG = "sOT";

    public PremiumUpdateHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Comparing with the constant first means a null action is forwarded instead of throwing.
        if (!"com.calldorado.android.intent.PREMIUMUPDATE".equals(intent.getAction())) {
            if (nextHandler != null) {
                nextHandler.handleIntent(intent);
            }
            return;
        }
        currentIntent = intent;
        Logger.debug(TAG, " processing intent ...");
        Intent gsyncIntent = new Intent(context, GoogleSyncService.class);
        try {
            // Exceptions from startService are printed and swallowed, and the intent still counts
            // as handled.
            context.startService(gsyncIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
