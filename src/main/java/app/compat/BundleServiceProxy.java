/*
 * Client side of BundleService. Each method fills a Parcel obtained from the BinderProxy base and
 * sends it with its own transaction code. The receiver must read the fields in exactly the order
 * they are written: the string, then the list or bundles, then the callback. Reordering any write
 * breaks the exchange. No reply parcel is read, so results come back only through the
 * ResultCallback binder carried in the parcel.
 */
package app.compat;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

public final class BundleServiceProxy
    extends BinderProxy
    implements BundleService
{

    /**
     * The descriptor is produced by the same call with the same argument that
     * ServiceStub2.asInterface passes to queryLocalInterface.
     */
    public BundleServiceProxy(IBinder remote)
    {
        super(remote, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxz"));
    }

    @Override
    public final void queueList(String str, List list, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // writeTypedList writes the element count followed by each Parcelable, or a null marker
        // when the list is null.
        parcel.writeTypedList(list);
        ParcelUtil.writeBundle(parcel, bundle);
        ParcelUtil.writeCallback(parcel, resultcallback);
        // The codes used here are 2, 5, 6, 7, 9, 10, 11, 12, 13 and 14, one per method. The
        // receiving dispatcher must map each number back to the same method.
        transact(2, parcel);
    }

    @Override
    public final void queue(String str, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeBundle(parcel, bundle);
        ParcelUtil.writeCallback(parcel, resultcallback);
        transact(10, parcel);
    }

    @Override
    public final void queueExtra(String str, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeBundle(parcel, bundle);
        // The two bundles go in a fixed order. Swapping them would deliver the second bundle as
        // the receiver's first argument.
        ParcelUtil.writeBundle(parcel, bundle1);
        ParcelUtil.writeCallback(parcel, resultcallback);
        transact(6, parcel);
    }

    @Override
    public final void cancelQueued(String str, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeBundle(parcel, bundle);
        ParcelUtil.writeBundle(parcel, bundle1);
        ParcelUtil.writeCallback(parcel, resultcallback);
        // This parcel has the same layout as the one queueExtra writes. Only code 7 tells the
        // receiver it is a different call.
        transact(7, parcel);
    }

    @Override
    public final void pushExtra(String str, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeBundle(parcel, bundle);
        ParcelUtil.writeBundle(parcel, bundle1);
        ParcelUtil.writeCallback(parcel, resultcallback);
        // Same layout again; code 13 is the only difference from queueExtra and cancelQueued.
        transact(13, parcel);
    }

    @Override
    public final void pushList(String str, List list, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // Same layout as queueList; it is distinguished only by code 14.
        parcel.writeTypedList(list);
        ParcelUtil.writeBundle(parcel, bundle);
        ParcelUtil.writeCallback(parcel, resultcallback);
        transact(14, parcel);
    }

    @Override
    public final void fetchExtra(String str, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeBundle(parcel, bundle);
        ParcelUtil.writeBundle(parcel, bundle1);
        ParcelUtil.writeCallback(parcel, resultcallback);
        // fetchExtra and fetchWithExtra write identical parcels; codes 9 and 11 keep them apart.
        transact(9, parcel);
    }

    @Override
    public final void fetch(String str, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeBundle(parcel, bundle);
        ParcelUtil.writeCallback(parcel, resultcallback);
        transact(5, parcel);
    }

    @Override
    public final void fetchWithExtra(String str, Bundle bundle, Bundle bundle1, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtil.writeBundle(parcel, bundle);
        ParcelUtil.writeBundle(parcel, bundle1);
        ParcelUtil.writeCallback(parcel, resultcallback);
        transact(11, parcel);
    }

    @Override
    public final void pushDeferred(String str, List list, Bundle bundle, ResultCallback resultcallback)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeTypedList(list);
        ParcelUtil.writeBundle(parcel, bundle);
        ParcelUtil.writeCallback(parcel, resultcallback);
        // The parcel layout matches queueList and pushList, so code 12 is the only thing that
        // distinguishes this call.
        transact(12, parcel);
    }
}
