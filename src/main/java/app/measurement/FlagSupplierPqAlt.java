/*
 * Provides a shared singleton ValueSupplier whose get returns the value of zzpq.zze() for flag
 * lookups.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzpq;

public final class FlagSupplierPqAlt
implements ValueSupplier {
	public static final FlagSupplierPqAlt INSTANCE;

	@Override
	public final Object get() {
		FlagContext config = FlagRegistry.flagContext;
		return zzpq.zze();
	}

	static {
		INSTANCE = new FlagSupplierPqAlt();
	}
}
