// Stand-in for play-services-auth-base's obfuscated feature list of the account service client
// (auth.account.k_2, not served): the Features zzab's calls declare. Names and versions are this
// stand-in's own; no services APK answers to them here.
package auth.account;

import com.google.android.gms.common.Feature;

public final class k_2 {
    public static final Feature i = new Feature("account_data_service", 1L);
    public static final Feature j = new Feature("account_data_service_token", 1L);

    private k_2() {
    }
}
