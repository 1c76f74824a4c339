// Small replacement of Bubbles for Android (com.txusballesteros:bubbles, not served): shows the app's
// bubbles as overlay windows through the WindowManager (the caller checks Settings.canDrawOverlays),
// and removes them on recycle().
package com.txusballesteros.bubbles;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class BubblesManager {
    private final Context context;
    private final int trashLayoutResourceId;
    private final OnInitializedCallback listener;
    private final List<BubbleLayout> bubbles = new ArrayList<>();

    private BubblesManager(Builder builder) {
        this.context = builder.context;
        this.trashLayoutResourceId = builder.trashLayoutResourceId;
        this.listener = builder.listener;
    }

    public void initialize() {
        if (listener != null) {
            listener.onInitialized();
        }
    }

    public void addBubble(BubbleLayout bubble, int x, int y) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        windowManager().addView(bubble, params);
        bubbles.add(bubble);
    }

    public void recycle() {
        for (BubbleLayout bubble : bubbles) {
            windowManager().removeView(bubble);
            bubble.notifyBubbleRemoved();
        }
        bubbles.clear();
    }

    private WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static class Builder {
        private final Context context;
        private int trashLayoutResourceId;
        private OnInitializedCallback listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTrashLayout(int trashLayoutResourceId) {
            this.trashLayoutResourceId = trashLayoutResourceId;
            return this;
        }

        public Builder setInitializationCallback(OnInitializedCallback listener) {
            this.listener = listener;
            return this;
        }

        public BubblesManager build() {
            return new BubblesManager(this);
        }
    }
}
