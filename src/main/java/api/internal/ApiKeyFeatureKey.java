/*
 * Combines an ApiKey with a Feature into one value key. equals and hashCode both use exactly these
 * two fields, so instances work as map keys or set members. toString labels the two fields with
 * literals run through jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8, and the static
 * getters return the fields of a given instance.
 */
package api.internal;

import app.selmeria.ObjectUtils;
import com.google.android.gms.common.Feature;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import annotation.Nullable;

public final class ApiKeyFeatureKey {
    public final Feature feature;
    public final ApiKey apiKey;

    public ApiKeyFeatureKey(ApiKey apiKey, Feature feature, Void unused) {
        this.apiKey = apiKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The instanceof test already rejects null, so a null argument falls through to return
        // false.
        if (other != null && other instanceof ApiKeyFeatureKey) {
            ApiKeyFeatureKey key = (ApiKeyFeatureKey)other;
            if (ObjectUtils.objectsEqual(this.apiKey, key.apiKey) && ObjectUtils.objectsEqual(this.feature, key.feature)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashCodeOf(this.apiKey, this.feature);
    }

    @Override
    public final String toString() {
        return ObjectUtils.toStringHelper(this).add(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x~p"), this.apiKey).add(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x~q"), this.feature).toString();
    }

    public static Feature getFeature(ApiKeyFeatureKey key) {
        return key.feature;
    }

    public static ApiKey getApiKey(ApiKeyFeatureKey key) {
        return key.apiKey;
    }
}
