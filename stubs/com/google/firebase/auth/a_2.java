// Stand-in for a_2 of Firebase Auth's obfuscated internals (firebase-auth, not served): the phone verification options (PhoneAuthOptions) read by the bundled FirebaseAuth.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.Executor;

public class a_2 {
    private final FirebaseAuth auth;
    private final String phoneNumber;
    private final long timeoutSeconds;
    private final PhoneAuthProvider.a_2 callbacks;
    private final Executor executor;
    private final Activity activity;
    private final Object forceResendingToken;
    private final MultiFactorSession session;
    private final PhoneMultiFactorInfo factorInfo;
    private final boolean skipWrapping;

    public a_2(FirebaseAuth auth, String phoneNumber, long timeoutSeconds, PhoneAuthProvider.a_2 callbacks,
               Executor executor, Activity activity, Object forceResendingToken, MultiFactorSession session,
               PhoneMultiFactorInfo factorInfo, boolean skipWrapping) {
        this.auth = auth;
        this.phoneNumber = phoneNumber;
        this.timeoutSeconds = timeoutSeconds;
        this.callbacks = callbacks;
        this.executor = executor;
        this.activity = activity;
        this.forceResendingToken = forceResendingToken;
        this.session = session;
        this.factorInfo = factorInfo;
        this.skipWrapping = skipWrapping;
    }

    public Activity c() {
        return activity;
    }

    public FirebaseAuth d() {
        return auth;
    }

    public MultiFactorSession e() {
        return session;
    }

    public Object f() {
        return forceResendingToken;
    }

    public PhoneAuthProvider.a_2 g() {
        return callbacks;
    }

    public PhoneMultiFactorInfo h() {
        return factorInfo;
    }

    public long i() {
        return timeoutSeconds;
    }

    public String j() {
        return phoneNumber;
    }

    public Executor k() {
        return executor;
    }

    public boolean m() {
        return skipWrapping;
    }

    /** Whether this is a second-factor verification (a session is present). */
    public boolean o() {
        return session != null;
    }
}
