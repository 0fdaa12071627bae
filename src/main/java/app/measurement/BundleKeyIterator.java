/*
 * Walks the keys of the set that zzas.k3 returns for a given zzas, handing each out as a String,
 * and refuses removal by throwing UnsupportedOperationException.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzas;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    public final Iterator keys;
    public final zzas source;

    public BundleKeyIterator(zzas bundle) {
        this.source = bundle;
        this.keys = zzas.k3(bundle).keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final String next() {
        // The cast is unchecked, so a key that is not a String would throw ClassCastException
        // here.
        return (String) this.keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}sz"));
    }
}
