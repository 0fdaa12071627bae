/*
 * Fixed InitializationStatus whose methods always report READY, a latency of 0 and a description
 * produced by the string helper.
 */
package app.ads;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import initialization.InitializationStatus;

public final class AdapterStatusImpl implements InitializationStatus {
    @Override
    public final InitializationState getInitializationState() {
        return InitializationState.READY;
    }

    public AdapterStatusImpl(AdsInitializer adsInitializer) {

    }

    @Override
    public final String getDescription() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvxy");
    }

    @Override
    public final int getLatency() {
        return 0;
    }
}
