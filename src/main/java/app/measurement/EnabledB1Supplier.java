package app.measurement;

/**
 * Supplies the current value of one measurement flag. The tree holds no flag store, so it has no
 * value of its own and the flag's default applies.
 */
public final class EnabledB1Supplier implements ValueSupplier {
    public static final EnabledB1Supplier INSTANCE = new EnabledB1Supplier();

    @Override
    public final Object get() {
        return null;
    }
}
