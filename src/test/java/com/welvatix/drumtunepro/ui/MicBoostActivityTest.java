package com.welvatix.drumtunepro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.tuner.TunerFragment;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.libdrumtunecore.CoreServiceHost;
import com.welvatix.drumtunepro.libdrumtunecore.ShadowDrumtuneCoreService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The mic boost screen, opened from the sensitivity tab: it hears the drum, and its level goes to the tuning core. */
@RunWith(RobolectricTestRunner.class)
public class MicBoostActivityTest {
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

    /** Home, with a drum sounding, as the tests open it. */
    private static ActivityController<HomeActivity> openHome() throws Exception {
        System.setProperty(MIC, "tone:196");
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        CoreServiceHost.run(2000);
        return homeController;
    }

    /** "Can't detect my drum" on the sensitivity tab opens the mic boost screen over the home screen. */
    private static ActivityController<MicBoostActivity> openMicBoost(ActivityController<HomeActivity> homeController)
            throws Exception {
        HomeActivity home = homeController.get();
        home.findViewById(R.id.action_sensitivity).performClick();
        CoreServiceHost.run(3000);
        home.currentFragment.getView().findViewById(R.id.textCantDetect).performClick();
        Intent boost = shadowOf(home).getNextStartedActivity();
        homeController.pause();
        return Robolectric.buildActivity(MicBoostActivity.class, boost).setup();
    }

    @Test
    public void theHighestBoostLevelReachesTheCoreAsItsHitThreshold() throws Exception {
        ActivityController<HomeActivity> homeController = openHome();
        HomeActivity home = homeController.get();
        home.findViewById(R.id.action_tuner).performClick();
        CoreServiceHost.run(3000);

        // the drum: the tuner's drum menu, snare, high-pitched snare
        TunerFragment tuner = (TunerFragment) home.currentFragment;
        tuner.getView().findViewById(R.id.btnMenu).performClick();
        tuner.dialog.findViewById(R.id.rlSnare).performClick();
        tuner.dialog.findViewById(R.id.viewSnareHi).performClick();
        CoreServiceHost.run(1000);

        ActivityController<MicBoostActivity> boostController = openMicBoost(homeController);
        CoreServiceHost.run(3000);
        float lowest = ShadowDrumtuneCoreService.hitDetectionThreshold();
        assertTrue(lowest > 0);

        // the highest level; the screen hands it to the core when it starts the core again
        boostController.get().findViewById(R.id.txt4).performClick();
        boostController.pause().resume();
        CoreServiceHost.run(3000);
        // level 5 scales the threshold by 2 x 10^-5
        assertEquals(2e-5f * lowest, ShadowDrumtuneCoreService.hitDetectionThreshold(), 1e-9f);
    }

    /** Opened before any drum is picked, the screen hears the drum. */
    @Test
    public void aStruckDrumShowsItsPitch() throws Exception {
        MicBoostActivity screen = openMicBoost(openHome()).get();

        TextView frequency = screen.findViewById(R.id.txtFrequency);
        Pattern number = Pattern.compile("\\d+\\.\\d+");
        Matcher reading = number.matcher("");
        for (int i = 0; i < 60 && !(reading = number.matcher(frequency.getText())).find(); i++) {
            CoreServiceHost.run(100);
        }
        assertTrue("shown: " + frequency.getText(), reading.find(0));
        assertEquals(196f, Float.parseFloat(reading.group()), 1f);
    }
}
