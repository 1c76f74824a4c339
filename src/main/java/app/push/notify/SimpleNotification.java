/*
 * A notification that posts itself as soon as prepare builds it, under the tag and id given at
 * construction, so prepare is the only call needed after buildAction.
 */
package app.push.notify;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class SimpleNotification extends BaseNotification {

    public SimpleNotification(final Context context, final NotificationCompat.Builder builder, final int notificationId, final String tag, final String channelId) {
        super(context, builder, notificationId, tag, channelId);
    }

    @Override
    public void prepare() {
        super.prepare();
        super.buildNotification();
    }
}
