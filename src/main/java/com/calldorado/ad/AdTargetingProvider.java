package com.calldorado.ad;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.permissions.PermissionHelper;

/**
 * What an ad request is targeted with: keywords from the server's config (campaign and ad zones,
 * refreshed by update after each config) and the device's last known coarse location when the
 * user allowed location.
 */
public class AdTargetingProvider {

    private static final String PREFS = "cdo_ad_targeting";

    public static void update(Context context) {
        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
        StringBuilder keywords = new StringBuilder();
        if (configs.getAdConfig().getCampaignId() != null) {
            keywords.append(configs.getAdConfig().getCampaignId());
        }
        if (configs.getAdConfig().getAdZones() != null) {
            if (keywords.length() > 0) {
                keywords.append(',');
            }
            keywords.append(configs.getAdConfig().getAdZones());
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("keywords", keywords.toString()).apply();
    }

    public static String getKeywords(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("keywords", "");
    }

    public static Location getLocation(Context context) {
        if (!CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().isLocationEnabled()
                || !PermissionHelper.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return lm == null ? null : lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
