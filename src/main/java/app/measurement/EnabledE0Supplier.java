package app.measurement;

/**
 * Supplies the current value of one measurement flag. The tree holds no flag store, so it has no
 * value of its own and the flag's default applies.
 */
public final class EnabledE0Supplier implements ValueSupplier {
    public static final EnabledE0Supplier INSTANCE = new EnabledE0Supplier();

    @Override
    public final Object get() {
        return null;
    }
}
