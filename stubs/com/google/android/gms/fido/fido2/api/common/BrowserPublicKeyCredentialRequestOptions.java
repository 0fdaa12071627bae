// Stand-in for play-services-fido's public FIDO2 value class BrowserPublicKeyCredentialRequestOptions (play-services-fido is not served).
// The bundled fido clients only hand it on to the FIDO service (which is in the Google Play services
// APK, absent here) and read none of its members, so this stand-in carries no fields: it parcels as
// an empty safe-parcel object.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BrowserPublicKeyCredentialRequestOptions implements Parcelable {
    public static final Parcelable.Creator<BrowserPublicKeyCredentialRequestOptions> CREATOR = new Parcelable.Creator<BrowserPublicKeyCredentialRequestOptions>() {
        @Override
        public BrowserPublicKeyCredentialRequestOptions createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new BrowserPublicKeyCredentialRequestOptions();
        }

        @Override
        public BrowserPublicKeyCredentialRequestOptions[] newArray(int size) {
            return new BrowserPublicKeyCredentialRequestOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
