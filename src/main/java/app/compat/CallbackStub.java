/*
 * Receives the split install service's replies over binder. BinderBase checks the descriptor
 * first, then dispatchTransact reads each transaction code's arguments from the parcel and calls
 * the matching abstract method for a subclass to handle. Codes 2 to 5 carry a session id and a
 * bundle, code 7 a list of bundles, and the others one bundle.
 */
package app.compat;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** Receiving side of the split install service's answers: each transaction code goes to its method. */
public abstract class CallbackStub extends BinderBase {
    /**
     * This must match the interface token the service writes, since BinderBase enforces it for
     * ordinary call codes and a mismatch makes every incoming call throw.
     */
    public static final String DESCRIPTOR = "com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback";

    public CallbackStub() {
        super(DESCRIPTOR);
    }

    public abstract void onStartInstall(int sessionId, Bundle bundle) throws RemoteException;

    public abstract void onCompleteInstall(int sessionId, Bundle bundle) throws RemoteException;

    public abstract void onCancelInstall(int sessionId, Bundle bundle) throws RemoteException;

    public abstract void onGetSession(int sessionId, Bundle bundle) throws RemoteException;

    public abstract void onDeferredUninstall(Bundle bundle) throws RemoteException;

    public abstract void onGetSessionStates(List list) throws RemoteException;

    public abstract void onError(Bundle bundle) throws RemoteException;

    public abstract void onDeferredInstall(Bundle bundle) throws RemoteException;

    public abstract void onGetSplitsForUpdate(Bundle bundle) throws RemoteException;

    public abstract void onCompleteInstallForUpdate(Bundle bundle) throws RemoteException;

    public abstract void onDeferredLanguageInstall(Bundle bundle) throws RemoteException;

    public abstract void onDeferredLanguageUninstall(Bundle bundle) throws RemoteException;

    /**
     * Reads the presence flag written before a parcelable: 0 means the sender wrote null, and
     * anything else means a Bundle follows in the next bytes.
     */
    private static Bundle readBundle(Parcel data) {
        return data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2: {
                // The session id is read before the bundle because the parcel is read in the order
                // the service wrote it; swapping the reads would misparse both values.
                int sessionId = data.readInt();
                onStartInstall(sessionId, readBundle(data));
                return true;
            }
            case 3: {
                int sessionId = data.readInt();
                onCompleteInstall(sessionId, readBundle(data));
                return true;
            }
            case 4: {
                int sessionId = data.readInt();
                onCancelInstall(sessionId, readBundle(data));
                return true;
            }
            case 5: {
                int sessionId = data.readInt();
                onGetSession(sessionId, readBundle(data));
                return true;
            }
            case 6:
                onDeferredUninstall(readBundle(data));
                return true;
            case 7:
                // No presence flag is read here: createTypedArrayList reads a count, where -1
                // gives null, and then each bundle with its own flag.
                onGetSessionStates(data.createTypedArrayList(Bundle.CREATOR));
                return true;
            case 8:
                onError(readBundle(data));
                return true;
            case 9:
                onDeferredInstall(readBundle(data));
                return true;
            case 10:
                onGetSplitsForUpdate(readBundle(data));
                return true;
            case 11:
                onCompleteInstallForUpdate(readBundle(data));
                return true;
            case 12:
                onDeferredLanguageInstall(readBundle(data));
                return true;
            case 13:
                onDeferredLanguageUninstall(readBundle(data));
                return true;
            // Code 1 and any code above 13 return false, and BinderBase.onTransact passes that
            // back as unhandled; no case writes to reply.
            default:
                return false;
        }
    }
}
