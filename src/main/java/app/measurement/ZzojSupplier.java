/*
 * Returns zzoj.zzb() through the ValueSupplier interface, via the shared singleton INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class ZzojSupplier implements ValueSupplier {
  public static final ZzojSupplier INSTANCE = new ZzojSupplier();

  @Override
  public final Object get() {
    FlagConfig flag = FlagRegistry.shortTimeout;
    return zzoj.zzb();
  }
}
