/*
 * Listens for connectivity-change broadcasts. When the Wi-Fi network is connected, it requests a
 * stats dispatch with reason "Wifi 2" and runs the upgrade hook for a Wi-Fi connection.
 */
package com.calldorado.stats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ads.Logger;

import com.calldorado.util.UpgradeUtil;

/**
 * Dispatch event when wifi connection is established
 */

public class WifiReceiver extends BroadcastReceiver {
	private static final String TAG = WifiReceiver.class.getSimpleName();

	/**
	 * Treats a missing ConnectivityManager or missing Wi-Fi network info as not connected, rather
	 * than failing.
	 */
	private boolean isConnectedToWifi(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (connectivityManager != null) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            connected = wifiInfo != null && wifiInfo.isConnected();
        }

        Logger.debug(TAG, "connected2WiFi=" + connected);
        return connected;
    }

	@Override
	public void onReceive(Context context, Intent intent) {

		// Other actions are ignored. Every connectivity broadcast that arrives while Wi-Fi is
		// connected enqueues another dispatch, so repeated broadcasts can queue several
		// dispatches.
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			Logger.debug(TAG, "CONNECTIVITY_ACTION");
			if (isConnectedToWifi(context)) {
				Logger.debug(TAG,"isConnectedViaWifi");
				StatsCommunicationService.enqueueDispatchEvent(context,"Wifi 2");
                UpgradeUtil.handleWifiConnected(context, TAG);
			}
		}
	}
}
