// Robolectric shadow of DrumtuneCoreService's natives: the native tuning core library (loaded by the
// service's static initializer) is not in the tree, so under Robolectric the static initializer is
// replaced (no System.loadLibrary) and the natives run CoreEngine, a small Java replacement that
// reads the microphone stand-in (MicStandIn) and reports through the service's own coreStarted /
// hitDetected / publishSoundBarLevel / publishDetectedFrequencies methods. Registered in
// src/test/resources/robolectric.properties (shadows=...).
package com.welvatix.drumtunepro.libdrumtunecore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * Replaces the service's native methods under Robolectric so that the class loads and runs without
 * the native library. startDrumtuneCore creates a CoreEngine, keeps it in the static running
 * field, and runs it with the given sample rate and buffer size. If either value is not positive,
 * it uses 44100 Hz or 256 frames instead. The engine's started, level, hit and frequency callbacks
 * go back to the real service. Each setter checks its range and returns false without changing
 * anything when the range is broken; otherwise it writes CoreEngine's static fields. Those fields
 * are shared by every service instance until reset() stops the engine and clears them.
 */
@Implements(value = DrumtuneCoreService.class, isInAndroidSdk = false)
public class ShadowDrumtuneCoreService {
    private static final float FREQUENCY_WIDTH_PER_STEP = 1600f / 64;
    private static volatile CoreEngine running;

    @RealObject
    private DrumtuneCoreService realService;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Resetter
    public static void reset() {
        CoreEngine engine = running;
        if (engine != null) {
            engine.stop();
        }
        running = null;
        CoreEngine.reset();
    }

    /** True while a core started by startDrumtuneCore runs. */
    public static boolean isCoreRunning() {
        return running != null && running.isRunning();
    }

    /** The hit threshold the screens last set (their sensitivity). */
    public static float hitDetectionThreshold() {
        return CoreEngine.hitThreshold;
    }

    @Implementation
    protected boolean startDrumtuneCore(int sampleRate, int framesPerBuffer, int preferredDeviceId,
            boolean useUnprocessedAudioSource, int preferredAudioSource, boolean lowLatencyPerformanceMode,
            boolean useOpenSLES) {
        CoreEngine engine = new CoreEngine();
        running = engine;
        final DrumtuneCoreService service = realService;
        return engine.run(sampleRate > 0 ? sampleRate : 44100, framesPerBuffer > 0 ? framesPerBuffer : 256,
                new CoreEngine.Listener() {
                    @Override
                    public void started() {
                        // the native core reports a started stream with true
                        service.coreStarted(true);
                    }

                    @Override
                    public void level(float level) {
                        service.publishSoundBarLevel(level);
                    }

                    @Override
                    public void hit(float strength) {
                        service.hitDetected(strength);
                    }

                    @Override
                    public void frequencies(float[] frequencies) {
                        service.publishDetectedFrequencies(frequencies);
                    }
                });
    }

    @Implementation
    protected void stopDrumtuneCore() {
        CoreEngine engine = running;
        if (engine != null) {
            engine.stop();
        }
    }

    @Implementation
    protected static String getVersion() {
        return "java-core-standin";
    }

    @Implementation
    protected static float frequencyWidthPerStep() {
        return FREQUENCY_WIDTH_PER_STEP;
    }

    @Implementation
    protected static int soundContentStepsSize() {
        return 64;
    }

    @Implementation
    protected static boolean setScalingParameters(float lowerScalingEnd, float upperScalingStart, float maxScaling,
            float minScalingMagnitude) {
        if (lowerScalingEnd < 0 || upperScalingStart < lowerScalingEnd || maxScaling < 1) {
            return false;
        }
        CoreEngine.lowerScalingEnd = lowerScalingEnd;
        CoreEngine.upperScalingStart = upperScalingStart;
        CoreEngine.maxScaling = maxScaling;
        CoreEngine.minMagnitude = minScalingMagnitude;
        return true;
    }

    @Implementation
    protected static boolean setFrequencyFuzzAreaWidth(float frequencyWidth) {
        if (frequencyWidth < 0) {
            return false;
        }
        CoreEngine.fuzzWidth = frequencyWidth;
        return true;
    }

    @Implementation
    protected static boolean setBandpassFilter1Parameters(float centerFrequency, float relativeBandwidth, float initialGain) {
        if (centerFrequency <= 0 || relativeBandwidth < 0) {
            return false;
        }
        CoreEngine.bp1Center = centerFrequency;
        CoreEngine.bp1Width = relativeBandwidth;
        CoreEngine.bp1Gain = initialGain;
        return true;
    }

    @Implementation
    protected static boolean setBandpassFilter2Parameters(float centerFrequency, float relativeBandwidth, float initialGain) {
        if (centerFrequency <= 0 || relativeBandwidth < 0) {
            return false;
        }
        CoreEngine.bp2Center = centerFrequency;
        CoreEngine.bp2Width = relativeBandwidth;
        CoreEngine.bp2Gain = initialGain;
        return true;
    }

    @Implementation
    protected static boolean setTuningAaFilterParameters(float cutoff) {
        if (cutoff <= 0) {
            return false;
        }
        CoreEngine.tuningAaCutoff = Math.min(cutoff, CoreEngine.MAX_FREQUENCY);
        return true;
    }

    @Implementation
    protected static boolean setTriggerAaFilterParameters(float cutoff) {
        if (cutoff <= 0) {
            return false;
        }
        CoreEngine.triggerAaCutoff = Math.min(cutoff, CoreEngine.MAX_FREQUENCY);
        return true;
    }

    @Implementation
    protected static float maxFrequency() {
        return CoreEngine.MAX_FREQUENCY;
    }

    @Implementation
    protected static float minFrequency() {
        return CoreEngine.MIN_FREQUENCY;
    }

    @Implementation
    protected static boolean setFocusRange(float focusLow, float focusHigh) {
        if (focusLow < 0 || focusHigh <= 0) {
            return false;
        }
        CoreEngine.focusLow = focusLow;
        CoreEngine.focusHigh = focusHigh;
        return true;
    }

    @Implementation
    protected static boolean setBasicTuningMode() {
        CoreEngine.focusFrequency = -1f;
        return true;
    }

    @Implementation
    protected static boolean setFocusedTuningMode(float centerFrequency) {
        if (centerFrequency <= 0) {
            return false;
        }
        CoreEngine.focusFrequency = centerFrequency;
        return true;
    }

    @Implementation
    protected static boolean setTriggerRange(float lowFrequency, float highFrequency) {
        if (lowFrequency < 0 || highFrequency <= lowFrequency) {
            return false;
        }
        CoreEngine.triggerLow = lowFrequency;
        CoreEngine.triggerHigh = highFrequency;
        return true;
    }

    @Implementation
    protected static boolean setHitDetectionThreshold(float threshold) {
        if (threshold < 0) {
            return false;
        }
        CoreEngine.hitThreshold = threshold;
        return true;
    }

    @Implementation
    protected static boolean setHitDetectionDerivativeThreshold(float threshold) {
        if (threshold < 0) {
            return false;
        }
        CoreEngine.derivativeThreshold = threshold;
        return true;
    }

    @Implementation
    protected static boolean setHitDetectionHoldOffTime(float holdOffTime) {
        if (holdOffTime < minHitDetectionHoldOffTime()) {
            return false;
        }
        CoreEngine.holdOffTime = holdOffTime;
        return true;
    }

    @Implementation
    protected static float minHitDetectionHoldOffTime() {
        return 0.05f;
    }

    @Implementation
    protected static boolean setHitDetectionDisableTime(float disableTime) {
        if (disableTime < minHitDetectionDisableTime()) {
            return false;
        }
        CoreEngine.disableTime = disableTime;
        return true;
    }

    @Implementation
    protected static float minHitDetectionDisableTime() {
        return 0f;
    }

    @Implementation
    protected static boolean setAttackSkipTime(float attackSkipTime) {
        if (attackSkipTime < minAttackSkipTime() || attackSkipTime > maxAttackSkipTime()) {
            return false;
        }
        CoreEngine.attackSkipTime = attackSkipTime;
        return true;
    }

    @Implementation
    protected static float minAttackSkipTime() {
        return 0f;
    }

    @Implementation
    protected static float maxAttackSkipTime() {
        return 0.2f;
    }

    @Implementation
    protected static boolean setPeakDetectorParameters(float attack, float decay, float averageDecay) {
        if (attack <= 0 || attack > 1 || decay < 0 || decay > 1 || averageDecay < 0 || averageDecay > 1) {
            return false;
        }
        CoreEngine.peakAttack = attack;
        CoreEngine.peakDecay = decay;
        CoreEngine.peakAverageDecay = averageDecay;
        return true;
    }
}
