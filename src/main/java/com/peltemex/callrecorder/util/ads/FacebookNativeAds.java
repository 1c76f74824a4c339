/*
 * Holds Audience Network native ad managers for three screens, keyed by small integers, and starts
 * the SDK when needed. Instances come only from create: the constructor fills the map unless
 * AppPreferences.isVivoPurchased() is true. create then initializes the SDK with the new instance
 * as its init listener. Callers fetch a manager by key through getAdsManager.
 */
package com.peltemex.callrecorder.util.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.NativeAdsManager;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.vivocallrecorder.R;

import java.util.HashMap;

public class FacebookNativeAds implements AudienceNetworkAds.InitListener {

    /**
     * Keys are 0 for the home screen (5 ads), 1 for the detail screen (1 ad) and 2 for the menu
     * screen (1 ad). The map stays empty when a purchase is recorded.
     */
    private HashMap<Integer, NativeAdsManager> managers = new HashMap<>();
    private final Context context;

    private FacebookNativeAds(Context context) {
        this.context = context;
        // With a purchase no managers are built, so getAdsManager returns null for every index.
        if (!AppPreferences.isVivoPurchased()){
            createManagers();
        }
    }

    public static FacebookNativeAds create(Context context) {
        FacebookNativeAds app = new FacebookNativeAds(context);
        // When the SDK already reports itself initialized, this instance is never registered as
        // init listener, so its onInitialized is not called.
        if (!AudienceNetworkAds.isInitialized(context)) {
            // This is the Audience Network library's own BuildConfig flag, not the app's.
            if (BuildConfig.DEBUG) {
                AdSettings.turnOnSDKDebugger(context);
            }
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(app)
                    .initialize();
        }
        return app;
    }

    public NativeAdsManager getAdsManager(int index) {
        // Returns null for any key other than 0, 1 or 2.
        return managers.get(index);
    }

    /**
     * Calling this again builds new managers and replaces the entries stored under the same keys.
     */
    public void createManagers() {
        final NativeAdsManager menuScreen = new NativeAdsManager(context, context.getResources().getString(R.string.menu_screen_ad_id), 1);
        menuScreen.loadAds();
        menuScreen.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                Log.e("FbAds", "menuScreenAds ads Loaded");
            }

            @Override
            public void onAdError(AdError adError) {
                Log.e("FbAds", "menuScreenAds ads onError , " + adError.getErrorMessage());
            }
        });

        managers.put(2, menuScreen);

        final NativeAdsManager detailScreen = new NativeAdsManager(context, context.getResources().getString(R.string.details_screen_ad_id), 1);
        detailScreen.loadAds();
        detailScreen.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                Log.e("FbAds", "detailScreenAds ads Loaded");
            }

            @Override
            public void onAdError(AdError adError) {
                Log.e("FbAds", "detailScreenAds ads onError , " + adError.getErrorMessage());
            }
        });

        managers.put(1, detailScreen);

        // The home screen manager asks for five ads, while the other two ask for one each.
        final NativeAdsManager homeScreen = new NativeAdsManager(context, context.getResources().getString(R.string.home_screen_ad_id), 5);
        homeScreen.loadAds();
        homeScreen.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                Log.e("FbAds", "homeScreenAds ads Loaded");
            }

            @Override
            public void onAdError(AdError adError) {
                Log.e("FbAds", "homeScreenAds ads onError , " + adError.getErrorMessage());
            }
        });

        managers.put(0, homeScreen);
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
