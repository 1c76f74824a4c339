package com.calldorado.ad;

import android.content.Context;
import android.view.ViewGroup;

import ads.Logger;

import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;

/**
 * Base of the SDK's ad loaders: one loader per waterfall entry (AdProfileModel). The ad flow sets
 * the callback and calls requestAd; the loader reports one result, a load or a failure, and then
 * hands its view out through getContainer.
 *
 * The loaders were written against two sets of names for the same hooks: callback.onLoad/onFail and
 * loadListener.onAdLoaded/onAdFailed, requestAd and initSdk, getContainer and getView, isAvailable and
 * isAdAvailable, destroy and destroyAfterDelay, report... and log.../track... . Each pair is one
 * thing here: the first name of a pair falls back to the second, which a loader may override instead.
 */
public abstract class AdLoader2 {
    private static final String TAG = "AdLoader2";

    /** What a load ends in; set by the ad flow before requestAd. */
    public interface Callback {
        void onLoad();

        void onFail(String reason);
    }

    /** The same result under the other names. */
    public interface LoadListener {
        void onAdLoaded();

        void onAdFailed(String reason);
    }

    private final Context context;
    private final AdProfileModel model;
    private Callback callback;
    private AdState.AdErrorType errorType;

    private final LoadListener loadListener = new LoadListener() {
        @Override
        public void onAdLoaded() {
            getCallback().onLoad();
        }

        @Override
        public void onAdFailed(String reason) {
            getCallback().onFail(reason);
        }
    };

    public AdLoader2(Context context, AdProfileModel model) {
        this.context = context;
        this.model = model;
    }

    public Context getContext() {
        return context;
    }

    public AdProfileModel getModel() {
        return model;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The callback set by the flow; a loader used on its own reports to the log only. */
    public Callback getCallback() {
        if (callback == null) {
            return new Callback() {
                @Override
                public void onLoad() {
                    Logger.log(TAG, "onLoad without a callback");
                }

                @Override
                public void onFail(String reason) {
                    Logger.log(TAG, "onFail without a callback: " + reason);
                }
            };
        }
        return callback;
    }

    public LoadListener getLoadListener() {
        return loadListener;
    }

    public void requestAd(Context context) {
        initSdk(context);
    }

    /** A loader that overrides neither requestAd nor initSdk cannot load anything. */
    public void initSdk(Context context) {
        getLoadListener().onAdFailed("No loader for " + (model == null ? null : model.getProvider()));
    }

    public ViewGroup getContainer() {
        return getView();
    }

    public ViewGroup getView() {
        return null;
    }

    public boolean isAvailable() {
        return isAdAvailable();
    }

    public boolean isAdAvailable() {
        return false;
    }

    public void destroy() {
        destroyAfterDelay();
    }

    public void destroyAfterDelay() {
    }

    public void setErrorType(AdState.AdErrorType errorType) {
        this.errorType = errorType;
    }

    /** Why the last load failed, or null. */
    public AdState.AdErrorType getErrorType() {
        return errorType;
    }

    /** Logs the ad event and records it as a stat of the ad unit. */
    public void reportEvent(Context context, String event, String adType, String adUnitId, String placement) {
        Logger.log(TAG, event + ": " + adType + ", unit " + adUnitId + ", placement " + placement);
        StatsReceiver.sendStat(context, event, adUnitId);
    }

    public void logEvent(Context context, String event, String adType, String adUnitId, String adId) {
        reportEvent(context, event, adType, adUnitId, adId);
    }

    public void reportClick(Context context, String adType, String adUnitId, String placement) {
        reportEvent(context, "ad_clicked", adType, adUnitId, placement);
    }

    public void logClickEvent(Context context, String adType, String adUnitId, String adId) {
        reportClick(context, adType, adUnitId, adId);
    }

    public void trackClick(Context context, String adType) {
        trackEvent(context, "ad_click_" + adType, model == null ? "" : model.getAdId());
    }

    public void recordClick(Context context, String adType) {
        trackClick(context, adType);
    }

    public void trackEvent(Context context, String event, String adId) {
        Logger.log(TAG, event + " for ad " + adId);
        StatsReceiver.sendStat(context, event, model == null ? null : model.getAdUnitId());
    }
}
