// Stand-in for play-services-fido's public U2F value class of the same name (play-services-fido is not
// served). It carries the fields that the bundled app.fido creators read; writeToParcel writes them
// under the same field ids, and CREATOR is the bundled creator.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.fido.RegisterRequestCreator;


public class RegisterRequest implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RegisterRequest> CREATOR = new RegisterRequestCreator();

    private final int versionCode;
    private final String protocolVersion;
    private final byte[] challenge;
    private final String appId;

    public RegisterRequest(int versionCode, String protocolVersion, byte[] challenge, String appId) {
        this.versionCode = versionCode;
        this.protocolVersion = protocolVersion;
        this.challenge = challenge;
        this.appId = appId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeString(parcel, 2, protocolVersion, false);
        SafeParcelWriter.writeByteArray(parcel, 3, challenge, false);
        SafeParcelWriter.writeString(parcel, 4, appId, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
