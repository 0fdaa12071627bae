/*
 * Callback interface taking two non-null arguments that may throw RemoteException, so
 * implementations can make binder calls inside accept.
 */
package api.internal;

import android.os.RemoteException;
import annotation.NonNull;
import sdk.KeepAnnotation;

@KeepAnnotation
public interface BiConsumerRemote<T, U> {
    @KeepAnnotation
    void accept(@NonNull T first, @NonNull U second) throws RemoteException;
}
