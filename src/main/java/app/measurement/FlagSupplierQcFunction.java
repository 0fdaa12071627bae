/*
 * Provides a shared singleton ValueSupplier whose get returns the value of zzqc.zzf() each time it
 * is asked.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqc;

public final class FlagSupplierQcFunction
implements ValueSupplier {
	public static final FlagSupplierQcFunction INSTANCE;

	@Override
	public final Object get() {
		FlagContext config = FlagRegistry.flagContext;
		return zzqc.zzf();
	}

	static {
		INSTANCE = new FlagSupplierQcFunction();
	}
}
