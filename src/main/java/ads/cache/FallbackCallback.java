package ads.cache;

import com.google.android.gms.internal.ads.zzfon;

/** A signals request that failed or timed out gives no signal; the uris then go out without one. */
public final class FallbackCallback implements zzfon<Exception, String> {
    public static final FallbackCallback INSTANCE = new FallbackCallback();

    @Override
    public String apply(Exception failure) {
        return null;
    }
}
