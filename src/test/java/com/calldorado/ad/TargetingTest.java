package com.calldorado.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.TargetingCurrent;
import com.calldorado.ad.data_models.TargetingHistoric;
import com.calldorado.ad.data_models.TargetingNameLists;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The ad request's key/value pairs, computed from the call, the caller and the stored targets. */
@RunWith(RobolectricTestRunner.class)
public class TargetingTest {

    private static final String TARGETS = "{\"targets\":["
            + "{\"id\":\"1\",\"type\":\"name\",\"key\":\"vip\",\"value\":\"yes\",\"patterns\":[\"anna*\"]},"
            + "{\"id\":\"2\",\"type\":\"phone\",\"key\":\"area\",\"value\":\"cph\",\"patterns\":[\"+4535*\"]},"
            + "{\"id\":\"3\",\"type\":\"phone\",\"key\":\"never\",\"value\":\"x\",\"patterns\":[\"*999\"]},"
            + "{\"id\":\"4\",\"type\":\"sms\",\"key\":\"sms\",\"value\":\"promo\",\"patterns\":[\"*offer*\"]}]}";

    @Test
    public void requestParamsComeFromTheCallCallerAndStoredTargets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalldoradoApplication cdo = CalldoradoApplication.getInstance(app);
        Targeting targeting = cdo.getTargeting();
        targeting.setNameLists(TargetingNameLists.fromJson(new JSONObject(TARGETS)));
        targeting.setTargetingHistoric(TargetingHistoric.fromJson(
                new JSONObject("{\"params\":[{\"key\":\"hist\",\"value\":\"3\"}]}")));
        targeting.setTargetingCurrent(TargetingCurrent.fromJson(
                new JSONObject("{\"params\":[{\"key\":\"cur\",\"value\":\"1\"}]}")));
        targeting.setSingleTargetAvailable(false);
        // the host app's TARGETING broadcast stores the texts the "sms" targets are matched on
        app.sendBroadcast(new Intent("com.calldorado.android.intent.TARGETING").setPackage(app.getPackageName())
                .putExtra("targeting_type", 1).putExtra("targeting_phone_numbers", "[\"Big offer today\",\"hello\"]"));
        shadowOf(Looper.getMainLooper()).idle();
        targeting.setName("Anna Lindqvist");
        targeting.setPhoneNumber("+45 35-55 01 00");
        cdo.getPhoneStateData().setCurrentCallLength(125_000);
        cdo.getConfigs().getClientConfig().markNoNetworkPending();

        String versionCode = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        List<String> expected = Arrays.asList("client_ver", versionCode, "cdo_ver", "6412", "vip", "yes", "area", "cph",
                "sms", "promo", "ph_no", "+4535550100", "nonetwork", "true", "duration", "2", "hist", "3");
        assertEquals(expected, targeting.buildRequestParams());

        // single-target mode takes the current call's pairs instead of the historic ones
        targeting.setSingleTargetAvailable(true);
        List<String> single = targeting.buildRequestParams();
        assertEquals(Arrays.asList("cur", "1"), single.subList(single.size() - 2, single.size()));
    }
}
