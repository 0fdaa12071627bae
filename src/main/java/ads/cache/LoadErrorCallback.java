/*
 * Reacts to the outcome of an asynchronous load for its owning handler. A failure is reported to
 * the shared thread pool, emitted to the owner's web event sink and active ad session with the
 * error message, and logged; a success only writes a log line.
 */
package ads.cache;

import android.util.Pair;

import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzdpx;
import com.google.android.gms.internal.ads.zzdqh;
import com.google.android.gms.internal.ads.zzfvn;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.services.AdServices;

import annotation.Nullable;

public final class LoadErrorCallback implements zzfvn {

    public final ClickSignalHandler owner;

    @Override
    public final void zza(Throwable e) {
        AdServices.getThreadPool().zzu(e, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        zzdqh eventSink = ClickSignalHandler.getWebEventSink(owner);
        zzdpx session = ClickSignalHandler.getActiveAdSession(owner);
        // getMessage may be null, in which case the pair carries a null value.
        Pair[] pairs = new Pair[]{new Pair(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e.getMessage())};
        SignalUtils.emitAsync(eventSink, session, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), pairs);
        zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
    }

    @Override
    public final void zzb(@Nullable Object input) {
        ParsedResponse response = (ParsedResponse) input;
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }

    public LoadErrorCallback(ClickSignalHandler owner) {
        this.owner = owner;
    }
}
