// Stand-in for PhoneAuthCredential of Firebase Auth (firebase-auth, not served): a phone
// verification id and SMS code (or a temporary proof).
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential implements Cloneable {
    private final String sessionInfo;
    private final String smsCode;
    private final String phoneNumber;
    private final boolean autoCreate;
    private final String temporaryProof;

    public PhoneAuthCredential(String sessionInfo, String smsCode, String phoneNumber, boolean autoCreate, String temporaryProof) {
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.phoneNumber = phoneNumber;
        this.autoCreate = autoCreate;
        this.temporaryProof = temporaryProof;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    @Override
    public String getSignInMethod() {
        return "phone";
    }

    @Override
    public AuthCredential l3() {
        return clone();
    }

    @Override
    public PhoneAuthCredential clone() {
        return new PhoneAuthCredential(sessionInfo, smsCode, phoneNumber, autoCreate, temporaryProof);
    }
}
