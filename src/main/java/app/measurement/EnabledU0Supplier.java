package app.measurement;

/**
 * Supplies the current value of one measurement flag. The tree holds no flag store, so it has no
 * value of its own and the flag's default applies.
 */
public final class EnabledU0Supplier implements ValueSupplier {
    public static final EnabledU0Supplier INSTANCE = new EnabledU0Supplier();

    @Override
    public final Object get() {
        return null;
    }
}
