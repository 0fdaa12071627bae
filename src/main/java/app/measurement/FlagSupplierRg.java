/*
 * Provides a shared singleton ValueSupplier whose get returns the value of zzrg.zzc() for flag
 * lookups.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzrg;

public final class FlagSupplierRg
implements ValueSupplier {
	public static final FlagSupplierRg INSTANCE;

	@Override
	public final Object get() {
		FlagContext config = FlagRegistry.flagContext;
		return zzrg.zzc();
	}

	static {
		INSTANCE = new FlagSupplierRg();
	}
}
