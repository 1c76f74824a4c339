package com.peltemex.callrecorder.util.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltemex.callrecorder.AppSetup;
import com.peltemex.callrecorder.ui.activities.MainActivity;
import com.peltemex.callrecorder.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/** The app-open ad App sets up: requested when the app comes to the front, never filled; none when bought. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Before
    public void setupDone() {
        AppSetup.done(); // the setup wizard is behind: MainActivity shows the main screen
    }
    private final List<String> log = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if ("AppOpenManager".equals(tag) && message.startsWith("onAdFailedToLoad")) {
                log.add(message);
            }
        }
    };

    @Before
    public void plant() {
        Timber.plant(tree);
    }

    @After
    public void uproot() {
        Timber.uproot(tree);
    }

    @Test
    public void startingTheAppRequestsTheAdAndMainActivityGoesOnWithoutIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(log.isEmpty());
        assertTrue(log.get(0), log.get(0).contains("Code: 3")); // the SDK's no-fill
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noAdIsRequestedOnceBought() {
        AppPreferences.setVivoPurchased(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
