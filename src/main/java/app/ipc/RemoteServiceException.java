/*
 * Unchecked wrapper that carries a RemoteException as its cause.
 */
package app.ipc;

import android.os.RemoteException;

public final class RemoteServiceException extends RuntimeException {
    public RemoteServiceException(RemoteException e) {
        super(e);
    }
}
