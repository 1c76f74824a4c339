package com.peltemex.callrecorder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.peltemex.callrecorder.AppSetup;
import com.peltemex.vivocallrecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: a fresh install goes through the setup wizard to the main screen; later starts go straight there. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallGoesThroughTheWizardToTheMainScreenAndLaterStartsSkipIt() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        Intent toIntro = shadowOf(launcher).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());

        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup();
        IntroActivity wizard = intro.get();
        assertEquals(wizard.getString(R.string.record_calls), text(wizard, R.id.intro_title));
        next(wizard);                                        // about
        next(wizard);                                        // privacy policy
        ((CheckBox) wizard.findViewById(R.id.checkBox)).setChecked(true);
        next(wizard);                                        // terms, accepted

        wizard.findViewById(R.id.bt_grant).performClick();   // permissions: the system asks, the user allows
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(wizard).getNextStartedActivity().getAction());
        AppSetup.grantPermissions();
        intro.pause().resume();

        wizard.findViewById(R.id.grantButton).performClick();  // accessibility service
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(wizard).getNextStartedActivity().getAction());
        AppSetup.enableAccessibilityService();
        intro.pause().resume();

        wizard.findViewById(R.id.bt_grant).performClick();     // notification access
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(wizard).getNextStartedActivity().getAction());
        AppSetup.enableNotificationListener();
        intro.pause().resume();

        wizard.findViewById(R.id.grantButton).performClick();  // battery: skipped
        assertTrue(wizard.isFinishing());
        Intent toMain = shadowOf(wizard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        assertMainScreen(Robolectric.buildActivity(MainActivity.class, toMain).setup().get());
        assertMainScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static void assertMainScreen(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount());
        assertNotNull(main.findViewById(R.id.drawerLayout));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAG_ACCESSIBILITY_DIALOG));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAG_NOTIFICATION_DIALOG));
    }

    static String text(IntroActivity wizard, int id) {
        return ((TextView) wizard.findViewById(id)).getText().toString();
    }

    /** The wizard's "next" button, after checking that it is enabled. */
    static void next(IntroActivity wizard) {
        Button next = findButton(wizard.getWindow().getDecorView(), "Next");
        assertTrue("next enabled", next.isEnabled());
        next.performClick();
    }

    static Button findButton(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
