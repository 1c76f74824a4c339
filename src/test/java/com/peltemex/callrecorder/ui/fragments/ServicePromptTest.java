package com.peltemex.callrecorder.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import com.peltemex.callrecorder.AppSetup;
import com.peltemex.callrecorder.ui.activities.MainActivity;
import com.peltemex.vivocallrecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen's prompts for a service that is off: they open its settings and close once it is on. */
@RunWith(RobolectricTestRunner.class)
public class ServicePromptTest {

    @Test
    public void accessibilityThenNotificationPromptOpenSettingsAndCloseWhenOn() {
        AppSetup.pagesRead();
        AppSetup.grantPermissions();
        AppSetup.enableAccessibilityService();  // the wizard skips it; turned off afterwards
        AppSetup.enableNotificationListener();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        Settings.Secure.putString(controller.get().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "");
        Settings.Secure.putString(controller.get().getContentResolver(), "enabled_notification_listeners", "");
        MainActivity main = controller.start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment prompt = prompt(main, "accessibility_service");
        prompt.requireView().findViewById(R.id.enable_access_service).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(prompt.requireView().findViewById(R.id.setup_access_serv_next).isEnabled());
        AppSetup.enableAccessibilityService();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("accessibility_service"));

        prompt = prompt(main, "notification_service");
        prompt.requireView().findViewById(R.id.enable_access_service).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        AppSetup.enableNotificationListener();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("notification_service"));
        assertFalse(main.isFinishing());
    }

    private static DialogFragment prompt(MainActivity main, String tag) {
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, prompt != null && prompt.getDialog().isShowing());
        return prompt;
    }
}
