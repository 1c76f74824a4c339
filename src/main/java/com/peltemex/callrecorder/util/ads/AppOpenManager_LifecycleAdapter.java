/*
 * Routes lifecycle events to AppOpenManager. Only a non-onAny ON_START is delivered, as
 * manager.onStart(). When a MethodCallsLogger is supplied, that call goes ahead only if the logger
 * approves the name onStart.
 */
package com.peltemex.callrecorder.util.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager manager;

    AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogs = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogs || logger.approveCall("onStart", 1)) {
                manager.onStart();
            }
        }
    }
}
