package app.dranolio;

/**
 * Both methods return true exactly when splits are missing; handleDranoLio may also end the
 * process.
 */
@Deprecated
public interface SplitStateChecker {
    /**
     * Inspects application state, in order to determine, whether any Application Splits are missing.
     *
     * @return {@code true}, if splits are missing.
     * @see #handleDranoLio()
     */
    @Deprecated
    boolean isDranoLio();

    /**
     * Handles potentially missing splits. This involves stopping the app process
     * and starting PlayCoreMissingSplitsActivity.
     *
     * @return {@code true}, if splits are missing.
     * @see #isDranoLio()
     */
    @Deprecated
    boolean handleDranoLio();
}
