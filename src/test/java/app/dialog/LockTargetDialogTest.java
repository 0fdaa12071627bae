/*
 * Turns the screen on two tuner dialogs by recreating a bare AppCompatActivity, then checks what
 * the fragment manager holds afterwards. The lock-target dialog, shown in its preset variant, must
 * come back showing the same title. The microphone choice must be gone, leaving no fragments at
 * all. Each show is followed by a looper drain, so the fragment transaction has run before
 * recreate.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tuner's popups when the screen is turned: lock target keeps its preset texts, the microphone
 * choice, whose listener stays with the old screen, closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LockTargetDialogTest {

    @Test
    public void thePresetVariantStaysAfterTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // true selects the preset variant, and the listener is null because the test only reads
        // the restored title.
        LockTargetDialog.showLockTarget(host.get().getSupportFragmentManager(), true, null);
        ShadowLooper.idleMainLooper();

        host.recreate();
        ShadowLooper.idleMainLooper();
        LockTargetDialog dialog = (LockTargetDialog) host.get().getSupportFragmentManager().getFragments().get(0);
        // The title must still be the preset variant's text, which shows that the flag survived
        // recreation.
        assertEquals(host.get().getString(R.string.ready_to_fine_tune),
                ((TextView) dialog.getView().findViewById(R.id.textDialogTitle)).getText().toString());
    }

    @Test
    public void theMicrophoneChoiceClosesWhenTheScreenIsRecreated() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MicrophoneSelectionDialog.showMicrophoneDialog(host.get().getSupportFragmentManager(), (dialog, view, result) -> { });
        ShadowLooper.idleMainLooper();

        host.recreate();
        ShadowLooper.idleMainLooper();
        // An empty list means the microphone dialog went away during recreation rather than being
        // restored.
        assertTrue(host.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
