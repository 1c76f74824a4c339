package com.calldorado.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.services.CalldoradoCommunicationService;

/**
 * Requests to the SDK server are "upgrades" of the client's state: a bundle naming what asks (the
 * request type: "search", "spam-add", "review", "contact-manual", or a reason for the config
 * handshake) is handed to CalldoradoCommunicationService.
 */
public class UpgradeUtil {

    private static final String TAG = "UpgradeUtil";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    public static Bundle createUpgradeBundle(Context context, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putLong("time", System.currentTimeMillis());
        return bundle;
    }

    /** Sends the config handshake (or the request named by from) to the server. */
    public static void applyUpgradeFor(Context context, String from) {
        Logger.debug(TAG, "applyUpgradeFor " + from);
        Intent work = new Intent();
        work.putExtras(createUpgradeBundle(context, from));
        CalldoradoCommunicationService.enqueueWork(context, work, from);
    }

    public static void applyUpgradeForIntent(Context context, Intent intent) {
        String from = intent == null ? null : intent.getStringExtra("from");
        if (from == null) {
            from = intent == null || intent.getAction() == null ? "unknown" : intent.getAction();
        }
        applyUpgradeFor(context, from);
    }

    public static void runUpgrade(Context context) {
        runUpgrade(context, TAG);
    }

    /** The app was updated: the pending mark is cleared and the server is told. */
    public static void runUpgrade(Context context, String tag) {
        Logger.debug(TAG, "runUpgrade from " + tag);
        CalldoradoApplication.getInstance(context).getConfigs().getAdSettings().setUpgradePending(false);
        applyUpgradeFor(context, "update");
    }

    /** Tells the server about an install or update. */
    public static void reportUpgrade(Context context, String type) {
        applyUpgradeFor(context, type);
    }

    /** Marks an update when the app's version changed since the last check, and runs it. */
    public static void checkForUpgrade(Context context, String tag) {
        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
        int version = versionCode(context);
        android.content.SharedPreferences prefs = context.getSharedPreferences("cdo_upgrade", Context.MODE_PRIVATE);
        int stored = prefs.getInt("versionCode", -1);
        if (stored != -1 && stored != version) {
            configs.getClientConfig().setInstallType("update");
            configs.getAdSettings().setUpgradePending(true);
        }
        prefs.edit().putInt("versionCode", version).apply();
        if (configs.getAdSettings().isUpgradePending()) {
            runUpgrade(context, tag);
        }
    }

    /** Once a day the config is asked for again. */
    public static void handleDailyAlarm(Context context, String tag) {
        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
        if (System.currentTimeMillis() - configs.getClientConfig().getLastConfigUpdate() > DAY_MS) {
            applyUpgradeFor(context, tag);
        }
    }

    /** Back on a network after failed requests: the config is asked for again. */
    public static void handleWifiConnected(Context context, String tag) {
        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
        if (configs.getClientConfig().getCommunicationErrors() > 0 || configs.getClientConfig().isNoNetworkPending()) {
            applyUpgradeFor(context, tag);
        }
    }

    private static int versionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return (int) info.getLongVersionCode();
            }
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
