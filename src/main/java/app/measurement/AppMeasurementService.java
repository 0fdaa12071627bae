/*
 * Declares the remote calls a client makes on the measurement service through Android's binder
 * mechanism, which is why it extends IInterface and every method can throw RemoteException. The
 * calls cover logging events, event bytes, user properties and conditional user properties,
 * default event parameters, app registration, data reset, session start and end, and the app
 * instance id. Most calls identify the app with zzq metadata; several take a plain package-name
 * string instead.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import app.annotation.Nullable;

import java.util.List;

public interface AppMeasurementService extends IInterface {
    void addConditionalUserProperty(zzac conditionalUserProperty) throws RemoteException;

    @Nullable
    List getUserProperties(zzq metadata, boolean includeAll) throws RemoteException;

    @Nullable
    byte[] getEventBytes(zzau event, String packageName) throws RemoteException;

    void setUserProperty(zzlk property, zzq metadata) throws RemoteException;

    void resetAppData(zzq metadata) throws RemoteException;

    /**
     * Conditional user properties are listed here by app metadata, and by package name through
     * queryConditionalUserProperties; origin and name may be null in both.
     */
    List getConditionalUserProperties(@Nullable String origin, @Nullable String name, zzq metadata) throws RemoteException;

    void logEvent(zzau event, String packageName, @Nullable String origin) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, zzq metadata) throws RemoteException;

    List getFilteredUserProperties(String packageName, @Nullable String origin, @Nullable String name, boolean includeAll) throws RemoteException;

    void registerApp(zzq metadata) throws RemoteException;

    List queryUserProperties(@Nullable String origin, @Nullable String name, boolean includeAll, zzq metadata) throws RemoteException;

    /**
     * A null result is allowed, so callers must cope with a missing id.
     */
    @Nullable
    String getAppInstanceId(zzq metadata) throws RemoteException;

    void startSession(zzq metadata) throws RemoteException;

    void endSession(zzq metadata) throws RemoteException;

    void performEvent(zzau event, zzq metadata) throws RemoteException;

    List queryConditionalUserProperties(String packageName, @Nullable String origin, @Nullable String name) throws RemoteException;

    void logTimedEvent(long timestamp, @Nullable String name, @Nullable String origin, String packageName) throws RemoteException;

    void removeConditionalUserProperty(zzac conditionalUserProperty, zzq metadata) throws RemoteException;
}
