package ads.cache;

import com.google.android.gms.internal.ads.zzdpx;
import com.google.android.gms.internal.ads.zzffq;
import com.google.android.gms.internal.ads.zzfwb;

/**
 * What the signal component that {@link SignalBuilder} builds hands back: the ad session it reports
 * under, its trace, and the future of the signals response ({@link ParsedResponse}).
 */
public interface SignalResult {

    zzdpx zza();

    zzffq zzb();

    zzfwb zzc();
}
