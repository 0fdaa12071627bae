/*
 * Adapts InterstitialListener callbacks onto a SignalsCallback. Each callback passes a fixed
 * literal through jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8 to zzbzt.zze, then calls
 * the listener method of the same name. Two adapters are kept: onAdLoaded reports eventAdapter,
 * while every other callback reports adapter.
 */
package ads.listener;

import app.ads2.AdError;
import app.util.ExposedApi;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import mediation.SignalsCallback;

@ExposedApi
public final class InterstitialForwarder implements InterstitialListener {
    public final CustomEventAdapter adapter;
    /**
     * Reported only by onAdLoaded; the other six callbacks pass adapter instead.
     */
    public final CustomEventAdapter eventAdapter;
    public final SignalsCallback listener;

    /**
     * Argument order differs from field order: eventAdapter comes first and adapter second.
     * Swapping them at a call site changes which adapter onAdLoaded reports.
     */
    public InterstitialForwarder(CustomEventAdapter eventAdapter, CustomEventAdapter adapter, SignalsCallback listener) {
        this.eventAdapter = eventAdapter;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz~"));
        this.listener.onAdClicked(adapter);
    }

    @Override
    public final void onAdClosed() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz}"));
        this.listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoadWithCode(int errorCode) {
        // Shares its literal with onAdFailedToLoad(AdError), so both failure paths give zzbzt.zze
        // the same input.
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qzr"));
        this.listener.onAdFailedToLoad(adapter, errorCode);
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qzr"));
        this.listener.onAdFailedToLoad(adapter, error);
    }

    @Override
    public final void onAdLeftApplication() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz|"));
        this.listener.onAdLeftApplication(this.adapter);
    }

    @Override
    public final void onAdLoaded() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|q{{"));
        this.listener.onAdLoaded(eventAdapter);
    }

    @Override
    public final void onAdOpened() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qzs"));
        this.listener.onAdOpened(this.adapter);
    }
}
