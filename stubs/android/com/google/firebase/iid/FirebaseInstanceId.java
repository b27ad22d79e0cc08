/*
 * Stand-in for Firebase Instance ID (firebase-iid), whose token service needs Google Play services
 * and Firebase's servers, absent here. It hands out this installation's token: made once, at
 * random, on the first request, and the same for every later request.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        final String current = token;
        return Tasks.forResult(() -> current);
    }
}
