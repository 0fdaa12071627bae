package app.auth;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import parcel.ParcelSerializer;

/** The failure status a web sign-in or reCAPTCHA activity hands back in its result intent. */
public final class ResultIntents {
    public static final String STATUS_EXTRA = "app.auth.STATUS";

    private ResultIntents() {
    }

    public static void putStatus(Intent intent, Status status) {
        ParcelSerializer.writeToIntent(status, intent, STATUS_EXTRA);
    }

    public static boolean hasStatus(Intent intent) {
        return intent.hasExtra(STATUS_EXTRA);
    }

    public static Status getStatus(Intent intent) {
        return ParcelSerializer.readFromIntent(intent, STATUS_EXTRA, Status.CREATOR);
    }
}
