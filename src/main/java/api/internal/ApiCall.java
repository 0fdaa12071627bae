/*
 * Abstract base for one remote call tagged with an integer apiId. A subclass runs the call against
 * a connection in doExecute, reports a failed Status through onFailure or a thrown exception
 * through onException, and hands its outcome to PendingRequests in onNotify.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import annotation.NonNull;
import com.google.android.gms.common.api.Status;
import com.telnenor.security.StringDecoder;

public abstract class ApiCall {
    public static Status toStatus(RemoteException e) {
        // Always uses status code 19. The message is the exception's simple class name, then a
        // decoded separator, then its localized message.
        return new Status(19, e.getClass().getSimpleName() + StringDecoder.decode("\u007f}p") + e.getLocalizedMessage());
    }

    public final int apiId;

    public ApiCall(int apiId) {
        this.apiId = apiId;
    }

    public abstract void onFailure(@NonNull Status status);

    public abstract void onException(@NonNull Exception exception);

    public abstract void doExecute(com.google.android.gms.common.api.internal.u_2 connection) throws DeadObjectException;

    public abstract void onNotify(@NonNull PendingRequests requests, boolean success);
}
