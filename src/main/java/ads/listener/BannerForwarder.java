/*
 * Adapts BannerListener callbacks onto a LoadAdError listener. Every callback first runs a fixed
 * literal through jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8 and hands the result to
 * zzbzt.zze. It then calls the listener method of the same name, with the stored adapter as the
 * first argument. The int-code and AdError failure forms each reach their own listener overload.
 */
package ads.listener;

import android.view.View;

import app.ads2.AdError;
import annotation.NonNull;
import app.util.ExposedApi;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import mediation.LoadAdError;

@ExposedApi
public final class BannerForwarder implements BannerListener {
    /**
     * Set once in the constructor and passed as the first argument of every listener call.
     */
    public final CustomEventAdapter adapter;

    public final LoadAdError listener;

    public BannerForwarder(CustomEventAdapter adapter, LoadAdError listener) {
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
        // Uses the same literal as onAdFailedToLoad(AdError), so both failure forms give zzbzt.zze
        // identical input.
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qzx"));
        this.listener.onAdFailedToLoad(this.adapter, errorCode);
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qzx"));
        this.listener.onAdFailedToLoad(this.adapter, error);
    }

    @Override
    public final void onAdLeftApplication() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz|"));
        this.listener.onAdLeftApplication(this.adapter);
    }

    @Override
    public final void onAdLoaded(@NonNull View ad) {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz\u007f"));
        // The view goes to CustomEventAdapter.a before the listener hears of the load, so that
        // call has already returned when listener.onAdLoaded runs.
        CustomEventAdapter.a(this.adapter, ad);
        this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public final void onAdOpened() {
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qzs"));
        this.listener.onAdOpened(this.adapter);
    }
}
