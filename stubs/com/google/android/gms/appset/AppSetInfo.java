// Stand-in for the app-set SDK's parcelable reply (com.google.android.gms.appset.AppSetInfo), which no served
// play-services-appset version carries under this name: an app-set id and its scope, read from the service's reply.
package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetInfo implements Parcelable {
    public static final Creator<AppSetInfo> CREATOR = new Creator<AppSetInfo>() {
        @Override
        public AppSetInfo createFromParcel(Parcel parcel) {
            return new AppSetInfo(parcel.readString(), parcel.readInt());
        }

        @Override
        public AppSetInfo[] newArray(int size) {
            return new AppSetInfo[size];
        }
    };

    private final String id;
    private final int scope;

    public AppSetInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(scope);
    }
}
