package com.peltemex.callrecorder.service;

import android.content.Context;
import android.content.Intent;

import com.peltemex.callrecorder.service.receiver.CallStateReceiver;
import com.peltemex.callrecorder.util.AccessGate;
import com.peltemex.callrecorder.util.DateUtils;
import com.peltemex.callrecorder.util.TextHelper;
import com.peltemex.callrecorder.util.AppPreferences;

import java.util.Date;

import lib.logging.Logger;

public class PhoneCallReceiver extends CallStateReceiver {

    /**
     * This is static so the flag survives across receiver instances. Each broadcast may create a
     * new one.
     */
    private static boolean recordingStarted = false;
    private String formattedNumber;

    public PhoneCallReceiver() {
        Logger.tag("C#R_PhoneCallReceiver").debug("PhoneCallReceiver initialized...:D");
    }

    @Override
    protected void onCallFinished(Context context, String number, Date start, Date end, boolean isIncomingCall) {
        String tag = "C#R_PhoneCallReceiver";
        Logger.tag(tag).debug("Phone call ended, number = %s", number);
        // Stop is sent when phone-call recording is enabled even if this receiver never started
        // one, for example when the number was not allowed. Disabling the setting mid-call still
        // stops a recording that was started.
        if (AppPreferences.isPhoneCallEnabled() || recordingStarted) {
            recordingStarted = false;
            context.sendBroadcast(new Intent("com.peltemex.vivocallrecorder.STOP_RECORDING").setPackage(context.getPackageName()));
        }
    }

    @Override
    protected void onCallConnected(Context context, String number, Date start, boolean isIncomingCall) {
        String tag = "C#R_PhoneCallReceiver";
        // The normalized number is stored in a field so it is available to this call's start
        // broadcast.
        formattedNumber = TextHelper.normalizePhoneNumber(context, number);
        Logger.tag(tag).debug("Phone call started, number = %s", "Number = " + number + " : formatted = " + formattedNumber);
        if (!AppPreferences.isPhoneCallEnabled()) {
            return;
        }
        if (!AccessGate.isAllowed(context, number)) {
            return;
        }
        // This guards against a second connected event starting a duplicate recording before the
        // call finishes.
        if (!recordingStarted) {
            recordingStarted = true;
            // The notification service's shared flag is reused, so ordinary calls and app calls
            // report direction in the same place.
            NotificationService.incomingCall = isIncomingCall;
            Intent intent = new Intent("com.peltemex.vivocallrecorder.START_RECORDING").setPackage(context.getPackageName());
            String name = DateUtils.formatDate(new Date());
            intent.putExtra("ARG_NAME", name);
            intent.putExtra("ARG_NUM_PHONE", formattedNumber);
            // "default" with source 0 marks a regular phone call. Detector-based calls use indices
            // 1 to 6.
            intent.putExtra("ARG_PACKAGE_NAME", "default");
            intent.putExtra("ARG_SOURCE", 0);
            Logger.tag(tag).debug("Sending start recording broadcast...");
            context.sendBroadcast(intent);
        }
    }
}
