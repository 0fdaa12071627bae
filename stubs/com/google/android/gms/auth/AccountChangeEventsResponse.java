// Stand-in for play-services-auth-base's public AccountChangeEventsResponse parcelable (not
// served): the list of account changes a request got.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Swaps a null list for an empty one, where the library constructor throws, and parcels the events
 * as a typed list.
 */
public final class AccountChangeEventsResponse implements Parcelable {
    public static final Parcelable.Creator<AccountChangeEventsResponse> CREATOR = new Parcelable.Creator<AccountChangeEventsResponse>() {
        @Override
        public AccountChangeEventsResponse createFromParcel(Parcel in) {
            return new AccountChangeEventsResponse(in.createTypedArrayList(AccountChangeEvent.CREATOR));
        }

        @Override
        public AccountChangeEventsResponse[] newArray(int size) {
            return new AccountChangeEventsResponse[size];
        }
    };

    private final List<AccountChangeEvent> events;

    public AccountChangeEventsResponse(List<AccountChangeEvent> events) {
        this.events = events != null ? events : new ArrayList<>();
    }

    public List<AccountChangeEvent> getEvents() {
        return events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(events);
    }
}
