/*
 * Drives the "even more" tab inside a bare AppCompatActivity. showTab adds a fresh
 * EvenMoreFragment before each test, and click presses a view in the current fragment. started
 * takes the next intent the host recorded and, for an explicit one, launches that activity so the
 * screen really opens. reopen replaces the fragment so stored settings are read again. The tests
 * check the preference values each button writes, how a reopened tab colours the chosen option,
 * which screen or link each row starts, the restore help dialog, and the recorder test screen's
 * buttons and teardown.
 */
package app.tuner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.even_more.AboutUsActivity;
import com.welvatix.drumtunepro.ui.even_more.ActivityA4Calibration;
import com.welvatix.drumtunepro.ui.even_more.FrequencyChartActivity;
import com.welvatix.drumtunepro.ui.even_more.IntervalChartActivity;
import com.welvatix.drumtunepro.ui.even_more.LugPatternsActivity;
import com.welvatix.drumtunepro.ui.even_more.RecorderTestActivity;
import com.welvatix.drumtunepro.ui.even_more.TuningRangesActivity;
import com.welvatix.drumtunepro.ui.even_more.interval_drumtype;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

/** The "even more" tab: its settings persist under the keys the tuner reads, its rows open screens and links. */
@RunWith(RobolectricTestRunner.class)
public class EvenMoreFragmentTest {
    private AppCompatActivity host;
    /**
     * reopen replaces this field, so later clicks and assertions go to the newest tab.
     */
    private EvenMoreFragment fragment;

    @Before
    public void showTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new EvenMoreFragment();
        // commitNow attaches the fragment synchronously so its view exists at once; the idle then
        // runs anything it posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        fragment.getView().findViewById(id).performClick();
    }

    /** The next started intent; a screen is opened from it, as the app would. */
    private String started() {
        // getNextStartedActivity removes the intent from the host's queue, so each call sees the
        // following one.
        Intent intent = shadowOf(host).getNextStartedActivity();
        // An intent with no component is a link, so it is returned as its action and data instead
        // of being launched.
        if (intent.getComponent() == null) {
            return intent.getAction() + " " + intent.getData();
        }
        try {
            // Launching from the recorded intent runs the target's startup with the extras the row
            // supplied, so a screen that cannot start from them fails the test.
            Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded becomes a test failure.
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
        return intent.getComponent().getClassName();
    }

    /** A new tab, as the app opens it again, showing the stored choices. */
    private EvenMoreFragment reopen() {
        fragment = new EvenMoreFragment();
        // replace rather than add, so only the new tab is live and it reads the stored values
        // afresh.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void settingsPersistUnderTheKeysTheTunerReads() {
        // Hz or Note: the chosen one has the selected (grey) text colour, the other yellow
        click(R.id.btnHz);
        // The expected strings are compared as they stand; Hz and Note store different values
        // under the same key.
        assertEquals("}{qx", App.getInstance().prefs.getString("~}ttr", null));
        // The reopened tab marks the stored choice: the selected button is grey and the other is
        // yellow.
        assertEquals(host.getColor(R.color.grey_background), reopen().btnHz.getCurrentTextColor());
        assertEquals(host.getColor(R.color.yellow), fragment.btnNote.getCurrentTextColor());
        click(R.id.btnNote);
        assertEquals("}}v~", App.getInstance().prefs.getString("~}ttr", null));
        assertEquals(host.getColor(R.color.grey_background), reopen().btnNote.getCurrentTextColor());
        assertEquals(host.getColor(R.color.yellow), fragment.btnHz.getCurrentTextColor());
        click(R.id.btnPiano);
        assertEquals("}{qx", App.getInstance().prefs.getString("~{s\u007fr", null));
        click(R.id.btnStar);
        // The default of 1 makes sure the 0 was really written rather than read back as the
        // default.
        assertEquals(0, App.getInstance().prefs.getInt("~}tu{", 1));
        click(R.id.btnLngES);
        click(R.id.btnLngPR);
        // Two language clicks in a row leave 2, so the later choice overwrites the earlier one.
        assertEquals(2, App.getInstance().prefs.getInt("~}tts", 0));
        click(R.id.btnVibeOff);
        assertEquals(0, App.getInstance().prefs.getInt("~zz|x", 1));

        // A new tab shows the stored choice: Off keeps the selected (grey) text colour.
        EvenMoreFragment again = reopen();
        assertEquals(host.getColor(R.color.grey_background), again.btnVibeOff.getCurrentTextColor());
        assertEquals(host.getColor(R.color.yellow), again.btnVibeSoft.getCurrentTextColor());
    }

    /** Each row starts its screen, and the screen opens from that intent. */
    @Test
    public void rowsOpenTheirScreensAndLinks() {
        click(R.id.llFrequencyChart);
        assertEquals(FrequencyChartActivity.class.getName(), started());
        click(R.id.llInterval);
        assertEquals(IntervalChartActivity.class.getName(), started());
        click(R.id.viewTuningRanges);
        assertEquals(TuningRangesActivity.class.getName(), started());
        click(R.id.llLugPatternCharts);
        assertEquals(LugPatternsActivity.class.getName(), started());
        click(R.id.viewA4Calibration);
        assertEquals(ActivityA4Calibration.class.getName(), started());
        click(R.id.llAboutUs);
        assertEquals(AboutUsActivity.class.getName(), started());
        click(R.id.llBatterFund);
        // peek reads the intent without removing it, so started() below still receives it and its
        // extra can be checked afterwards.
        Intent calculator = shadowOf(host).peekNextStartedActivity();
        assertEquals(interval_drumtype.class.getName(), started());
        // The calculator row starts interval_drumtype with this boolean extra set to true.
        assertEquals(true, calculator.getBooleanExtra("~}tu}", false));

        click(R.id.llVisitOurWebsite);
        // Link rows start implicit intents, so started returns their action and data joined by a
        // space.
        assertEquals("{yu ~}u|{", started());
        click(R.id.llYoutubeChannel);
        assertEquals("{yu ~}tur", started());

        // The contact dialog's third button opens the recorder test.
        click(R.id.llContactSupport);
        // The contact dialog is found as the most recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContactInstabug).performClick();
        assertEquals(RecorderTestActivity.class.getName(), started());
    }

    @Test
    public void restoreWithNoPurchaseOffersTheRestoreHelp() {
        click(R.id.ll_evenMore_Restore);
        // The dialog may be posted rather than shown at once, so the looper is idled before it is
        // read.
        ShadowLooper.idleMainLooper();
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        // The help list offers exactly five entries.
        assertEquals(5, help.getListView().getAdapter().getCount());
    }

    @Test
    public void theRecorderTestsStopAndPlayButtonsDoNothingBeforeARecording() {
        // filePath is static, so it is cleared here to keep a path left by another test from
        // counting as a recording.
        RecorderTestActivity.filePath = null;
        RecorderTestActivity recorder = Robolectric.buildActivity(RecorderTestActivity.class).setup().get();
        CharSequence status = recorder.statusText.getText();
        recorder.stopButton.performClick();
        recorder.stopPlayButton.performClick();
        recorder.playButton.performClick();
        recorder.stopPlayButton.performClick();
        // The status text is read before the clicks and must be unchanged after them, which shows
        // none of the four clicks acted.
        assertEquals(status, recorder.statusText.getText());
    }

    @Test
    public void leavingTheRecorderTestWhileRecordingReleasesTheRecorder() throws Exception {
        ActivityController<RecorderTestActivity> screen = Robolectric.buildActivity(RecorderTestActivity.class).setup();
        // A recording as startRecording leaves it (its sample-rate key is a hidden literal here, so it can't start one).
        MediaRecorder running = new MediaRecorder();
        running.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
        running.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        running.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        running.setOutputFile(host.getCacheDir() + "/test.3gp");
        // MediaRecorder must be prepared before start; the shadow tracks each state change.
        running.prepare();
        running.start();
        // Handing the screen a running recorder gives its teardown something it has to release.
        screen.get().recorder = running;

        // Running through pause, stop and destroy triggers the teardown, after which the recorder
        // must be in the released state.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(running).getState());
    }
}
