// Stand-in for play-services-fido's public U2F value class of the same name (play-services-fido is not
// served). It carries the fields that the bundled app.fido creators read; writeToParcel writes them
// under the same field ids, and CREATOR is the bundled creator.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.fido.common.Transport;

import app.fido.KeyHandleCreator;

import java.util.List;

public class KeyHandle implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<KeyHandle> CREATOR = new KeyHandleCreator();

    private final int versionCode;
    private final byte[] keyBytes;
    private final String protocolVersion;
    private final List<Transport> transports;

    public KeyHandle(int versionCode, byte[] keyBytes, String protocolVersion, List<Transport> transports) {
        this.versionCode = versionCode;
        this.keyBytes = keyBytes;
        this.protocolVersion = protocolVersion;
        this.transports = transports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeByteArray(parcel, 2, keyBytes, false);
        SafeParcelWriter.writeString(parcel, 3, protocolVersion, false);
        SafeParcelWriter.writeTypedList(parcel, 4, transports, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
