package com.peltemex.callrecorder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.provider.Settings;

import com.peltemex.callrecorder.service.NotificationService;
import com.peltemex.callrecorder.service.RecorderAccessibilityService;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.callrecorder.util.SharedPrefsHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** For tests: puts the installed app in the state the setup wizard leaves it in, or parts of it. */
public final class AppSetup {
    private AppSetup() {
    }

    /** What the setup wizard leaves: pages read, permissions granted, both services on. */
    public static void done() {
        freshProcess();
        pagesRead();
        grantPermissions();
        enableAccessibilityService();
        enableNotificationListener();
    }

    /**
     * Robolectric starts a new Application for each test but keeps static fields: the preference
     * helper singleton would still read the previous test's preferences.
     */
    public static void freshProcess() {
        try {
            Field helper = SharedPrefsHelper.class.getDeclaredField("instance");
            helper.setAccessible(true);
            helper.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void pagesRead() {
        AppPreferences.putBoolean2("INTRO_ABOUT", false);
        AppPreferences.putBoolean2("INTRO_PRIVACY_POLICY", false);
        AppPreferences.putBoolean2("INTRO_AGREEMENT", false);
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void enableAccessibilityService() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, RecorderAccessibilityService.class).flattenToString());
    }

    public static void enableNotificationListener() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
    }
}
