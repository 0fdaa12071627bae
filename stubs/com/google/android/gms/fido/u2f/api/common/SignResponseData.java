// Stand-in for play-services-fido's public U2F value class of the same name (play-services-fido is not
// served). It carries the fields that the bundled app.fido creators read; writeToParcel writes them
// under the same field ids, and CREATOR is the bundled creator.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.fido.SignResponseDataCreator;


public class SignResponseData implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SignResponseData> CREATOR = new SignResponseDataCreator();

    private final byte[] keyHandle;
    private final String clientData;
    private final byte[] signatureData;
    private final byte[] application;

    public SignResponseData(byte[] keyHandle, String clientData, byte[] signatureData, byte[] application) {
        this.keyHandle = keyHandle;
        this.clientData = clientData;
        this.signatureData = signatureData;
        this.application = application;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 2, keyHandle, false);
        SafeParcelWriter.writeString(parcel, 3, clientData, false);
        SafeParcelWriter.writeByteArray(parcel, 4, signatureData, false);
        SafeParcelWriter.writeByteArray(parcel, 5, application, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
