package com.calldorado.ad;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;

import ads.AdLoadListener;
import ads.AdMobBiddingNativeLoader;
import ads.AdQueue;
import ads.DfpBannerLoader;
import ads.Logger;
import ads.MoPubBiddingBannerLoader;
import ads.MoPubBiddingNativeLoader;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.configs.Configs;
import com.calldorado.util.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the after-call ad: runs the server's waterfall (AdConfig's ad provider setting) one loader
 * at a time until one fills, puts the result into the ad queue and tells the listeners. Started
 * with IntentBuilder's intent and ACTION_LOAD.
 */
public class AdLoadingService extends Service {
    public static final String ACTION_LOAD = "com.calldorado.ad.action.LOAD";
    private static final String TAG = "AdLoadingService";

    private static final AdQueue adQueue = new AdQueue();
    private static final List<AdLoadListener> listeners = new ArrayList<>();
    private boolean loading;

    public static AdQueue getAdQueue() {
        return adQueue;
    }

    public static void addListener(AdLoadListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(AdLoadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Puts an ad into the slot: a queued one at once, else one loaded now; the slot stays hidden
     * until an ad fills it.
     */
    public static void fillSlot(Context context, final ViewGroup slot) {
        slot.setVisibility(View.GONE);
        AdResultSet queued = adQueue.consumeAd(context);
        if (queued != null && queued.isReady()) {
            show(slot, queued);
            return;
        }
        addListener(new AdLoadListener() {
            @Override
            public void onAdLoadingFinished(AdResultSet adResultSet) {
                removeListener(this);
                if (adResultSet.isReady() && adQueue.remove(adResultSet)) {
                    show(slot, adResultSet);
                }
            }
        });
        context.startService(new IntentBuilder(context).setAction(ACTION_LOAD).build());
    }

    private static void show(ViewGroup slot, AdResultSet adResultSet) {
        View adView = adResultSet.getLoader().getContainer();
        if (adView == null) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        slot.removeAllViews();
        slot.addView(adView);
        slot.setVisibility(View.VISIBLE);
    }

    /** The loader for a waterfall entry's provider, or null for a provider the SDK has none for. */
    static AdLoader2 createLoader(Context context, AdProfileModel profile) {
        String provider = profile.getProvider();
        if (AdProfileModel.DFP_NATIVE.equals(provider)) {
            return new AdMobBiddingNativeLoader(context, profile);
        } else if (AdProfileModel.DFP_BANNER.equals(provider)) {
            return new DfpBannerLoader(context, profile);
        } else if (AdProfileModel.MOPUB_NATIVE.equals(provider)) {
            return new MoPubBiddingNativeLoader(context, profile);
        } else if (AdProfileModel.MOPUB_BANNER.equals(provider)) {
            return new MoPubBiddingBannerLoader(context, profile);
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_LOAD.equals(intent.getAction()) && !loading) {
            Configs configs = CalldoradoApplication.getInstance(this).getConfigs();
            adQueue.applyConfigs(configs);
            List<AdProfileModel> waterfall = AdProfileModel.listFromJson(configs.getAdConfig().getAdProvider());
            if (waterfall.isEmpty()) {
                Logger.log(TAG, "no ad waterfall configured");
                stopSelf();
            } else {
                loading = true;
                load(waterfall, 0);
            }
        }
        return START_NOT_STICKY;
    }

    /** Tries the entry at index; a failure moves on to the next one, the last failure ends the run unfilled. */
    private void load(final List<AdProfileModel> waterfall, final int index) {
        final AdProfileModel profile = waterfall.get(index);
        final AdLoader2 loader = profile.isValid() ? createLoader(getApplicationContext(), profile) : null;
        if (loader == null) {
            Logger.log(TAG, "skipping waterfall entry" + profile.getDebugInfo());
            next(waterfall, index, null, profile);
            return;
        }
        loader.setCallback(new AdLoader2.Callback() {
            private boolean done;

            @Override
            public void onLoad() {
                if (!done) {
                    done = true;
                    finish(new AdResultSet(loader, profile, true));
                }
            }

            @Override
            public void onFail(String reason) {
                if (!done) {
                    done = true;
                    Logger.log(TAG, "no ad from" + profile.getDebugInfo() + ": " + reason);
                    next(waterfall, index, loader, profile);
                }
            }
        });
        loader.requestAd(getApplicationContext());
    }

    private void next(List<AdProfileModel> waterfall, int index, AdLoader2 failed, AdProfileModel profile) {
        if (index + 1 < waterfall.size()) {
            if (failed != null) {
                failed.destroy();
            }
            load(waterfall, index + 1);
        } else {
            finish(new AdResultSet(failed, profile, false));
        }
    }

    private void finish(AdResultSet result) {
        loading = false;
        adQueue.addAd(this, result);
        for (AdLoadListener listener : new ArrayList<>(listeners)) {
            listener.onAdLoadingFinished(result);
        }
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
