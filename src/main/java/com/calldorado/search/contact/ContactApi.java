package com.calldorado.search.contact;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.calldorado.search.data_models.Contact;

/** Looks numbers up in the device's contacts and remembers whether the current call's number is one. */
public class ContactApi {

    private static ContactApi instance;

    private Contact currentContact;
    private boolean currentCallContact;

    public static synchronized ContactApi getInstance() {
        if (instance == null) {
            instance = new ContactApi();
        }
        return instance;
    }

    /** The contact that has this number, or null (also without READ_CONTACTS). */
    public Contact findContact(Context context, String number) {
        if (context == null || TextUtils.isEmpty(number)
                || context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new Contact(cursor.getLong(0), cursor.getString(1), number);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public boolean isCurrentCallContact() {
        return currentCallContact;
    }

    public void setCurrentContact(Contact contact, boolean isContact, String from) {
        this.currentContact = contact;
        this.currentCallContact = isContact;
    }
}
