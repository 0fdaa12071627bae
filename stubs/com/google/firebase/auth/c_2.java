// Stand-in for c_2 of Firebase Auth's obfuscated internals (firebase-auth, not served): completion of the client check of a second-factor phone verification; continues as auth.credentials.SignInCompleteListener does.
package com.google.firebase.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import auth.credentials.SignInCompleteListener;

public final class c_2 implements OnCompleteListener {
    private final SignInCompleteListener listener;

    public c_2(FirebaseAuth auth, a_2 options, String verificationKey) {
        this.listener = new SignInCompleteListener(auth, options, verificationKey);
    }

    @Override
    public void onComplete(Task task) {
        listener.onComplete(task);
    }
}
