/*
 * Collects a package name, a timeout and two key lists, and produces a CacheEntry from them.
 * Setters return this so calls can be chained. build checks the collected values and throws
 * IllegalStateException if any rule fails.
 */
package account.picker;

import com.google.android.gms.internal.common.zzag;
import app.selmeria.Preconditions2;
import app.lint.CanIgnoreReturnValue;
import app.nullness.Nullable;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

public final class CacheRequestBuilder {
    public zzag keysSecond;
    public long timeoutMillis;
    @Nullable
    public String packageName;
    public zzag keysFirst;

    public CacheRequestBuilder() {
        this.packageName = null;
        // -1 marks the timeout as unset. build rejects any negative value, so the caller must set
        // a timeout of zero or more.
        this.timeoutMillis = -1L;
        this.keysFirst = zzag.zzl();
        this.keysSecond = zzag.zzl();
    }

    @CanIgnoreReturnValue
    public final CacheRequestBuilder setKeysSecond(List keysSecond) {
        // A null list fails here, before it is converted, so a bad call is caught at the setter
        // rather than at build.
        Preconditions2.checkNotNull(keysSecond);
        this.keysSecond = zzag.zzk(keysSecond);
        return this;
    }

    @CanIgnoreReturnValue
    public final CacheRequestBuilder setKeysFirst(List keysFirst) {
        Preconditions2.checkNotNull(keysFirst);
        this.keysFirst = zzag.zzk(keysFirst);
        return this;
    }

    public final CacheEntry build() {
        // The checks run in a fixed order: package name, then timeout, then keys, and the first
        // failure is the one reported. At least one of the two key lists must be non-empty. For
        // example, a timeout of 0 with only the first list filled passes, while a timeout of -1
        // fails even when all other values are valid.
        if (this.packageName == null) throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sst"));
        if (this.timeoutMillis < 0L) throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ss{"));
        if (this.keysFirst.isEmpty() && this.keysSecond.isEmpty()) throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssz"));
        return new CacheEntry(this.packageName, this.timeoutMillis, this.keysFirst, this.keysSecond, null);
    }

    @CanIgnoreReturnValue
    public final CacheRequestBuilder setTimeoutMillis(long timeMillis) {
        // No range check is done here. A negative value is accepted by this setter and rejected
        // only later, by build.
        this.timeoutMillis = timeMillis;
        return this;
    }

    @CanIgnoreReturnValue
    public final CacheRequestBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }
}
