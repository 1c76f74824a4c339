/*
 * Runs a pending upgrade after this app's package is replaced. This happens only when the action
 * is MY_PACKAGE_REPLACED and both the device API level and the app's target SDK are at least 26.
 */
package com.calldorado.receivers.chain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.DeviceUtil;
import com.calldorado.util.UpgradeUtil;

public class OreoReplacedReceiver extends BroadcastReceiver
{
	public static final String TAG = OreoReplacedReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED) && Build.VERSION.SDK_INT >= 26 && DeviceUtil.getTargetSdkVersion(context) >= 26)
		{
			Logger.debug(TAG, "Running!");
			// Without the upgrade-pending flag the receiver only logs and does nothing else.
			if (CalldoradoApplication.getInstance(context.getApplicationContext()).getConfigs().getAdSettings().isUpgradePending())
			{
				UpgradeUtil.runUpgrade(context, TAG);
			}
		}
	}
}
