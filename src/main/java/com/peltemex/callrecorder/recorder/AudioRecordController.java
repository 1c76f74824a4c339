package com.peltemex.callrecorder.recorder;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import timber.log.Timber;

/**
 * Turns START_RECORDING and STOP_RECORDING broadcasts into starting and stopping
 * AudioRecorderService; any other non-empty action is ignored.
 */
public class AudioRecordController extends BroadcastReceiver {

    /**
     * Static so the state outlives each receiver instance, which Android creates fresh per
     * broadcast; it only tracks what this receiver started.
     */
    private static boolean isRecording = false;
    private static ComponentName recordingComponent = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        AudioRecorderService audioRecorderService = AudioRecorderService.getInstance();

        // now retrieve the action and the component, and take appropriate action
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("com.peltemex.vivocallrecorder.START_RECORDING")) {
                // A second START while one is running is dropped silently, so only one recording
                // service is started at a time.
                if (isRecording) {
                    return;
                } else {
                    Timber.tag("C#R_AudioRecCTLR").i("Action >> *** Start recording ***");
                    Intent recorderIntent = new Intent(context, AudioRecorderService.class);
                    // Kept so STOP targets the same component; it is cleared after every STOP,
                    // even one that found nothing running.
                    recordingComponent = recorderIntent.getComponent();

                    String phone_number = intent.getStringExtra("ARG_NUM_PHONE");
                    boolean incoming_call = intent.getBooleanExtra("ARG_INCOMING", false);
                    int source = intent.getIntExtra("ARG_SOURCE", 0);
                    String display_name = intent.getStringExtra("ARG_NAME");
                    String app_package_name = intent.getStringExtra("ARG_PACKAGE_NAME");

                    recorderIntent.putExtra("ARG_NUM_PHONE", phone_number);
                    recorderIntent.putExtra("ARG_INCOMING", incoming_call);
                    recorderIntent.putExtra("ARG_SOURCE", source);
                    recorderIntent.putExtra("ARG_NAME", display_name);
                    recorderIntent.putExtra("ARG_PACKAGE_NAME", app_package_name);

                    Timber.tag("C#R_AudioRecCTLR").d("Ph : " + phone_number + ", Incoming : " + incoming_call + ", Source : " + source + ", Name : " + display_name + ", Package : " + app_package_name);

                    // Needed on API 26+ for starting a service from the background; the service
                    // must then call startForeground promptly.
                    ContextCompat.startForegroundService(context, recorderIntent);

                    // Set after the start request, not after the service confirms, so a service
                    // that stops itself leaves this true until a STOP arrives.
                    isRecording = true;
                }

            } else if (action.equals("com.peltemex.vivocallrecorder.STOP_RECORDING")) {
                if (isRecording) {
                    Timber.tag("C#R_AudioRecCTLR").i("Stop recording > stop service :D");
                    Intent recorderIntent = new Intent(context, AudioRecorderService.class);
                    // recordingComponent is null if no START was seen since the process began; the
                    // guard on isRecording keeps that case from reaching here.
                    recorderIntent.setComponent(recordingComponent);
                    context.stopService(recorderIntent);
                    isRecording = false;
                } else {
                    Timber.tag("C#R_AudioRecCTLR").e("Stop recording > recording not started !!!");
                }
                recordingComponent = null;
            }
        } else {
            Timber.tag("C#R_AudioRecCTLR").e("Empty action received!!");
        }

    }

}
