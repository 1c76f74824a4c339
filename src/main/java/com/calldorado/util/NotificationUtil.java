package com.calldorado.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

/** The SDK's notification channels and the after-call notification. */
public class NotificationUtil {

    public static final String CHANNEL_AFTERCALL = "cdo_aftercall";
    private static final int AFTERCALL_ID = 3400;

    /** Argument order as the stats service calls it: name, description, then the channel id. */
    public static void createNotificationChannel(Context context, String name, String description, String id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            nm.createNotificationChannel(channel);
        }
    }

    /** (Re)creates the channels the config turns on. */
    public static void updateChannels(Context context) {
        if (CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().isNotificationEnabled()) {
            createNotificationChannel(context, "Call information", "Information about your last call", CHANNEL_AFTERCALL);
        }
    }

    /** Keeps the notification switch of the client config in line with the WIC notification setting. */
    public static void applyConfig(Configs configs) {
        if (!configs.getClientConfig().isNotificationEnabled()) {
            configs.getWicConfig().setWicNotificationEnabled(false);
        }
    }

    /**
     * Without the overlay permission the after-call screen cannot open over other apps: a
     * notification opens the app instead.
     */
    public static void showAftercallNotification(Context context) {
        updateChannels(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pending = launch == null ? null
                : PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_AFTERCALL)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle("Call ended")
                .setContentText("Tap to see who called")
                .setAutoCancel(true)
                .setContentIntent(pending);
        try {
            NotificationManagerCompat.from(context).notify(AFTERCALL_ID, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted: nothing is shown
        }
    }
}
