// Stand-in for zzaeb of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// a request to send a phone verification code.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzaeb {
    public final String phoneNumber;
    public final long timeoutSeconds;
    public final boolean forceResend;
    public final String languageCode;
    public final String tenantId;
    public final String appToken;
    public final String clientToken;
    public final boolean forceRecaptcha;

    public zzaeb(String phoneNumber, long timeoutSeconds, boolean forceResend, String languageCode, String tenantId,
                 String appToken, String clientToken, boolean forceRecaptcha) {
        this.phoneNumber = phoneNumber;
        this.timeoutSeconds = timeoutSeconds;
        this.forceResend = forceResend;
        this.languageCode = languageCode;
        this.tenantId = tenantId;
        this.appToken = appToken;
        this.clientToken = clientToken;
        this.forceRecaptcha = forceRecaptcha;
    }
}
