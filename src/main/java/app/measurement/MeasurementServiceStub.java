/*
 * Dispatches incoming transaction codes to service methods. For each handled code, zza reads the
 * arguments from data in a fixed order and calls zzbo.zzc on data once all are read. It then calls
 * the matching method, writes writeNoException followed by any result to reply, and returns true.
 * Codes not listed, such as 3 and 8, return false and leave reply untouched.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzbo;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

public abstract class MeasurementServiceStub extends zzbn implements app.measurement.AppMeasurementService {
    public MeasurementServiceStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trp"));
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // Parcelable arguments are read through zzbo.zza with the type's CREATOR; for code
                // 1 the event comes before the app info.
                zzau event = (zzau) zzbo.zza(data, zzau.CREATOR);
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                performEvent(event, appInfo);
                // The no-exception marker always precedes any result, so the caller can read the
                // status before the payload.
                reply.writeNoException();
                return true;
            }
            case 2: {
                zzlk property = (zzlk) zzbo.zza(data, zzlk.CREATOR);
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                setUserProperty(property, appInfo);
                reply.writeNoException();
                return true;
            }
            case 4: {
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                startSession(appInfo);
                reply.writeNoException();
                return true;
            }
            case 5: {
                zzau event = (zzau) zzbo.zza(data, zzau.CREATOR);
                // Two strings follow the event and are passed to logEvent in the order they were
                // read.
                String instanceId = data.readString();
                String readString2 = data.readString();
                zzbo.zzc(data);
                logEvent(event, instanceId, readString2);
                reply.writeNoException();
                return true;
            }
            case 6: {
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                resetAppData(appInfo);
                reply.writeNoException();
                return true;
            }
            case 7: {
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                // The boolean is read with zzbo.zzf after the app info for code 7; code 14 reads
                // it before the app info.
                boolean flag = zzbo.zzf(data);
                zzbo.zzc(data);
                List userProperties = getUserProperties(appInfo, flag);
                reply.writeNoException();
                // writeTypedList writes the list size and then each element after the status
                // marker.
                reply.writeTypedList(userProperties);
                return true;
            }
            case 9: {
                zzau event = (zzau) zzbo.zza(data, zzau.CREATOR);
                String readString2 = data.readString();
                zzbo.zzc(data);
                byte[] eventBytes = getEventBytes(event, readString2);
                reply.writeNoException();
                // The byte array result is written after the status marker.
                reply.writeByteArray(eventBytes);
                return true;
            }
            case 10: {
                // Code 10 carries a long first, then three strings, and no app info.
                long readLong = data.readLong();
                String instanceId = data.readString();
                String readString2 = data.readString();
                String readString3 = data.readString();
                zzbo.zzc(data);
                logTimedEvent(readLong, instanceId, readString2, readString3);
                reply.writeNoException();
                return true;
            }
            case 11: {
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                String instanceId = getAppInstanceId(appInfo);
                reply.writeNoException();
                // The instance id string is the only payload written for code 11.
                reply.writeString(instanceId);
                return true;
            }
            case 12: {
                // Code 12 carries the conditional property and then the app info, while code 13
                // carries only the property.
                zzac conditionalProperty = (zzac) zzbo.zza(data, zzac.CREATOR);
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                removeConditionalUserProperty(conditionalProperty, appInfo);
                reply.writeNoException();
                return true;
            }
            case 13: {
                zzac conditionalProperty = (zzac) zzbo.zza(data, zzac.CREATOR);
                zzbo.zzc(data);
                addConditionalUserProperty(conditionalProperty);
                reply.writeNoException();
                return true;
            }
            case 14: {
                String instanceId = data.readString();
                String readString2 = data.readString();
                boolean flag = zzbo.zzf(data);
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                List userProperties = queryUserProperties(instanceId, readString2, flag, appInfo);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 15: {
                String instanceId = data.readString();
                String readString2 = data.readString();
                String readString3 = data.readString();
                // Code 15 has no app info: three strings, then the boolean flag.
                boolean flag = zzbo.zzf(data);
                zzbo.zzc(data);
                List userProperties = getFilteredUserProperties(instanceId, readString2, readString3, flag);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 16: {
                String instanceId = data.readString();
                String readString2 = data.readString();
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                List lst = getConditionalUserProperties(instanceId, readString2, appInfo);
                reply.writeNoException();
                reply.writeTypedList(lst);
                return true;
            }
            case 17: {
                String instanceId = data.readString();
                String readString2 = data.readString();
                String readString3 = data.readString();
                zzbo.zzc(data);
                List lst = queryConditionalUserProperties(instanceId, readString2, readString3);
                reply.writeNoException();
                reply.writeTypedList(lst);
                return true;
            }
            case 18: {
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                endSession(appInfo);
                reply.writeNoException();
                return true;
            }
            case 19: {
                // The Bundle is read with its own CREATOR before the app info.
                Bundle parameters = (Bundle) zzbo.zza(data, Bundle.CREATOR);
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                setDefaultEventParameters(parameters, appInfo);
                reply.writeNoException();
                return true;
            }
            case 20: {
                zzq appInfo = (zzq) zzbo.zza(data, zzq.CREATOR);
                zzbo.zzc(data);
                registerApp(appInfo);
                reply.writeNoException();
                return true;
            }
        }

        // Unlisted codes fall through to this return without reading data or writing reply.
        return false;
    }
}
