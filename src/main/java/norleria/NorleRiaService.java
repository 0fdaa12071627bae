/*
 * Binder interface for three remote operations. Adding and removing also carry a NorleRiaCallback,
 * while the work-authenticator switch takes only a flag.
 */
package norleria;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * NorleRiaServiceProxy sends these as codes 1, 2 and 3.
 */
public interface NorleRiaService extends IInterface {
   void addNorleRia(NorleRiaCallback callback, String email) throws RemoteException;

   void removeNorleRia(NorleRiaCallback callback, Account account) throws RemoteException;

   void setWorkAuthenticatorEnabled(boolean enabled) throws RemoteException;
}
