/*
 * Builds the status notification for call recording. Every build uses one channel, whose id is
 * taken from the recording service's class name. On Android O and later the channel is created
 * each time a notification is built. Status 5 shows a success message, status 4 shows a red error
 * with the given message, and any other status keeps the plain recording title. Tapping any of
 * them opens MainActivity.
 */
package com.peltemex.callrecorder.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.recorder.AudioRecorderService;
import com.peltemex.callrecorder.ui.activities.MainActivity;
import com.peltemex.vivocallrecorder.R;

public class NotificationHelper {
    /**
     * The id is AudioRecorderService's fully qualified class name. Renaming or moving that class
     * gives a new channel, and the user's settings stay on the old one.
     */
    private static final String channelId = AudioRecorderService.class.getName();


    /**
     * errorMessage is a string resource id, read only when status is 4.
     */
    public static Notification buildNotification(Context context, int status, int errorMessage) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(App.getInstance(), MainActivity.class);

        // The same request code and intent return the same PendingIntent on each call.
        // FLAG_IMMUTABLE keeps the receiver from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(App.getInstance(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);


        Resources res = App.getInstance().getResources();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists only updates its name and description.
            // The user's importance choice is kept.
            createNotificationChannel(context, notificationManager);
        }

        String title = context.getResources().getString(R.string.recording_call);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(App.getInstance(), channelId)
                        .setSmallIcon(R.drawable.ic_recorder_small)
                        .setContentTitle(title)
                        .setContentIntent(pendingIntent);

        // Statuses other than 4 and 5 fall through with the base title and icon, without
        // auto-cancel.
        switch (status) {
            case 5: { // recording finished
                builder
                        .setSmallIcon(R.drawable.notification_icon_success)
                        .setContentText(res.getString(R.string.notification_success))
                        .setAutoCancel(true);
                break;
            }
            case 4: { // recording failed
                builder
                        .setColor(Color.RED)
                        .setColorized(true)
                        .setSmallIcon(R.drawable.notification_icon_error)
                        .setContentTitle(res.getString(R.string.error_notification_title))
                        .setContentText(res.getString(errorMessage))
                        .setAutoCancel(true);
                break;
            }
        }

        return builder.build();
    }

    private static void createNotificationChannel(Context context, NotificationManager notificationManager) {
        String appName = context.getResources().getString(R.string.app_name);
        NotificationChannel channel = new NotificationChannel(
                channelId, appName, NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("Call recorder status");
        channel.setShowBadge(false);
        // VISIBILITY_PUBLIC shows the full content on the lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(channel);
    }
}
