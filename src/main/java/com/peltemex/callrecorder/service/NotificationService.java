package com.peltemex.callrecorder.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.repository.models.SupportedApp;
import com.peltemex.callrecorder.service.detector.AppCallDetector;
import com.peltemex.callrecorder.service.detector.MessengerDetector;
import com.peltemex.callrecorder.service.detector.SignalDetector;
import com.peltemex.callrecorder.service.detector.SkypeDetector;
import com.peltemex.callrecorder.service.detector.TelegramDetector;
import com.peltemex.callrecorder.service.detector.WhatsAppDetector;
import com.peltemex.callrecorder.service.detector.ZoomDetector;
import com.peltemex.callrecorder.util.DateUtils;
import com.peltemex.callrecorder.util.AppPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lib.logging.Logger;

public class NotificationService extends NotificationListenerService implements Runnable {

    public static boolean incomingCall = false;

    /**
     * Call phases inferred from notification text. UNKNOWN means neither list of phrases matched.
     */
    public enum CallState {
        CALL_STATE_RINGING,
        CALL_STATE_OFF_HOOK,
        UNKNOWN,
    }

    /**
     * Id of the notification that started the current recording. It is -1 when no recording is
     * tied to a notification.
     */
    private int notificationId = -1;
    private boolean recordingOnGoing = false;
    private String tag = "C#R_NotificationService";

    /**
     * Returns null below Android M, where the default dialer package cannot be queried, or when no
     * default dialer is set.
     */
    private String getDefaultDialer(){

        TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        String isDefault = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            isDefault = telecomManager.getDefaultDialerPackage();
        }

        Logger.tag(tag).debug("isDefault: " + isDefault);
        return isDefault;
    }

    // Source id sent with the start-recording broadcast
    private int getDetectorIndex(String packageName){

        // The order matters if a package is known to more than one detector: the first match wins.
        // 0 is taken by the phone-call receiver, and -1 means no detector claims the package.
        if (new WhatsAppDetector().isKnownPackage(packageName))
            return 1;
        if (new SkypeDetector().isKnownPackage(packageName))
            return 2;
        if (new ZoomDetector().isKnownPackage(packageName))
            return 3;
        if (new TelegramDetector().isKnownPackage(packageName))
            return 4;
        if (new MessengerDetector().isKnownPackage(packageName))
            return 5;
        if (new SignalDetector().isKnownPackage(packageName))
            return 6;


        return -1;
    }

    /**
     * View-id matches are checked before ongoing texts, so a notification matching both lists
     * counts as OFF_HOOK. Matching is a case-insensitive substring test over every message. For
     * example, id "end call" matches "Tap to End Call".
     */
    public CallState detectCallState(String packageName, AppCallDetector detector, String... messages) {
        List<String> ongoingTexts = detector.getOngoingTexts(packageName);
        List<String> ignoredtexts = detector.getViewIds(packageName);
        // Every message must be non-null, because toLowerCase is called on each one.
        for (String viewId : ignoredtexts) {
            for (String text : messages) {
                if (text.toLowerCase().contains(viewId.toLowerCase()))
                    return CallState.CALL_STATE_OFF_HOOK;
            }
        }
        for (String signalId : ongoingTexts) {
            for (String text : messages) {
                if (text.toLowerCase().contains(signalId.toLowerCase()))
                    return CallState.CALL_STATE_RINGING;
            }
        }
        return CallState.UNKNOWN;
    }

    /**
     * The source index is recomputed from the package name, not taken from the detector that
     * matched.
     */
    public void sendStartRecording(String name, String packageName) {

        Intent intent = new Intent("com.peltemex.vivocallrecorder.START_RECORDING").setPackage(getPackageName());
        intent.putExtra("ARG_NAME", name);
        intent.putExtra("ARG_PACKAGE_NAME", packageName);
        intent.putExtra("ARG_SOURCE", getDetectorIndex(packageName));
        Logger.tag(tag).debug("Sending start recording broadcast...");
        sendBroadcast(intent);
    }

    public void sendStopRecording() {
        sendBroadcast(new Intent("com.peltemex.vivocallrecorder.STOP_RECORDING").setPackage(getPackageName()));
    }

    @Override
    public void run() {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        String isDefault = getDefaultDialer();
        Logger.tag(tag).debug("Default Dialer : %s", isDefault);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        // Notifications are ignored entirely unless this recording mode is switched on.
        if (!AppPreferences.isVivoRecording()) {
            return;
        }
        if (sbn == null) {
            return;
        }
        String packageName = sbn.getPackageName();
        boolean isFullMode = App.getSupportedApp() == SupportedApp.FULL;
        // Only in FULL mode is each package checked against its own per-app setting. Other modes
        // rely on the detector lookup alone.
        if (isFullMode) {
            if (!AppPreferences.isRecordingEnabledFor(packageName))
                return;
        }
        ArrayList<AppCallDetector> allDetectors = App.getCallDetectors();
        AppCallDetector detector = null;
        // The first detector in App.getCallDetectors() that knows the package is used. Later ones are
        // never consulted.
        for (AppCallDetector appDetetor : allDetectors) {
            if (appDetetor.isKnownPackage(packageName)) {
                detector = appDetetor;
                break;
            }
        }
        if (detector != null) {
            String datalog = "\ngroupKey : " + sbn.getGroupKey() + ", \n" +
                    "id : " + sbn.getId() + ", \n" +
                    "PackageName : " + packageName + ", \n" +
                    "key : " + sbn.getKey() + ", \n" +
                    "OpPkg : " + ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? sbn.getOpPkg() : "") + ", \n" +
                    "Tag : " + sbn.getTag();

            // This builder collects every extra as "key : value" lines but is not read afterwards.
            StringBuilder builder = new StringBuilder();

            Bundle extras = sbn.getNotification().extras;
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value != null) {
                        builder.append(key).append(" : ").append(value.toString()).append("\n");
                    }
                }
                // The check needs either text or bigText. A title alone is not enough to run
                // detection.
                if (!extras.containsKey("android.text") && !extras.containsKey("android.bigText")) {
                    Logger.tag(tag).debug("404 No Keys found, Not contains android.text && android.bigText key in notification");
                } else {
                    String text = extras.getString("android.text");
                    String title = extras.getString("android.title");
                    String bigtext = "";
                    if (extras.containsKey("android.bigText"))
                        bigtext = extras.getString("android.bigText");
                    Logger.tag(tag).debug("Bundle contains android.text & android.bigText");
                    // Empty or missing fields become a placeholder, so detectCallState never
                    // receives null. The placeholder itself is matched like any other text.
                    text = TextUtils.isEmpty(text) ? "unknown text" : text;
                    title = TextUtils.isEmpty(title) ? "unknown text" : title;
                    bigtext = TextUtils.isEmpty(bigtext) ? "unknown text" : bigtext;
                    CallState state = detectCallState(packageName, detector, text, bigtext, title);
                    // Ringing only sets the shared incomingCall flag. It never starts a recording.
                    if (state == CallState.CALL_STATE_RINGING) {
                        incomingCall = true;
                        Logger.tag(tag).debug("Incoming call ringing...");
                    } else if (state == CallState.CALL_STATE_OFF_HOOK) {
                        // Only the first OFF_HOOK notification starts a recording. Its id is
                        // stored so that only the removal of that same notification stops it.
                        if (!recordingOnGoing) {
                            recordingOnGoing = true;
                            notificationId = sbn.getId();
                            Logger.tag(tag).debug("All conditions ok.. Start recording... Notif id = " + notificationId);
                            // With the detector enabled, the recording is named by the current
                            // date. Otherwise it takes the notification title, which may be the
                            // placeholder.
                            String callName = detector.getEnabled() ? "" + DateUtils.formatDate(new Date()) : title;
                            sendStartRecording(callName, packageName);
                        } else {
                            Logger.tag(tag).debug("isRecordingOnGoing = true, already recording...");
                        }
                    } else {
                        Logger.tag(tag).debug("Unknown call state");
                    }
                }
            }
        } else {
            Logger.tag(tag).debug("Appfinder not found");
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        String packageName = sbn.getPackageName();
        Logger.tag(tag).debug("isRecordingOnGoing = " + recordingOnGoing);
        Logger.tag(tag).debug("currentNotificationId = " + notificationId);
        Logger.tag(tag).debug("sbn.getId() = " + sbn.getId());
        Logger.tag(tag).debug("Is same = " + (notificationId == sbn.getId()));
        // The ids are compared without the package name. Any removed notification with the stored
        // id ends the recording while one is ongoing.
        if (recordingOnGoing && notificationId == sbn.getId()) {
            // Resetting to -1 and false lets the next OFF_HOOK notification start a new recording.
            notificationId = -1;
            recordingOnGoing = false;
            incomingCall = false;
            Logger.tag(tag).debug("(Stop) recording..................");
            sendStopRecording();
        }

    }
}
