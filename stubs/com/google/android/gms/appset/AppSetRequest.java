// Stand-in for the app-set SDK's parcelable request (com.google.android.gms.appset.AppSetRequest), which no served
// play-services-appset version carries under this name: two optional strings sent with the app-set id request.
package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetRequest implements Parcelable {
    public static final Creator<AppSetRequest> CREATOR = new Creator<AppSetRequest>() {
        @Override
        public AppSetRequest createFromParcel(Parcel parcel) {
            return new AppSetRequest(parcel.readString(), parcel.readString());
        }

        @Override
        public AppSetRequest[] newArray(int size) {
            return new AppSetRequest[size];
        }
    };

    private final String first;
    private final String second;

    public AppSetRequest(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }
}
