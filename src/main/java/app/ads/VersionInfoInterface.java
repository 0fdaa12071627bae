/*
 * Two-call string binder interface; AbstractVersionInfoStub maps codes 1 and 2 to zze and zzf.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionInfoInterface extends IInterface {
  String zze() throws RemoteException;

  String zzf() throws RemoteException;
}
