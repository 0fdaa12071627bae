/*
 * Round-trips a RootTelemetryConfiguration through a Parcel: the services class writes it,
 * RootTelemetryConfigCreator reads it back, and each of the five fields must come out as it was
 * written. The values are all distinct (3, true, false, 20, 500), so a swapped or shifted field
 * shows up as a mismatch.
 */
package app.selmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootTelemetryConfigCreatorTest {

    @Test
    public void creatorReadsWhatTheServicesClassWrites() {
        RootTelemetryConfiguration written = new RootTelemetryConfiguration(3, true, false, 20, 500);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Rewinds to the start so the creator reads from the first written byte instead of from
        // the end.
        parcel.setDataPosition(0);

        RootTelemetryConfiguration read = (RootTelemetryConfiguration) new RootTelemetryConfigCreator().createFromParcel(parcel);

        assertEquals(3, read.getVersion());
        assertTrue(read.getMethodInvocationTelemetryEnabled());
        assertFalse(read.getMethodTimingTelemetryEnabled());
        assertEquals(20, read.getBatchPeriodMillis());
        assertEquals(500, read.getMaxMethodInvocationsInBatch());
        // Returns the parcel to the pool once the assertions are done.
        parcel.recycle();
    }
}
