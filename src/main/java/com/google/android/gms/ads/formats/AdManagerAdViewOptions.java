package com.google.android.gms.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * View options an app may give a native ad loader; this app gives none, so the options carry no
 * values and cross the ads service binder as an empty parcel.
 */
public final class AdManagerAdViewOptions implements Parcelable {
    public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = new Parcelable.Creator<AdManagerAdViewOptions>() {
        @Override
        public AdManagerAdViewOptions createFromParcel(Parcel in) {
            return new AdManagerAdViewOptions();
        }

        @Override
        public AdManagerAdViewOptions[] newArray(int size) {
            return new AdManagerAdViewOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
