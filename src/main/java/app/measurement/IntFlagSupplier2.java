/*
 * Singleton supplier that casts the long from zzqc.zzc() to an int and boxes it; values outside
 * the int range keep only their low 32 bits.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqc;

public final class IntFlagSupplier2 implements ValueSupplier {
    public static final IntFlagSupplier2 INSTANCE = new IntFlagSupplier2();

    @Override
    public final Object get() {
        FlagContext flag = FlagRegistry.flagContext;
        long l = zzqc.zzc();
        int i = (int) l;
        return Integer.valueOf(i);
    }
}
