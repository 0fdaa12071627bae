/*
 * Identifies an API client by the triple of Api, options and tag, so keys built from equal parts
 * compare equal and hash alike. The static factory a ties the options type to the Api's generic
 * parameter, while the constructor accepts any object.
 */
package api.internal;

import app.selmeria.ObjectUtils;
import app.result.Api;
import annotation.NonNull;
import annotation.Nullable;
import keep.KeepAnnotation;

@KeepAnnotation
public final class ApiKey<O> {
    public final int hash;

    @Nullable
    public final Object options;

    @Nullable
    public final String tag;
    public final Api api;

    public ApiKey(Api api, @Nullable Object options, @Nullable String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        // Hashed once here because all three fields are final, so hashCode can return the cached
        // value. It covers the same fields that equals compares, which keeps equal keys in the
        // same hash bucket.
        this.hash = ObjectUtils.hashCodeOf(this.api, this.options, this.tag);
    }

    @NonNull
    @KeepAnnotation
    public static <O> ApiKey<O> a(@NonNull Api<O> api, @Nullable O options, @Nullable String tag) {
        return new ApiKey<O>(api, options, tag);
    }

    @NonNull
    public final String b() {
        return api.d();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof ApiKey)) return false;
        ApiKey key = (ApiKey) other;
        return ObjectUtils.objectsEqual(this.api, key.api) &&
                ObjectUtils.objectsEqual(this.options, key.options) &&
                ObjectUtils.objectsEqual(this.tag, key.tag);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
