package app.measurement;

/**
 * Supplies the current value of one measurement flag. The tree holds no flag store, so it has no
 * value of its own and the flag's default applies.
 */
public final class EnabledJ0Supplier implements ValueSupplier {
    public static final EnabledJ0Supplier INSTANCE = new EnabledJ0Supplier();

    @Override
    public final Object get() {
        return null;
    }
}
