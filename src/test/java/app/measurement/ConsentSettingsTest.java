/*
 * Exercises ConsentSettings. The first test checks that a denied value read from a Bundle survives
 * serialize and parse, merging, and comparison with DEFAULT. The second checks the priority
 * comparison and how an unknown value or unparsable text is handled.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The consent rules that decide whether ad and analytics storage may be used. */
@RunWith(RobolectricTestRunner.class)
public class ConsentSettingsTest {

    @Test
    public void deniedValueSurvivesStorageAndMerge() {
        Bundle bundle = new Bundle();
        bundle.putString(ConsentType.ANALYTICS_STORAGE.key(), ConsentSettings.DENIED);
        ConsentSettings fromApp = ConsentSettings.fromBundle(bundle, 10);
        // Priority 10 is passed both when reading the bundle and when parsing the stored text.
        ConsentSettings stored = ConsentSettings.parse(fromApp.serialize(), 10);
        assertFalse(stored.isGranted(ConsentType.ANALYTICS_STORAGE));
        // unset counts as granted
        assertTrue(stored.isGranted(ConsentType.AD_STORAGE));

        // Grants ad storage and leaves analytics unset at priority 5; merging fills the unset
        // analytics value from stored's denial.
        ConsentSettings merged = new ConsentSettings(Boolean.TRUE, null, 5).merge(stored);
        assertTrue(merged.isGranted(ConsentType.AD_STORAGE));
        assertFalse(merged.isGranted(ConsentType.ANALYTICS_STORAGE));
        // differsFor is not symmetric here: DEFAULT differs from merged for analytics, but merged
        // does not differ from DEFAULT.
        assertTrue(ConsentSettings.DEFAULT.differsFor(merged, ConsentType.ANALYTICS_STORAGE));
        assertFalse(merged.differsFor(ConsentSettings.DEFAULT, ConsentType.ANALYTICS_STORAGE));
    }

    @Test
    public void priorityAndBadValues() {
        // isBetter(-10, 100) holds while isBetter(100, 30) does not, so a smaller number ranks as
        // the better priority.
        assertTrue(ConsentSettings.isBetter(-10, 100));
        assertFalse(ConsentSettings.isBetter(100, 30));

        Bundle bad = new Bundle();
        bad.putString(ConsentType.AD_STORAGE.key(), "maybe");
        // An unknown value like "maybe" is returned as the marker, but it is not taken as a
        // primary setting.
        assertEquals("maybe", ConsentSettings.extractMarker(bad));
        assertNull(ConsentSettings.fromBundle(bad, 100).getPrimary());
        assertFalse(ConsentSettings.parse("garbage", 100).isComplete());
    }
}
