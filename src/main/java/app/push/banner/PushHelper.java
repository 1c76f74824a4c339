/*
 * Turns push data into a banner dialog. showRemoteMessage or showBundle reduces a RemoteMessage or
 * a launch-intent Bundle to strings. showBannerWithImage then loads the banner image with Glide
 * when there is one, and showBanner posts a BannerDialogTask to the UI thread. The intent extra
 * "firebasemessage" is shared state: showBundle requires it, and a failed image load falls back to
 * a text-only banner only while the extra is present. showDialog removes it just before a dialog
 * appears, so a later showBundle on that intent finds nothing.
 */
package app.push.banner;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.RemoteMessage;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Map;

public class PushHelper {

    public static void showBanner(final Activity activity, final Bitmap bitmap, final String title, final String message, final String packageName, final String link, final String buttonText, final String type) {
        // runOnUiThread runs the task at once when the caller is already on the UI thread;
        // otherwise it posts the task.
        activity.runOnUiThread(new BannerDialogTask(type, buttonText, activity, packageName, bitmap, link, title, message));
    }

    public static int getIconResId(Context context) {
        final Resources resources = context.getResources();
        // getIdentifier returns 0 when no such resource exists, so the checks below try the mipmap
        // icon, then the drawable icon, then the platform's default app icon.
        final int mipmapIconId = resources.getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        final int drawableIconId = resources.getIdentifier("ic_launcher", "drawable", context.getPackageName());

        return mipmapIconId > 0 ? mipmapIconId
                : (drawableIconId > 0 ? drawableIconId : android.R.drawable.sym_def_app_icon);
    }

    public static void showBannerWithImage(final Activity activity, final String bannerUrl, final String title, final String message, final String packageName, final String link, final String buttonText, final String type) {
        // An empty or whitespace-only URL skips loading. For example, "  " trims to length 0 and
        // the banner is shown at once without an image.
        if (TextUtils.isEmpty(bannerUrl) || bannerUrl.trim().length() <= 0) {
            showBanner(activity, null, title, message, packageName, link, buttonText, type);
        }
        else {
            Glide.with(activity).asBitmap().load(bannerUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(final GlideException exception, final Object model, final Target<Bitmap> target, final boolean isFirstResource) {
                            // The text-only fallback appears only while the activity's intent
                            // still has the firebasemessage extra; without that extra, a failed
                            // load shows nothing.
                            final Bundle extras = activity.getIntent().getExtras();
                            if (extras != null && extras.containsKey("firebasemessage")) {
                                showBanner(activity, null, title, message, packageName, link, buttonText, type);
                            }
                            // Returning false lets Glide go on to notify the target in the usual
                            // way.
                            return false;
                        }
                        
                        @Override
                        public boolean onResourceReady(final Bitmap bitmap, final Object model, final Target<Bitmap> target, final DataSource dataSource, final boolean isFirstResource) {
                            // Returning false passes the bitmap on to the CustomTarget below,
                            // which shows the banner.
                            return false;
                        }
                    })
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(final Drawable drawable) {
                        }
                        
                        @Override
                        public void onResourceReady(final Bitmap bitmap, final Transition<? super Bitmap> transition) {
                            showBanner(activity, bitmap, title, message, packageName, link, buttonText, type);
                        }
                    });
        }
    }
    
    static void openMarket(final Activity context, final String packageName) {
        final Uri parse = Uri.parse("market://details?id=" + packageName);
        final Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        // When no app handles the market scheme, the same page is opened through the web store URL
        // instead.
        try {
            context.startActivity(intent);
        }
        catch (final ActivityNotFoundException ex) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
    
    static void openLink(final Activity activity, final String url) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
        catch (final Exception ex) {
            // Any exception from startActivity, such as no app for the URI, is printed and
            // swallowed; the dialog has already been dismissed by then.
            ex.printStackTrace();
        }
    }
    
    public static void showRemoteMessage(final Activity activity, final RemoteMessage remoteMessage) {
        // The notification's title and body default to empty strings and serve only as fallbacks
        // for the data keys title and firebasemessage below.
        String title = "";
        String body = "";
        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            title = notification.getTitle();
            body = notification.getBody();
        }

        final Map<String, String> data = remoteMessage.getData();
        // Missing keys become empty strings, and an empty type matches no banner kind, so nothing
        // is shown. The button text is always empty here, so each type's default label is used.
        final String type = data.containsKey("type") ? data.get("type") : "";
        showBannerWithImage(activity,
                data.containsKey("bannerUrl") ? data.get("bannerUrl") : "",
                data.containsKey("title") ? data.get("title") : title,
                data.containsKey("firebasemessage") ? data.get("firebasemessage") : body,
                data.containsKey("packageName") ? data.get("packageName") : "",
                data.containsKey("link") ? data.get("link") : "",
                "", type);
    }
    
    public static void showBundle(final Activity activity, final Bundle bundle) {
        // Acts only when the bundle carries firebasemessage. Every other missing key becomes an
        // empty string, and only this path reads a button label, from the key button.
        if (bundle != null && bundle.containsKey("firebasemessage")) {
            final String bannerUrl = bundle.containsKey("bannerUrl") ? bundle.getString("bannerUrl") : "";
            final String title = bundle.containsKey("title") ? bundle.getString("title") : "";
            final String message = bundle.containsKey("firebasemessage") ? bundle.getString("firebasemessage") : "";
            final String packageName = bundle.containsKey("packageName") ? bundle.getString("packageName") : "";
            final String link = bundle.containsKey("link") ? bundle.getString("link") : "";
            final String buttonText = bundle.containsKey("button") ? bundle.getString("button") : "";
            final String type = bundle.containsKey("type") ? bundle.getString("type") : "";
            showBannerWithImage(activity, bannerUrl, title, message, packageName, link, buttonText, type);
        }
    }
    
    static void showDialog(final Activity activity, final MaterialDialog dialog) {
        // The extra is removed before show, so a later pass over the same intent, as in
        // showBundle, finds no message to show again.
        if (dialog != null) {
            final Bundle extras = activity.getIntent().getExtras();
            if (extras != null && extras.containsKey("firebasemessage")) {
                activity.getIntent().removeExtra("firebasemessage");
            }
            dialog.show();
        }
    }
}
