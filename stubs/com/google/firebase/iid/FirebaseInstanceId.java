/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, not served here): no Firebase
 * project is set up and nothing leaves the device, so there is never a token: getToken() is null and
 * getInstanceId() is a task that fails.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IllegalStateException("Firebase is not set up in this build"));
    }
}
