/*
 * Passes a request error to the wrapped future's zze. A failure therefore reaches the same object
 * that ResponseRequest completes through zzd on success.
 */
package app.webview;

import com.google.android.gms.internal.ads.zzalm;
import com.google.android.gms.internal.ads.zzalr;
import com.google.android.gms.internal.ads.zzcal;

public final class DelegatingListener implements zzalm {
    public final zzcal future;

    public DelegatingListener(zzcal future) {
        this.future = future;
    }

    @Override
    public final void zza(zzalr volleyError) {
        this.future.zze(volleyError);
    }
}
