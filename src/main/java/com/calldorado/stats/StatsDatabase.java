package com.calldorado.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ads.Logger;

/**
 * The SDK's local store of stat events until they are sent. A row is pending until a batch
 * holding it is sent (status sent) or fails (status failed, sent again with the next batch).
 */
public class StatsDatabase extends SQLiteOpenHelper {

	private static final String TAG = StatsDatabase.class.getSimpleName();
	private static final String DB_NAME = "cdo_stats.db";
	static final String TABLE = "stat_events";
	static final int STATUS_PENDING = 0;
	static final int STATUS_SENT = 1;
	static final int STATUS_FAILED = 2;

	private static StatsDatabase instance;
	private final Context appContext;

	/** One store per application (a new application gets its own). */
	public static synchronized StatsDatabase getInstance(Context context) {
		Context appContext = context.getApplicationContext();
		if (instance == null || instance.appContext != appContext) {
			instance = new StatsDatabase(appContext);
		}
		return instance;
	}

	private StatsDatabase(Context context) {
		super(context, DB_NAME, null, 1);
		appContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT NOT NULL,"
				+ " timestamp INTEGER, ad_unit_id TEXT, session_id TEXT, status INTEGER NOT NULL DEFAULT 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** @return the new row id, or -1 if the row could not be written */
	public long insert(StatEvent event) {
		ContentValues values = new ContentValues();
		values.put("event", event.getEvent());
		values.put("timestamp", event.getTimestamp());
		values.put("ad_unit_id", event.getAdUnitId());
		values.put("session_id", event.getSessionId());
		values.put("status", STATUS_PENDING);
		try {
			return getWritableDatabase().insert(TABLE, null, values);
		} catch (Exception e) {
			Logger.error(TAG, "insert failed: " + e.getMessage());
			return -1;
		}
	}

	/**
	 * The oldest events not yet sent, at most maxRows of them (no limit if maxRows is not positive)
	 * and no more than maxBytes of event data.
	 */
	public StatBatch getBatch(long maxBytes, int maxRows) {
		StatBatch batch = new StatBatch();
		long bytes = 0;
		try (Cursor c = getReadableDatabase().query(TABLE,
				new String[]{"_id", "event", "timestamp", "ad_unit_id", "session_id"},
				"status != ?", new String[]{String.valueOf(STATUS_SENT)}, null, null, "_id",
				maxRows > 0 ? String.valueOf(maxRows) : null)) {
			while (c.moveToNext()) {
				StatEvent e = new StatEvent(c.getLong(0), c.getString(1), c.getLong(2), c.getString(3), c.getString(4));
				bytes += e.getEvent().length() + (e.getAdUnitId() == null ? 0 : e.getAdUnitId().length())
						+ (e.getSessionId() == null ? 0 : e.getSessionId().length()) + 8;
				if (bytes > maxBytes && !batch.isEmpty()) break;
				batch.add(e);
			}
		}
		return batch;
	}

	/** Writes the batch's status to its rows. */
	public void updateBatch(StatBatch batch) {
		int status = batch.getStatus() == StatBatch.BatchStatus.STATUS_SUCCESS ? STATUS_SENT : STATUS_FAILED;
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("status", status);
			for (StatEvent e : batch.getEvents()) {
				db.update(TABLE, values, "_id = ?", new String[]{String.valueOf(e.getId())});
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
}
