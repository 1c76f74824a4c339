package com.peltemex.callrecorder.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.repository.models.SupportedApp;
import com.peltemex.callrecorder.service.detector.AppCallDetector;
import com.peltemex.callrecorder.service.detector.SignalDetector;
import com.peltemex.callrecorder.service.detector.SkypeDetector;
import com.peltemex.callrecorder.service.detector.WhatsAppDetector;
import com.peltemex.callrecorder.service.detector.ZoomDetector;

import java.util.ArrayList;
import java.util.List;

import lib.logging.Logger;

public class RecorderAccessibilityService extends AccessibilityService {

    /**
     * This list holds at most one detector, chosen by app mode. Modes other than the four listed
     * leave it empty.
     */
    private List<AppCallDetector> detectors = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The list is cleared first, so a re-created service never keeps a detector from an
        // earlier mode.
        detectors.clear();
        if (App.getSupportedApp() == SupportedApp.WHATSAPP)
            detectors.add(new WhatsAppDetector());
        else if (App.getSupportedApp() == SupportedApp.SKYPE)
            detectors.add(new SkypeDetector());
        else if (App.getSupportedApp() == SupportedApp.ZOOM)
            detectors.add(new ZoomDetector());
        else if (App.getSupportedApp() == SupportedApp.SIGNAL)
            detectors.add(new SignalDetector());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Events are received but not acted on.
     */
    @Override
    @SuppressLint("WrongConstant,DefaultLocale")
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
        Logger.tag("RecorderAccessService").debug("onInterrupt");
    }

    /**
     * The service info is replaced at connection time. It asks for every event type with generic
     * feedback, which overrides any static configuration.
     */
    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.flags = AccessibilityServiceInfo.DEFAULT;
        info.eventTypes = AccessibilityEvent.TYPES_ALL_MASK;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        setServiceInfo(info);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.tag("RecorderAccessService").debug("StartAccessibilityService = onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }
}
