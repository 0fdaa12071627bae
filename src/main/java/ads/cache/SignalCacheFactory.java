/*
 * Supplies a new SignalCache on each zzb call, built with whatever reporter the stored provider
 * returns at that moment.
 */
package ads.cache;

import com.google.android.gms.internal.ads.zzdqh;
import com.google.android.gms.internal.ads.zzgvo;
import com.google.android.gms.internal.ads.zzgwb;

public final class SignalCacheFactory implements zzgvo {

  public final zzgwb reporterProvider;

  @Override
  public final Object zzb() {
    zzdqh reporter = (zzdqh) this.reporterProvider.zzb();
    return new SignalCache(reporter);
  }

  public SignalCacheFactory(zzgwb provider) {
    this.reporterProvider = provider;
  }
}
