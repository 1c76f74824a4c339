package com.calldorado.receivers.chain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.Logger;

/**
 * The receiver of the SDK's actions (its manifest entry lists them): builds the chain of the
 * intent handlers, each of which handles its own actions and passes the rest on, and hands it the
 * intent. An intent without an action is dropped (every handler starts by reading the action).
 */
public class ChainReceiver extends BroadcastReceiver {

    private static final String TAG = "ChainReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            Logger.debug(TAG, "intent without action dropped");
            return;
        }
        Logger.debug(TAG, "onReceive " + intent.getAction());
        try {
            buildChain(context).handleIntent(intent);
        } catch (Exception e) {
            // one handler's failure must not take the app down with it
            Logger.error(TAG, intent.getAction() + " failed: " + e);
        }
    }

    static IntentHandler buildChain(Context context) {
        IntentHandler[] handlers = {
                new TriggerSendHandler(context),
                new BootCompletedHandler(context),
                new PriorityReceiver(context),
                new PackageRemovedHandler(context),
                new ContactManualHandler(context),
                new SpamRequestHandler(context),
                new ScrapingCommEndReceiver(context),
                new TargetingHandler(context),
                new MakeCallHandler(context),
                new HeartbeatHandler(context),
                new BannerStateHandler(context),
                new WicPositionHandler(context),
                new PremiumUpdateHandler(context),
                new InitSdkHandler(context),
                new SearchRequestHandler(context),
                new PackageReplacedHandler(context),
                new PacemakerReceiver(context),
                new CallerIdReplyReceiver(context),
                new RatingRequestHandler(context),
        };
        for (int i = 0; i < handlers.length - 1; i++) {
            handlers[i].setNextHandler(handlers[i + 1]);
        }
        return handlers[0];
    }
}
