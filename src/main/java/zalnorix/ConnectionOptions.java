package zalnorix;

/**
 * Options for one IpcConnection. MessengerIpcClient passes none (null); the connection keeps no
 * option of its own.
 */
public final class ConnectionOptions {
}
