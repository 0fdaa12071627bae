/*
 * Binder interface for the calls an app makes to the store's split install service, covering whole
 * install sessions, lookups by session id, and deferred changes to modules or languages. Every
 * call names the calling package and passes a CallbackStub. No call returns a value, so results
 * reach the app only through that callback, and a failed transaction surfaces as RemoteException.
 */
package app.compat;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Calls of the store's split install service; each answer arrives on the given callback. */
public interface SplitInstallService extends IInterface {
    void startInstall(String packageName, List<Bundle> modules, Bundle params, CallbackStub callback) throws RemoteException;

    void requestUpdateSession(String packageName, int sessionId, Bundle params, CallbackStub callback) throws RemoteException;

    void getSessionState(String packageName, int sessionId, CallbackStub callback) throws RemoteException;

    void fetchSplitList(String packageName, CallbackStub callback) throws RemoteException;

    void deferredInstall(String packageName, List<Bundle> modules, Bundle params, CallbackStub callback) throws RemoteException;

    void deferredUninstall(String packageName, List<Bundle> modules, Bundle params, CallbackStub callback) throws RemoteException;

    void deferredLanguageInstall(String packageName, List<Bundle> languages, Bundle params, CallbackStub callback) throws RemoteException;

    void deferredLanguageUninstall(String packageName, List<Bundle> languages, Bundle params, CallbackStub callback) throws RemoteException;
}
