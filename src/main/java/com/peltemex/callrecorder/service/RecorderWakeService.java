package com.peltemex.callrecorder.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.peltemex.callrecorder.util.NotificationHelper;

import lib.logging.Logger;

/**
 * This is a short-lived foreground service that keeps the process awake briefly after being
 * started.
 */
public class RecorderWakeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Entering the foreground right away in onCreate avoids the system stopping a service
        // started in the foreground.
        startForeground(1, NotificationHelper.buildNotification(this, 0, 0));

        // Stop the service again shortly after it was woken up
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopSelf();
            }
        }, 5000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.tag("WakeUp").info("Recorder wakeup. Waiting for calls..");
        return super.onStartCommand(intent, flags, startId);
    }
}
