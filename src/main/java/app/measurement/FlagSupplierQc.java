/*
 * Provides a shared singleton ValueSupplier whose get returns the value of zzqc.zzg() for flag
 * lookups.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqc;

public final class FlagSupplierQc implements ValueSupplier {
	public static final FlagSupplierQc INSTANCE;

	@Override
	public final Object get() {
		FlagContext config = FlagRegistry.flagContext;
		return zzqc.zzg();
	}

	static {
		INSTANCE = new FlagSupplierQc();
	}
}
