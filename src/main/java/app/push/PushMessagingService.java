package app.push;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import app.push.banner.PushHelper;
import app.push.host.ActivityHost;
import app.push.notify.NotificationBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.ui.activities.MainActivity;

import java.util.Map;

/**
 * Receives Firebase Cloud Messaging pushes. While an activity of the app is open the push shows
 * as a banner over it; otherwise it is posted as a notification on the push_alerts channel, whose
 * tap opens MainActivity with the push data as extras (PushHelper.showBundle shows the banner).
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        ActivityHost host = App.getActivityHost();
        Activity activity = host != null ? host.getActivity() : null;
        if (activity != null && !activity.isFinishing()) {
            PushHelper.showRemoteMessage(activity, remoteMessage);
            return;
        }
        // The same keys PushHelper reads: data fields win over the notification's title and body.
        String title = "";
        String text = "";
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            text = remoteMessage.getNotification().getBody();
        }
        Map<String, String> data = remoteMessage.getData();
        if (data.containsKey("title")) {
            title = data.get("title");
        }
        if (data.containsKey("firebasemessage")) {
            text = data.get("firebasemessage");
        }
        Intent open = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            open.putExtra(entry.getKey(), entry.getValue());
        }
        new NotificationBuilder(this)
                .setSmallIcon(PushHelper.getIconResId(this))
                .setTitle(title)
                .setSubText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .buildAction()
                .prepare();
    }
}
