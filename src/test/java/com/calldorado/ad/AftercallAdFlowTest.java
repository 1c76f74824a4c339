package com.calldorado.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdMobBiddingNativeLoader;

import com.calldorado.CalldoradoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The SDK's after-call ad: the server's waterfall is loaded loader by loader and ends in no fill. */
@RunWith(RobolectricTestRunner.class)
public class AftercallAdFlowTest {

    @Test
    public void waterfallRunsEveryLoaderAndTheSlotStaysEmptyOnNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalldoradoApplication.getInstance(activity).getConfigs().getAdConfig().setAdProvider("["
                + "{\"provider\":\"mopub_native\",\"adUnitId\":\"mn\"},"
                + "{\"provider\":\"mopub_banner\",\"adUnitId\":\"mb\"},"
                + "{\"provider\":\"dfp_banner\",\"adUnitId\":\"db\"},"
                + "{\"provider\":\"dfp_native\",\"adUnitId\":\"dn\"}]");
        List<AdResultSet> results = new ArrayList<>();
        ads.AdLoadListener listener = results::add;
        AdLoadingService.addListener(listener);
        FrameLayout slot = new FrameLayout(activity);

        AdLoadingService.fillSlot(activity, slot);
        Intent load = shadowOf(activity).getNextStartedService();
        while (!AdLoadingService.ACTION_LOAD.equals(load.getAction())) { // the SDK's stats service comes first
            load = shadowOf(activity).getNextStartedService();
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
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        AdLoadingService.removeListener(listener);
    }
}
