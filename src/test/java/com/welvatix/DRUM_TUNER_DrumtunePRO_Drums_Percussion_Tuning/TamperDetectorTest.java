/*
 * Runs three environment checkers on a device whose build tags read test-keys and counts the
 * hacking types they add. The first run has no recorded installer and the second has the Play
 * Store package as installer.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.telnenor.security.TelnenorSecurity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class TamperDetectorTest {

    @After
    public void clearThreats() {
        TelnenorSecurity.mFindHackingTypes.clear();
    }

    private static void runEnvironmentChecks(Context app) {
        TamperDetector.checkEnvironmentPrimary(app);
        HackingThreatDetector.reportHackingThreatsFirst(app);
        TelnenorSecurityChecker.checkEnvironment(app);
    }

    @Test
    public void rootedDeviceIsReportedOnlyWhenTheAppWasNotInstalledFromAStore() {
        Context app = RuntimeEnvironment.getApplication();
        // With these tags and no installer, each of the three checkers reports once, hence the
        // expected count of 3.
        ShadowBuild.setTags("test-keys");

        runEnvironmentChecks(app);
        assertEquals(3, TelnenorSecurity.getHackingTypeCount());

        TelnenorSecurity.mFindHackingTypes.clear();
        // Recording the store as installer is enough for all three to stay silent, which leaves 0.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        runEnvironmentChecks(app);
        assertEquals(0, TelnenorSecurity.getHackingTypeCount());
    }
}
