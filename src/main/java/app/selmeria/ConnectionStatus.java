package app.selmeria;

/** Tells whether a client is connected. */
public interface ConnectionStatus {
    boolean isConnected();
}
