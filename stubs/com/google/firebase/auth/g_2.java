// Stand-in for g_2 of Firebase Auth's obfuscated internals (firebase-auth, not served): tells one newly added auth-state listener the current state.
package com.google.firebase.auth;

public final class g_2 implements Runnable {
    private final FirebaseAuth auth;
    private final FirebaseAuth.a_2 listener;

    public g_2(FirebaseAuth auth, FirebaseAuth.a_2 listener) {
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(auth);
    }
}
