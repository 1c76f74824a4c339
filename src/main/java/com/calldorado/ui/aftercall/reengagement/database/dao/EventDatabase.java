package com.calldorado.ui.aftercall.reengagement.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The events waiting to be sent to the SDK server (SQLite, one table). */
public class EventDatabase extends SQLiteOpenHelper {

    private static final String TABLE = "events";
    private static EventDatabase instance;
    private static Context instanceContext;

    private EventDatabase(Context context) {
        super(context, "cdo_events.db", null, 1);
    }

    public static synchronized EventDatabase getInstance(Context context) {
        if (instance == null || instanceContext != context.getApplicationContext()) {
            instanceContext = context.getApplicationContext();
            instance = new EventDatabase(instanceContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, business INTEGER,"
                + " incoming INTEGER, in_contacts INTEGER, source TEXT, date TEXT, name TEXT, phone TEXT,"
                + " stars INTEGER, message TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public long insertEvent(EventModel event) {
        ContentValues values = new ContentValues();
        values.put("type", event.getType().name());
        values.put("business", event.isBusiness() ? 1 : 0);
        values.put("incoming", event.isIncoming() ? 1 : 0);
        values.put("in_contacts", event.isInContacts() ? 1 : 0);
        values.put("source", event.getSource().name());
        values.put("date", event.getDate());
        values.put("name", event.getName());
        values.put("phone", event.getPhone());
        values.put("stars", event.getStars());
        values.put("message", event.getMessage());
        long id = getWritableDatabase().insert(TABLE, null, values);
        event.setId(id);
        return id;
    }

    /** The stored events of one source, oldest first. */
    public List<EventModel> getEvents(EventModel.EventSource source) {
        List<EventModel> events = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, null, "source = ?", new String[]{source.name()},
                null, null, "id")) {
            while (c.moveToNext()) {
                EventModel event = new EventModel(EventModel.EventType.valueOf(c.getString(1)), c.getInt(2) == 1,
                        c.getInt(3) == 1, c.getInt(4) == 1, EventModel.EventSource.valueOf(c.getString(5)),
                        c.getString(6), c.getString(7), c.getString(8), c.getInt(9), c.getString(10));
                event.setId(c.getLong(0));
                events.add(event);
            }
        }
        return events;
    }

    public void deleteEvent(long id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}
