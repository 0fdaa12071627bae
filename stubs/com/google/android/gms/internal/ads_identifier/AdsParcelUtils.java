/*
 * Stand-in for the services library's parcel helper of the advertising-id calls: a boolean
 * travels as an int, 1 for true.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

public final class AdsParcelUtils {
    private AdsParcelUtils() {
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
