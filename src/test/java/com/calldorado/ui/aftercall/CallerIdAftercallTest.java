package com.calldorado.ui.aftercall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.internal.telephony.ISms;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.SdkServices;
import com.calldorado.android.R;
import com.calldorado.configs.Configs;
import com.calldorado.receivers.chain.IntentHandler;
import com.calldorado.server.SdkServer;
import com.calldorado.ui.WicLayout;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderBroadcastReceiver;
import com.calldorado.ui.settings.SettingsHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import org.json.JSONArray;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Caller ID on a call, reached as Android reaches it: PHONE_STATE broadcasts (ringing with the
 * number, offhook, idle) to the manifest's receiver, the overlay during the call, the search
 * answered by the SDK server's replacement, then the after-call screen and its pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CallerIdAftercallTest {

    private static final String KNOWN = "4535550100";
    private static final String KNOWN_NAME = "Nordhavn Bicycle Repair";
    private static final String UNKNOWN = "4535550199";

    private Application app;
    private SdkServer server;
    private Configs configs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        // the device's SMS service (Robolectric has none on SDK 35): every call answers its default
        ShadowServiceManager.addBinderService("isms", ISms.class, (ISms) Proxy.newProxyInstance(
                ISms.class.getClassLoader(), new Class<?>[]{ISms.class}, (proxy, method, args) ->
                        method.getName().equals("asBinder") ? new Binder() : method.getReturnType() == int.class ? 1
                                : method.getReturnType() == boolean.class ? true : null));
        server = new SdkServer(0);
        configs = CalldoradoApplication.getInstance(app).getConfigs();
        configs.getSessionConfig().setServerEndpoint(server.getBaseUrl());
        runUntil(() -> configs.getActivationConfig().isHandshakeDone());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void incomingCall_showsOverlayThenAfterCallScreenWithTheSearchedName() throws Exception {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, KNOWN);
        List<View> overlays = overlays();
        assertEquals(1, overlays.size());
        assertTrue(texts(overlays.get(0)).contains(KNOWN));
        runUntil(() -> !IntentHandler.running);
        assertTrue(texts(overlays.get(0)).contains(KNOWN_NAME));

        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertTrue(overlays().isEmpty());

        CallerIdActivity screen = startedScreen();
        View page = screen.findViewById(R.id.cdo_ac_page_container);
        List<String> cards = texts(page);
        assertTrue(cards.toString(), cards.contains(KNOWN_NAME));
        assertTrue(cards.toString(), cards.contains(KNOWN));
        // cards, SMS, reminders and More, then the e-mail and web action tabs (mute only during a call)
        assertEquals(6, ((ViewGroup) screen.findViewById(R.id.cdo_ac_tabs)).getChildCount());
    }

    @Test
    public void unknownNumber_afterCallScreenShowsTheNumberAsUnknownCaller() throws Exception {
        call(UNKNOWN);
        CallerIdActivity screen = startedScreen();
        List<String> cards = texts(screen.findViewById(R.id.cdo_ac_page_container));
        assertTrue(cards.toString(), cards.contains(UNKNOWN));
        assertTrue(cards.toString(), cards.contains("Unknown caller"));
        assertTrue(texts(screen.findViewById(R.id.cdo_ac_header)).contains(UNKNOWN));
    }

    @Test
    public void afterCallSettingOff_noScreenStarts() throws Exception {
        SettingsHandler settings = SettingsHandler.getInstance(app);
        settings.setCompletedCallsEnabled(false);
        try {
            call(KNOWN);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            settings.setCompletedCallsEnabled(true);
        }
    }

    @Test
    public void emergencyAndBlockedCalls_showNoScreen_theNextCallDoes() throws Exception {
        call("112");
        assertNull(shadowOf(app).getNextStartedActivity());
        call(KNOWN);
        startedScreen();

        // "block unknown" also holds for an unknown caller with a country prefix
        configs.getBlockConfig().setBlockingMode(2);
        configs.getClientConfig().setBlockingEnabled(true);
        configs.getClientConfig().setBlockUnknown(true);
        try {
            call("+" + UNKNOWN);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            configs.getBlockConfig().setBlockingMode(0);
            configs.getClientConfig().setBlockingEnabled(false);
            configs.getClientConfig().setBlockUnknown(false);
        }
    }

    @Test
    public void quickSms_handsTheTextToSmsManager() throws Exception {
        call(KNOWN);
        CallerIdActivity screen = startedScreen();
        tab(screen, 1);
        View page = screen.findViewById(R.id.cdo_ac_page_container);
        TextView firstReply = page.findViewById(R.id.quick_text_1);
        firstReply.performClick();
        page.findViewById(R.id.quick_send_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        org.robolectric.shadows.ShadowSmsManager.TextMultipartParams sent =
                shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
        assertNotNull(sent);
        assertEquals(KNOWN, sent.getDestinationAddress().replaceAll("[^0-9]", ""));
        assertEquals(firstReply.getText().toString(), String.join("", sent.getParts()));
    }

    @Test
    public void reminder_isStoredAndItsAlarmPostsTheNotification() throws Exception {
        call(KNOWN);
        CallerIdActivity screen = startedScreen();
        tab(screen, 2);
        View page = screen.findViewById(R.id.cdo_ac_page_container);
        page.findViewById(R.id.create_button).performClick();
        ((TextView) page.findViewById(R.id.reminder_edit_text)).setText("Call the bike shop back");
        page.findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JSONArray stored = new JSONArray(app.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE)
                .getString("cdo_reminders_list", "[]"));
        assertEquals(1, stored.length());
        assertEquals("Call the bike shop back", stored.getJSONObject(0).getString("title"));

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm reminderAlarm = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent target = shadowOf(alarm.operation).getSavedIntent();
            if (ReminderBroadcastReceiver.class.getName().equals(target.getComponent().getClassName())) {
                reminderAlarm = alarm;
            }
        }
        assertNotNull(reminderAlarm);
        reminderAlarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Call the bike shop back", posted.get(0).extras.getString(Notification.EXTRA_TITLE));

        // two reminders removed one after the other: neither alarm is left
        page.findViewById(R.id.create_button).performClick();
        ((TextView) page.findViewById(R.id.reminder_edit_text)).setText("Pay the bike shop");
        page.findViewById(R.id.save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            texts(page);
            ((ViewGroup) page.findViewById(R.id.reminders_recycler_view)).getChildAt(0).findViewById(R.id.C2).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            assertNotEquals(ReminderBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void moreWebButton_opensTheBusinessAddressAndNothingWithoutOne() throws Exception {
        call(KNOWN);
        CallerIdActivity screen = startedScreen();
        tab(screen, 3);
        screen.findViewById(R.id.z).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://nordhavn-bicycle-repair.example", web.getDataString());

        call(UNKNOWN);
        screen = startedScreen();
        tab(screen, 3);
        screen.findViewById(R.id.z).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void reportedSpam_nextCallsSearchMarksTheNumberSpam() throws Exception {
        Calldorado.sendSpamRequest(app, null, UNKNOWN, null);
        runUntil(() -> server.getSpamReports(UNKNOWN) == 1);
        call(UNKNOWN);
        CallerIdActivity screen = startedScreen();
        tab(screen, 3);
        assertEquals("spam", configs.getClientConfig().getSearch().getItems().get(0).getType());
        // the More page offers no save-contact button for a spam number
        assertEquals(View.GONE, screen.findViewById(R.id.v).getVisibility());
    }

    /** A whole incoming call: ringing with the number, answered, hung up. */
    private void call(String number) throws Exception {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, number);
        runUntil(() -> !IntentHandler.running);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    private void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void runUntil(BooleanSupplier done) throws Exception {
        SdkServices.runUntil(app, done);
    }

    private CallerIdActivity startedScreen() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CallerIdActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<CallerIdActivity> controller = Robolectric.buildActivity(CallerIdActivity.class, started).setup();
        return controller.get();
    }

    private void tab(CallerIdActivity screen, int index) {
        ((ViewGroup) screen.findViewById(R.id.cdo_ac_tabs)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> overlays() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> found = new ArrayList<>();
        for (View view : windowManager.getViews()) {
            if (view instanceof WicLayout) {
                found.add(view);
            }
        }
        return found;
    }

    /** The texts shown in the view tree (RecyclerView rows laid out first). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
