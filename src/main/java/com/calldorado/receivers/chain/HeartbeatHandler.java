/*
 * Records a heartbeat for a client package. On a matching action it looks up the package named by
 * the clid extra in the stored package bundle, stamps it with the current time and hands the
 * bundle back to the package config; other actions are forwarded down the chain.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;

import ads.AppPackage;
import ads.Logger;
import ads.PackageBundle;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

public class HeartbeatHandler extends IntentHandler {

    private static final String TAG = "m6M";

    public HeartbeatHandler(Context context) {
        super(context);
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (!intent.getAction().equals("com.calldorado.android.intent.HEARTBEAT")) {
            if (nextHandler != null) {
                nextHandler.handleIntent(intent);
            }
            return;
        }
        Logger.debug(TAG, " processing intent ...");
        currentIntent = intent;
        String packageName = intent.getStringExtra("clid");
        // A missing clid, a missing bundle or an unknown package all end the call silently.
        if (packageName == null) {
            return;
        }

        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
        PackageBundle bundles = configs.getPackageConfig().getPackageBundle();
        if (bundles != null) {
            AppPackage appPackage = bundles.findPackage(packageName);
            if (appPackage != null) {
                Logger.info(TAG, "updating timestamp for clid = " + packageName);
                appPackage.setTimestamp(System.currentTimeMillis());
                // Hands the modified bundle back to the package config after the timestamp change
                // on the found entry.
                configs.getPackageConfig().setPackageBundle(bundles);

            }
        }
    }
}
