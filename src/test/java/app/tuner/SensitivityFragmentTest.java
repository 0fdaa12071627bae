package app.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.libdrumtunecore.CoreServiceHost;
import com.welvatix.drumtunepro.libdrumtunecore.ShadowDrumtuneCoreService;
import com.welvatix.drumtunepro.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sensitivity tab of the home screen: the level the user picks goes to the tuning core. */
@RunWith(RobolectricTestRunner.class)
public class SensitivityFragmentTest {
    private static final String MIC = "dtp.mic"; // the microphone stand-in's setting

    /** Paid tabs and the microphone allowed, as in TunerScreenTest. */
    @Before
    public void buyAndAllowTheMicrophone() throws Exception {
        CoreServiceHost.buyAndAllowTheMicrophone();
    }

    @After
    public void stopCore() {
        CoreServiceHost.stop();
        System.clearProperty(MIC);
    }

    private static void tab(HomeActivity home, int id) throws Exception {
        home.findViewById(id).performClick();
        CoreServiceHost.run(3000);
    }

    @Test
    public void theHighestSensitivityOnASnareReachesTheCoreAsItsHitThreshold() throws Exception {
        System.setProperty(MIC, "tone:196");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CoreServiceHost.run(2000);
        tab(home, R.id.action_tuner);

        // the drum: the tuner's drum menu, snare, high-pitched snare
        TunerFragment tuner = (TunerFragment) home.currentFragment;
        tuner.getView().findViewById(R.id.btnMenu).performClick();
        tuner.dialog.findViewById(R.id.rlSnare).performClick();
        tuner.dialog.findViewById(R.id.viewSnareHi).performClick();
        CoreServiceHost.run(1000);

        tab(home, R.id.action_sensitivity);
        float lowest = ShadowDrumtuneCoreService.hitDetectionThreshold();
        assertTrue(lowest > 0);

        // the highest level; the screen hands it to the core when it starts the core again
        ((SensitivityFragment) home.currentFragment).getView().findViewById(R.id.txt1).performClick();
        tab(home, R.id.action_even_more);
        tab(home, R.id.action_sensitivity);
        // a snare's highest level scales the threshold 70 times over the lowest
        assertEquals(70f * lowest, ShadowDrumtuneCoreService.hitDetectionThreshold(), 1e-3f);
    }
}
