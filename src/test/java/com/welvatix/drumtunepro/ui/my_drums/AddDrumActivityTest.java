/*
 * Builds the add-drum screen, swaps in a drum type with four sustain states and four fresh labels,
 * then calls the slider's release handler directly. It checks both where the slider is moved to
 * and which state index the screen's drum model records.
 */
package com.welvatix.drumtunepro.ui.my_drums;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welvatix.drumtunepro.pojo.ExtendedDrumTypes;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The add-drum screen's sustain slider snaps to the nearest of the drum type's sustain states. */
@RunWith(RobolectricTestRunner.class)
public class AddDrumActivityTest {

    @Test
    public void withFourSustainStatesASliderLetGoNearTheSecondPicksIt() {
        AddDrumActivity screen = Robolectric.buildActivity(AddDrumActivity.class, new Intent().putExtra("k", 0)).setup().get();
        // The drum type and labels are replaced after setup, so the handler works only on these
        // four states and these four views.
        screen.selectedDrumType = new ExtendedDrumTypes();
        screen.selectedDrumType.setSustainTypes(Arrays.asList("Short", "Medium", "Long", "Open"));
        screen.txt1 = new TextView(screen);
        screen.txt2 = new TextView(screen);
        screen.txt3 = new TextView(screen);
        screen.txt4 = new TextView(screen);
        SeekBar slider = new SeekBar(screen);
        // A release at 17 is 17 from the first stop at 0 and 16 from the second at 33. The test
        // expects it to snap to 33 and record index 1, the second state.
        slider.setProgress(17);
        screen.onStopTrackingTouch(slider);
        assertEquals(33, slider.getProgress());
        assertEquals(Integer.valueOf(1), screen.drumModel.sustainState);
    }
}
