package app.measurement;

/**
 * One measurement flag: its key, its default, the value used in tests and the supplier that reads
 * the current value.
 */
public final class FlagConfig {
    public final String key;
    public final Object defaultValue;
    public final Object testValue;
    public final ValueSupplier supplier;
    public final Object lock = new Object();

    public FlagConfig(String key, Object defaultValue, Object testValue, ValueSupplier supplier, Object unused) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.testValue = testValue;
        this.supplier = supplier;
    }

    /** The key that per-app overrides are looked up by. */
    public final String getDefault() {
        return key;
    }

    /**
     * An override wins; otherwise the supplier's value, or the default when there is no supplier
     * or it cannot be read.
     */
    public final Object apply(Object override) {
        if (override != null) {
            return override;
        }
        // Until the flag environment is set up the defaults apply.
        if (supplier == null || FlagRegistry.flagContext == null) {
            return defaultValue;
        }
        try {
            Object value = supplier.get();
            return value != null ? value : defaultValue;
        } catch (SecurityException | IllegalStateException e) {
            return defaultValue;
        }
    }

    /** The value with no override. */
    public final Object get(Object override) {
        return apply(override);
    }
}
