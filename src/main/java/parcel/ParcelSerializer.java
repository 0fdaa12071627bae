/*
 * Moves a Parcelable through an intent extra as the raw bytes of a marshalled parcel and rebuilds
 * it with a creator. The writer and the reader must use the same key, and the creator must match
 * the written type.
 */
package parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelables carried in an intent extra as their marshalled bytes. */
public final class ParcelSerializer {

    private ParcelSerializer() {
    }

    public static void writeToIntent(Parcelable value, Intent intent, String key) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            intent.putExtra(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public static <T> T readFromIntent(Intent intent, String key, Parcelable.Creator<T> creator) {
        byte[] bytes = intent.getByteArrayExtra(key);
        return bytes == null ? null : fromBytes(bytes, creator);
    }

    public static <T> T fromBytes(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // After unmarshall the position sits at the end of the data, so it is reset to 0
            // before the creator reads.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
