// Stand-in for i_2 of Firebase Auth's obfuscated internals (firebase-auth, not served): tells the auth-state listeners that the user changed.
package com.google.firebase.auth;

public final class i_2 implements Runnable {
    private final FirebaseAuth auth;

    public i_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public void run() {
        for (Object listener : auth.d) {
            ((FirebaseAuth.a_2) listener).a(auth);
        }
    }
}
