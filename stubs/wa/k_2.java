// Stand-in for play-services-auth-base's obfuscated feature list (wa.k_2, not served): the Feature
// that the NorleRia service client (com.google.android.gms.internal.auth.zzam) names as its API
// feature. Name and version are this stand-in's own; no services APK answers to them here.
package wa;

import com.google.android.gms.common.Feature;

public final class k_2 {
    public static final Feature l = new Feature("norleria_account_api", 1L);

    private k_2() {
    }
}
