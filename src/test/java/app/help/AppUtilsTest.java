/*
 * Tests three static AppUtils helpers: the piano note table filled in place from A4 plus an
 * offset, email validation, and dp-to-pixel conversion under a forced hdpi density.
 */
package app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welvatix.drumtunepro.pojo.PianoModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared helpers the screens lean on: the note table's tuning, e-mail checks, dp to pixels. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void theNoteTableIsTunedFromA4PlusTheUsersOffsetInEqualSemitones() {
        List<PianoModel> keys = new ArrayList<>();
        // An 88-key table named k0 to k87, so the name check below shows keys keep their order.
        for (int i = 0; i < 88; i++) {
            PianoModel key = new PianoModel();
            key.setScientificName("k" + i);
            keys.add(key);
        }
        // Offset 2 puts A4, at index 48, at 442 Hz. Every other key is 442 times 2 to the power
        // (index - 48) / 12, so index 60 is an octave up at 884 and index 36 an octave down at
        // 221.
        List<PianoModel> tuned = AppUtils.setTemperamentFrequencies(2, keys);

        // The same list comes back, filled in place.
        assertSame(keys, tuned);
        assertEquals(88, tuned.size());
        assertEquals("k49", tuned.get(49).getScientificName());
        assertEquals(442f, tuned.get(48).getFrequency(), 0.001f);
        assertEquals(884f, tuned.get(60).getFrequency(), 0.01f);
        assertEquals(221f, tuned.get(36).getFrequency(), 0.01f);
        assertEquals(442 * Math.pow(2, 1 / 12.0), tuned.get(49).getFrequency(), 0.01);
        // Key 0 is four octaves below A4: 442 / 16 = 27.625 Hz.
        assertEquals(442 / Math.pow(2, 48 / 12.0), tuned.get(0).getFrequency(), 0.001);
    }

    @Test
    public void anEmailMustBeAWholeAddress() {
        assertTrue(AppUtils.isValidEmail("drummer@example.com"));
        // Trailing text makes the input invalid, so the match must cover the whole string; null
        // gives false rather than throwing.
        assertFalse(AppUtils.isValidEmail("drummer@example.com and more"));
        assertFalse(AppUtils.isValidEmail(null));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpAreScaledByTheDensityAndRoundedAndNoContextGivesZero() {
        // hdpi scales by 1.5, so 3 dp is 4.5 px, rounded to 5.
        assertEquals(5, AppUtils.dpToPx(RuntimeEnvironment.getApplication(), 3f));
        assertEquals(0, AppUtils.dpToPx(null, 3f));
    }
}
