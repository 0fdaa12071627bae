// Stand-in for Firebase Cloud Messaging's client (the served firebase-messaging needs a configured
// FirebaseApp and Google's installation and messaging servers, none of which exist here).
// u() = getInstance, x() = getToken. With no messaging backend no token can be issued: the token
// task fails, as on a device that cannot reach the messaging service.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging u() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> x() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
