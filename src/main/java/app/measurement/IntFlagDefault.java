package app.measurement;

/**
 * Supplies the current value of one measurement flag. The tree holds no flag store, so it has no
 * value of its own and the flag's default applies.
 */
public final class IntFlagDefault implements ValueSupplier {
    public static final IntFlagDefault INSTANCE = new IntFlagDefault();

    @Override
    public final Object get() {
        return null;
    }
}
