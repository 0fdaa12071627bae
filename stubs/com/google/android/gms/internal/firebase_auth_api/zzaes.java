// Stand-in for zzaes of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the identity-provider assertion of a web sign-in: provider, tokens, tenant (parcelable).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public class zzaes implements Parcelable {
    public static final Parcelable.Creator<zzaes> CREATOR = new Parcelable.Creator<zzaes>() {
        @Override
        public zzaes createFromParcel(Parcel in) {
            zzaes value = new zzaes(in.readString(), in.readString(), in.readString(), in.readString());
            value.tenantId = in.readString();
            return value;
        }

        @Override
        public zzaes[] newArray(int size) {
            return new zzaes[size];
        }
    };

    public final String providerId;
    public final String idToken;
    public final String accessToken;
    public final String pendingToken;
    public String tenantId;

    public zzaes(String providerId, String idToken, String accessToken, String pendingToken) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.pendingToken = pendingToken;
    }

    public boolean returnIdToken;

    /** Whether the server should answer with an id token. */
    public void zze(boolean returnIdToken) {
        this.returnIdToken = returnIdToken;
    }

    public void zzf(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerId);
        dest.writeString(idToken);
        dest.writeString(accessToken);
        dest.writeString(pendingToken);
        dest.writeString(tenantId);
    }
}
