/*
 * Reports loggable only when the measurement core says its app id is missing and the platform
 * allows debug-level logging for the core's log tag.
 */
package app.measurement;

import android.util.Log;

public final class LoggableCheck
implements LoggableCheckInterface {
    public final MeasurementCore logger;

    @Override
        public final boolean isLoggable() {
        // 3 is Log.DEBUG
        return this.logger.isAppIdMissing() && Log.isLoggable(this.logger.getLogger().getLogTag(), 3);
    }

    public LoggableCheck(AppMetadata2 appMetadata, MeasurementCore measurementCore) {
        this.logger = measurementCore;
    }
}
