package app.measurement;

/**
 * Supplies the current value of one measurement flag. The tree holds no flag store, so it has no
 * value of its own and the flag's default applies.
 */
public final class FlagSupplierW implements ValueSupplier {
    public static final FlagSupplierW INSTANCE = new FlagSupplierW();

    @Override
    public final Object get() {
        return null;
    }
}
