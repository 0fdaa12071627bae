/*
 * Runs the native drum-tuning core on an IntentService worker thread and relays its results to the
 * rest of the app as local broadcasts. onHandleIntent reads start options from the intent extras
 * into static flags. It asks AudioManager for the optimal sample rate and frames per buffer,
 * falling back to 44100 and 256, then calls startDrumtuneCore and broadcasts coreStopped once that
 * call returns. The @Keep instance methods each wrap values in an Intent and send it through
 * LocalBroadcaster, while the static natives configure the library loaded in the static
 * initializer.
 */
package com.welvatix.drumtunepro.libdrumtunecore;

import android.app.IntentService;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.telnenor.security.StringDecryptor;
import com.welvatix.drumtunepro.App;

import broadcast.LocalBroadcaster;

/*
 * An Android Service that launches and manages the Drumtune core core
 * which wraps the Drumtune Core Library and OpenSL ES
 */

@Keep
public class DrumtuneCoreService extends IntentService {

    // Message definitions

    public static final String UI_DEVICE_ID = "UI_DEVICE_ID";
    public static final String UI_USE_OPENSLES = "UI_USE_OPENSLES";
    public static final String UI_USE_UNPROCESSED_AUDIO_SOURCE = "UI_USE_UNPROCESSED_AUDIO_SOURCE";
    public static final String UI_LOW_LATENCY_PERFORMANCE_MODE = "UI_LOW_LATENCY_PERFORMANCE_MODE";
    public static final String UI_CORE_STARTED = "UI_CORE_STARTED";
    public static final String UI_CORE_STOPPED = "UI_CORE_STOPPED";
    public static final String UI_HIT_DETECTED = "UI_HIT_DETECTED";
    public static final String UI_MAX_FREQUENCY_HZ = "UI_MAX_FREQUENCY_HZ";
    public static final String UI_DETECTED_FREQUENCIES =
            "UI_DETECTED_FREQUENCIES";
    public static final String UI_SOUND_CONTENT_STEPS = "UI_SOUND_CONTENT_STEPS";
    public static final String UI_MANIPULATED_SOUND_CONTENT_STEPS =
            "UI_MANIPULATED_SOUND_CONTENT_STEPS";
    public static final String UI_SOUND_BAR_VALUE = "UI_SOUND_BAR_VALUE";
    public static final String UI_INPUT_SIGNAL_STATISTICS =
            "UI_INPUT_SIGNAL_STATISTICS";
    public static final String START_SUCCESS = "START_SUCCESS";
    public static final String SOUND_CONTENT_STEPS = "SOUND_CONTENT_STEPS";
    public static final String MANIPULATED_SOUND_CONTENT_STEPS =
            "SOUND_MANIPULATED_CONTENT_STEPS";
    public static final String DETECTED_FREQUENCIES =
            "DETECTED_FREQUENCIES";
    public static final String DETECTED_HIT_STRENGTH = "DETECTED_HIT_STRENGTH";

    public static final String INPUT_SIGNAL_MEAN = "INPUT_SIGNAL_MEAN";
    public static final String INPUT_SIGNAL_VARIANCE = "INPUT_SIGNAL_VARIANCE";

    public static final String SOUND_BAR_LEVEL = "SOUND_BAR_LEVEL";
    public static final String ABNORMAL_TERMINATION = "ABNORMAL_TERMINATION";


    /**
     * Device id used when the intent carries no extras; Bundle.getInt also returns 0 for a missing
     * key, so both cases pass 0 to the core.
     */
    private static final int deviceIdUnspecified = 0;

    // Miscellaneous helper functions

    @Keep
    public void coreStarted(boolean abnormalTermination) {
        // Nothing in this class calls coreStarted; @Keep keeps the method through code shrinking
        // so it stays reachable by name. The broadcast carries the flag as a boolean extra.
        Intent intent = new Intent(StringDecryptor.decrypt("~zr{}"));
        intent.putExtra(StringDecryptor.decrypt("~zrzz"), abnormalTermination);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    @Keep
    public void coreStopped(boolean abnormalTermination) {
        // Sent by onHandleIntent after startDrumtuneCore returns, with the negation of that call's
        // result as the boolean extra.
        Intent intent = new Intent(StringDecryptor.decrypt("~}uyy"));
        intent.putExtra(StringDecryptor.decrypt("~}u|}"), abnormalTermination);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Static, so other classes can read it through usingUnprocessedAudioSource without a service
     * instance; onHandleIntent resets it and may clear it again if the device reports no support.
     */
    private static boolean useUnprocessedAudioSource = false;
    public static boolean usingUnprocessedAudioSource() { return useUnprocessedAudioSource; }

    /**
     * Static and reset on every handled intent, so the getter reports the option of the most
     * recent start request.
     */
    private static boolean useLowLatencyPerformanceMode = false;
    public static boolean usingLowLatencyPerformanceMode() { return useLowLatencyPerformanceMode; }

    /**
     * Read from the extras and passed to startDrumtuneCore; unlike the other two flags it has no
     * public getter.
     */
    private static boolean useOpenSLES = false;

    @Keep
    public void hitDetected(float effectiveness) {
        Intent intent = new Intent(StringDecryptor.decrypt("~}uy|"));
        intent.putExtra(StringDecryptor.decrypt("~rtxz"), effectiveness);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    @Keep
    public void publishDetectedFrequencies(float[] frequencies) {
        // The whole frequency array goes into the intent as a float[] extra, so receivers read it
        // with getFloatArrayExtra.
        Intent intent = new Intent(StringDecryptor.decrypt("~}uy\u007f"));
        intent.putExtra(StringDecryptor.decrypt("~}ut}"), frequencies);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    @Keep
    public void publishSoundBarLevel(float soundBarLevel) {
        Intent intent = new Intent(StringDecryptor.decrypt("~}uz{"));
        intent.putExtra(StringDecryptor.decrypt("~}u~z"), soundBarLevel);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    @Keep
    public void publishSoundContentSteps(float[] soundContentSteps) {
        Intent intent = new Intent(StringDecryptor.decrypt("~}uzz"));
        intent.putExtra(StringDecryptor.decrypt("~rtxs"), soundContentSteps);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    @Keep
    public void publishManipulatedSoundContentSteps(float[] soundContentSteps) {
        Intent intent = new Intent(StringDecryptor.decrypt("~rtx}"));
        intent.putExtra(StringDecryptor.decrypt("~rtx|"), soundContentSteps);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    @Keep
    public void publishInputSignalStatistics(float[] inputSignalStatistics) {
        Intent intent = new Intent(StringDecryptor.decrypt("~rtxx"));
        // Only indices 0 and 1 are read, as two separate float extras; an array shorter than two
        // elements throws ArrayIndexOutOfBoundsException before any broadcast is sent.
        intent.putExtra(StringDecryptor.decrypt("~rtx\u007f"), inputSignalStatistics[0]);
        intent.putExtra(StringDecryptor.decrypt("~rtx~"), inputSignalStatistics[1]);
        LocalBroadcaster.getInstance(this).sendBroadcast(intent);
    }

    // IntentService related functions

    public DrumtuneCoreService() {
        super(StringDecryptor.decrypt("~rtx{"));
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // With a null intent there are no options to read, so nothing is started and no broadcast
        // is sent.
        if (intent == null) {
            return;
        }

        // The static flags are cleared before the extras are read, so options from an earlier
        // intent never carry over to this start.
        useOpenSLES = false;
        useUnprocessedAudioSource = false;
        useLowLatencyPerformanceMode = false;
        int preferredDeviceId = deviceIdUnspecified;
        int preferredAudioSource = 0;

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Bundle.getBoolean and getInt return false and 0 for missing keys, so an intent with
            // only some extras leaves the rest at these defaults.
            useOpenSLES = extras.getBoolean(StringDecryptor.decrypt("~}u}{"));
            useUnprocessedAudioSource = extras.getBoolean(StringDecryptor.decrypt("~rt~x"));
            useLowLatencyPerformanceMode = extras.getBoolean(StringDecryptor.decrypt("~rt~z"));
            preferredDeviceId = extras.getInt(StringDecryptor.decrypt("~zr{~"));
            preferredAudioSource = extras.getInt(StringDecryptor.decrypt("~rt~y"));
        }

        boolean normalTermination = false;

        // getProperty returns null for properties the device does not define, which the parse step
        // below turns into fallbacks.
        AudioManager audioManager = (AudioManager) getSystemService(StringDecryptor.decrypt("y}vu"));
        String optimalSampleRate = null;
        String optimalFramesPerBuffer = null;
        try {
            optimalSampleRate = audioManager.getProperty(StringDecryptor.decrypt("~rt~|"));
            optimalFramesPerBuffer = audioManager.getProperty(StringDecryptor.decrypt("~rt~s"));
        } catch (NullPointerException e) { // the audio service name is a hidden literal here: no service
            App.logError(e);
        }
        // Support is checked only on API 24 and later; below that the requested flag is passed on
        // unchanged. A non-null property value keeps the flag on, null turns it off, and any
        // exception leaves it as the extras set it.
        if (useUnprocessedAudioSource && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                String unprocessedSupport = audioManager.getProperty(StringDecryptor.decrypt("~rtxy"));
                useUnprocessedAudioSource = unprocessedSupport != null;
            } catch (Exception ignore) {
            }
        }

        int sampleRate = 0;
        int framesPerBuffer = 0;
        try {
            // Integer.parseInt(null) throws NumberFormatException; if the sample rate parses but
            // the buffer size does not, the parsed rate is kept. Example: "48000" and null give
            // 48000 and 0, and the fallback below turns the 0 into 256.
            sampleRate = Integer.parseInt(optimalSampleRate);
            framesPerBuffer = Integer.parseInt(optimalFramesPerBuffer);
        } catch (NumberFormatException e) { // no property text without the audio service (hidden name above)
            App.logError(e);
        }
        // Zero marks a value that could not be read; if both reads fail the core starts at 44100
        // Hz with 256 frames per buffer.
        if (sampleRate == 0) { sampleRate = 44100; }
        if (framesPerBuffer == 0) { framesPerBuffer = 256; }

        // The variable holds the negation of startDrumtuneCore's return value: a true result
        // stores false, and that false is what coreStopped broadcasts.
        normalTermination = !startDrumtuneCore(
            sampleRate, framesPerBuffer,
            preferredDeviceId, useUnprocessedAudioSource,
                preferredAudioSource, useLowLatencyPerformanceMode,
                useOpenSLES
            );

        // Runs only after startDrumtuneCore has returned, so the stop broadcast follows the end of
        // the native call on this worker thread.
        coreStopped(normalTermination);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The native core is stopped after super.onDestroy; this is the only call to
        // stopDrumtuneCore in this class.
        stopDrumtuneCore();
    }

    // Native interface functions

    private native boolean startDrumtuneCore(int sampleRate, int framesPerBuffer,
            int preferredDeviceId, boolean useUnprocessedAudioSource, int preferredAudioSource,
            boolean lowLatencyPerformanceMode, boolean useOpenSLES);

    private native void stopDrumtuneCore();

    /**
     * The static natives below need no service instance, only the library loaded when this class
     * is initialized; each boolean result comes from native code and nothing in this class reads
     * it.
     */
    public static native String getVersion();

    public static native float frequencyWidthPerStep();

    public static native int soundContentStepsSize();

    public static native boolean setTone(float frequency, float volume);

    public static native float defaultToneFrequency();

    public static native float defaultToneVolume();

    public static native float defaultFilterCutoff();

    /**
     * All four scaling values must be supplied together in one call; the four default* methods
     * below return one float each.
     */
    public static native boolean setScalingParameters(
            float lowerScalingEnd, float upperScalingStart, float maxScaling, float minScalingMagnitude);

    public static native float defaultLowerScalingEnd();
    public static native float defaultUpperScalingStart();
    public static native float defaultScalingFactor();
    public static native float defaultMinPeakMagnitude();

    public static native boolean setFrequencyFuzzAreaWidth(float frequencyWidth);

    public static native float defaultFuzzAreaWidth();

    /**
     * Both bandpass setters share the same three-float signature and differ only in which native
     * function they reach.
     */
    public static native boolean setBandpassFilter1Parameters(
            float centerFrequency, float relativeBandwidth, float initialGain);

    public static native boolean setBandpassFilter2Parameters(
            float centerFrequency, float relativeBandwidth, float initialGain);

    public static native boolean setTuningAaFilterParameters(float relativeBandwidth);

    public static native float maxFrequency();

    public static native float minFrequency();

    public static native boolean setFocusRange(float focusLow, float focusHigh);

    public static native boolean setBasicTuningMode();

    public static native float defaultFocusLow();

    public static native float defaultFocusHigh();

    public static native boolean setFocusedTuningMode(float centerFrequency);

    public static native float defaultFocusFrequency();

    public static native boolean setTriggerRange(float lowFrequency, float highFrequency);

    public static native float defaultTriggerRangeLow();
    public static native float defaultTriggerRangeHigh();

    public static native boolean setTriggerAaFilterParameters(float relativeBandwidth);

    public static native boolean setHitDetectionThreshold(float hitDetectionThreshold);

    public static native float defaultHitDetectionThreshold();

    public static native boolean setHitDetectionDerivativeThreshold(float hitDetectionDerivativeThreshold);

    public static native float defaultHitDetectionDerivativeThreshold();

    public static native boolean setHitDetectionHoldOffTime(float holdOffTime);

    public static native float defaultHitDetectionHoldOffTime();

    /**
     * Minimum getters for hold-off, disable and attack-skip times sit next to their setters; the
     * Java code here does not compare inputs with them before calling native code.
     */
    public static native float minHitDetectionHoldOffTime();

    public static native boolean setHitDetectionDisableTime(float disableTime);

    public static native float defaultHitDetectionDisableTime();

    public static native float minHitDetectionDisableTime();

    public static native boolean setAttackSkipTime(float attackSkipTime);

    public static native float defaultAttackSkipTime();

    public static native float minAttackSkipTime();

    public static native float maxAttackSkipTime();

    public static native boolean setPeakDetectorParameters(float attack, float decay, float averageDecay);

    /**
     * Recording takes a file path string; isRecording asks the native side each time, as no Java
     * field tracks the state.
     */
    public static native boolean startRecording(String pathForFile);

    public static native boolean stopRecording();

    public static native boolean isRecording();

    static { System.loadLibrary(StringDecryptor.decrypt("~rt\u007fr")); }
}
