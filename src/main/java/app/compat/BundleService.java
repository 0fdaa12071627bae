/*
 * Declares the remote calls of a binder service. Each call takes a string, one or two Bundles or a
 * list, and finally a ResultCallback. Every method returns void, so any answer can only arrive
 * through that callback. BundleServiceProxy packs each call into a Parcel with its own transaction
 * code. ServiceStub2.asInterface chooses between a local implementation and that proxy.
 */
package app.compat;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface BundleService
    extends IInterface
{

    /**
     * The proxy writes the arguments in the declared order, and every method writes the callback
     * last.
     */
    public abstract void queue(String s, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException;

    public abstract void queueExtra(String s, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException;

    public abstract void queueList(String s, List list, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException;

    public abstract void pushExtra(String s, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException;

    public abstract void pushList(String s, List list, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException;

    public abstract void fetch(String s, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException;

    public abstract void fetchWithExtra(String s, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException;

    public abstract void fetchExtra(String s, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException;

    public abstract void cancelQueued(String s, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException;

    public abstract void pushDeferred(String s, List list, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException;
}
