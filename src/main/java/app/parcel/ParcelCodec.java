package app.parcel;

import android.os.Parcelable;
import android.util.Base64;

import parcel.ParcelSerializer;

/** Parcelables kept as text: their marshalled bytes in URL-safe Base64. */
public final class ParcelCodec {

    private ParcelCodec() {
    }

    public static <T> T unmarshal(String text, Parcelable.Creator<T> creator) {
        return ParcelSerializer.fromBytes(Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP), creator);
    }
}
