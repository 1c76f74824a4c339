/*
 * Logs the device's Firebase instance token whenever this broadcast arrives: once right away
 * through getToken, then again when the asynchronous getInstanceId task completes successfully.
 * The token is not stored or returned and only reaches the debug log.
 */
package com.calldorado.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.Logger;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseTokenReceiver extends BroadcastReceiver
{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Logger.debug("FirebaseTokenReceiver","onReceive: ");


		try
		{
			Logger.debug("FirebaseTokenId",FirebaseInstanceId.getInstance().getToken());

			// The listener runs later, so the surrounding try does not catch anything thrown
			// inside it. An unsuccessful task is skipped without logging.
			FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(task ->
                    {
                        if (task.isSuccessful())
                        {
                            Logger.debug("FirebaseTokenId",task.getResult().getToken());
                        }
                    });
		}
		catch(Exception e)
		{
			// Token lookup errors are ignored
		}
	}


}
