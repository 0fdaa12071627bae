/*
 * Callback interface whose methods receive answers across binder. CallbackStub3 maps incoming
 * transaction codes onto these methods. The int-plus-bundle methods are codes 2 to 4, onList is 5,
 * onResult is 7 and onCancel is 15. The two-bundle methods take codes 6, 8 and 10 to 14.
 */
package app.compat;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResultCallback
    extends IInterface
{

    public abstract void onStatus(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onError(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onSuccess(Bundle bundle, Bundle bundle1)
        throws RemoteException;

    public abstract void onStarted(Bundle bundle, Bundle bundle1)
        throws RemoteException;

    public abstract void onPaused(Bundle bundle, Bundle bundle1)
        throws RemoteException;

    public abstract void onRequest(int i, Bundle bundle)
        throws RemoteException;

    public abstract void onCancel(Bundle bundle)
        throws RemoteException;

    public abstract void onResume(Bundle bundle, Bundle bundle1)
        throws RemoteException;

    public abstract void onUpdate(Bundle bundle, Bundle bundle1)
        throws RemoteException;

    public abstract void onFinish(Bundle bundle, Bundle bundle1)
        throws RemoteException;

    public abstract void onAbort(Bundle bundle, Bundle bundle1)
        throws RemoteException;

    /**
     * The list holds Bundles rebuilt by createTypedArrayList in CallbackStub3.
     */
    public abstract void onList(List list)
        throws RemoteException;

    public abstract void onResult(Bundle bundle)
        throws RemoteException;
}
