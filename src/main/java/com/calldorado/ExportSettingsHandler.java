package com.calldorado;

import android.content.Context;
import android.content.Intent;

import ads.Logger;

import com.calldorado.configs.Configs;

/**
 * Hands the settings the server changed to the host app (a broadcast to its own package), when the
 * server's export-settings version changes.
 */
public class ExportSettingsHandler {

    public static final String ACTION_EXPORT_SETTINGS = "com.calldorado.android.intent.EXPORT_SETTINGS";

    private final Context context;

    ExportSettingsHandler(Context context) {
        this.context = context;
    }

    public void sendExportSettings(Configs configs) {
        Logger.debug("ExportSettingsHandler", "sendExportSettings v" + configs.getAdConfig().getExportSettingsVersion());
        Intent intent = new Intent(ACTION_EXPORT_SETTINGS);
        intent.setPackage(context.getPackageName());
        intent.putExtra("version", configs.getAdConfig().getExportSettingsVersion());
        intent.putExtra("aftercallEnabled", configs.getAftercallConfig().isAftercallEnabled());
        intent.putExtra("themeName", configs.getUiConfig().getThemeName());
        context.sendBroadcast(intent);
    }
}
