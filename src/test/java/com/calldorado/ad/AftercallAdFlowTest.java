package com.calldorado.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ads.AdMobBiddingNativeLoader;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.ui.aftercall.CallerIdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The SDK's after-call ad: the server's waterfall is loaded loader by loader and ends in no fill. */
@RunWith(RobolectricTestRunner.class)
public class AftercallAdFlowTest {

    @Test
    public void waterfallRunsEveryLoaderAndTheSlotStaysEmptyOnNoFill() {
        Application app = RuntimeEnvironment.getApplication();
        CalldoradoApplication.getInstance(app).getConfigs().getAdConfig().setAdProvider("["
                + "{\"provider\":\"mopub_native\",\"adUnitId\":\"mn\"},"
                + "{\"provider\":\"mopub_banner\",\"adUnitId\":\"mb\"},"
                + "{\"provider\":\"dfp_banner\",\"adUnitId\":\"db\"},"
                + "{\"provider\":\"dfp_native\",\"adUnitId\":\"dn\"}]");
        List<AdResultSet> results = new ArrayList<>();
        ads.AdLoadListener listener = results::add;
        AdLoadingService.addListener(listener);

        // the after-call screen as the SDK opens it when a call ends
        CallerIdActivity screen = Robolectric.buildActivity(CallerIdActivity.class,
                new Intent(app, CallerIdActivity.class).putExtra("from", "generateIntentToActivity")).setup().get();
        Intent load = shadowOf(app).getNextStartedService();
        while (!AdLoadingService.ACTION_LOAD.equals(load.getAction())) { // the SDK's stats service comes first
            load = shadowOf(app).getNextStartedService();
        }
        assertEquals(AdLoadingService.class.getName(), load.getComponent().getClassName());
        Robolectric.buildService(AdLoadingService.class, load).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        AdResultSet result = results.get(0);
        assertFalse(result.isFilled());
        assertTrue(result.getLoader() instanceof AdMobBiddingNativeLoader);
        assertEquals(AdState.AdErrorType.ERROR_NO_FILL, result.getLoader().getErrorType());
        for (String unit : new String[]{"mn", "mb", "db"}) {
            assertTrue(unit, ShadowLog.getLogsForTag("AdLoadingService").stream()
                    .anyMatch(l -> l.msg.startsWith("no ad from") && l.msg.contains(unit)));
        }
        ViewGroup slot = screen.findViewById(R.id.cdo_ac_ad_slot);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        assertFalse(screen.isFinishing());
        assertTrue(((ViewGroup) screen.findViewById(R.id.cdo_ac_tabs)).getChildCount() > 0); // its pages show
        AdLoadingService.removeListener(listener);
    }
}
