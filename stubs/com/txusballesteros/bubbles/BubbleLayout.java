// Small replacement of Bubbles for Android (com.txusballesteros:bubbles, not served): the floating
// bubble view, a FrameLayout that reports taps and its removal to the app's listeners.
package com.txusballesteros.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private OnBubbleRemoveListener removeListener;
    private boolean shouldStickToWall = true;

    public interface OnBubbleRemoveListener {
        void onBubbleRemoved(BubbleLayout bubble);
    }

    public interface OnBubbleClickListener {
        void onBubbleClick(BubbleLayout bubble);
    }

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBubbleRemoveListener(OnBubbleRemoveListener listener) {
        this.removeListener = listener;
    }

    public void setOnBubbleClickListener(final OnBubbleClickListener listener) {
        setOnClickListener(v -> listener.onBubbleClick(BubbleLayout.this));
    }

    public void setShouldStickToWall(boolean shouldStick) {
        this.shouldStickToWall = shouldStick;
    }

    public boolean shouldStickToWall() {
        return shouldStickToWall;
    }

    void notifyBubbleRemoved() {
        if (removeListener != null) {
            removeListener.onBubbleRemoved(this);
        }
    }
}
