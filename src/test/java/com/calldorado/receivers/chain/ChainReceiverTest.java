package com.calldorado.receivers.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import ads.ClientPackageInfo;
import ads.PackageBundle;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Broadcasts reach their handler through the manifest's chain receiver. */
@RunWith(RobolectricTestRunner.class)
public class ChainReceiverTest {

    @Test
    public void broadcastsReachTheirHandlers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Configs configs = CalldoradoApplication.getInstance(app).getConfigs();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices();

        // an intent without action is dropped
        new ChainReceiver().onReceive(app, new Intent());

        // MAKE_CALL opens the dialer with the number
        app.sendBroadcast(new Intent("com.calldorado.android.intent.MAKE_CALL").setPackage(app.getPackageName())
                .putExtra("phone", "+4535550100"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+4535550100"), dial.getData());

        // HEARTBEAT marks the sending app of the package bundle as heard of now
        PackageBundle bundle = PackageBundle.fromJson(new JSONObject("{\"pkid\":\"p1\",\"created\":\"2026:01:01:00:00:00\","
                + "\"package\":[{\"name\":\"com.other.app\",\"clid\":\"77\",\"apid\":\"a\",\"pacemaker\":true}]}"));
        bundle.findPackage("com.other.app").setTimestamp(0);
        configs.getPackageConfig().setPackageBundle(bundle);
        app.sendBroadcast(new Intent("com.calldorado.android.intent.HEARTBEAT").setPackage(app.getPackageName())
                .putExtra("clid", "com.other.app"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(configs.getPackageConfig().getPackageBundle().findPackage("com.other.app").getTimestamp() > 0);

        // another app removed: a sync with the server starts; its data cleared: recorded in the
        // client package info (sent without the package: data, as Robolectric registers manifest
        // receivers by their actions only)
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals("com.calldorado.services.CalldoradoCommunicationService", sync.getComponent().getClassName());
        assertEquals("sync", sync.getStringExtra("from"));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_DATA_CLEARED).putExtra("packageName", "com.other.app"));
        shadowOf(Looper.getMainLooper()).idle();
        ClientPackageInfo info = configs.getPackageConfig().getClientPackageInfo();
        assertEquals(1, info.getCclid());
        assertEquals("com.other.app", info.getPackages().get(0));

        // the after-call screen's rating request, sent without a package, asks the server once
        app.sendBroadcast(new Intent("com.calldorado.android.intent.SEND_RATING_REQ").putExtra("rating", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("review", shadowOf(app).getNextStartedService().getStringExtra("from"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
