/*
 * Reports initialization status as a new map with a single entry under a fixed key: an
 * AdapterStatusImpl built from the initializer.
 */
package app.ads;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.HashMap;
import java.util.Map;

public final class InitializationStatusProvider implements initialization.InitializationStatus2 {

    public final AdsInitializer initializer;

    public InitializationStatusProvider(AdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Map getAdapterStatusMap() {
        AdsInitializer tracker = this.initializer;
        // A fresh map is built on each call, so changes a caller makes do not carry over into
        // later results.
        Map result = new HashMap();
        AdapterStatusImpl entry = new AdapterStatusImpl(tracker);
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u\u007fr|");
        result.put(key, entry);
        return result;
    }
}
