/*
 * Writes a single message, with no format arguments, to the core logger's warn-level writer.
 */
package app.measurement;

public final class LogHelper3 {
    public static void logWarning(MeasurementCore measurementCore, String message) {
        measurementCore.getLogger().getWarnLogger().log(message);
    }
}
