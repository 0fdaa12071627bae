// Stand-in for d_2 of Firebase Auth's obfuscated internals (firebase-auth, not served): the phone callbacks the bundled FirebaseAuth hands to its backend (o0); passes every event on.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public final class d_2 extends PhoneAuthProvider.a_2 {
    private final PhoneAuthProvider.a_2 callbacks;

    public d_2(FirebaseAuth auth, PhoneAuthProvider.a_2 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onCodeSent(String verificationId, Object token) {
        callbacks.onCodeSent(verificationId, token);
    }

    @Override
    public void onCodeAutoRetrievalTimeOut(String verificationId) {
        callbacks.onCodeAutoRetrievalTimeOut(verificationId);
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        callbacks.onVerificationCompleted(credential);
    }

    @Override
    public void onVerificationFailed(FirebaseException exception) {
        callbacks.onVerificationFailed(exception);
    }
}
