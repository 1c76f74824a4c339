/*
 * Builds and shows one banner dialog on the UI thread from the values captured at construction.
 * run chooses a button label and a click listener from the case-insensitive type. It then builds a
 * MaterialDialog around the bannerView layout, fills in its image, title and message, and hands it
 * to PushHelper.showDialog. The listeners keep a reference to this task and read its activity,
 * link and packageName only when the button is pressed, after run has returned.
 */
package app.push.banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.utilsx.push.widgets.AspectRatioLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import app.push.DialogViewIds;
import app.push.ResIds;
import app.push.ViewIds;

class BannerDialogTask implements Runnable {
    final Activity activity;
    final Bitmap bitmap;
    final String buttonText;
    final String link;
    final String message;
    final String packageName;
    final String title;
    final String type;

    BannerDialogTask(final String type, final String buttonText, final Activity activity, final String packageName, final Bitmap bitmap, final String link, final String title, final String message) {
        this.type = type;
        this.buttonText = buttonText;
        this.activity = activity;
        this.packageName = packageName;
        this.bitmap = bitmap;
        this.link = link;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        // Stays null when type matches none of the four names, for example an empty type, and then
        // nothing is shown.
        MaterialDialog dialog = null;
        // The branches differ only in the default label and the listener, and a non-empty
        // buttonText replaces the default. Example: type "WebLink" with buttonText "" gives the
        // label "VISIT NOW" and a WebDialogListener.
        if (this.type.equalsIgnoreCase("googleplay")) {
            String buttonLabel = "GET NOW";
            if (!TextUtils.isEmpty(this.buttonText)) {
                buttonLabel = this.buttonText;
            }
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this.activity);
            // The true argument tells MaterialDialog to wrap the layout in a scroll view.
            builder.customView(ViewIds.bannerView, true);
            builder.backgroundColor(Color.WHITE);
            builder.positiveColor(this.activity.getResources().getColor(ResIds.accentColor));
            builder.positiveText(buttonLabel);
            builder.onPositive(new MarketDialogListener(this));
            dialog = builder.build();
        }
        else if (this.type.equalsIgnoreCase("weblink")) {
            String buttonLabel = "VISIT NOW";
            if (!TextUtils.isEmpty(this.buttonText)) {
                buttonLabel = this.buttonText;
            }
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this.activity);
            builder.customView(ViewIds.bannerView, true);
            builder.backgroundColor(Color.WHITE);
            builder.positiveColor(this.activity.getResources().getColor(ResIds.accentColor));
            builder.positiveText(buttonLabel);
            builder.onPositive(new WebDialogListener(this));
            dialog = builder.build();
        }
        else if (this.type.equalsIgnoreCase("message")) {
            String buttonLabel = "DISMISS";
            if (!TextUtils.isEmpty(this.buttonText)) {
                buttonLabel = this.buttonText;
            }
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this.activity);
            builder.customView(ViewIds.bannerView, true);
            builder.backgroundColor(Color.WHITE);
            builder.positiveColor(this.activity.getResources().getColor(ResIds.accentColor));
            builder.positiveText(buttonLabel);
            // The message type still opens the task's link through OpenLinkListener when its
            // button is pressed.
            builder.onPositive(new OpenLinkListener(this));
            dialog = builder.build();
        }
        else if (this.type.equalsIgnoreCase("rateapp")) {
            String buttonLabel = "RATE NOW";
            if (!TextUtils.isEmpty(this.buttonText)) {
                buttonLabel = this.buttonText;
            }
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this.activity);
            builder.backgroundColor(Color.WHITE);
            builder.positiveColor(this.activity.getResources().getColor(ResIds.accentColor));
            builder.customView(ViewIds.bannerView, true);
            builder.positiveText(buttonLabel);
            // The rate button opens this app's own store page, not the page for packageName.
            builder.onPositive(new RateDialogListener(this));
            dialog = builder.build();
        }
        if (dialog != null) {
            final View view = dialog.getCustomView();
            if (view != null) {
                // Padding is cleared on the custom view and on its parent so the banner content
                // can reach the dialog's edges.
                view.setPadding(0, 0, 0, 0);
                final ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).setPadding(0, 0, 0, 0);
                }
            }

            // The layout must contain views with these ids, because the results are used below
            // without a null check.
            final AspectRatioLayout aspectRatioLayout = (AspectRatioLayout) dialog.findViewById(DialogViewIds.imageLayout);
            final ImageView imageView = (ImageView) dialog.findViewById(DialogViewIds.imageView);


            // Without a bitmap, GONE removes the image area from the layout, so no empty space is
            // left behind.
            if (this.bitmap != null) {
                aspectRatioLayout.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(this.bitmap);
            } else {
                aspectRatioLayout.setVisibility(View.GONE);
            }

            final TextView titleView = (TextView) dialog.findViewById(DialogViewIds.titleView);
            final TextView messageView = (TextView) dialog.findViewById(DialogViewIds.messageView);
            // Title and message share the banner's text colour.
            final int color = this.activity.getResources().getColor(ResIds.textColor);
            titleView.setText(this.title);
            messageView.setText(this.message);
            titleView.setTextColor(color);
            messageView.setTextColor(color);
            // Before showing, showDialog also clears the firebasemessage extra from the activity's
            // intent.
            PushHelper.showDialog(this.activity, dialog);
        }
    }
}
