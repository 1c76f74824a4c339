package app.push.banner;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

public class NotifyUtils {
    // White for dark colours, black for light ones, by perceived luminance.
    public static int contrastColor(int color) {
        if (1.0 - (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114) / 255.0 >= 0.5) {
            return Color.WHITE;
        }
        return Color.BLACK;
    }

    public static PendingIntent marketPendingIntent(final Context context, final int requestCode) {
        final String packageName = context.getPackageName();
        Uri parse;
        // Uri.parse never starts an activity, so this catch never runs and the market URI is
        // always used.
        try {
            parse = Uri.parse("market://details?id=" + packageName);
        }
        catch (final ActivityNotFoundException ex) {
            parse = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        }
        // The request code separates PendingIntents; FLAG_UPDATE_CURRENT refreshes the extras of
        // an existing one, and FLAG_IMMUTABLE is the mutability flag Android 12 and later require.
        return PendingIntent.getActivity(context, requestCode, new Intent("android.intent.action.VIEW", parse), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
