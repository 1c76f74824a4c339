package com.calldorado.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import ads.Logger;

import java.util.List;

/** Intents the SDK sends: external event broadcasts to the host app, share chooser, receiver checks. */
public class IntentUtil {

    public static final String ACTION_EXTERNAL_BROADCAST = "com.calldorado.android.intent.EXTERNAL_BROADCAST";

    /** Where the host app forwards an external event. */
    public enum EXTERNAL_BROADCAST_TYPE {
        crashlytics, firebase
    }

    /**
     * Sends an SDK event to the host app (its own package): the event name, where to forward it and
     * an extra value.
     */
    public static void sendExternalBroadcast(Context context, String event, EXTERNAL_BROADCAST_TYPE type, String extra) {
        Logger.debug("IntentUtil", "external event " + event + " (" + type + ")");
        Intent intent = new Intent(ACTION_EXTERNAL_BROADCAST);
        intent.setPackage(context.getPackageName());
        intent.putExtra("event", event);
        intent.putExtra("type", type.name());
        intent.putExtra("extra", extra);
        context.sendBroadcast(intent);
    }

    /** Opens the share chooser with a subject and a text. */
    public static void shareText(Context context, String subject, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, subject);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** True when another installed app (not this one) has a receiver for the action. */
    public static boolean hasOtherReceiver(Context context, String action) {
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(new Intent(action), 0);
        for (ResolveInfo info : receivers) {
            if (info.activityInfo != null && !context.getPackageName().equals(info.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }
}
