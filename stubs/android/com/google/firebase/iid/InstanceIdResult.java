/* Stand-in for Firebase Instance ID's result (see FirebaseInstanceId): the token handed out. */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
