package com.calldorado.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.data.GoogleInfo;
import com.calldorado.data.SyncInfo;

/**
 * Brings the premium (ad-free) state the server reported for the user's Google purchase into the
 * session's sync info; started on PREMIUMUPDATE, on a GoogleInfo reply and at init while a sync is
 * pending.
 */
public class GoogleSyncService extends Service {

    private static final String TAG = "GoogleSyncService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Configs configs = CalldoradoApplication.getInstance(this).getConfigs();
        GoogleInfo info = configs.getClientConfig().getGoogleInfo();
        SyncInfo sync = new SyncInfo();
        sync.setStatus(info == null || info.getStatus() == null ? "0" : info.getStatus());
        configs.getSessionConfig().setSyncInfo(sync);
        Logger.debug(TAG, "premium sync status " + sync.getStatus());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
