// Stand-in for play-services-fido's public U2F value class of the same name (play-services-fido is not
// served). It carries the fields that the bundled app.fido creators read; writeToParcel writes them
// under the same field ids, and CREATOR is the bundled creator.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.fido.RegisterRequestParamsCreator;

import java.util.List;

/**
 * Holds the register parameters only to parcel them: unlike the public class it has no getters.
 * writeToParcel puts the fields under ids 2 to 8 and leaves out any null field, since each write
 * passes false.
 */
public class RegisterRequestParams implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RegisterRequestParams> CREATOR = new RegisterRequestParamsCreator();

    private final Integer requestId;
    private final Double timeout;
    private final Uri uri;
    private final List<RegisterRequest> registerRequests;
    private final List<RegisteredKey> registeredKeys;
    private final ChannelIdValue channelIdValue;
    private final String displayHint;

    public RegisterRequestParams(Integer requestId, Double timeout, Uri uri, List<RegisterRequest> registerRequests, List<RegisteredKey> registeredKeys, ChannelIdValue channelIdValue, String displayHint) {
        this.requestId = requestId;
        this.timeout = timeout;
        this.uri = uri;
        this.registerRequests = registerRequests;
        this.registeredKeys = registeredKeys;
        this.channelIdValue = channelIdValue;
        this.displayHint = displayHint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIntegerObject(parcel, 2, requestId, false);
        SafeParcelWriter.writeDoubleObject(parcel, 3, timeout, false);
        SafeParcelWriter.writeParcelable(parcel, 4, uri, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 5, registerRequests, false);
        SafeParcelWriter.writeTypedList(parcel, 6, registeredKeys, false);
        SafeParcelWriter.writeParcelable(parcel, 7, channelIdValue, flags, false);
        SafeParcelWriter.writeString(parcel, 8, displayHint, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
