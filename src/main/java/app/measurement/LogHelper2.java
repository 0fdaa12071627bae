/*
 * Sends one message to a core's warning logger.
 */
package app.measurement;

public final class LogHelper2 {
	public static void logWarning(MeasurementCore measurementCore, String message) {
		measurementCore.getLogger().getWarnLogger().log(message);
	}
}
