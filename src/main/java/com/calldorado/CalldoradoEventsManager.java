package com.calldorado;

import android.content.Context;

import ads.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the host app's listeners when the SDK finished loading (first handshake) or failed to
 * reach its server.
 */
public class CalldoradoEventsManager {

    public interface CalldoradoEventCallback {
        void onLoadingFinished();

        void onLoadingError(String error);
    }

    private static final CalldoradoEventsManager INSTANCE = new CalldoradoEventsManager();
    private final List<CalldoradoEventCallback> callbacks = new ArrayList<>();

    public static CalldoradoEventsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addCallback(CalldoradoEventCallback callback) {
        callbacks.add(callback);
    }

    public synchronized void removeCallback(CalldoradoEventCallback callback) {
        callbacks.remove(callback);
    }

    public synchronized void onLoadingFinished(Context context) {
        Logger.debug("CalldoradoEventsManager", "loading finished");
        for (CalldoradoEventCallback callback : new ArrayList<>(callbacks)) {
            callback.onLoadingFinished();
        }
    }

    public synchronized void onLoadingError(String error, Context context) {
        Logger.debug("CalldoradoEventsManager", "loading error " + error);
        for (CalldoradoEventCallback callback : new ArrayList<>(callbacks)) {
            callback.onLoadingError(error);
        }
    }
}
