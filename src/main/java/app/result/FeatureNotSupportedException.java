/*
 * Unchecked exception that carries a Feature. Its message is built on each call by appending the
 * feature's string form to a fixed prefix.
 */
package app.result;

import com.google.android.gms.common.Feature;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;

import keep.KeepAnnotation;

public final class FeatureNotSupportedException extends UnsupportedOperationException {
    public final Feature feature;

    @KeepAnnotation
    public FeatureNotSupportedException(@NonNull Feature feature) {
        this.feature = feature;
    }

    @Override
    @NonNull
    public String getMessage() {
        // String.valueOf turns a null feature into "null" instead of throwing.
        String featureText = String.valueOf(feature);
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xyp").concat(featureText);
    }
}
