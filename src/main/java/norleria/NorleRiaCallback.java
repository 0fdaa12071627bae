/*
 * Binder interface with two callbacks, one delivering a possibly null Account, the other an
 * enabled flag.
 */
package norleria;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import app.annotation.Nullable;

public interface NorleRiaCallback extends IInterface {
   void onNorleRia(@Nullable Account account) throws RemoteException;

   void onWorkAuthenticatorEnabled(boolean enabled) throws RemoteException;
}
