package app.measurement;

/**
 * Supplies the current value of one measurement flag. The tree holds no flag store, so it has no
 * value of its own and the flag's default applies.
 */
public final class DayIntervalSupplier implements ValueSupplier {
    public static final DayIntervalSupplier INSTANCE = new DayIntervalSupplier();

    @Override
    public final Object get() {
        return null;
    }
}
