/*
 * Defines the Binder contract through which a fragment is controlled across a process boundary,
 * with one method per fragment query or setter. The nested stub decodes incoming transactions:
 * each transaction code selects one interface method, arguments are read from the request parcel
 * in a fixed order, the implementation (for example FragmentWrapper) is called, and the reply
 * parcel receives a no-exception marker followed by any result. Fragment, view, activity and
 * resource handles cross as binders wrapped in IObjectWrapper or IRemoteFragment.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import annotation.Nullable;

/**
 * All methods declare RemoteException because a proxy implementation makes the call over a binder.
 */
public interface IRemoteFragment extends IInterface {

    boolean getRetainInstance() throws RemoteException;
    boolean getUserVisibleHint() throws RemoteException;
    boolean isAdded() throws RemoteException;
    boolean isDetached() throws RemoteException;
    boolean isHidden() throws RemoteException;
    boolean isInLayout() throws RemoteException;
    boolean isRemoving() throws RemoteException;
    boolean isResumed() throws RemoteException;
    boolean isVisible() throws RemoteException;
    int getId() throws RemoteException;
    int getTargetRequestCode() throws RemoteException;
    void registerForContextMenu(@NonNull IObjectWrapper iObjectWrapper) throws RemoteException;
    void setHasOptionsMenu(boolean z) throws RemoteException;
    void setMenuVisibility(boolean z) throws RemoteException;
    void setRetainInstance(boolean z) throws RemoteException;
    void setUserVisibleHint(boolean z) throws RemoteException;
    void startActivity(@NonNull Intent intent) throws RemoteException;
    void startActivityForResult(@NonNull Intent intent, int i) throws RemoteException;
    void unregisterForContextMenu(@NonNull IObjectWrapper iObjectWrapper) throws RemoteException;

    @Nullable Bundle getArguments() throws RemoteException;
    @NonNull IObjectWrapper getActivity() throws RemoteException;
    @NonNull IObjectWrapper getResources() throws RemoteException;
    @NonNull IObjectWrapper getView() throws RemoteException;
    @Nullable IRemoteFragment getParentFragment() throws RemoteException;
    @Nullable IRemoteFragment getTargetFragment() throws RemoteException;
    @Nullable String getTag() throws RemoteException;

    static abstract class RemoteFragmentStub extends zzb implements IRemoteFragment {

        public RemoteFragmentStub() {
            // The descriptor passed here is also used by asInterface for the local lookup, so the
            // two strings must match.
            super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|p|"));
        }

        @NonNull
        public static IRemoteFragment asInterface(@NonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|p|"));
            // Returns the in-process implementation when the binder is local, otherwise a proxy
            // that forwards calls over the binder.
            return queryLocalInterface instanceof IRemoteFragment ? (IRemoteFragment) queryLocalInterface : new RemoteFragmentProxy(binder);
        }

        @Override
        public final boolean zza(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case 2:
                    IObjectWrapper activity = getActivity();
                    // In every getter case the no-exception marker is written before the value, so
                    // the reading side can check for an error before reading the result.
                    parcel2.writeNoException();
                    // Handle-type results are written through the shared parcel helper rather than
                    // directly, covering the wrappers from getActivity, getParentFragment,
                    // getResources, getTargetFragment and getView.
                    zzc.zze(parcel2, activity);
                    return true;
                case 3:
                    Bundle arguments = getArguments();
                    parcel2.writeNoException();
                    zzc.zzd(parcel2, arguments);
                    return true;
                case 4:
                    int id = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(id);
                    return true;
                case 5:
                    IRemoteFragment parentFragment = getParentFragment();
                    parcel2.writeNoException();
                    zzc.zze(parcel2, parentFragment);
                    return true;
                case 6:
                    IObjectWrapper resources = getResources();
                    parcel2.writeNoException();
                    zzc.zze(parcel2, resources);
                    return true;
                case 7:
                    boolean retainInstance = getRetainInstance();
                    parcel2.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false.
                    parcel2.writeInt(retainInstance ? 1 : 0);
                    return true;
                case 8:
                    String tag = getTag();
                    parcel2.writeNoException();
                    parcel2.writeString(tag);
                    return true;
                case 9:
                    IRemoteFragment targetFragment = getTargetFragment();
                    parcel2.writeNoException();
                    zzc.zze(parcel2, targetFragment);
                    return true;
                case 10:
                    int targetRequestCode = getTargetRequestCode();
                    parcel2.writeNoException();
                    parcel2.writeInt(targetRequestCode);
                    return true;
                case 11:
                    boolean userVisibleHint = getUserVisibleHint();
                    parcel2.writeNoException();
                    parcel2.writeInt(userVisibleHint ? 1 : 0);
                    return true;
                case 12:
                    IObjectWrapper view = getView();
                    parcel2.writeNoException();
                    zzc.zze(parcel2, view);
                    return true;
                case 13:
                    boolean isAdded = isAdded();
                    parcel2.writeNoException();
                    parcel2.writeInt(isAdded ? 1 : 0);
                    return true;
                case 14:
                    boolean isDetached = isDetached();
                    parcel2.writeNoException();
                    parcel2.writeInt(isDetached ? 1 : 0);
                    return true;
                case 15:
                    boolean isHidden = isHidden();
                    parcel2.writeNoException();
                    parcel2.writeInt(isHidden ? 1 : 0);
                    return true;
                case 16:
                    boolean isInLayout = isInLayout();
                    parcel2.writeNoException();
                    parcel2.writeInt(isInLayout ? 1 : 0);
                    return true;
                case 17:
                    boolean isRemoving = isRemoving();
                    parcel2.writeNoException();
                    parcel2.writeInt(isRemoving ? 1 : 0);
                    return true;
                case 18:
                    boolean isResumed = isResumed();
                    parcel2.writeNoException();
                    parcel2.writeInt(isResumed ? 1 : 0);
                    return true;
                case 19:
                    boolean isVisible = isVisible();
                    parcel2.writeNoException();
                    parcel2.writeInt(isVisible ? 1 : 0);
                    return true;
                case 20:
                    // The view handle arrives as a strong binder and is converted back with
                    // asInterface; a null binder gives a null wrapper.
                    IObjectWrapper registerWrapper = IObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    // The helper is called once all arguments are read and before the
                    // implementation runs, in every setter case.
                    zzc.zzb(parcel);
                    registerForContextMenu(registerWrapper);
                    parcel2.writeNoException();
                    return true;
                case 21:
                    // Boolean arguments are read with the shared helper, matching how the sending
                    // side writes them.
                    boolean hasOptionsMenu = zzc.zzf(parcel);
                    zzc.zzb(parcel);
                    setHasOptionsMenu(hasOptionsMenu);
                    parcel2.writeNoException();
                    return true;
                case 22:
                    boolean menuVisible = zzc.zzf(parcel);
                    zzc.zzb(parcel);
                    setMenuVisibility(menuVisible);
                    parcel2.writeNoException();
                    return true;
                case 23:
                    boolean retain = zzc.zzf(parcel);
                    zzc.zzb(parcel);
                    setRetainInstance(retain);
                    parcel2.writeNoException();
                    return true;
                case 24:
                    boolean visibleHint = zzc.zzf(parcel);
                    zzc.zzb(parcel);
                    setUserVisibleHint(visibleHint);
                    parcel2.writeNoException();
                    return true;
                case 25:
                    // The Intent is rebuilt with its CREATOR through the shared helper.
                    Intent intent = (Intent) zzc.zza(parcel, Intent.CREATOR);
                    zzc.zzb(parcel);
                    startActivity(intent);
                    parcel2.writeNoException();
                    return true;
                case 26:
                    Intent resultIntent = (Intent) zzc.zza(parcel, Intent.CREATOR);
                    // The Intent is read before the request code, so the sending side must write
                    // them in that order.
                    int requestCode = parcel.readInt();
                    zzc.zzb(parcel);
                    startActivityForResult(resultIntent, requestCode);
                    parcel2.writeNoException();
                    return true;
                case 27:
                    // Mirrors case 20: unwrap the binder, then call the unregister method.
                    IObjectWrapper unregisterWrapper = IObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                    zzc.zzb(parcel);
                    unregisterForContextMenu(unregisterWrapper);
                    parcel2.writeNoException();
                    return true;
                // Any code not listed here, including code 1 and codes above 27, is left
                // unhandled.
                default:
                    return false;
            }
        }
    }
}
