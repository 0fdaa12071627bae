/*
 * Immutable options value carrying one optional name, built through its Builder and compared by
 * that name alone. equals and hashCode both use only name, so two keys with equal names, or with
 * both names null, are interchangeable. toBundle copies the name into a fresh Bundle under a fixed
 * key, and leaves the Bundle empty when the name is null.
 */
package app.selmeria;

import android.os.Bundle;

import annotation.NonNull;
import annotation.Nullable;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import keep.KeepAnnotation;
import app.result.Api;
import returnvalue.CanIgnoreReturnValue;

@KeepAnnotation
public class BundleKey implements Api.ApiOptions.Optional {

    /**
     * Shared instance whose name is null, so its toBundle result is an empty Bundle.
     */
    @NonNull
    public static final BundleKey DEFAULT = builder().build();

    @Nullable
    public final String name;

    /**
     * The Void parameter carries no data; build passes null for it.
     */
    public BundleKey(String str, Void marker) {
        this.name = str;
    }

    @KeepAnnotation
    public static class Builder {

        @Nullable
        public String name;

        public Builder() {}

        public Builder(Void marker) {}

        @NonNull
        @KeepAnnotation
        public BundleKey build() {
            return new BundleKey(this.name, null);
        }

        @CanIgnoreReturnValue
        @NonNull
        @KeepAnnotation
        public Builder setName(@Nullable String str) {
            this.name = str;
            // Returns the same builder so that setters can be chained before build.
            return this;
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BundleKey)) {
            return false;
        }
        BundleKey bundleKey = (BundleKey) obj;
        return ObjectUtils.objectsEqual(this.name, bundleKey.name);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashCodeOf(this.name);
    }

    @NonNull
    @KeepAnnotation
    public static Builder builder() {
        return new Builder(null);
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.name;
        if (str != null) {
            bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|w{"), str);
        }
        return bundle;
    }
}
