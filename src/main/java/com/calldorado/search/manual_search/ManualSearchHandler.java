package com.calldorado.search.manual_search;

import android.content.Context;

/**
 * Hands the reply of a search the user started by hand (in the overlay or on the after-call
 * screen) to the screen that is waiting for it.
 */
public class ManualSearchHandler {

    /** The screen waiting for a manual search's reply. */
    public interface ManualSearchListener {
        void onSearchSuccess(boolean fromWic);

        void onSearchError(String error);
    }

    private static ManualSearchHandler instance;
    private ManualSearchListener listener;

    public static synchronized ManualSearchHandler getInstance(Context context) {
        if (instance == null) {
            instance = new ManualSearchHandler();
        }
        return instance;
    }

    public void setListener(ManualSearchListener listener) {
        this.listener = listener;
    }

    public void onSearchSuccess(boolean fromWic) {
        if (listener != null) {
            listener.onSearchSuccess(fromWic);
        }
    }

    public void onSearchError(String error) {
        if (listener != null) {
            listener.onSearchError(error);
        }
    }
}
