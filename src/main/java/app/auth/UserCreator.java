/*
 * Rebuilds a zzx from a Parcel. It reads the object header to find where the object ends, then
 * loops over field headers and switches on each field id from 1 to 12 to fill local values,
 * skipping any other id. After the loop it closes the header and passes all twelve values to the
 * zzx constructor in field-id order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.firebase.auth.internal.zzbd;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class UserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends, and the loop below
        // stops there.
        int validateObjectHeader = ParcelReader.beginObjectHeader(parcel);
        zzadr tokenResponse = null;
        zzt userInfo = null;
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        ArrayList<String> arrayList2 = null;
        String str3 = null;
        Boolean bool = null;
        zzz metadata = null;
        zze credential = null;
        zzbd multiFactorData = null;
        // Fields that are absent from the parcel keep these defaults: null for objects and false
        // for field 10.
        boolean z = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            // Fields may arrive in any order. If an id repeats, the later value overwrites the
            // earlier one.
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    tokenResponse = ParcelReader.createParcelable(parcel, readFieldHeader, zzadr.CREATOR);
                    break;
                case 2:
                    userInfo = ParcelReader.createParcelable(parcel, readFieldHeader, zzt.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 4:
                    str2 = ParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 5:
                    arrayList = ParcelReader.createTypedList(parcel, readFieldHeader, zzt.CREATOR);
                    break;
                case 6:
                    arrayList2 = ParcelReader.createStringList(parcel, readFieldHeader);
                    break;
                case 7:
                    str3 = ParcelReader.createString(parcel, readFieldHeader);
                    break;
                case 8:
                    bool = ParcelReader.readBooleanObject(parcel, readFieldHeader);
                    break;
                case 9:
                    metadata = ParcelReader.createParcelable(parcel, readFieldHeader, zzz.CREATOR);
                    break;
                case 10:
                    z = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 11:
                    credential = ParcelReader.createParcelable(parcel, readFieldHeader, zze.CREATOR);
                    break;
                case 12:
                    multiFactorData = ParcelReader.createParcelable(parcel, readFieldHeader, zzbd.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped past, so a parcel carrying extra fields still loads.
                    ParcelReader.skipUnknownField(parcel, readFieldHeader);
                    break;
            }
        }
        // Called with the end position from beginObjectHeader once the read position has reached
        // it.
        ParcelReader.finishObjectHeader(parcel, validateObjectHeader);
        return new zzx(tokenResponse, userInfo, str, str2, arrayList, arrayList2, str3, bool, metadata, z, credential, multiFactorData);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new zzx[i];
    }
}
