package app.tuner;

import static org.junit.Assert.assertEquals;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.libdrumtunecore.CoreServiceHost;
import com.welvatix.drumtunepro.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tuner tab of the home screen, fed by the tuning core through the microphone stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TunerScreenTest {
    private static final String MIC = "dtp.mic"; // the microphone stand-in's setting

    /**
     * The tabs are paid: a purchase the store reports (only a test makes one appear). The screens ask
     * for the microphone under the names they hold (hidden literals): the user allows them.
     */
    @Before
    public void buyAndAllowTheMicrophone() throws Exception {
        CoreServiceHost.buyAndAllowTheMicrophone();
    }

    @After
    public void stopCore() {
        CoreServiceHost.stop();
        System.clearProperty(MIC);
    }

    private TunerFragment openTuner() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CoreServiceHost.run(2000);
        home.findViewById(R.id.action_tuner).performClick();
        CoreServiceHost.run(500);
        return (TunerFragment) home.currentFragment;
    }

    private float awaitReading(TunerFragment tuner, float old) throws Exception {
        for (int i = 0; i < 100 && tuner.tunerState.tensionFine == old; i++) {
            CoreServiceHost.run(100);
        }
        return tuner.tunerState.tensionFine;
    }

    @Test
    public void drumsStruckAfterAQuietStartAndAfterADrumPickAreRead() throws Exception {
        System.setProperty(MIC, "silence");
        TunerFragment tuner = openTuner();
        CoreServiceHost.run(3000);
        assertEquals(0f, tuner.tunerState.tensionFine, 0f);

        System.setProperty(MIC, "tone:196");
        assertEquals(196f, awaitReading(tuner, 0f), 1f);
        assertEquals(196f, tuner.tunerState.getSavedFloat(), 1f);
        System.setProperty(MIC, "tone:330");
        assertEquals(330f, awaitReading(tuner, tuner.tunerState.tensionFine), 1.5f);

        // the tuner's drum menu: tom, high-pitched tom; the tuner listens again for the next strike
        System.setProperty(MIC, "tone:150");
        tuner.getView().findViewById(R.id.btnMenu).performClick();
        tuner.dialog.findViewById(R.id.rlTom).performClick();
        tuner.dialog.findViewById(R.id.viewTomHi).performClick();
        CoreServiceHost.run(500); // the pick starts the tuner afresh, with no reading
        assertEquals(150f, awaitReading(tuner, 0f), 1f);
    }
}
