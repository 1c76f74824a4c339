package com.calldorado.ui.wic;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.search.Search;
import com.calldorado.ui.WicLayout;

/**
 * The in-call overlay ("WIC"): a window over the call screen with the caller's number and, once
 * the search is ready, the name. Shown when a call rings or starts, removed when it ends.
 */
public class WICController implements Search.SearchReadyListener {

    private static final String TAG = "WICController";

    private final Context context;
    private WicLayout wicLayout;
    private boolean aftercallStarting;
    private boolean pausedForSms;

    public WICController(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isWicActive() {
        return wicLayout != null;
    }

    /** Shows the overlay for the current call (needs the permission to draw over other apps). */
    public void showWic(Context context) {
        if (wicLayout != null) {
            return;
        }
        if (!Settings.canDrawOverlays(context)) {
            Logger.d(TAG, "showWic: no overlay permission");
            return;
        }
        CalldoradoApplication app = CalldoradoApplication.getInstance(context);
        aftercallStarting = false;
        pausedForSms = false;
        wicLayout = new WicLayout(this.context, app.getPhoneStateData().getPhoneNumber());
        wicLayout.setSearch(app.getConfigs().getClientConfig().getSearch());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        try {
            windowManager().addView(wicLayout, params);
            Search.addSearchReadyListener(this);
            Logger.d(TAG, "showWic: shown");
        } catch (Exception e) {
            Logger.d(TAG, "showWic: " + e.getMessage());
            wicLayout = null;
        }
    }

    /** Removes the overlay; kept while the user writes a quick SMS after the call. */
    public void destroyWic(boolean force, String reason) {
        Logger.d(TAG, "destroyWic from " + reason);
        if (wicLayout == null || (pausedForSms && !force)) {
            return;
        }
        Search.removeSearchReadyListener(this);
        try {
            windowManager().removeView(wicLayout);
        } catch (Exception e) {
            Logger.d(TAG, "destroyWic: " + e.getMessage());
        }
        wicLayout = null;
    }

    /** The call ended while the user is sending an SMS from the overlay: the overlay stays. */
    public void pauseForSms() {
        pausedForSms = true;
    }

    public void setAftercallStarting(boolean aftercallStarting) {
        this.aftercallStarting = aftercallStarting;
    }

    /** The call's search result is stored: the overlay shows the name. */
    @Override
    public void onSearchReady(Context context) {
        final Search search = CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getSearch();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (wicLayout != null) {
                wicLayout.setSearch(search);
            }
        });
    }

    private WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
