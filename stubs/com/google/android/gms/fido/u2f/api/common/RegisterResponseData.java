// Stand-in for play-services-fido's public U2F value class of the same name (play-services-fido is not
// served). It carries the fields that the bundled app.fido creators read; writeToParcel writes them
// under the same field ids, and CREATOR is the bundled creator.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.fido.RegisterResponseDataCreator;


public class RegisterResponseData implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RegisterResponseData> CREATOR = new RegisterResponseDataCreator();

    private final byte[] registerData;
    private final String protocolVersion;
    private final String clientData;

    public RegisterResponseData(byte[] registerData, String protocolVersion, String clientData) {
        this.registerData = registerData;
        this.protocolVersion = protocolVersion;
        this.clientData = clientData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 2, registerData, false);
        SafeParcelWriter.writeString(parcel, 3, protocolVersion, false);
        SafeParcelWriter.writeString(parcel, 4, clientData, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
