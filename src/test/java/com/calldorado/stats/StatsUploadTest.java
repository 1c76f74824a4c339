package com.calldorado.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.server.SdkServer;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.util.Map;

/** Stats are stored as they come and sent in one POST when a dispatch is due. */
@RunWith(RobolectricTestRunner.class)
public class StatsUploadTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Configs configs = CalldoradoApplication.getInstance(app).getConfigs();
    private SdkServer server;
    /** A stats endpoint that fails every POST. */
    private HttpServer failing;

    @Before
    public void setUp() throws Exception {
        server = new SdkServer(0);
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/stats", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        configs.getSessionConfig().setServerEndpoint(server.getBaseUrl());
        configs.getGeneralConfig().setStatsEnabled(true);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 64L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        CalldoradoApplication.initialize(app, "StatsUploadTest");
    }

    @After
    public void tearDown() {
        server.stop();
        failing.stop(0);
    }

    /** Runs the work handed to StatsCommunicationService, and the work that work hands on. */
    private void runStatsService() throws InterruptedException {
        Intent work;
        while ((work = shadowOf(app).getNextStartedService()) != null) {
            if (!StatsCommunicationService.class.getName().equals(work.getComponent().getClassName())) continue;
            StatsCommunicationService service = Robolectric.buildService(StatsCommunicationService.class, work)
                    .create().startCommand(0, 1).get();
            for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) Thread.sleep(25);
            assertTrue(shadowOf(service).isStoppedBySelf());
        }
    }

    private void wifiConnected() throws InterruptedException {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        runStatsService();
    }

    private int pendingRows() {
        return StatsDatabase.getInstance(app).getBatch(Long.MAX_VALUE, 0).size();
    }

    @Test
    public void statsAreStoredThenSentInOnePostOnWifi() throws Exception {
        StatsReceiver.sendStat(app, "aftercall_click_sms");
        StatsReceiver.sendStat(app, "ad_dfp_npa_requested", "unit-7");
        runStatsService();
        assertEquals(2, pendingRows());
        assertEquals(0, server.getStatBatches().size());

        wifiConnected();

        assertEquals(1, server.getStatBatches().size());
        Map<String, String> batch = server.getStatBatches().get(0);
        assertEquals(app.getPackageName(), batch.get("package"));
        assertEquals("2", batch.get("count"));
        assertEquals("1.0", batch.get("app_version")); // the manifest's versionName
        JSONArray events = new JSONArray(batch.get("events"));
        assertEquals("aftercall_click_sms", events.getJSONObject(0).getString("event"));
        assertEquals("unit-7", events.getJSONObject(1).getString("ad_unit_id"));
        assertEquals(CalldoradoApplication.getSessionId(), events.getJSONObject(0).getString("session_id"));
        assertEquals(0, pendingRows());

        wifiConnected();
        assertEquals(1, server.getStatBatches().size());

        // the daily alarm set at SDK start stores its stat, which is sent at once
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (CDOAlarmReceiver.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                alarm.operation.send();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        runStatsService();
        assertEquals(2, server.getStatBatches().size());
        assertEquals("daily_init_data", new JSONArray(server.getStatBatches().get(1).get("events")).getJSONObject(0).getString("event"));
    }

    @Test
    public void failedPostKeepsTheBatchForTheNextDispatch() throws Exception {
        configs.getSessionConfig().setServerEndpoint("http://127.0.0.1:" + failing.getAddress().getPort());
        StatsReceiver.sendStat(app, "aftercall_click_sms");
        runStatsService();
        wifiConnected();
        assertEquals(1, pendingRows());

        configs.getSessionConfig().setServerEndpoint(server.getBaseUrl());
        wifiConnected();
        assertEquals("1", server.getStatBatches().get(0).get("count"));
        assertEquals(0, pendingRows());
    }

    @Test
    public void nothingIsKeptOrSentWithStatsOff() throws Exception {
        configs.getGeneralConfig().setStatsEnabled(false);
        StatsReceiver.sendStat(app, "sdk_first_handshake");
        runStatsService();
        wifiConnected();
        assertEquals(0, pendingRows());
        assertEquals(0, server.getStatBatches().size());
    }
}
