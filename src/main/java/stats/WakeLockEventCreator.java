/*
 * Rebuilds a WakeLockEvent from a Parcel in the same tagged-field scheme as the other creators.
 * The object header gives the end position, each field id selects the typed local that receives
 * its value, unrecognized ids are skipped, and reading must finish exactly at the end. Ids 3, 7
 * and 9 have no case and are skipped like any other unknown id. The locals then go to the
 * WakeLockEvent constructor in its own parameter order.
 */
package stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Each local keeps its zero, false or null default when its field is missing, so an empty
        // object gives an event of all defaults.
        long longAt2 = 0;
        long longAt8 = 0;
        long longAt16 = 0;
        float floatAt15 = 0.0f;
        String stringAt4 = null;
        String stringAt12 = null;
        String stringAt10 = null;
        String stringAt13 = null;
        String stringAt17 = null;
        ArrayList<String> listAt6 = null;
        int intAt1 = 0;
        int intAt5 = 0;
        int intAt11 = 0;
        int intAt14 = 0;
        boolean flagAt18 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Each case must read the same type the writer used for that id, or later fields are
            // read from the wrong position.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intAt1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    longAt2 = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    stringAt4 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    intAt5 = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // Field 6 is read as a string list; if absent it stays null, not empty.
                    listAt6 = ParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    longAt8 = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    stringAt10 = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    intAt11 = ParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    stringAt12 = ParcelReader.createString(parcel, header);
                    break;
                case 13:
                    stringAt13 = ParcelReader.createString(parcel, header);
                    break;
                case 14:
                    intAt14 = ParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    floatAt15 = ParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    longAt16 = ParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    stringAt17 = ParcelReader.createString(parcel, header);
                    break;
                case 18:
                    flagAt18 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is not id order: field 11 is the third argument, field 12 the seventh
        // and field 8 the eighth, so check this list when adding or moving a field.
        return new WakeLockEvent(intAt1, longAt2, intAt11, stringAt4, intAt5, listAt6, stringAt12, longAt8, intAt14, stringAt10, stringAt13, floatAt15, longAt16, stringAt17, flagAt18);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WakeLockEvent[size];
    }
}
