package executor;

/** How the threads of an executor are to run: favouring low power or speed. */
public enum ExecutorPolicy {
    LOW_POWER,
    HIGH_SPEED
}
