/*
 * Returns zzrm.zzc() through the ValueSupplier interface, via the shared singleton INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzrm;

public final class ZzrmSupplier implements ValueSupplier {
  public static final ZzrmSupplier INSTANCE = new ZzrmSupplier();

  @Override
  public final Object get() {
    FlagConfig flag = FlagRegistry.shortTimeout;
    return zzrm.zzc();
  }
}
