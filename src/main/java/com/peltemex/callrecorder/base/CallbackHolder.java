package com.peltemex.callrecorder.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Presenter base: holds the attached view and runs work for it on the main thread while it is
 * attached.
 */
public class CallbackHolder<V> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile V callback;

    public void setCallback(V callback) {
        this.callback = callback;
    }

    public V getCallback() {
        return callback;
    }

    public void clearCallback() {
        callback = null;
    }

    /**
     * Posts the runnable to the main thread; it runs only if a view is still attached then.
     */
    public void postIfAttached(final Runnable runnable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    runnable.run();
                }
            }
        });
    }
}
