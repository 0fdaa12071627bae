package app.measurement;

/**
 * Tells EventFormatter whether debug logging is on, so names are shown in their readable form.
 */
public interface LoggableCheckInterface {
    boolean isLoggable();
}
