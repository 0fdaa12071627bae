/*
 * A Runnable that calls releaseResources on the host's delegate; an IllegalStateException from
 * that call is reported through zzbsy with the host's context instead of propagating.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzbsy;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ReleaseTask implements Runnable {

  public final AdViewHost adViewHost;

  public ReleaseTask(AdViewHost adViewHost) {
        this.adViewHost = adViewHost;
    }

    @Override
    public final void run() {
        AdViewHost adViewHost = this.adViewHost;
        try {
            adViewHost.delegate.releaseResources();
        } catch (IllegalStateException e) {
            zzbsy.zza(adViewHost.getContext()).zzf(e, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
    }
}
