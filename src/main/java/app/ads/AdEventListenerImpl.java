/*
 * Receives load events through AdEventListenerStub and hands them to an optional AdLoadCallback2,
 * building a Measurement from the b, c and F fields of the zzs parcel.
 */
package app.ads;

import app.ads2.AdLoadCallback2;
import app.ads2.Measurement;

import com.google.android.gms.ads.internal.client.zzs;

public final class AdEventListenerImpl extends AdEventListenerStub {
    @annotation.Nullable
    public final AdLoadCallback2 callback;

    public AdEventListenerImpl(@annotation.Nullable AdLoadCallback2 adLoadCallback) {
        this.callback = adLoadCallback;
    }

    @Override
    public final void setLoadCallback(zzs adInfoParcel) {
        AdLoadCallback2 adLoadCallback = this.callback;
        // With no callback the event is dropped.
        if (adLoadCallback != null) {
            adLoadCallback.onEvent(Measurement.create(adInfoParcel.b, adInfoParcel.c, adInfoParcel.F));
        }
    }

    @Override
    public final boolean isLoaded() {
        return this.callback == null;
    }
}
