package app.measurement;

/**
 * Writes messages at one log priority through its Logger. sampled skips logcat, serviceOnly skips
 * the service path, as Logger.log reads those two flags.
 */
public final class LogWriter {
    public final Logger logger;
    public final int priority;
    public final boolean sampled;
    public final boolean serviceOnly;

    public LogWriter(Logger logger, int priority, boolean sampled, boolean serviceOnly) {
        this.logger = logger;
        this.priority = priority;
        this.sampled = sampled;
        this.serviceOnly = serviceOnly;
    }

    public final void log(String message) {
        logger.log(priority, sampled, serviceOnly, message, null, null, null);
    }

    public final void log(String message, Object arg1) {
        logger.log(priority, sampled, serviceOnly, message, arg1, null, null);
    }

    public final void log(String message, Object arg1, Object arg2) {
        logger.log(priority, sampled, serviceOnly, message, arg1, arg2, null);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        logger.log(priority, sampled, serviceOnly, message, arg1, arg2, arg3);
    }
}
