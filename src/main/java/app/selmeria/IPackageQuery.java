/*
 * Declares five remote calls: two boolean queries without arguments, two lookups that map a zzo to
 * a zzq, and canAccess, which takes a zzs together with an IObjectWrapper. Each call may throw
 * RemoteException.
 */
package app.selmeria;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import fragment.IObjectWrapper;

public interface IPackageQuery extends IInterface {
    boolean isValidCaller() throws RemoteException;
    boolean isTrustedPackage() throws RemoteException;
    zzq queryServiceInfo(zzo request) throws RemoteException;
    zzq findServiceInfo(zzo request) throws RemoteException;
    boolean canAccess(zzs request, IObjectWrapper callerObjectWrapper) throws RemoteException;
}
