package app.selmeria;

/**
 * Marks a connection the supervisor already shares between clients, so the connection tracker
 * does not track it a second time.
 */
public interface WrappedServiceConnection {
}
