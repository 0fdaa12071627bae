/*
 * Decides whether a particular installed package is new enough by reading its versionCode through
 * PackageInfoHelper. A missing helper, a version below 80837300, or any exception while reading,
 * such as an absent package, yields false. The missing-helper and exception cases are logged at
 * debug level.
 */
package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import packages.PackageInfoHelper;
import packages.PackageInfoHolder;

public final class PackageVersionCheck {
    public final MeasurementCore core;

    public PackageVersionCheck(AppEventDispatcher appEventDispatcher) {
        this.core = appEventDispatcher.getCore();
    }

    @g.Internal
    public final boolean isRemoteVersionSupported() {
        try {
            PackageInfoHolder holder = PackageInfoHelper.forContext(this.core.getContext());
            if (holder == null) {
                this.core.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yp{"));
                return false;
            }
            // 128 is PackageManager.GET_META_DATA
            if (holder.getPackageInfo(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fyr"), 128).versionCode >= 80837300) {
                return true;
            }
            return false;
        }
        catch (Exception exception) {
            this.core.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ypt"), exception);
            return false;
        }
    }
}
