// Stand-in for play-services-fido's public U2F value class of the same name (play-services-fido is not
// served). It carries the fields that the bundled app.fido creators read; writeToParcel writes them
// under the same field ids, and CREATOR is the bundled creator.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.fido.ErrorResponseDataCreator;


public class ErrorResponseData implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ErrorResponseData> CREATOR = new ErrorResponseDataCreator();

    private final int errorCode;
    private final String errorMessage;

    public ErrorResponseData(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, errorCode);
        SafeParcelWriter.writeString(parcel, 3, errorMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
