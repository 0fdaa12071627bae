package com.welvatix.drumtunepro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.libdrumtunecore.CoreServiceHost;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The mic boost screen, opened from the sensitivity tab before any drum is picked: it hears the drum. */
@RunWith(RobolectricTestRunner.class)
public class MicBoostScreenTest {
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

    @Test
    public void aStruckDrumShowsItsPitch() throws Exception {
        System.setProperty(MIC, "tone:196");
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        CoreServiceHost.run(2000);
        home.findViewById(R.id.action_sensitivity).performClick();
        CoreServiceHost.run(3000);
        home.currentFragment.getView().findViewById(R.id.textCantDetect).performClick();
        Intent boost = shadowOf(home).getNextStartedActivity();
        homeController.pause();
        MicBoostActivity screen = Robolectric.buildActivity(MicBoostActivity.class, boost).setup().get();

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
