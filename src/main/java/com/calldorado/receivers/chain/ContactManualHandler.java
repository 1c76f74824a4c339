/*
 * Turns a contact-manual broadcast into queued work: when the action matches and the
 * contact-manual-data extra is present, the string is copied into an upgrade bundle and enqueued
 * on CalldoradoCommunicationService, while other actions go to the next handler.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ads.Logger;

import com.calldorado.services.CalldoradoCommunicationService;

public class ContactManualHandler extends IntentHandler {

    private static final String TAG = "pbD";

    public ContactManualHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (!intent.getAction().equals("com.calldorado.android.intent.CONTACT_MANUAL")) {
            if (nextHandler != null) {
                nextHandler.handleIntent(intent);
            }
            return;
        }
        Logger.debug(TAG, " processing intent ...");
        currentIntent = intent;
        String contactManualData = intent.getStringExtra("contact-manual-data");
        Logger.debug(TAG, "Contact manual json: " + contactManualData);
        // Without the JSON extra the intent is consumed with no work queued and no forwarding.
        if (contactManualData == null) {
            return;
        }

        Bundle bundle = createUpgradeBundle("contact-manual");
        bundle.putString("contact-manual-data", contactManualData);
        Intent upgradeIntent = new Intent();
        upgradeIntent.putExtras(bundle);

        try {
            // The queued intent carries only extras, with no action or component; any exception
            // from enqueueing is printed and swallowed.
            CalldoradoCommunicationService.enqueueWork(context, upgradeIntent, "ContactManualReceiver");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
