package adid;

import android.content.Context;

import java.io.IOException;

// Stand-in for the advertising-ID client of Google Play services (replaces the missing adid.AdIdUtils):
// the ID comes from the Play services advertising-ID service, which this host does not have, so
// getInfo fails the way the client does when the service is unavailable.
public final class AdIdUtils {
    private static volatile boolean bypassCheck;

    private AdIdUtils() {
    }

    /** Skips the Play services version check on the next lookups. */
    public static void setBypassCheck(boolean bypass) {
        bypassCheck = bypass;
    }

    public static AdIdInfo getInfo(Context context) throws IOException {
        throw new IOException("advertising ID service not available");
    }

    /** One advertising ID and its limit-ad-tracking setting. */
    public static final class AdIdInfo {
        private final String id;
        private final boolean limitAdTracking;

        public AdIdInfo(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
