/*
 * Wraps a VersionInfoInterface and reads its description once, through zze, at construction.
 * toString and getDescription both return that cached string.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.ads2.AdapterDescription;

public final class AdapterInfo implements AdapterDescription {
    public final String description;
    public final VersionInfoInterface delegate;

    public AdapterInfo(VersionInfoInterface delegate) {
        String str;
        this.delegate = delegate;
        try {
            str = delegate.zze();
        } catch (RemoteException e) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), e);
            str = null;
        }
        this.description = str;
    }

    @Override
    public final String toString() {
        return this.description;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    public final VersionInfoInterface getDelegate() {
        return this.delegate;
    }
}
