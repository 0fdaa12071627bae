/*
 * Rebuilds a zzl ad request from a parcel written as a sequence of tagged fields. createFromParcel
 * finds where the object's data ends, then reads one header per field and dispatches on the field
 * id to the matching typed reader, skipping ids it does not know. Fields absent from the parcel
 * keep their zero, false or null defaults. After the loop it calls ensureAtEnd and passes the 24
 * values to the zzl constructor in field-id order.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzl;
import parcel.ParcelReader;

import java.util.ArrayList;

public final class AdRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop below reads fields
        // only while the position is before it.
        int end = ParcelReader.readObjectEnd(parcel);
        // These are the values used when a field id never appears: 0, false or null.
        long j = 0;
        int i = 0;
        int i2 = 0;
        Bundle bundle = null;
        boolean z = false;
        int i3 = 0;
        boolean z2 = false;
        String str = null;
        zzfh zzfhVar = null;
        Location location = null;
        String str2 = null;
        Bundle bundle2 = null;
        Bundle bundle3 = null;
        ArrayList<String> list = null;
        String str3 = null;
        String str4 = null;
        boolean z3 = false;
        zzc zzcVar = null;
        int i4 = 0;
        String str5 = null;
        ArrayList<String> list2 = null;
        int i5 = 0;
        String str6 = null;
        ArrayList<String> arrayList = null;
        // Fields are matched by id rather than position, so their order in the parcel does not
        // matter; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The id is taken from the header, and the same header is then passed to the reader so
            // it can consume that field's payload.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // Field 5 goes into arrayList, which is passed fifth to zzl; field 15 fills
                    // list and field 22 fills list2, so the variable names do not follow field
                    // order.
                    arrayList = ParcelReader.readStringList(parcel, header);
                    break;
                case 6:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    i3 = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    z2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    // Nested parcelables are rebuilt with their own CREATOR: zzfh for field 10,
                    // Location for 11 and zzc for 19.
                    zzfhVar = ParcelReader.readParcelable(parcel, header, zzfh.CREATOR);
                    break;
                case 11:
                    location = ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 13:
                    bundle2 = ParcelReader.readBundle(parcel, header);
                    break;
                case 14:
                    bundle3 = ParcelReader.readBundle(parcel, header);
                    break;
                case 15:
                    list = ParcelReader.readStringList(parcel, header);
                    break;
                case 16:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    str4 = ParcelReader.readString(parcel, header);
                    break;
                case 18:
                    z3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    zzcVar = ParcelReader.readParcelable(parcel, header, zzc.CREATOR);
                    break;
                case 20:
                    i4 = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    str5 = ParcelReader.readString(parcel, header);
                    break;
                case 22:
                    list2 = ParcelReader.readStringList(parcel, header);
                    break;
                case 23:
                    i5 = ParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    str6 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra field
                    // ids still decodes and those fields are ignored.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Called once the loop has reached end, to check the final read position against it.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 24, the same order AdRequestBuilder.build uses. For
        // example, the builder's timeoutMs is argument 23, which is read here as field 23 into i5.
        return new zzl(i, j, bundle, i2, arrayList, z, i3, z2, str, zzfhVar, location, str2, bundle2, bundle3, list, str3, str4, z3, zzcVar, i4, str5, list2, i5, str6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length, which Parcelable.Creator uses when
        // reading typed arrays.
        return new zzl[i];
    }
}
