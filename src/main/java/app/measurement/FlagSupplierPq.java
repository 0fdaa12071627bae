/*
 * Provides a shared singleton ValueSupplier whose get returns the value of zzpq.zzd() for flag
 * lookups.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzpq;

public final class FlagSupplierPq
implements ValueSupplier {
	public static final FlagSupplierPq INSTANCE;

	@Override
	public final Object get() {
		FlagContext config = FlagRegistry.flagContext;
		return zzpq.zzd();
	}

	static {
		INSTANCE = new FlagSupplierPq();
	}
}
