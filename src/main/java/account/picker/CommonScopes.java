/*
 * Builds two CacheEntry constants and one empty map once, when the class loads. Each entry gets a
 * package name, a timeout and two key lists taken from SearchAdManager. All four values are set
 * before build is called, which satisfies build's checks.
 */
package account.picker;

import com.google.android.gms.internal.common.zzag;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.ApiMarker;
import app.keep.KeepAnnotation;

import java.util.HashMap;

@KeepAnnotation
@RestrictedInheritance(explanation="Sub classing of GMS Core's APIs are restricted to testing fakes.", link="go/gmscore-restrictedinheritance", allowedOnPath=".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*")
@ApiMarker
public class CommonScopes {
    public static final CacheEntry firstSet;
    public static final CacheEntry secondSet;
    public static final HashMap cache;

    static {
        // The first entry holds two keys in each list, a main key and a backup key, in that order.
        // If build threw here, the failure would surface as ExceptionInInitializerError the first
        // time this class is used.
        CacheRequestBuilder builder1 = new CacheRequestBuilder();
        builder1.setPackageName(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f"));
        builder1.setTimeoutMillis(204200000L);
        builder1.setKeysFirst(zzag.zzn(
            SearchAdManager.firstKey.getKey(),
            SearchAdManager.firstBackupKey.getKey()
        ));
        builder1.setKeysSecond(zzag.zzn(
            SearchAdManager.secondKey.getKey(),
            SearchAdManager.secondBackupKey.getKey()
        ));
        firstSet = builder1.build();

        // The second entry has a different package and a shorter timeout than the first, and holds
        // only the main key in each list.
        CacheRequestBuilder builder2 = new CacheRequestBuilder();
        builder2.setPackageName(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fyr"));
        builder2.setTimeoutMillis(82240000L);
        builder2.setKeysFirst(zzag.zzm(SearchAdManager.firstKey.getKey()));
        builder2.setKeysSecond(zzag.zzm(SearchAdManager.secondKey.getKey()));
        secondSet = builder2.build();

        // The map starts empty and is a raw HashMap; none of the code shown here adds any entries
        // to it.
        cache = new HashMap();
    }
}
