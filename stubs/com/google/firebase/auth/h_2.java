// Stand-in for h_2 of Firebase Auth's obfuscated internals (firebase-auth, not served): tells the internal token listeners the new id token, then the id-token listeners.
package com.google.firebase.auth;

import app.installations.AuthToken;
import authinternal.InternalAuthStateListener;

public final class h_2 implements Runnable {
    private final FirebaseAuth auth;
    private final AuthToken token;

    public h_2(FirebaseAuth auth, AuthToken token) {
        this.auth = auth;
        this.token = token;
    }

    @Override
    public void run() {
        for (Object listener : auth.c) {
            ((InternalAuthStateListener) listener).onIdTokenChanged(token);
        }
        for (Object listener : auth.b) {
            ((FirebaseAuth.b_2) listener).a(auth);
        }
    }
}
