/*
 * Shows CustomPitchDialog on a bare activity, passing a LoginCallback. The callback's defaultValue
 * supplies the three starting pitches 200, 150 and 120, and its onResult records what the dialog
 * hands back. The first test edits only the batter field, so the other two values must pass
 * through unchanged. The second test recreates the activity and expects no fragment to be left.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.anim.LoginCallback;

/** The edit-drum screen's custom pitch dialog: pitches outside 30-600 Hz are refused, others are handed back to the half hertz. */
@RunWith(RobolectricTestRunner.class)
public class CustomPitchDialogTest {

    @Test
    public void aPitchOutOfRangeIsRefusedAndAValidOneIsHandedBackRounded() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The anonymous callback stores the list it receives here, and the reference stays null
        // until onResult runs.
        AtomicReference<ArrayList<Double>> result = new AtomicReference<>();
        CustomPitchDialog.show(activity, new LoginCallback<ArrayList<Double>, ArrayList<Double>>() {
            @Override
            public void onResult(ArrayList<Double> pitches) {
                result.set(pitches);
            }

            @Override
            public ArrayList<Double> defaultValue() {
                return new ArrayList<>(Arrays.asList(200.0, 150.0, 120.0));
            }
        });
        ShadowLooper.idleMainLooper();
        // show adds the dialog through a fragment transaction, so the looper is drained first and
        // the dialog is then taken as the manager's first fragment.
        CustomPitchDialog dialog = (CustomPitchDialog) activity.getSupportFragmentManager().getFragments().get(0);
        View root = dialog.getView();
        EditText batter = root.findViewById(R.id.editBatterPitch);

        // 20 Hz is below the 30 Hz floor, so no result is delivered and the range toast is shown
        // instead.
        batter.setText("20");
        root.findViewById(R.id.buttonUpdate).performClick();
        assertNull(result.get());
        assertEquals(activity.getString(R.string.enter_frequency_range_from), ShadowToast.getTextOfLatestToast());

        // 210.3 is in range and comes back as 210.5, the nearest half hertz (0.2 away, against 0.3
        // for 210.0). The other two entries keep their default values.
        batter.setText("210.3");
        root.findViewById(R.id.buttonUpdate).performClick();
        assertEquals(Arrays.asList(210.5, 150.0, 120.0), result.get());
    }

    @Test
    public void turningTheScreenClosesTheDialogThatLostItsCallback() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CustomPitchDialog.show(host.get(), new LoginCallback<ArrayList<Double>, ArrayList<Double>>() {
            @Override
            public void onResult(ArrayList<Double> pitches) {
            }

            @Override
            public ArrayList<Double> defaultValue() {
                return new ArrayList<>(Arrays.asList(200.0, 150.0, 120.0));
            }
        });
        ShadowLooper.idleMainLooper();

        host.recreate();
        ShadowLooper.idleMainLooper();
        // After recreation the dialog has no callback to report to, so an empty fragment list is
        // expected.
        assertTrue(host.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
