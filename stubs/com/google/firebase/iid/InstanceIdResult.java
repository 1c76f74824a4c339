/*
 * Stand-in for Firebase Instance ID's result type (firebase-iid, not served here); see
 * FirebaseInstanceId: no result is ever made.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
