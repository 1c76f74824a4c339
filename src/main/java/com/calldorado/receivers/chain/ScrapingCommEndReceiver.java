/*
 * Handles the scraping-end broadcast in the intent-handler chain. When the sender's init clid
 * matches this client's, the attached Search is passed to the session config's processSearch while
 * synchronized on the shared lock; otherwise the intent is ignored, and other actions go to the
 * next handler.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.Logger;

import com.calldorado.search.Search;

public class ScrapingCommEndReceiver extends IntentHandler {
    private static final String TAG = "";

    public ScrapingCommEndReceiver(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent.getAction().equals("com.calldorado.android.intent.SCRAPPING_COMM_END")) {
            Logger.debug(TAG, " processing intent ...");

            currentIntent = intent;
            String sender = null;
            try {
                sender = intent.getStringExtra("senderClidInit");
            } catch (Exception e) {
                Logger.debug(TAG, "No senderPid - old client");
            }
            // A missing sender extra, as from older clients, or another client's init clid ends
            // handling without any effect.
            if (sender == null || !sender.equals(app.getConfigs().getClientConfig().getInitClid()))
                return;

            String errors = intent.getStringExtra("errorString");
            Search search = (Search) intent.getSerializableExtra("search");

            Logger.debug(TAG, "search = " + search + ": errors = " + errors);

            // Synchronizing on lock means searches from concurrent broadcasts are applied one at a
            // time; a null search is only logged.
            synchronized (lock) {
                Logger.debug(TAG, "Lock held by processSearch: " + lock.isHeldByCurrentThread());

                if (search != null) {
                    app.getConfigs().getSessionConfig().processSearch(search, TAG);
                }
            }
        } else if (nextHandler != null) {
            nextHandler.handleIntent(intent);
        }
    }
}
