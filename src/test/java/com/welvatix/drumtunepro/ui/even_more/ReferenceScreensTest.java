package com.welvatix.drumtunepro.ui.even_more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.Subscriptions.User_Agreement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The reference screens of "even more": charts list their rows, detail screens show the item picked. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceScreensTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString();
    }

    @Test
    public void intervalChartRowOpensTheDetailForThatInterval() {
        IntervalChartActivity chart = open(IntervalChartActivity.class, null);
        chart.findViewById(R.id.llPerfect5th).performClick();
        Intent detail = shadowOf(chart).getNextStartedActivity();
        assertEquals(IntervalChartDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("usr{", -1));
        assertEquals(chart.getString(R.string.perfect_fifth), detail.getStringExtra("~sp}{"));

        // The detail reads no extra: it opens on its own default interval, and the interval picked
        // on its bar (the seventh label, the fifth) is shown in its title and description.
        IntervalChartDetailActivity screen = open(IntervalChartDetailActivity.class, detail);
        assertEquals(chart.getString(R.string.perfect_fourth), title(screen));
        screen.findViewById(R.id.txt7).performClick();
        assertEquals(chart.getString(R.string.perfect_fifth), title(screen));
        assertEquals(chart.getString(R.string.intervalAll7), ((TextView) screen.findViewById(R.id.txtInterval)).getText().toString());
    }

    @Test
    public void tuningRangeDetailShowsTheRangePicked() {
        TuningRangesActivity ranges = open(TuningRangesActivity.class, null);
        ViewGroup list = (ViewGroup) ranges.findViewById(R.id.viewItem).getParent();
        TextView second = (TextView) list.getChildAt(1);
        second.performClick();
        Intent detail = shadowOf(ranges).getNextStartedActivity();
        assertEquals(2, detail.getIntExtra("~{s\u007fy", 0));

        TuningRangeDetailActivity screen = open(TuningRangeDetailActivity.class, detail);
        assertEquals(second.getText().toString(), title(screen));
    }

    @Test
    public void lugPatternRowOpensTheDetailForThatLugCount() {
        LugPatternsActivity patterns = open(LugPatternsActivity.class, null);
        patterns.findViewById(R.id.llLugPattern8).performClick();
        Intent detail = shadowOf(patterns).getNextStartedActivity();
        assertEquals(LugPatternDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("~rtu}", 0));
        assertEquals(patterns.getString(R.string.lug_pattern_8), detail.getStringExtra("~rtu~"));

        // The detail shows the pattern picked: its title and the eight-lug drum.
        LugPatternDetailActivity screen = open(LugPatternDetailActivity.class, detail);
        assertEquals(patterns.getString(R.string.lug_pattern_8), title(screen));
        assertEquals(R.drawable.lugs8, shadowOf(screen.drumImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void calculatorNeedsADiameterFirstAndShowsThePickedOne() {
        // The extras interval_drumtype hands on for the tom (unique id 2 of the drum-types asset).
        Intent tom = new Intent().putExtra("~}tu}", false).putExtra("~rtu|", 2).putExtra("~rtus", "tom");
        BatterResoCalculatorActivity screen = open(BatterResoCalculatorActivity.class, tom);
        // No diameter chosen yet: saving is refused with the code's message.
        screen.findViewById(R.id.btnSaveDiameter).performClick();
        assertEquals("~ru|r", ShadowToast.getTextOfLatestToast());
        // The tom's four diameters are offered; picking one shows it.
        LinearLayout diameters = screen.findViewById(R.id.llDiameter);
        assertEquals(4, diameters.getChildCount());
        diameters.getChildAt(1).performClick();
        assertEquals("10~ru|s", screen.diameterText.getText().toString());
        // Saved, the diameter panel closes and the fundamental panel opens (its keys need the piano table).
        screen.findViewById(R.id.btnSaveDiameter).performClick();
        assertEquals(View.GONE, screen.saveDiameterButton.getVisibility());
        assertEquals(View.VISIBLE, screen.fundamentalArea.getVisibility());
    }

    @Test
    public void a4CalibrationStoresTheShiftItShows() {
        ActivityA4Calibration screen = open(ActivityA4Calibration.class, null);
        TextView shown = screen.findViewById(R.id.txtInterval2);
        assertTrue(shown.getText().toString().contains("440"));
        // The user lets the slider go at 73: it snaps to 70, a shift of +4 Hz.
        screen.pitchSeekBar.setProgress(73);
        screen.onStopTrackingTouch(screen.pitchSeekBar);
        assertEquals(70, screen.pitchSeekBar.getProgress());
        assertTrue(shown.getText().toString().contains("444"));
        // Stored under the key the kit screen's note table reads (KitFragment), and shown again on return.
        assertEquals(4, App.getInstance().prefs.getInt("~{s\u007fs", 0));
        ActivityA4Calibration again = open(ActivityA4Calibration.class, null);
        assertEquals(70, again.pitchSeekBar.getProgress());
        assertTrue(((TextView) again.findViewById(R.id.txtInterval2)).getText().toString().contains("444"));
    }

    @Test
    public void aboutUsOpensTheLegalTextPicked() {
        AboutUsActivity about = open(AboutUsActivity.class, null);
        about.findViewById(R.id.aboutus_privacy).performClick();
        Intent legal = shadowOf(about).getNextStartedActivity();
        assertEquals(User_Agreement.class.getName(), legal.getComponent().getClassName());
        assertEquals("~|u|x", legal.getStringExtra("~rt{r"));
    }
}
