package app.measurement;

/**
 * Supplies the current value of one measurement flag. The tree holds no flag store, so it has no
 * value of its own and the flag's default applies.
 */
public final class EnabledV0Supplier implements ValueSupplier {
    public static final EnabledV0Supplier INSTANCE = new EnabledV0Supplier();

    @Override
    public final Object get() {
        return null;
    }
}
