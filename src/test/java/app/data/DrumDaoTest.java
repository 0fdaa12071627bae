/*
 * Checks DrumDao.applyPitches on three drums built by drum(). Each drum is preset with batter 1.0
 * and reso 2.0, so a pitch the call leaves alone is easy to spot. One Measurement row with the
 * distinct values 100, 110, 120 and 130 shows which pair of values is copied and in which order.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvatix.drumtunepro.pojo.DranoRaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.Measurement;

/** How a drum takes its batter and reso pitches from a row of the pitch table. */
@RunWith(RobolectricTestRunner.class)
public class DrumDaoTest {

    private static DranoRaModel drum(int sustain, int isUp, int custom) {
        DranoRaModel d = new DranoRaModel();
        d.sustainState = sustain;
        d.isUp = isUp;
        d.isCustomPitch = custom;
        d.batterPitch = 1.0;
        d.resoPitch = 2.0;
        return d;
    }

    @Test
    public void theSustainPicksThePairAndADownDrumSwapsItButACustomPitchStays() {
        Measurement row = new Measurement();
        row.start = 100;
        row.end = 110;
        row.low = 120;
        row.high = 130;

        // Sustain 1 on an up drum takes low and high, giving batter 120 and reso 130, and the call
        // returns true.
        DranoRaModel up = drum(1, 1, 0);
        assertTrue(DrumDao.applyPitches(up, RuntimeEnvironment.getApplication(), row));
        assertEquals(120.0, up.batterPitch, 0);
        assertEquals(130.0, up.resoPitch, 0);

        // Sustain 0 takes start and end, and a down drum swaps them, giving batter 110 and reso
        // 100.
        DranoRaModel down = drum(0, 0, 0);
        assertTrue(DrumDao.applyPitches(down, RuntimeEnvironment.getApplication(), row));
        assertEquals(110.0, down.batterPitch, 0);
        assertEquals(100.0, down.resoPitch, 0);

        DranoRaModel custom = drum(0, 1, 1);
        // A custom pitch makes the call return false and leaves the drum's preset pitches as they
        // were.
        assertFalse(DrumDao.applyPitches(custom, RuntimeEnvironment.getApplication(), row));
        assertEquals(1.0, custom.batterPitch, 0);
    }
}
