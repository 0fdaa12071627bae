/*
 * Sends every IRemoteFragment call over the wrapped binder as one numbered transaction, with codes
 * 2 to 27 in the order the methods appear. Query methods go through zzB, read their answer from
 * the returned reply parcel, and recycle that parcel before returning. Setters and actions fill a
 * data parcel started by zza() and go through zzC, reading no reply.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/** Caller side of IRemoteFragment: writes each call as the transaction code its stub reads. */
public final class RemoteFragmentProxy extends zza implements IRemoteFragment {
    public RemoteFragmentProxy(IBinder binder) {
        // The descriptor passed to the base class must match the receiving stub's, since both ends
        // identify the interface by it.
        super(binder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|p|"));
    }

    @Override
    public final IObjectWrapper getActivity() throws RemoteException {
        // Code 2. The reply holds a binder, which ObjectWrapperStub.asInterface turns into an
        // IObjectWrapper for the caller.
        Parcel reply = zzB(2, zza());
        IObjectWrapper result = IObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        // Recycle only after every value has been read from the reply; the result object stays
        // usable afterwards.
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getArguments() throws RemoteException {
        Parcel reply = zzB(3, zza());
        // The Bundle is built with Bundle.CREATOR through zzc.zza before the reply goes back to
        // the pool.
        Bundle result = (Bundle) zzc.zza(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final int getId() throws RemoteException {
        // Plain int replies, such as this id and the target request code under code 10, are read
        // straight from the parcel.
        Parcel reply = zzB(4, zza());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final IRemoteFragment getParentFragment() throws RemoteException {
        Parcel reply = zzB(5, zza());
        // Fragment references come back as binders and are wrapped through
        // RemoteFragmentStub.asInterface, as is the target fragment under code 9.
        IRemoteFragment result = IRemoteFragment.RemoteFragmentStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper getResources() throws RemoteException {
        Parcel reply = zzB(6, zza());
        IObjectWrapper result = IObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final boolean getRetainInstance() throws RemoteException {
        Parcel reply = zzB(7, zza());
        // Boolean replies are read with zzc.zzf, while the setters below write booleans as an int:
        // 1 for true and 0 for false.
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getTag() throws RemoteException {
        Parcel reply = zzB(8, zza());
        // getTag is the only query here that reads a String.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final IRemoteFragment getTargetFragment() throws RemoteException {
        Parcel reply = zzB(9, zza());
        IRemoteFragment result = IRemoteFragment.RemoteFragmentStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final int getTargetRequestCode() throws RemoteException {
        Parcel reply = zzB(10, zza());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean getUserVisibleHint() throws RemoteException {
        Parcel reply = zzB(11, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        Parcel reply = zzB(12, zza());
        IObjectWrapper result = IObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isAdded() throws RemoteException {
        Parcel reply = zzB(13, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isDetached() throws RemoteException {
        Parcel reply = zzB(14, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isHidden() throws RemoteException {
        Parcel reply = zzB(15, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isInLayout() throws RemoteException {
        Parcel reply = zzB(16, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isRemoving() throws RemoteException {
        Parcel reply = zzB(17, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isResumed() throws RemoteException {
        Parcel reply = zzB(18, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = zzB(19, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void registerForContextMenu(IObjectWrapper iObjectWrapper) throws RemoteException {
        // Code 20 writes the wrapper with zzc.zze and reads no reply; unregisterForContextMenu
        // sends the same shape under code 27.
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        zzC(20, data);
    }

    @Override
    public final void setHasOptionsMenu(boolean z) throws RemoteException {
        Parcel data = zza();
        // For example, setHasOptionsMenu(true) sends code 21 with the int 1, and false sends 0.
        // Codes 22 to 24 follow the same pattern.
        data.writeInt(z ? 1 : 0);
        zzC(21, data);
    }

    @Override
    public final void setMenuVisibility(boolean z) throws RemoteException {
        Parcel data = zza();
        data.writeInt(z ? 1 : 0);
        zzC(22, data);
    }

    @Override
    public final void setRetainInstance(boolean z) throws RemoteException {
        Parcel data = zza();
        data.writeInt(z ? 1 : 0);
        zzC(23, data);
    }

    @Override
    public final void setUserVisibleHint(boolean z) throws RemoteException {
        Parcel data = zza();
        data.writeInt(z ? 1 : 0);
        zzC(24, data);
    }

    @Override
    public final void startActivity(Intent intent) throws RemoteException {
        Parcel data = zza();
        // The intent is written with zzc.zzc; startActivity sends it alone under code 25.
        zzc.zzc(data, intent);
        zzC(25, data);
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, intent);
        // Parcels are read in write order, so the request code must follow the intent for the
        // receiving side to decode code 26.
        data.writeInt(i);
        zzC(26, data);
    }

    @Override
    public final void unregisterForContextMenu(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, iObjectWrapper);
        zzC(27, data);
    }
}
