/*
 * Future that also acts as a response listener: each value passed to zza, null included, completes
 * it through zzd. Neither constructor adds any state.
 */
package app.webview;

import com.google.android.gms.internal.ads.zzaln;
import com.google.android.gms.internal.ads.zzcal;

public final class ResponseHandler extends zzcal implements zzaln {
    public ResponseHandler() {
    }

    public ResponseHandler(PhoneCallback step) {
    }

    @Override
    public final void zza(@nullness.Nullable Object obj) {
        super.zzd(obj);
    }
}
