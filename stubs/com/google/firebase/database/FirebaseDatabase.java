// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): the members
// the app calls, doing nothing. Nothing is stored or sent anywhere.
package com.google.firebase.database;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
