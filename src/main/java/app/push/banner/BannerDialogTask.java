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

import f.a.a.f_2;

import app.push.DialogViewIds;
import app.push.ResIds;
import app.push.ViewIds;

/**
 * Builds and shows the banner dialog on the UI thread. The type decides the button label and the
 * click action.
 */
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
        f_2 dialog = null;
        // equalsIgnoreCase throws if type is null; callers pass "" when the type is absent.
        if (this.type.equalsIgnoreCase("googleplay")) {
            String text = "GET NOW";
            // An empty or null button text falls back to the label for this type.
            if (!TextUtils.isEmpty(this.buttonText)) {
                text = this.buttonText;
            }
            final f_2.d_2 builder = new f_2.d_2(this.activity);
            builder.d(ViewIds.bannerView, true);
            builder.a(Color.WHITE);
            builder.h(this.activity.getResources().getColor(ResIds.accentColor));
            builder.j(text);
            builder.g(new MarketDialogListener(this));
            dialog = builder.b();
        }
        else if (this.type.equalsIgnoreCase("weblink")) {
            String text2 = "VISIT NOW";
            if (!TextUtils.isEmpty(this.buttonText)) {
                text2 = this.buttonText;
            }
            final f_2.d_2 builder = new f_2.d_2(this.activity);
            builder.d(ViewIds.bannerView, true);
            builder.a(Color.WHITE);
            builder.h(this.activity.getResources().getColor(ResIds.accentColor));
            builder.j(text2);
            builder.g(new WebDialogListener(this));
            dialog = builder.b();
        }
        else if (this.type.equalsIgnoreCase("message")) {
            // Despite the "DISMISS" label, the click still tries to open the link.
            String text3 = "DISMISS";
            if (!TextUtils.isEmpty(this.buttonText)) {
                text3 = this.buttonText;
            }
            final f_2.d_2 builder = new f_2.d_2(this.activity);
            builder.d(ViewIds.bannerView, true);
            builder.a(Color.WHITE);
            builder.h(this.activity.getResources().getColor(ResIds.accentColor));
            builder.j(text3);
            builder.g(new OpenLinkListener(this));
            dialog = builder.b();
        }
        else if (this.type.equalsIgnoreCase("rateapp")) {
            String text4 = "RATE NOW";
            if (!TextUtils.isEmpty(this.buttonText)) {
                text4 = this.buttonText;
            }
            final f_2.d_2 builder = new f_2.d_2(this.activity);
            builder.a(Color.WHITE);
            builder.h(this.activity.getResources().getColor(ResIds.accentColor));
            builder.d(ViewIds.bannerView, true);
            builder.j(text4);
            builder.g(new RateDialogListener(this));
            dialog = builder.b();
        }
        // No dialog is built for an unrecognised type, and nothing is shown.
        if (dialog != null) {
            final View view = dialog.h();
            if (view != null) {
                // Padding is cleared on the custom view and its parent so the image can fill the
                // dialog edge to edge.
                view.setPadding(0, 0, 0, 0);
                final ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).setPadding(0, 0, 0, 0);
                }
            }

            // These lookups assume the custom view layout contains all four ids; a missing one
            // causes a NullPointerException below.
            final AspectRatioLayout aspectRatioLayout = (AspectRatioLayout) dialog.findViewById(DialogViewIds.imageLayout);
            final ImageView imageView = (ImageView) dialog.findViewById(DialogViewIds.imageView);


            // With no bitmap the image container is hidden, so no empty space is left for it.
            if (this.bitmap != null) {
                aspectRatioLayout.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(this.bitmap);
            } else {
                aspectRatioLayout.setVisibility(View.GONE);
            }

            final TextView textView = (TextView) dialog.findViewById(DialogViewIds.titleView);
            final TextView textView2 = (TextView) dialog.findViewById(DialogViewIds.messageView);
            // The colour resource id is named dialogLayout but is read here as the text colour.
            final int color = this.activity.getResources().getColor(ResIds.dialogLayout);
            textView.setText((CharSequence)this.title);
            textView2.setText((CharSequence)this.message);
            textView.setTextColor(color);
            textView2.setTextColor(color);
            PushHelper.showDialog(this.activity, dialog);
        }
    }
}
