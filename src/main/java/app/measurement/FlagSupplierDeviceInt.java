/*
 * Provides a shared singleton ValueSupplier whose get returns zzoj.zzD() cast to int and boxed as
 * an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzoj;

public final class FlagSupplierDeviceInt
implements ValueSupplier {
	public static final FlagSupplierDeviceInt INSTANCE;

	@Override
	public final Object get() {
		FlagContext config = FlagRegistry.flagContext;
		return (int)zzoj.zzD();
	}

	static {
		INSTANCE = new FlagSupplierDeviceInt();
	}
}
