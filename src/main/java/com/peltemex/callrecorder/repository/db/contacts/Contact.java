/*
 * Represents one phone contact entry: number, name, photo URI, phone type and a private-number
 * flag, plus a row id and a contact id. save() writes the entry as a new row of the contacts table
 * that ContactsDbHelper creates, then stores the generated row id back on the object.
 * writeToParcel and the Parcel constructor carry all seven data fields in one fixed order. The
 * types label list is not parceled; its initializer rebuilds it for every instance.
 */
package com.peltemex.callrecorder.repository.db.contacts;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.ContactsContract;

import com.peltemex.callrecorder.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Contact implements Comparable<Contact>, Parcelable {

    /**
     * Per-instance list of phone type labels in the order Home, Mobile, Work, Unknown, Other; the
     * Unknown entry uses -1, the same value phoneType starts with.
     */
    List<PhoneTypeLabel> types = new ArrayList<>(Arrays.asList(
            new PhoneTypeLabel(ContactsContract.CommonDataKinds.Phone.TYPE_HOME, "Home"),
            new PhoneTypeLabel(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, "Mobile"),
            new PhoneTypeLabel(ContactsContract.CommonDataKinds.Phone.TYPE_WORK, "Work"),
            new PhoneTypeLabel(-1, "Unknown"),
            new PhoneTypeLabel(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER, "Other")
    ));
    /**
     * Null until save() or setRowId assigns the inserted row's id.
     */
    private Long rowId = null;
    private String phoneNumber = null;
    private int phoneType = -1;
    private String contactName = null;
    private Uri photoUri = null;
    private boolean privateNumber = false;
    private Integer contactId = null;

    public Contact() {
    }

    @Override
    public int compareTo(Contact contact) {
        // Orders by name with String.compareTo, so the order is case-sensitive; a null contactName
        // on either side throws NullPointerException, and contactName starts out null.
        return this.contactName.compareTo(contact.getContactName());
    }

    public String getContactName() {
        return this.contactName;
    }

    public Long getRowId() {
        return this.rowId;
    }

    public void save() {
        // Each call opens the database through a new helper, which creates the table on first use.
        ContactsDbHelper helper = new ContactsDbHelper(App.getAppContext());
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("phone_number", this.phoneNumber);
        cv.put("contact_name", this.contactName);
        cv.put("photo_uri", this.photoUri == null ? null : this.photoUri.toString());
        cv.put("phone_type", this.phoneType);
        // The boolean is stored as SQLite integer 1 or 0; contactId goes to no column.
        cv.put("private_number", this.privateNumber);

        // insertOrThrow throws SQLException on failure instead of returning -1, for example when
        // another row already holds the same phone_number under the no_duplicates constraint;
        // rowId then stays unchanged.
        long id = db.insertOrThrow("contacts", null, cv);
        this.setRowId(Long.valueOf(id));
    }

    public void setRowId(Long id) {
        this.rowId = id;
    }

    public void setPrivateNumber(boolean privateNumber) {
        this.privateNumber = privateNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue carries the boxed Long and Integer so that null survives the round trip; the
        // Parcel constructor must read in exactly this order.
        dest.writeValue(this.rowId);
        dest.writeString(this.phoneNumber);
        dest.writeInt(this.phoneType);
        dest.writeString(this.contactName);
        dest.writeParcelable(this.photoUri, flags);
        dest.writeByte(this.privateNumber ? (byte) 1 : (byte) 0);
        dest.writeValue(this.contactId);
    }

    protected Contact(Parcel in) {
        this.rowId = (Long) in.readValue(Long.class.getClassLoader());
        this.phoneNumber = in.readString();
        this.phoneType = in.readInt();
        this.contactName = in.readString();
        this.photoUri = in.readParcelable(Uri.class.getClassLoader());
        this.privateNumber = in.readByte() != 0;
        this.contactId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    /**
     * Wraps a display label; toString returns that label.
     */
    class PhoneTypeLabel {
        private String label = null;

        PhoneTypeLabel(int type, String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }
    }
}
