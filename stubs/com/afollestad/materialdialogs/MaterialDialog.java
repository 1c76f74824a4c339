// Small replacement of material-dialogs' MaterialDialog (com.afollestad.material-dialogs:core 0.9.x):
// the served AAR is built on the old support libraries (android.support.*), which are not served.
// It holds what the push banner uses: a custom view, wrapped in a ScrollView on request, a
// background colour, and one positive button (id android.R.id.button1) with its text, colour and
// callback; like the library's default autoDismiss, the dialog closes after the callback.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MaterialDialog extends Dialog {

    private final View customView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.backgroundColor);

        customView = builder.customViewRes != 0
                ? LayoutInflater.from(context).inflate(builder.customViewRes, root, false) : null;
        if (customView != null && builder.wrapInScrollView) {
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(customView);
            root.addView(scrollView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (customView != null) {
            root.addView(customView);
        }

        if (builder.positiveText != null) {
            Button positive = new Button(context);
            positive.setId(android.R.id.button1);
            positive.setText(builder.positiveText);
            positive.setTextColor(builder.positiveColor);
            positive.setBackgroundColor(Color.TRANSPARENT);
            positive.setOnClickListener(v -> {
                if (builder.onPositive != null) {
                    builder.onPositive.onClick(this, DialogAction.POSITIVE);
                }
                if (isShowing()) {
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END;
            root.addView(positive, params);
        }
        setContentView(root);
    }

    public final View getCustomView() {
        return customView;
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected int customViewRes;
        protected boolean wrapInScrollView;
        protected int backgroundColor = Color.WHITE;
        protected int positiveColor = Color.BLACK;
        protected CharSequence positiveText;
        protected SingleButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder positiveText(CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
