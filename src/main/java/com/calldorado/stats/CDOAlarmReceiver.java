/*
 * Handles a periodic alarm broadcast. It records a daily-init stat and runs the daily upgrade
 * hook. Then, for each of the two partners tu and p3, it sends DAU stats when that partner is
 * enabled and its required permissions are among the saved permissions. Each partner block also
 * sends a location stat when coarse location is granted and a consent stat when consent was given.
 * The run ends by storing the current time as the last-run timestamp in the default shared
 * preferences.
 */
package com.calldorado.stats;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.preference.PreferenceManager;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ConfigsAdSettings;
import com.calldorado.configs.PermissionConfig;
import com.calldorado.configs.ServerConfig;
import com.calldorado.permissions.PermissionHelper;
import com.calldorado.util.PermissionsUtil;
import com.calldorado.util.UpgradeUtil;
import com.qualityinfo.InsightCore;

import java.util.Calendar;

public class CDOAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Localizing configurations
		ConfigsAdSettings settings = CalldoradoApplication.getInstance(context).getConfigs().getAdSettings();
		PermissionConfig permissionConfig = CalldoradoApplication.getInstance(context).getConfigs().getPermissionConfig();
		ServerConfig serverConfig = CalldoradoApplication.getInstance(context).getConfigs().getServerConfig();

		// Daily init stat
		StatsReceiver.sendStat(context, "daily_init_data", null);

		// Runs unconditionally before the partner checks, so the upgrade handling happens on every
		// alarm whatever the partner settings are.
		UpgradeUtil.handleDailyAlarm(context, "CDOAlarmReceiver");
		
		// Partner "tu" DAU stats, if enabled and its permissions are saved
		if (permissionConfig.isPartnerTuEnabled() && PermissionsUtil.hasPermissions(permissionConfig.getSavedPermissions(),
				permissionConfig.getPartnerTuPermissions()) && Build.
				VERSION.SDK_INT >= 17) {
			
			// The tu block needs API level 17 or higher on top of the enable flag and saved
			// permissions, while the p3 block has no API check but also requires InsightCore to be
			// initialized.
			Logger.debug("CDOAlarmReceiver", "onReceive: tut dau");
			StatsReceiver.sendStat(context, "daily_init_data_partner_tu", null);
			// The location and consent stats are independent of each other, so a device can send
			// either, both or neither alongside the base partner stat.
			if (PermissionHelper.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
				StatsReceiver.sendStat(context, "dau_tu_location", null);
			}
			if (settings.isConsentGiven()) {
				StatsReceiver.sendStat(context, "dau_tu_consent", null);
			}
		}
		
		
		// Partner "p3" DAU stats, if enabled and its permissions are saved
		if (InsightCore.isInitialized() && serverConfig.isPartnerP3Enabled() &&
				PermissionsUtil.hasPermissions(permissionConfig.getSavedPermissions(), permissionConfig.getPartnerP3Permissions())) {
			
			
			Logger.debug("CDOAlarmReceiver", "onReceive: umlaut dau");
			StatsReceiver.sendStat(context, "daily_init_data_partner_p3", null);
			if (PermissionHelper.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
				StatsReceiver.sendStat(context, "dau_p3_location", null);
			}
			if (settings.isConsentGiven()) {
				StatsReceiver.sendStat(context, "dau_p3_consent", null);
			}
			
		}


		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Editor editor = prefs.edit();
		
		// apply() writes asynchronously, so the timestamp may not be on disk yet when onReceive
		// returns. The stored value is wall-clock milliseconds.
		editor.putLong("cdo_timestamp_of_last_run", Calendar.getInstance().getTimeInMillis()).apply();
		Logger.debug("CDOAlarmReceiver", "onReceive: ");
    }

}
