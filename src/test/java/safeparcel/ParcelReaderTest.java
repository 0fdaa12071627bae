package safeparcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.selmeria.RootTelemetryConfigCreator;
import parcel.ParcelReader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelReaderTest {

    @Test
    public void writtenFieldsReadBackAndUnknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, 42);
        ParcelWriter.writeString(parcel, 2, "name", false);
        ParcelWriter.writeBoolean(parcel, 3, true);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ParcelWriter.writeBundle(parcel, 4, extras, false);
        ParcelWriter.writeInt(parcel, 9, 7); // a field the reader does not know
        ParcelWriter.writeTypedArray(parcel, 5, new Scope[] {new Scope("a"), new Scope("b")}, 0, false);
        ParcelWriter.writeString(parcel, 6, null, false); // null and writeNull false: not written
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        int end = ParcelReader.validateObjectHeader(parcel);
        int number = 0;
        String name = null;
        boolean flag = false;
        Bundle bundle = null;
        Scope[] scopes = null;
        String absent = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: number = ParcelReader.readInt(parcel, header); break;
                case 2: name = ParcelReader.createString(parcel, header); break;
                case 3: flag = ParcelReader.readBoolean(parcel, header); break;
                case 4: bundle = ParcelReader.createBundle(parcel, header); break;
                case 5: scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR); break;
                case 6: absent = ParcelReader.createString(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        assertEquals(42, number);
        assertEquals("name", name);
        assertTrue(flag);
        assertEquals("v", bundle.getString("k"));
        assertEquals(2, scopes.length);
        assertEquals("b", scopes[1].getScopeUri());
        assertNull(absent);
        parcel.recycle();
    }

    @Test
    public void creatorReadsWhatTheServicesClassWrites() {
        RootTelemetryConfiguration written = new RootTelemetryConfiguration(3, true, false, 20, 500);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        RootTelemetryConfiguration read = (RootTelemetryConfiguration) new RootTelemetryConfigCreator().createFromParcel(parcel);

        assertEquals(3, read.getVersion());
        assertTrue(read.getMethodInvocationTelemetryEnabled());
        assertFalse(read.getMethodTimingTelemetryEnabled());
        assertEquals(20, read.getBatchPeriodMillis());
        assertEquals(500, read.getMaxMethodInvocationsInBatch());
        parcel.recycle();
    }

    @Test
    public void readingPastTheObjectEndFails() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, 1);
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.writeInt(99); // trailing data outside the object
        parcel.setDataPosition(0);

        int end = ParcelReader.validateObjectHeader(parcel);
        int header = ParcelReader.readHeader(parcel);
        ParcelReader.readInt(parcel, header);
        parcel.readInt(); // reads beyond the object's end
        try {
            ParcelReader.ensureAtEnd(parcel, end);
            fail("expected the reader to reject a position past the object end");
        } catch (RuntimeException expected) {
            // SafeParcelReader.ParseException
        }
        parcel.recycle();
    }
}
