/*
 * Implements SplitInstallService by writing each call into a Parcel and sending it over the remote
 * binder. Every call starts with the interface token and package name, then writes its own
 * arguments with the callback binder last. Each call is sent one-way under a fixed transaction
 * code, so results arrive later through the callback and never as a return value. wrap uses the
 * in-process object when the binder has one.
 */
package compat;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.compat.CallbackStub;
import app.compat.SplitInstallService;

/** Turns the bound split install service's binder into the calls of SplitInstallService. */
public final class BinderAdapter implements SplitInstallService {
    /**
     * Interface token written at the head of every call; it must match the token the service
     * expects.
     */
    public static final String DESCRIPTOR = "com.google.android.play.core.splitinstall.protocol.ISplitInstallService";

    private final IBinder remote;

    private BinderAdapter(IBinder remote) {
        this.remote = remote;
    }

    /**
     * A null binder gives null. queryLocalInterface returns the local object when the service
     * lives in this process, and a local object of any other type still gets the adapter.
     */
    public static IInterface wrap(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof SplitInstallService ? local : new BinderAdapter(binder);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Writes a presence flag: 0 for null, or 1 followed by the bundle.
     */
    private static void writeBundle(Parcel data, Bundle bundle) {
        if (bundle == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
        }
    }

    /** One-way call: answers come back on the callback. */
    private void send(int code, Parcel data) throws RemoteException {
        try {
            // With FLAG_ONEWAY, transact returns without waiting, so no reply parcel is passed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even when transact throws, so callers must not touch data
            // after send.
            data.recycle();
        }
    }

    private Parcel start(String packageName) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString(packageName);
        return data;
    }

    /**
     * Shared layout of the list calls: token and package, the typed list of bundles, the nullable
     * params bundle, then the callback. This order must match what the service reads.
     */
    private void sendList(int code, String packageName, List<Bundle> items, Bundle params, CallbackStub callback) throws RemoteException {
        Parcel data = start(packageName);
        data.writeTypedList(items);
        writeBundle(data, params);
        data.writeStrongBinder(callback);
        send(code, data);
    }

    @Override
    public void startInstall(String packageName, List<Bundle> modules, Bundle params, CallbackStub callback) throws RemoteException {
        // The codes 2, 4, 5, 6, 7, 8, 13 and 14 each identify one method on the service and must
        // not change.
        sendList(2, packageName, modules, params, callback);
    }

    @Override
    public void requestUpdateSession(String packageName, int sessionId, Bundle params, CallbackStub callback) throws RemoteException {
        // Session calls write the session id where the list calls write the bundle list.
        Parcel data = start(packageName);
        data.writeInt(sessionId);
        writeBundle(data, params);
        data.writeStrongBinder(callback);
        send(4, data);
    }

    @Override
    public void getSessionState(String packageName, int sessionId, CallbackStub callback) throws RemoteException {
        Parcel data = start(packageName);
        data.writeInt(sessionId);
        data.writeStrongBinder(callback);
        send(5, data);
    }

    @Override
    public void fetchSplitList(String packageName, CallbackStub callback) throws RemoteException {
        Parcel data = start(packageName);
        data.writeStrongBinder(callback);
        send(6, data);
    }

    @Override
    public void deferredInstall(String packageName, List<Bundle> modules, Bundle params, CallbackStub callback) throws RemoteException {
        sendList(7, packageName, modules, params, callback);
    }

    @Override
    public void deferredUninstall(String packageName, List<Bundle> modules, Bundle params, CallbackStub callback) throws RemoteException {
        sendList(8, packageName, modules, params, callback);
    }

    @Override
    public void deferredLanguageInstall(String packageName, List<Bundle> languages, Bundle params, CallbackStub callback) throws RemoteException {
        sendList(13, packageName, languages, params, callback);
    }

    @Override
    public void deferredLanguageUninstall(String packageName, List<Bundle> languages, Bundle params, CallbackStub callback) throws RemoteException {
        sendList(14, packageName, languages, params, callback);
    }
}
