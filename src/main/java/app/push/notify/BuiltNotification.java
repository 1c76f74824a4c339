package app.push.notify;

import android.content.Context;
import android.text.Spanned;

import androidx.core.app.NotificationCompat;

/**
 * The notification NotificationBuilder.build() returns: the prepared compat builder, posted under
 * the request code and the summary text as tag when prepare() and a notify call run.
 */
public class BuiltNotification extends BaseNotification {

    public BuiltNotification(final Context context, final NotificationCompat.Builder builder, final int requestCode,
                             final String title, final String contentText, final Spanned styledText,
                             final int iconResId, final String summaryText, final String group, final String channelId) {
        super(context, builder, requestCode, summaryText, channelId);
    }
}
