package com.calldorado;

import android.content.Context;
import android.content.Intent;

import ads.Logger;

/**
 * Tells the host app that the SDK has applied a server reply (config or priority), by a broadcast to
 * its own package.
 */
public class ReceiverEndNotifier {

    public static final String ACTION_RECEIVER_END = "com.calldorado.android.intent.RECEIVER_END";

    public void notifyEnd(Context context, String from) {
        Logger.debug("ReceiverEndNotifier", "notifyEnd " + from);
        Intent intent = new Intent(ACTION_RECEIVER_END);
        intent.setPackage(context.getPackageName());
        intent.putExtra("from", from);
        context.sendBroadcast(intent);
    }
}
