package com.calldorado.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.calldorado.CalldoradoApplication;
import com.calldorado.SdkServices;
import com.calldorado.CalldoradoEventsManager;
import com.calldorado.ReceiverEndNotifier;
import com.calldorado.configs.Configs;
import com.calldorado.receivers.chain.IntentHandler;
import com.calldorado.receivers.chain.SearchRequestHandler;
import com.calldorado.search.Search;
import com.calldorado.server.SdkServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The SDK and its server (the replacement): init from the app's start, a search, an error reply. */
@RunWith(RobolectricTestRunner.class)
public class SdkServerTest {

    private Application app;
    private SdkServer server;
    private Configs configs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new SdkServer(0);
        configs = CalldoradoApplication.getInstance(app).getConfigs();
        configs.getSessionConfig().setServerEndpoint(server.getBaseUrl());
        IntentHandler.running = false; // a search another test left open would hold new ones back
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void runUntil(BooleanSupplier done) throws Exception {
        SdkServices.runUntil(app, done);
    }

    @Test
    public void appStartSendsHandshakeAndStoresConfig() throws Exception {
        runUntil(() -> configs.getActivationConfig().isHandshakeDone());

        JSONObject handshake = server.getHandshakes().get(0);
        assertEquals("App", handshake.getString("from"));
        assertEquals(app.getPackageName(), handshake.getString("package"));
        assertTrue(configs.getActivationConfig().isSdkInitialized());
        assertNotEquals("0", configs.getClientConfig().getClid());
        assertEquals("cards,sms,reminder,more", configs.getUiConfig().getAftercallTabs());
        assertEquals(2, configs.getWicConfig().getDefaultCheckFlag());
    }

    @Test
    public void searchRoundTripStoresResult() throws Exception {
        runUntil(() -> configs.getActivationConfig().isHandshakeDone());

        SearchRequestHandler.searchIntent(app, "+45 3555 0100", false);
        runUntil(() -> configs.getClientConfig().getSearch() != null);

        Search search = configs.getClientConfig().getSearch();
        assertEquals(0, search.getRet().intValue());
        assertEquals("Nordhavn Bicycle Repair", search.getItems().get(0).getName());
        assertFalse(IntentHandler.running);
    }

    @Test
    public void errorReplyReleasesSearch() throws Exception {
        // the start's handshake and the sync its reply starts: a success reply after the search's
        // error would start the error count again, so both are applied first
        int[] applied = {0};
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                applied[0]++;
            }
        }, new IntentFilter(ReceiverEndNotifier.ACTION_RECEIVER_END), Context.RECEIVER_NOT_EXPORTED);
        runUntil(() -> applied[0] == 2);
        List<String> errors = new ArrayList<>();
        CalldoradoEventsManager.CalldoradoEventCallback callback = new CalldoradoEventsManager.CalldoradoEventCallback() {
            @Override
            public void onLoadingFinished() {
            }

            @Override
            public void onLoadingError(String error) {
                errors.add(error);
            }
        };
        CalldoradoEventsManager.getInstance().addCallback(callback);

        SearchRequestHandler.searchIntent(app, "12", false);
        runUntil(() -> !errors.isEmpty());
        CalldoradoEventsManager.getInstance().removeCallback(callback);

        assertEquals("ERROR_SERVER 400 invalid number", errors.get(0));
        assertFalse(IntentHandler.running);
        assertNull(configs.getClientConfig().getSearch());
        assertEquals(1, configs.getClientConfig().getCommunicationErrors());
    }
}
