/*
 * Returns zzpk.zzd() through the ValueSupplier interface, via the shared singleton INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzpk;

public final class ZzpkSupplier implements ValueSupplier {
  public static final ZzpkSupplier INSTANCE = new ZzpkSupplier();

  @Override
  public final Object get() {
    FlagConfig flag = FlagRegistry.shortTimeout;
    return zzpk.zzd();
  }
}
