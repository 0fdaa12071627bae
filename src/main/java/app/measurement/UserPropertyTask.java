/*
 * Carries one user property call to the worker thread: origin, name, value and timestamp are fixed
 * when the task is built, and run() passes them unchanged to setUserPropertyUnchecked.
 */
package app.measurement;

/**
 * Sets one user property on the measurement worker thread.
 */
public final class UserPropertyTask implements Runnable {
    public final AppEventManager manager;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;

    public UserPropertyTask(AppEventManager manager, String origin, String name, Object value, long timestamp) {
        this.manager = manager;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        manager.setUserPropertyUnchecked(origin, name, value, timestamp);
    }
}
