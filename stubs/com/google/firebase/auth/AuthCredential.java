// Stand-in for AuthCredential of Firebase Auth (firebase-auth, not served): a sign-in credential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();

    /** The credential as it is sent (a copy). */
    public abstract AuthCredential l3();
}
