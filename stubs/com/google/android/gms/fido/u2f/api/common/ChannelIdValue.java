// Stand-in for play-services-fido's public U2F value class of the same name (play-services-fido is not
// served). It carries the fields that the bundled app.fido creators read; writeToParcel writes them
// under the same field ids, and CREATOR is the bundled creator.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.fido.ChannelIdValueCreator;


public class ChannelIdValue implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ChannelIdValue> CREATOR = new ChannelIdValueCreator();

    private final int type;
    private final String value;
    private final String altValue;

    public ChannelIdValue(int type, String value, String altValue) {
        this.type = type;
        this.value = value;
        this.altValue = altValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeString(parcel, 3, value, false);
        SafeParcelWriter.writeString(parcel, 4, altValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
