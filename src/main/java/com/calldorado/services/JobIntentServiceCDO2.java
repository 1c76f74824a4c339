package com.calldorado.services;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import ads.Logger;

/**
 * The SDK's work queue service, in the shape of androidx.core.app.JobIntentService: enqueueWork
 * starts the service with the work, onHandleWork runs each work item in turn on the service's own
 * background thread, and the service stops when the queue is empty.
 */
public abstract class JobIntentServiceCDO2 extends Service {

    private static final String TAG = "JobIntentServiceCDO2";

    private HandlerThread thread;
    private Handler handler;

    public static void enqueueWork(Context context, Class<?> cls, int jobId, Intent work) {
        Intent intent = new Intent(work);
        intent.setComponent(new ComponentName(context, cls));
        intent.putExtra("cdo_job_id", jobId);
        ComponentName started = context.startService(intent);
        if (started == null) {
            Logger.warn(TAG, "service " + cls.getSimpleName() + " could not be started");
        }
    }

    protected abstract void onHandleWork(Intent intent);

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new WorkHandler(thread.getLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Message msg = handler.obtainMessage(startId, intent);
        handler.sendMessage(msg);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        thread.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private final class WorkHandler extends Handler {
        WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.obj != null) {
                    onHandleWork((Intent) msg.obj);
                }
            } catch (RuntimeException e) {
                Logger.error(TAG, "work failed: " + e);
            }
            stopSelf(msg.what);
        }
    }
}
