// Stand-in for AuthResult of Firebase Auth (firebase-auth, not served): the result of a sign-in.
// u() is the user, u2() the additional user info, as the bundled code calls them.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser u();

    Object u2();
}
