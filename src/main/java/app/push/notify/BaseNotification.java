package app.push.notify;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.j_2;
import androidx.core.app.m_2;

/**
 * Wraps a compat builder and posts the built notification under an id and optional tag.
 */
public abstract class BaseNotification {

    private String packageName;
    private Notification notification;
    private j_2.e_2 builder;
    private Context context;
    private String tag;
    private int notificationId;

    public BaseNotification(final Context context, final j_2.e_2 builder, final int notificationId, final String tag, final String s) {
        this.context = context;
        this.builder = builder;
        this.notificationId = notificationId;
        this.tag = tag;
        packageName = context.getPackageName();
    }

    /**
     * Must run before any notify call or setBigContentView, since those read the built
     * notification.
     */
    public void prepare() {
        notification = builder.c();
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * A tag and an id together form the notification key; without a tag only the id is used.
     */
    protected Notification buildNotification() {
        if (tag != null) {
            return notifyByTag(tag, notificationId);
        }
        return notifyById(notificationId);
    }

    protected Notification notifyById(final int notificationId) {
        m_2.d(context).f(notificationId, notification);
        return notification;
    }

    protected Notification notifyByTag(final String s, final int n) {
        m_2.d(context).g(s, n, notification);
        return notification;
    }

    /**
     * bigContentView exists only from API 16; on older versions the call does nothing.
     */
    public void setBigContentView(final RemoteViews bigContentView) {
        if (Build.VERSION.SDK_INT >= 16) {
            notification.bigContentView = bigContentView;
        }
    }

}
