/*
 * Declares one Feature at version 1, named by the string decoder, and a one-element array holding
 * that same instance.
 */
package app.ads2;

import com.google.android.gms.common.Feature;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class FeatureFlags {
    public static final Feature PRIMARY_FEATURE =new Feature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 1L);
    /**
     * Conjunto que contiene PRIMARY_FEATURE.
     */
    public static final Feature[] FEATURE_ARRAY=new Feature[] {PRIMARY_FEATURE};
}
