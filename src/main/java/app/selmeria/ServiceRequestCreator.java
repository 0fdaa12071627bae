/*
 * Converts GetServiceRequest objects to and from field-tagged Parcel records. writeToParcel writes
 * fields 1 to 8 and 10 to 15 inside an object header opened at the start and closed by
 * finishObjectHeader. createFromParcel reads the fields back in any order, skips unknown ids and
 * passes the values to the constructor. Field 9 is neither written nor read, so such a field in
 * incoming data falls to the skip branch.
 */
package app.selmeria;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import parcel.ParcelReader;
import safeparcel.ParcelWriter;

public final class ServiceRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // The start offset is handed to finishObjectHeader at the end, which closes the record
        // opened here.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, getServiceRequest.a);
        ParcelWriter.writeInt(parcel, 2, getServiceRequest.b);
        ParcelWriter.writeInt(parcel, 3, getServiceRequest.c);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.F, false);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.G, false);
        // The write flags i are forwarded to nested Parcelable writes, so nested objects see the
        // same flags.
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.H, i, false);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.I, false);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.J, i, false);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.K, i, false);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.L, i, false);
        ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.M);
        ParcelWriter.writeInt(parcel, 13, getServiceRequest.N);
        ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.O);
        // Field 15 is written from the zza() accessor, and createFromParcel passes it back as the
        // last constructor argument.
        ParcelWriter.writeString(parcel, 15, getServiceRequest.zza(), false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        // Array fields default to the shared GetServiceRequest.Q and R arrays and the bundle to a
        // fresh empty Bundle, so a record lacking fields 6, 7, 10 or 11 still yields these values.
        Scope[] scopeArr = GetServiceRequest.Q;
        Bundle bundle = new Bundle();
        Feature[] featureArr2 = GetServiceRequest.R;
        // Both feature fields, 10 and 11, start from the same default array R.
        Feature[] featureArr3 = featureArr2;
        boolean z3 = false;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        String str2 = null;
        IBinder iBinder = null;
        Account account2 = null;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Because nothing follows the switch, each continue just moves on to the next loop
            // test.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i3 = ParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    i = ParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    i2 = ParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    str2 = ParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    iBinder = ParcelReader.readIBinder(parcel, header);
                    continue;
                case 6:
                    scopeArr = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                case 7:
                    bundle = ParcelReader.createBundle(parcel, header);
                    continue;
                case 8:
                    account2 = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                case 10:
                    featureArr2 = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case 11:
                    featureArr3 = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case 12:
                    z = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 13:
                    i4 = ParcelReader.readInt(parcel, header);
                    continue;
                case 14:
                    z3 = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 15:
                    str3 = ParcelReader.createString(parcel, header);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field order 1 to 15 without 9: i3, i and i2 hold fields 1, 2 and 3,
        // and z, i4, z3 and str3 hold fields 12 to 15.
        return new GetServiceRequest(i3, i, i2, str2, iBinder, scopeArr, bundle, account2, featureArr2, featureArr3, z, i4, z3, str3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
