package com.calldorado.ui.aftercall.card_views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.configs.CardConfig;
import com.calldorado.receivers.chain.IntentHandler;
import com.calldorado.server.SdkServer;
import com.calldorado.ui.aftercall.CallerIdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The after-call call-log cards: the frequent caller found in the call log, the unanswered call. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryFilterTest {

    /** The system call log: a table with its columns, queried as the provider does. */
    public static class CallLogProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, name TEXT, date INTEGER, type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query("calls", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("calls", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private CardConfig cardConfig;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        cardConfig = CalldoradoApplication.getInstance(context).getConfigs().getCardConfig();
        cardConfig.setLastCardShownTime(0);
        cardConfig.setCardShownCount(0);
        cardConfig.setCardTimeout(false);
    }

    private void addCalls(String number, String name, int type, int count, long newestAgeMinutes) {
        for (int i = 0; i < count; i++) {
            ContentValues values = new ContentValues();
            values.put(CallLog.Calls.NUMBER, number);
            values.put(CallLog.Calls.CACHED_NAME, name);
            values.put(CallLog.Calls.TYPE, type);
            values.put(CallLog.Calls.DATE, System.currentTimeMillis() - (newestAgeMinutes + i * 30L) * 60_000L);
            context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
        }
    }

    @Test
    public void afterCallScreenShowsFrequentCallerAndEarlierUnansweredCall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        SdkServer server = new SdkServer(0);
        try {
            CalldoradoApplication.getInstance(context).getConfigs().getSessionConfig().setServerEndpoint(server.getBaseUrl());
            runUntil(() -> CalldoradoApplication.getInstance(context).getConfigs().getActivationConfig().isHandshakeDone());
            addCalls("4535550100", "Anna", CallLog.Calls.OUTGOING_TYPE, 5, 120);
            addCalls("4535550100", "Anna", CallLog.Calls.INCOMING_TYPE, 4, 90);

            call("4930555012", false);
            call("4535550100", true);

            List<String> cards = lastScreenCards();
            assertTrue(cards.toString(), cards.contains("Anna"));
            assertTrue(cards.toString(), cards.contains("Spree Bakery, 4930555012"));

            // a missed number that is part of a stored one is stored too
            call("30555012", false);
            call("4535550100", true);
            cards = lastScreenCards();
            assertTrue(cards.toString(), cards.stream().anyMatch(card -> card.endsWith(", 30555012")));
        } finally {
            server.stop();
        }
    }

    /** The card texts of the last after-call screen started. */
    private List<String> lastScreenCards() {
        Intent screen = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            screen = started;
        }
        CallerIdActivity activity = Robolectric.buildActivity(CallerIdActivity.class, screen).setup().get();
        return texts(activity.findViewById(R.id.cdo_ac_page_container));
    }

    /** An incoming call: ringing, answered or not, hung up; the call log gets it as the system logs it. */
    private void call(String number, boolean answered) throws Exception {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, number);
        runUntil(() -> !IntentHandler.running);
        if (answered) phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        addCalls(number, answered ? "Anna" : null, answered ? CallLog.Calls.INCOMING_TYPE : CallLog.Calls.MISSED_TYPE, 1, 0);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    private void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Delivers broadcasts and runs the services the app starts until done. */
    @SuppressWarnings("unchecked")
    private void runUntil(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
                Robolectric.buildService(cls, started).create().startCommand(0, 1);
            }
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void fifthIncomingCallFromFrequentContactShowsCardOnce() {
        addCalls("+4512345678", "Anna", CallLog.Calls.OUTGOING_TYPE, 5, 120);
        addCalls("+4512345678", "Anna", CallLog.Calls.INCOMING_TYPE, 5, 90);

        CallHistoryFilter filter = new CallHistoryFilter(context, "+4512345678", false);
        assertTrue(filter.shouldShowCard());
        assertEquals("Anna", filter.getTriggerCall().getName());
        assertFalse(filter.getTriggerCall().getDateString(context).isEmpty());
        assertEquals(1, cardConfig.getCardShownCount());
        CallLogDbHelper db = CallLogDbHelper.getInstance(context);
        assertEquals(1, db.getShownCount("+4512345678"));
        assertEquals("Anna", db.getCallLogName("+4512345678"));

        // within 300 minutes of the card no other is shown
        assertFalse(new CallHistoryFilter(context, "+4512345678", false).shouldShowCard());
    }

    @Test
    public void recentOutgoingCallOrTooFewCallsShowNoCard() {
        addCalls("+4511111111", "Bo", CallLog.Calls.OUTGOING_TYPE, 5, 10);
        addCalls("+4511111111", "Bo", CallLog.Calls.INCOMING_TYPE, 5, 90);
        assertFalse(new CallHistoryFilter(context, "+4511111111", false).shouldShowCard());

        addCalls("+4522222222", "Cy", CallLog.Calls.OUTGOING_TYPE, 5, 120);
        addCalls("+4522222222", "Cy", CallLog.Calls.INCOMING_TYPE, 4, 90);
        assertFalse(new CallHistoryFilter(context, "+4522222222", false).shouldShowCard());
        assertEquals(0, cardConfig.getCardShownCount());
    }
}
