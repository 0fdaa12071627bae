package app.measurement;

/**
 * Reads the current value of one measurement flag.
 */
public interface ValueSupplier {
    Object get();
}
