/*
 * Binder client for AppMeasurementService. Each method writes its arguments into the Parcel from
 * zza() in a fixed order and sends it under its own transaction code. Methods that return data
 * call zzb, read the reply Parcel it returns and then recycle it. One-way calls use zzc and read
 * nothing. Argument order and codes must match the reading side of the remote service, because a
 * Parcel carries no field names.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzbo;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbm implements AppMeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trp"));
    }

    /**
     * Transaction 7 sends app info, then the flag as int 1 or 0. The reply is a typed list of zzlk
     * built with its CREATOR.
     */
    @Override
    public final List getUserProperties(zzq appInfo, boolean flag) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, appInfo);
        paramParcel.writeInt(flag ? 1 : 0);
        Parcel reply = zzb(7, paramParcel);
        // The reply is fully read before recycle(), which returns the Parcel to the platform pool
        // and makes it unusable afterwards.
        ArrayList<zzlk> zzlkList = reply.createTypedArrayList(zzlk.CREATOR);
        reply.recycle();
        return zzlkList;
    }

    /**
     * Transaction 9 sends the event, then a name, and returns the byte array from the reply.
     * createByteArray gives null if the service wrote a null array.
     */
    @Override
    public final byte[] getEventBytes(zzau event, String eventName) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, event);
        paramParcel.writeString(eventName);
        Parcel reply = zzb(9, paramParcel);
        byte[] byteArray = reply.createByteArray();
        reply.recycle();
        return byteArray;
    }

    @Override
    public final void setUserProperty(zzlk property, zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, property);
        zzbo.zzd(paramParcel, appInfo);
        zzc(2, paramParcel);
    }

    /**
     * Transaction 6 carries only app info and expects no reply.
     */
    @Override
    public final void resetAppData(zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, appInfo);
        zzc(6, paramParcel);
    }

    /**
     * Transaction 16 sends two strings, then app info. The reply is read as a zzac list.
     */
    @Override
    public final List getConditionalUserProperties(String str, String str2, zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        paramParcel.writeString(str);
        paramParcel.writeString(str2);
        zzbo.zzd(paramParcel, appInfo);
        Parcel reply = zzb(16, paramParcel);
        ArrayList<zzac> zzacList = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return zzacList;
    }

    /**
     * Transaction 19 sends the bundle, then app info, one-way.
     */
    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, bundle);
        zzbo.zzd(paramParcel, appInfo);
        zzc(19, paramParcel);
    }

    /**
     * Transaction 15 ends with the boolean as int 1 or 0. The reply is decoded into zzlk entries.
     */
    @Override
    public final List getFilteredUserProperties(String str, String str2, String str3, boolean str4) throws RemoteException {
        Parcel paramParcel = zza();
        paramParcel.writeString(null);
        paramParcel.writeString(str2);
        paramParcel.writeString(str3);
        int unused = zzbo.zza;
        paramParcel.writeInt(str4 ? 1 : 0);
        Parcel reply = zzb(15, paramParcel);
        ArrayList<zzlk> zzlkList = reply.createTypedArrayList(zzlk.CREATOR);
        reply.recycle();
        return zzlkList;
    }

    /**
     * Transaction 20 sends app info alone, one-way.
     */
    @Override
    public final void registerApp(zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, appInfo);
        zzc(20, paramParcel);
    }

    /**
     * Transaction 14 places the boolean between the two strings and app info, written as int 1 or
     * 0.
     */
    @Override
    public final List queryUserProperties(String str, String str2, boolean str3, zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        paramParcel.writeString(str);
        paramParcel.writeString(str2);
        int unused = zzbo.zza;
        paramParcel.writeInt(str3 ? 1 : 0);
        zzbo.zzd(paramParcel, appInfo);
        Parcel reply = zzb(14, paramParcel);
        ArrayList<zzlk> zzlkList = reply.createTypedArrayList(zzlk.CREATOR);
        reply.recycle();
        return zzlkList;
    }

    /**
     * Transaction 11 returns the single string read from the reply, which may be null.
     */
    @Override
    public final String getAppInstanceId(zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, appInfo);
        Parcel paramParcel2 = zzb(11, paramParcel);
        String string = paramParcel2.readString();
        paramParcel2.recycle();
        return string;
    }

    /**
     * startSession (4) and endSession (18) both send app info alone. Only the transaction code
     * differs.
     */
    @Override
    public final void startSession(zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, appInfo);
        zzc(4, paramParcel);
    }

    @Override
    public final void endSession(zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, appInfo);
        zzc(18, paramParcel);
    }

    /**
     * Transaction 1 sends the event, then app info, and reads no reply.
     */
    @Override
    public final void performEvent(zzau event, zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, event);
        zzbo.zzd(paramParcel, appInfo);
        zzc(1, paramParcel);
    }

    /**
     * Transaction 17 sends three string slots, and the reply is decoded as a zzac list.
     */
    @Override
    public final List queryConditionalUserProperties(String str, String str2, String str3) throws RemoteException {
        Parcel paramParcel = zza();
        paramParcel.writeString(null);
        paramParcel.writeString(str2);
        paramParcel.writeString(str3);
        Parcel reply = zzb(17, paramParcel);
        ArrayList<zzac> zzacList = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return zzacList;
    }

    /**
     * Transaction 10 writes the long first, then the three strings in argument order.
     */
    @Override
    public final void logTimedEvent(long l, String str, String str2, String str3) throws RemoteException {
        Parcel paramParcel = zza();
        paramParcel.writeLong(l);
        paramParcel.writeString(str);
        paramParcel.writeString(str2);
        paramParcel.writeString(str3);
        zzc(10, paramParcel);
    }

    /**
     * Transaction 12 sends the conditional property, then app info, one-way.
     */
    @Override
    public final void removeConditionalUserProperty(zzac conditionalProperty, zzq appInfo) throws RemoteException {
        Parcel paramParcel = zza();
        zzbo.zzd(paramParcel, conditionalProperty);
        zzbo.zzd(paramParcel, appInfo);
        zzc(12, paramParcel);
    }

    @Override
    public final void addConditionalUserProperty(zzac conditionalProperty) throws RemoteException {
        throw null;
    }

    @Override
    public final void logEvent(zzau event, String str, String str2) throws RemoteException {
        throw null;
    }
}
