// Stand-in for f_2 of Firebase Auth's obfuscated internals (firebase-auth, not served): tells one newly added id-token listener the current state.
package com.google.firebase.auth;

public final class f_2 implements Runnable {
    private final FirebaseAuth auth;
    private final FirebaseAuth.b_2 listener;

    public f_2(FirebaseAuth auth, FirebaseAuth.b_2 listener) {
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(auth);
    }
}
