/*
 * Callbacks that a CallbackStub4 subclass receives: onSuccess for transaction 3 and onError for
 * transaction 2, each with an optional reply proxy.
 */
package app.compat;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener extends IInterface {
  void onSuccess(Bundle result, CallbackProxy callback) throws RemoteException;
  void onError(Bundle info, CallbackProxy callback) throws RemoteException;
}
