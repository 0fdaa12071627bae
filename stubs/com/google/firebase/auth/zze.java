// Stand-in for zze of Firebase Auth's obfuscated internals (firebase-auth, not served): the
// credential of a web identity provider (provider id with id and access tokens), and its assertion.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import auth.credentials.SignInResultCreator;

import com.google.android.gms.internal.firebase_auth_api.zzaes;

public class zze extends AuthCredential implements Parcelable {
    public static final Parcelable.Creator<zze> CREATOR = new SignInResultCreator();

    private final String providerId;
    private final String idToken;
    private final String accessToken;
    private final zzaes assertion;
    private final String pendingToken;
    private final String secret;
    private final String rawNonce;

    public zze(String providerId, String idToken, String accessToken, zzaes assertion, String pendingToken,
               String secret, String rawNonce) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.assertion = assertion;
        this.pendingToken = pendingToken;
        this.secret = secret;
        this.rawNonce = rawNonce;
    }

    /** The credential of a finished web sign-in. */
    public static AuthCredential p3(zzaes assertion) {
        return new zze(assertion.providerId, assertion.idToken, assertion.accessToken, assertion, assertion.pendingToken, null, null);
    }

    public static zze q3(String providerId, String idToken, String accessToken, String secret, String rawNonce) {
        return new zze(providerId, idToken, accessToken, null, null, secret, rawNonce);
    }

    /** The assertion sent for the credential. */
    public static zzaes r3(zze credential, String tenantId) {
        zzaes request = credential.assertion != null ? credential.assertion
                : new zzaes(credential.providerId, credential.idToken, credential.accessToken, null);
        request.zzf(tenantId);
        return request;
    }

    @Override
    public String getProvider() {
        return providerId;
    }

    @Override
    public String getSignInMethod() {
        return providerId;
    }

    @Override
    public AuthCredential l3() {
        return new zze(providerId, idToken, accessToken, assertion, pendingToken, secret, rawNonce);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, providerId, false);
        SafeParcelWriter.writeString(dest, 2, idToken, false);
        SafeParcelWriter.writeString(dest, 3, accessToken, false);
        SafeParcelWriter.writeParcelable(dest, 4, assertion, flags, false);
        SafeParcelWriter.writeString(dest, 5, pendingToken, false);
        SafeParcelWriter.writeString(dest, 6, secret, false);
        SafeParcelWriter.writeString(dest, 7, rawNonce, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
