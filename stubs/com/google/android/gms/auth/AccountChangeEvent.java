// Stand-in for play-services-auth-base's public AccountChangeEvent parcelable (not served): one
// change of an account (its name, change type, event index and the change's data).
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels its four fields as plain values in order, unlike the library's SafeParcelable class,
 * which also carries a version and an id.
 */
public final class AccountChangeEvent implements Parcelable {
    public static final Parcelable.Creator<AccountChangeEvent> CREATOR = new Parcelable.Creator<AccountChangeEvent>() {
        @Override
        public AccountChangeEvent createFromParcel(Parcel in) {
            return new AccountChangeEvent(in.readString(), in.readInt(), in.readInt(), in.readString());
        }

        @Override
        public AccountChangeEvent[] newArray(int size) {
            return new AccountChangeEvent[size];
        }
    };

    private final String accountName;
    private final int changeType;
    private final int eventIndex;
    private final String changeData;

    public AccountChangeEvent(String accountName, int changeType, int eventIndex, String changeData) {
        this.accountName = accountName;
        this.changeType = changeType;
        this.eventIndex = eventIndex;
        this.changeData = changeData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accountName);
        out.writeInt(changeType);
        out.writeInt(eventIndex);
        out.writeString(changeData);
    }
}
