/*
 * Shortcut that writes a message to the core logger's error channel.
 */
package app.measurement;

public final class LogHelper {
    public static void log(MeasurementCore core, String message) {
        core.getLogger().getErrorLogger().log(message);
    }
}
