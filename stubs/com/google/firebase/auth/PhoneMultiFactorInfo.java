// Stand-in for PhoneMultiFactorInfo of Firebase Auth (firebase-auth, not served).
package com.google.firebase.auth;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    private final String phoneNumber;

    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        super(uid, displayName, enrollmentTimestamp);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getFactorId() {
        return "phone";
    }

    /** The phone number. */
    public String i0() {
        return phoneNumber;
    }
}
