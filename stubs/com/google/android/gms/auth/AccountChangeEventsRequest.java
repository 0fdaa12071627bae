// Stand-in for play-services-auth-base's public AccountChangeEventsRequest parcelable (not
// served): asks for the changes of one account from an event index on.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sets fields through setters and parcels the name, then the index, as plain values; the library
 * class is a SafeParcelable and also takes an Account.
 */
public final class AccountChangeEventsRequest implements Parcelable {
    public static final Parcelable.Creator<AccountChangeEventsRequest> CREATOR = new Parcelable.Creator<AccountChangeEventsRequest>() {
        @Override
        public AccountChangeEventsRequest createFromParcel(Parcel in) {
            AccountChangeEventsRequest request = new AccountChangeEventsRequest();
            request.accountName = in.readString();
            request.eventIndex = in.readInt();
            return request;
        }

        @Override
        public AccountChangeEventsRequest[] newArray(int size) {
            return new AccountChangeEventsRequest[size];
        }
    };

    private String accountName;
    private int eventIndex;

    public AccountChangeEventsRequest() {
    }

    public AccountChangeEventsRequest setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public AccountChangeEventsRequest setEventIndex(int eventIndex) {
        this.eventIndex = eventIndex;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accountName);
        out.writeInt(eventIndex);
    }
}
