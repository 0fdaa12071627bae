/*
 * Tests two helpers in plain JUnit, with no Android runner. TuningCalculator.applyTuningPreset
 * fills a TunerConfig from a preset number and four flags. PermissionRequest.handleResult turns a
 * permission result into a single callback. The preset tests pin down the flag precedence and the
 * separate legacy table through the exact frequencies each call produces. The permission test
 * feeds one request a sequence of results and checks the ordered list of answers.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The tuner's detection presets (TuningCalculator: TunerFragment and SensitivityFragment apply them
 * per drum) and the answer to a permission request (PermissionRequest: the profile screen's photo).
 */
public class AnimHelpersTest {

    // TuningCalculator

    @Test
    public void anUnknownPresetGivesNoConfigInEitherTable() {
        // With the last flag true the legacy table is used. Preset 14 in the normal table and
        // preset 0 in the legacy table both give null instead of a config.
        assertNull(TuningCalculator.applyTuningPreset(new TunerConfig(), 14, false, false, false, false));
        assertNull(TuningCalculator.applyTuningPreset(new TunerConfig(), 0, false, false, false, true));
    }

    @Test
    public void withoutAConfigAFreshOneIsFilledAndAGivenOneIsFilledInPlace() {
        // A null config makes the method allocate one. Preset 1 in the normal table gives
        // frequency 350 and topFreq 415.
        TunerConfig made = TuningCalculator.applyTuningPreset(null, 1, false, false, false, false);
        assertNotNull(made);
        assertEquals(350f, made.frequency, 0f);
        assertEquals(415f, made.topFreq, 0f);

        TunerConfig given = new TunerConfig();
        // A passed config is filled in place and returned as the same object.
        assertSame(given, TuningCalculator.applyTuningPreset(given, 1, false, false, false, false));
        assertEquals(350f, given.frequency, 0f);
    }

    @Test
    public void compactModeWinsOverPaddleModeAndStrongOnlyCountsWithPaddle() {
        // Read the three flags after the preset as paddle, compact and strong, as in the test's
        // name. With compact set, the result is 275 whatever else is set. Paddle alone gives 360,
        // and paddle with strong gives 365. Strong without paddle leaves the plain 350.
        assertEquals(275f, TuningCalculator.applyTuningPreset(null, 1, true, true, true, false).frequency, 0f);
        assertEquals(365f, TuningCalculator.applyTuningPreset(null, 1, true, false, true, false).frequency, 0f);
        assertEquals(360f, TuningCalculator.applyTuningPreset(null, 1, true, false, false, false).frequency, 0f);
        assertEquals(350f, TuningCalculator.applyTuningPreset(null, 1, false, false, true, false).frequency, 0f);
    }

    @Test
    public void legacyModeTakesItsOwnTable() {
        // Preset 1 in the legacy table gives 365 and midStart 245, which differs from the normal
        // table's 350.
        TunerConfig legacy = TuningCalculator.applyTuningPreset(null, 1, false, false, false, true);
        assertEquals(365f, legacy.frequency, 0f);
        assertEquals(245f, legacy.midStart, 0f);
        // the legacy table leaves the frequency limits unset
        assertEquals(0f, legacy.topFreq, 0f);
    }

    @Test
    public void preset5SetsItsOwnMidBandOnAReusedConfig() {
        TunerConfig config = TuningCalculator.applyTuningPreset(null, 1, false, false, false, true);
        // The config comes from the legacy table first, with midStart 245. Preset 5 must overwrite
        // that mid band with 350 to 465 and set lowStart to 300.
        TuningCalculator.applyTuningPreset(config, 5, false, false, false, false);
        assertEquals(300f, config.lowStart, 0f);
        assertEquals(350f, config.midStart, 0f);
        assertEquals(465f, config.midEnd, 0f);
    }

    // PermissionRequest

    @Test
    public void onlyTheRequestsOwnCodeCountsAndItsFirstResultDecides() {
        List<String> answers = new ArrayList<>();
        // The request uses code 22 and asks for two permissions. The first argument is null
        // because the test never starts the request; it only feeds it results.
        PermissionRequest request = new PermissionRequest(null, 22, new String[] {"a", "b"}, new PermissionRequest.Callback2() {
            @Override
            public void onDenied() {
                answers.add("denied");
            }

            @Override
            public void onGranted() {
                answers.add("granted");
            }
        });

        // Code 23 is ignored. For code 22 only the first entry decides, so granted then denied
        // counts as granted, and denied then granted counts as denied. An empty result counts as
        // denied, which gives three answers from four calls.
        request.handleResult(23, null, new int[] {PackageManager.PERMISSION_GRANTED});
        request.handleResult(22, null, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        request.handleResult(22, null, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        request.handleResult(22, null, new int[0]);

        assertEquals(List.of("granted", "denied", "denied"), answers);
    }
}
