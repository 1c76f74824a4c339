/*
 * Opens contacts.db at schema version 2 and creates the contacts table on first open; phone_number
 * is unique, so an insert that repeats a number is rejected.
 */
package com.peltemex.callrecorder.repository.db.contacts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ContactsDbHelper extends SQLiteOpenHelper {

    public ContactsDbHelper(Context context) {
        super(context, "contacts.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY aliases the SQLite rowid, which insert returns.
        db.execSQL("CREATE TABLE contacts (_id INTEGER NOT NULL PRIMARY KEY, phone_number TEXT, contact_name TEXT, photo_uri TEXT, phone_type INTEGER NOT NULL, private_number INTEGER NOT NULL DEFAULT 0, CONSTRAINT no_duplicates UNIQUE(phone_number) )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
