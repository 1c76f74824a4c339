/*
 * Collects notification settings on one NotificationCompat.Builder bound to the push_alerts
 * channel, then hands that builder to a notification object. Setters write to the builder at once,
 * and some also keep a field that build passes on. build and buildAction both require a small icon
 * to be set first. The builder itself is shared, so setter calls made after buildAction but before
 * prepare still take effect.
 */
package app.push.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Spanned;

import androidx.core.app.NotificationCompat;

import app.push.banner.NotifyUtils;

public class NotificationBuilder {
    private String contentText;
    private int iconResId;
    private NotificationCompat.Builder builder;
    private Context context;
    private String group;
    NotificationManager manager;
    private int requestCode;
    private String summaryText;
    private Spanned styledText;
    private String title;
    
    public NotificationBuilder(final Context context) {
        this.context = context;
        manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This channel id must match the one createChannel registers, or on Android 8 and later
        // the notification is not shown.
        builder = new NotificationCompat.Builder(context, "push_alerts");
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(context, manager);
        }
        // An empty broadcast intent acts as the default tap action until setContentIntent replaces
        // it. Android 12 and later also require a mutability flag.
        builder.setContentIntent(PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    private static void createChannel(final Context context, final NotificationManager notificationManager) {
        // Low importance shows the notification without sound. Registering an id that already
        // exists does not create a second channel, so every construction can call this.
        final NotificationChannel notificationChannel = new NotificationChannel("push_alerts", "Alerts", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription("Notifications");
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    private void validateIcon() {
        // iconResId stays 0 until setSmallIcon is called, so skipping that call makes build and
        // buildAction throw.
        if (iconResId <= 0) {
            throw new IllegalArgumentException("This is required. Notifications with an invalid icon resource will not be shown.");
        }
    }

    public BuiltNotification build() {
        this.validateIcon();
        return new BuiltNotification(this.context, this.builder, this.requestCode, this.title, this.contentText, this.styledText, this.iconResId, this.summaryText, this.group, "push_alerts");
    }
    
    public NotificationBuilder setAutoCancel(final boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }
    
    public NotificationBuilder setContentText(final String text) {
        // Sets an expanded BigTextStyle, not the collapsed text or the contentText field; each
        // call replaces any earlier style.
        setBigText(text, null);
        return this;
    }
    
    public NotificationBuilder setBigText(final String bigText, final String summaryText) {
        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(bigText);
        if (summaryText != null) {
            style.setSummaryText(summaryText);
        }
        builder.setStyle(style);
        return this;
    }
    
    public NotificationBuilder setColor(final int colorResId) {
        // Both branches resolve the colour resource to an ARGB int; Context.getColor needs API 23
        // and also applies the theme.
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setColor(this.context.getColor(colorResId));
        }
        else {
            builder.setColor(this.context.getResources().getColor(colorResId));
        }
        return this;
    }
    
    public NotificationBuilder setPriority(final int priority) {
        builder.setPriority(priority);
        return this;
    }
    
    public NotificationBuilder setLargeIcon(final int largeIconResId) {
        builder.setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), largeIconResId));
        return this;
    }
    
    public NotificationBuilder setSubText(final String contentText) {
        // The text is kept for build, which passes it on, and is also shown as the collapsed
        // content text.
        this.contentText = contentText;
        builder.setContentText(contentText);
        return this;
    }
    
    public NotificationBuilder setContentIntent(final Class<?> clazz, final String s) {
        // Uses a store-page PendingIntent for this app, keyed by requestCode, which stays 0
        // because nothing here assigns it.
        builder.setContentIntent(NotifyUtils.marketPendingIntent(this.context, this.requestCode));
        return this;
    }
    
    public NotificationBuilder setContentIntent(final PendingIntent contentIntent) {
        builder.setContentIntent(contentIntent);
        return this;
    }

    public NotificationBuilder setGroup(final String group) {
        // Only stored here; build passes it on and buildAction does not.
        this.group = group;
        return this;
    }
    
    public SimpleNotification buildAction() {
        this.validateIcon();
        // summaryText is passed as the tag and requestCode as the id. Neither is assigned here, so
        // the tag is null and the notification is posted by id 0 alone.
        return new SimpleNotification(this.context, this.builder, this.requestCode, this.summaryText, "push_alerts");
    }

    public NotificationBuilder setSmallIcon(final int iconResId) {
        // Recorded for validateIcon as well as applied to the builder.
        this.iconResId = iconResId;
        this.builder.setSmallIcon(iconResId);
        return this;
    }
    
    public NotificationBuilder setTitle(final String title) {
        this.title = title;
        this.builder.setContentTitle(title);
        return this;
    }
}
