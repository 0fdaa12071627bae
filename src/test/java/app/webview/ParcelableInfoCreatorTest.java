/*
 * Checks a round trip through an Android Parcel for two parcelable types. Each object writes
 * itself, the read position is rewound, and the type's CREATOR rebuilds it so the values can be
 * compared.
 */
package app.webview;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The safe-parcel creators read back, up to the object's end, the fields written under an object header. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableInfoCreatorTest {

    @Test
    public void theFieldsWrittenAreReadBack() {
        Parcel parcel = Parcel.obtain();
        new zzaz("info", 7).writeToParcel(parcel, 0);
        // createFromParcel reads from the current position, and writing leaves that position at
        // the end of the data.
        parcel.setDataPosition(0);
        zzaz info = zzaz.CREATOR.createFromParcel(parcel);
        assertEquals("info", info.a);
        assertEquals(7, info.b);

        // A second Parcel keeps the first object's bytes out of this read.
        parcel = Parcel.obtain();
        new PhoneMultiFactorInfo("uid-1", "Phone", 1700L, "+15550100").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PhoneMultiFactorInfo phone = PhoneMultiFactorInfo.CREATOR.createFromParcel(parcel);
        assertEquals("uid-1", phone.b());
        assertEquals("+15550100", phone.i0());
    }
}
