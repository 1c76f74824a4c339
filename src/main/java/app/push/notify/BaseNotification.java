/*
 * Wraps a NotificationCompat.Builder and posts the Notification it produces. prepare must run
 * first to build the Notification. setBigContentView then edits that built object, and
 * buildNotification posts it under the tag and id given at construction.
 */
package app.push.notify;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public abstract class BaseNotification {

    private String packageName;
    private Notification notification;
    private NotificationCompat.Builder builder;
    private Context context;
    private String tag;
    private int notificationId;

    public BaseNotification(final Context context, final NotificationCompat.Builder builder, final int notificationId, final String tag, final String channelId) {
        this.context = context;
        this.builder = builder;
        this.notificationId = notificationId;
        this.tag = tag;
        packageName = context.getPackageName();
    }

    public void prepare() {
        notification = builder.build();
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * A non-null tag posts under the tag and id pair; otherwise the id alone is used. Posting
     * again with the same pair replaces the notification already shown.
     */
    protected Notification buildNotification() {
        if (tag != null) {
            return notifyByTag(tag, notificationId);
        }
        return notifyById(notificationId);
    }

    protected Notification notifyById(final int notificationId) {
        NotificationManagerCompat.from(context).notify(notificationId, notification);
        return notification;
    }

    protected Notification notifyByTag(final String tag, final int notificationId) {
        NotificationManagerCompat.from(context).notify(tag, notificationId, notification);
        return notification;
    }

    public void setBigContentView(final RemoteViews bigContentView) {
        // Edits the notification that is already built, so it takes effect only between prepare
        // and posting.
        if (Build.VERSION.SDK_INT >= 16) {
            notification.bigContentView = bigContentView;
        }
    }

}
