// Stand-in for Firebase Realtime Database's DatabaseReference (not served): child paths and updates that
// go nowhere.
package com.google.firebase.database;

import java.util.Map;

public final class DatabaseReference {
    DatabaseReference() {
    }

    public DatabaseReference child(String pathString) {
        return this;
    }

    public void updateChildren(Map<String, Object> update) {
    }
}
