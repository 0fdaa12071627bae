// Stand-in for zzr of Firebase Auth's obfuscated internals (firebase-auth, not served):
// the result of a sign-in (AuthResult): the user.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public class zzr implements AuthResult {
    private final FirebaseUser user;

    public zzr(FirebaseUser user) {
        this.user = user;
    }

    @Override
    public FirebaseUser getUser() {
        return user;
    }
}
