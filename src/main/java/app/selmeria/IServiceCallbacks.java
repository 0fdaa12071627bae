/*
 * Three remote callbacks, each led by an int code: one adds a binder and a zzk, one a binder and a
 * Bundle, and one only a Bundle; every call may throw RemoteException.
 */
package app.selmeria;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import annotations.NonNull;
import com.google.android.gms.common.internal.zzk;

/**
 * Callbacks passed to {@link IGetService#getService}.
 */
public interface IServiceCallbacks extends IInterface {
    void onPostInitComplete(int code, IBinder iBinder, zzk serviceConfiguration) throws RemoteException;
    void onServiceConnected(int code, @NonNull IBinder iBinder, @NonNull Bundle bundle) throws RemoteException;

    void onStatusChanged(int code, @NonNull Bundle bundle) throws RemoteException;
}
