/*
 * Shows a full-screen app-open ad over MainActivity each time it starts. This happens only for the
 * eleven listed SupportedApp values, and only while AppPreferences.isVivoPurchased() is false.
 * Activity callbacks keep currentActivity pointing at the last created or started activity, and
 * the process lifecycle's ON_START triggers a fresh load through onStart. The result of a load
 * arrives in loadCallback, which stores the ad and its load time, and isAdAvailable accepts that
 * ad for four hours. showAdIfAvailable presents the stored ad on currentActivity, and dismissal
 * clears it and calls loadAd for the next one.
 */
package com.peltemex.callrecorder.util.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.push.host.ActivityHost;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.repository.models.SupportedApp;
import com.peltemex.callrecorder.ui.activities.MainActivity;
import com.peltemex.callrecorder.util.AppPreferences;

import java.util.Date;

import timber.log.Timber;

/**
 * The constructor registers the instance both as an activity-lifecycle listener and as a
 * process-lifecycle observer, so one instance built with the App receives both kinds of event. The
 * ActivityHost methods expose the same tracked activity to push code.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks, ActivityHost {

    /**
     * Holds the ad from the last successful load. It is null until then, and it is set back to
     * null after the ad is dismissed.
     */
    private AppOpenAd loadedAd = null;

    /**
     * Stays null unless the constructor's eligibility check passes. Every AppOpenAd.load call in
     * this class passes this callback.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback = null;
    private AdRequest adRequest;

    /**
     * loadAd sets this before a request and either load callback clears it, so loadAd will not
     * start a second request while one is pending.
     */
    private boolean isLoading = false;
    /**
     * True from onAdShowedFullScreenContent until dismissal, which keeps showAdIfAvailable from
     * presenting again in the meantime.
     */
    private boolean isShowing = false;
    /**
     * Wall-clock time of the last successful load in epoch milliseconds. It stays 0 before any
     * load, which is harmless because isAdAvailable tests loadedAd for null before the freshness
     * check.
     */
    private long loadTimeMillis = 0;
    private final App app;
    /**
     * The last activity passed to onActivityCreated or onActivityStarted. It is cleared only when
     * that same activity is destroyed.
     */
    private Activity currentActivity;

    public AppOpenManager(App app){
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Preferences are initialized before the purchase checks below read them.
        AppPreferences.init(app);
        // Because && binds tighter than ||, this is true only when the supported app is one of the
        // eleven listed values and isVivoPurchased() is false. For example, TELEGRAM without a
        // purchase passes, while any value with a purchase fails and leaves loadCallback null.
        if (App.getSupportedApp() == SupportedApp.SKYPE && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.MESSENGER && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.FULL && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.ZOOM && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.WHATSAPP && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.TELEGRAM && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.OPPO && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.REDMI && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.SIGNAL && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.VIVO && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.REALME && !AppPreferences.isVivoPurchased()) {
            this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    Timber.tag("AppOpenManager").d("onAdLoaded: %s", ad);
                    loadedAd = ad;
                    AppOpenManager.this.isLoading = false;

                    // Recorded only on success, and isLoadedAdFresh measures the four-hour window
                    // from this moment.
                    loadTimeMillis = new Date().getTime();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Timber.tag("AppOpenManager").d("onAdFailedToLoad: %s", loadAdError);
                    // Clearing the flag lets a later loadAd or showAdIfAvailable call start a new
                    // request.
                    AppOpenManager.this.isLoading = false;
                }
            };
        }
    }


    private AdRequest createAdRequest() {
        // Each load builds a new default request rather than reusing the stored one.
        return new AdRequest.Builder().build();
    }


    // A loaded ad is considered usable for four hours.
    private boolean isLoadedAdFresh() {
        // 4 × 60 × 60 × 1000 = 14,400,000 ms. The comparison is strict, so an ad loaded 3 h 59 min
        // ago passes and one loaded exactly 4 h ago fails.
        long HOUR_IN_MILLIS = 4 * 60 * 60 * 1000L;
        return new Date().getTime() - loadTimeMillis < HOUR_IN_MILLIS;
    }


    public void loadAd() {
        // Skips when a fresh ad is already held or a request is still pending, so repeated calls
        // do not stack requests.
        if (!isAdAvailable() && !isLoading) {
            isLoading = true;
            adRequest = createAdRequest();
            // Each branch pairs one SupportedApp value with its own ad unit ID. Any other value,
            // or a recorded purchase, falls through and loads nothing.
            if (App.getSupportedApp() == SupportedApp.SKYPE && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_SKYPE_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.MESSENGER && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_MESSENGER_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.FULL && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_FULL_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.ZOOM && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_ZOOM_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.WHATSAPP && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_WHATSAPP_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.TELEGRAM && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_TELEGRAM_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.OPPO && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_OPPO_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.REDMI && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_REDMI_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.SIGNAL && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_SIGNAL_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.VIVO && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_VIVO_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } else if (App.getSupportedApp() == SupportedApp.REALME && !AppPreferences.isVivoPurchased()) {
                AppOpenAd.load(app, "YOUR_REALME_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }
    }

    /**
     * The activity last created or started, which push banners are shown over.
     */
    @Override
    public Activity getActivity() {
        return currentActivity;
    }

    @Override
    public Class<?> getActivityClass() {
        // Returns null when no activity is current, for example after the tracked one was
        // destroyed.
        return currentActivity != null ? currentActivity.getClass() : null;
    }

    public boolean isAdAvailable() {
        // loadedAd is tested first, so the freshness check only runs when an ad is held.
        return loadedAd != null && isLoadedAdFresh();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Tracking from creation gives getActivity a value before the activity reaches its start
        // callback.
        this.currentActivity = activity;
        Timber.tag("AppOpenManager").d("onActivityCreated: %s", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only when the destroyed activity is still the current one.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
        Timber.tag("AppOpenManager").d("onActivityDestroyed: %s", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.tag("AppOpenManager").d("onActivityPaused: %s", activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.tag("AppOpenManager").d("onActivityResumed: %s", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.tag("AppOpenManager").d("onActivitySaveInstanceState: %s", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set before the check below so showAdIfAvailable presents on the activity that is
        // starting now.
        this.currentActivity = activity;
        if (App.getSupportedApp() == SupportedApp.SKYPE && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.MESSENGER && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.FULL && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.ZOOM && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.WHATSAPP && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.TELEGRAM && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.OPPO && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.REDMI && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.SIGNAL && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.VIVO && !AppPreferences.isVivoPurchased() || App.getSupportedApp() == SupportedApp.REALME && !AppPreferences.isVivoPurchased()) {
            // Only MainActivity triggers the ad. Starting any other activity still updates
            // currentActivity but neither shows nor loads anything.
            if (currentActivity instanceof MainActivity) {
                showAdIfAvailable();
            }
        }
        Timber.tag("AppOpenManager").d("onActivityStarted: %s", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.tag("AppOpenManager").d("onActivityStopped: %s", activity);
    }

    /**
     * Runs when the whole process moves to the foreground, not once per activity. It builds a new
     * request and loads the matching unit without consulting isLoading or isAdAvailable, and it
     * does not set isLoading.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        adRequest = createAdRequest();
        if (App.getSupportedApp() == SupportedApp.SKYPE && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_SKYPE_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.MESSENGER && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_MESSENGER_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.FULL && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_FULL_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.ZOOM && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_ZOOM_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.WHATSAPP && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_WHATSAPP_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.TELEGRAM && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_TELEGRAM_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.OPPO && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_OPPO_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.REDMI && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_REDMI_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.SIGNAL && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_SIGNAL_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.VIVO && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_VIVO_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    } else if (App.getSupportedApp() == SupportedApp.REALME && !AppPreferences.isVivoPurchased()) {
        AppOpenAd.load(app, "YOUR_REALME_APP_OPEN_AD_UNIT_ID", adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    }

    public void showAdIfAvailable() {
        // isShowing blocks a second presentation while one is on screen. When no fresh ad is held,
        // the else branch requests one, so a later start of MainActivity can show it.
        if (!isShowing && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad first makes isAdAvailable false, which loadAd requires
                    // before it will request a replacement.
                    loadedAd = null;
                    isShowing = false;
                    loadAd();

                    Timber.tag("AppOpenManager").d("onAdDismissedFullScreenContent: ");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {

                    Timber.tag("AppOpenManager").d("onAdFailedToShowFullScreenContent: %s", adError.getMessage());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Set only once the SDK confirms display, not at the show() call.
                    isShowing = true;

                    Timber.tag("AppOpenManager").d("onAdShowedFullScreenContent: ");
                }

            };

            // The callback is attached before show() so that display and dismissal events reach
            // it.
            loadedAd.setFullScreenContentCallback(fullScreenContentCallback);
            loadedAd.show(currentActivity);

        } else {
            loadAd();
        }
    }
}
