/*
 * Adapts NativeListener callbacks onto an AdCreatorHost. Each callback runs a fixed literal
 * through jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8 and hands the result to zzbzt.zze.
 * It then calls the host method of the same name, with the stored adapter first. Beyond the shared
 * events it forwards impressions, and onAdLoaded passes the NativeAdData through as the second
 * argument.
 */
package ads.listener;

import app.ads2.AdError;
import annotation.NonNull;
import app.util.ExposedApi;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import mediation.AdCreatorHost;
import mediation.NativeAdData;

@ExposedApi
public final class NativeForwarder implements NativeListener {
    /**
     * Fixed at construction and supplied as the first argument to every host call, including
     * impressions and loads.
     */
    public final CustomEventAdapter adapter;
    public final AdCreatorHost listener;

    public NativeForwarder(CustomEventAdapter adapter, AdCreatorHost listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz~"));
        this.listener.onAdClicked(this.adapter);
    }

    @Override
    public final void onAdClosed() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz}"));
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdFailedToLoadWithCode(int errorCode) {
        // Same literal as onAdFailedToLoad(AdError); the int code and the AdError each go to their
        // own host overload.
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qzx"));
        this.listener.onAdFailedToLoad(this.adapter, errorCode);
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qzx"));
        this.listener.onAdFailedToLoad(this.adapter, error);
    }

    @Override
    public final void onAdImpression() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|q{z"));
        this.listener.onAdImpression(this.adapter);
    }

    @Override
    public final void onAdLeftApplication() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz|"));
        this.listener.onAdLeftApplication(this.adapter);
    }

    @Override
    public final void onAdLoaded(@NonNull NativeAdData ad) {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz\u007f"));
        // The ad object reaches the host as received; no field of this forwarder stores it.
        this.listener.onAdLoaded(this.adapter, ad);
    }

    @Override
    public final void onAdOpened() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qzs"));
        this.listener.onAdOpened(this.adapter);
    }
}
