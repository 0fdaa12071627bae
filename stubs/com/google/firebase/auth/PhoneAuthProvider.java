// Stand-in for PhoneAuthProvider of Firebase Auth (firebase-auth, not served): a_2 is its
// verification-state callbacks.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    public abstract static class a_2 {
        public void onCodeSent(String verificationId, Object token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);
    }
}
