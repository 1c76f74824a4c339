/*
 * Stores per-number card bookkeeping in a local SQLite table: the shown name, a shown count and
 * two timestamps. CallHistoryFilter calls insertNumber, then setShownOnAftercall and
 * setShownCount, when a card triggers. Reads return 0, false or an empty string when no row
 * exists, except isStampOlderThanDay. With no row it measures from 0 and so returns true for any
 * newdate of 24 hours or more. All access goes through the process-wide instance that getInstance
 * returns.
 */
package com.calldorado.ui.aftercall.card_views;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ads.Logger;

/**
 * A single helper for database "cdocalllogdb", version 1, with one table, tbl_call_log, keyed by
 * phonenumber. Every write but insertNumber is an update, so it returns false when no row exists for
 * the number.
 */
public final class CallLogDbHelper extends SQLiteOpenHelper {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static CallLogDbHelper instance;

    private CallLogDbHelper(Context context) {
        super(context, "cdocalllogdb", null, 1);
    }

    /**
     * Measures from the stored time to newdate in whole minutes, truncated, and accepts up to 30.
     * Stored t with newdate t+30 min 59 s gives 30, which is in range; t+31 min gives 31, which is
     * not. A newdate earlier than the stored time gives a negative value and counts as in range.
     */
    private static boolean isInRange(long currentDate, long newdate) {
        long diff;
        diff = newdate - currentDate;
        Logger.debug("CallLogDbHelper", "checkTime newdate  = " + newdate);
        Logger.debug("CallLogDbHelper", "checkTime currentDate  = " + currentDate);
        Logger.debug("CallLogDbHelper", "checkTime diff  = " + diff);
        long min = diff / (60 * 1000);
        Logger.debug("CallLogDbHelper", "checkTime min  = " + min);
        boolean inrange = min <= 30;
        Logger.debug("CallLogDbHelper", "inRange = " + inrange);
        return inrange;
    }

    /**
     * Synchronized so concurrent first calls still create only one helper.
     */
    public static synchronized CallLogDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CallLogDbHelper(context);
        }
        return instance;
    }

    /**
     * Adds the row for a number shown on the call-log card (nothing if it exists), so the updates
     * below have a row to write.
     */
    public final boolean insertNumber(String phoneNumber, String name) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("phonenumber", phoneNumber);
        contentValues.put("shown_count", 0);
        contentValues.put("call_log_name", name);
        // Because phonenumber is the primary key, CONFLICT_IGNORE leaves an existing row,
        // including its count and name, unchanged.
        return getWritableDatabase().insertWithOnConflict("tbl_call_log", null, contentValues,
                SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    /**
     * Reports true when at least one row has this exact phonenumber.
     */
    public final boolean numberExists(String phoneNumber) {
        SQLiteDatabase database = getReadableDatabase();
        boolean numberExist = false;
        Logger.debug("CallLogDbHelper", "Phonenumber = " + phoneNumber);
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_call_log WHERE phonenumber = ?", new String[]{String.valueOf(phoneNumber)});

        try {
            if (cursor != null) {
                Logger.debug("CallLogDbHelper", "cursor count = " + cursor.getCount());
                if (cursor.getCount() > 0) {
                    numberExist = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Logger.debug("CallLogDbHelper", "Number exists = " + numberExist);
        return numberExist;
    }

    public final boolean setShownOnAftercall(String phoneNumber, long l) {

        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("shown_on_aftercall", l);
        // update returns the number of rows changed, so an unknown number gives false.
        long result = database.update("tbl_call_log", contentValues, "phonenumber = ?", new String[]{String.valueOf(phoneNumber)});
        return result > 0;
    }

    /**
     * Sets shown_count to 1 whatever it was before, and stores the time that isStampOlderThanDay
     * later compares against.
     */
    public final boolean markShown(String phoneNumber, long timeInMillis) {

        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("time_stamp", timeInMillis);
        contentValues.put("shown_count", 1);
        long result = database.update("tbl_call_log", contentValues, "phonenumber = ?", new String[]{String.valueOf(phoneNumber)});
        return result > 0;
    }

    /**
     * Returns the stored name, or an empty string when no row exists.
     */
    public final String getCallLogName(String phoneNumber) {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT call_log_name FROM tbl_call_log WHERE phonenumber = ?", new String[]{String.valueOf(phoneNumber)});

        String name = "";

        try {
            if (cursor != null) {
                int column = cursor.getColumnIndex("call_log_name");
                if (cursor.moveToFirst()) {
                    name = cursor.getString(column);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return name;
    }

    /**
     * True when newdate is at most 30 minutes after the shown_on_aftercall time stored for the
     * number, as isInRange computes it.
     */
    public final boolean wasShownRecently(String phoneNumber, long newdate) {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT shown_on_aftercall FROM tbl_call_log WHERE phonenumber = ?", new String[]{String.valueOf(phoneNumber)});

        long shownTime;
        boolean shownRecently = false;

        try {
            if (cursor != null) {
                int column = cursor.getColumnIndex("shown_on_aftercall");
                if (cursor.moveToFirst()) {
                    shownTime = cursor.getLong(column);
                    shownRecently = isInRange(shownTime, newdate);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return shownRecently;
    }

    public final boolean setCallLogName(String phoneNumber, String name) {

        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        Logger.debug("CallLogDbHelper", "Name = " + name);
        contentValues.put("call_log_name", name);

        int rowid = database.update("tbl_call_log", contentValues, "phonenumber = ?", new String[]{String.valueOf(phoneNumber)});
        return rowid > 0;
    }

    /**
     * Returns 0 when the number has no row. The filter adds 1 to this value and writes it back
     * through setShownCount.
     */
    public final int getShownCount(String phoneNumber) {
        int shownCount = 0;
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT shown_count FROM tbl_call_log WHERE phonenumber = ?", new String[]{String.valueOf(phoneNumber)});
        int column = cursor.getColumnIndex("shown_count");
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    shownCount = cursor.getInt(column);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return shownCount;
    }

    public final boolean setShownCount(String phoneNumber, int shownCount) {

        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        Logger.debug("CallLogDbHelper", "Time shown = " + shownCount);
        contentValues.put("shown_count", shownCount);

        int result = database.update("tbl_call_log", contentValues, "phonenumber = ?", new String[]{String.valueOf(phoneNumber)});
        return result > 0;
    }

    /**
     * Compares newdate with time_stamp in whole hours. If the stamp is at 0 h, a newdate at 23 h
     * 59 m gives 23 and returns false, while 24 h returns true. A difference of zero or less
     * returns false.
     */
    public final boolean isStampOlderThanDay(String phoneNumber, long newdate) {
        long currentDate = 0;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT time_stamp FROM tbl_call_log WHERE phonenumber = ?", new String[]{String.valueOf(phoneNumber)});

        try {
            if (cursor != null) {
                int column = cursor.getColumnIndex("time_stamp");
                if (cursor.moveToFirst()) {
                    currentDate = cursor.getLong(column);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        Logger.debug("CallLogDbHelper", "STAMP newdate  = " + newdate);
        Logger.debug("CallLogDbHelper", "STAMP currentDate  = " + currentDate);

        // 1 dygn = 24 * 60 * 60 * 1000 = 86400000

        long diff = newdate - currentDate;
        Logger.debug("CallLogDbHelper", "Diff = " + diff);
        if (diff > 0) {
            long min = diff / (60 * 1000);
            Logger.debug("CallLogDbHelper", "minutes = " + min);
            long hours = diff / ((60 * 1000) * 60);
            Logger.debug("CallLogDbHelper", "hours = " + hours);
            return hours >= 24;
        } else {
            return false;
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {

        // The primary key on phonenumber keeps one row per number, which insertNumber and every
        // update by number depend on.
        database.execSQL("CREATE TABLE tbl_call_log (phonenumber TEXT PRIMARY KEY, shown_count INTEGER, time_stamp INTEGER, " + "shown_on_aftercall INTEGER, call_log_name TEXT)");

    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}

}
