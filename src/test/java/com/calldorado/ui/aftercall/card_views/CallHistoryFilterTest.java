package com.calldorado.ui.aftercall.card_views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;


import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.CardConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The frequent-caller card's decision from the call log, and the counters it keeps. */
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
