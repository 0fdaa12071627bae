package app.ads2;

import android.os.Bundle;

import app.ads.AdResponseInfo;

/** Information about the response behind a loaded banner, as the ad view hands it to the app. */
public final class AdCreatorHost {
    private final AdResponseInfo info;

    private AdCreatorHost(AdResponseInfo info) {
        this.info = info;
    }

    /** Null when no response is known (nothing loaded yet, or no ad manager). */
    public static AdCreatorHost create(AdResponseInfo info) {
        return info == null ? null : new AdCreatorHost(info);
    }

    public String getAdUnitId() {
        return info.getAdUnitId();
    }

    public Bundle getExtras() {
        return info.getExtras();
    }
}
