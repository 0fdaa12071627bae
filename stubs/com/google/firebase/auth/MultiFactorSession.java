// Stand-in for MultiFactorSession of Firebase Auth (firebase-auth, not served).
package com.google.firebase.auth;

public abstract class MultiFactorSession {
}
