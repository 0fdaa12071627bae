package app.anim;

/**
 * The tuning core's parameter set as the screens send it to DrumtuneCoreService, one field per
 * parameter, each starting at the core's default. Frequencies are in Hz, times in seconds, hit thresholds in
 * percent of the microphone's full scale.
 */
public class TunerConfig {
    public static final float AA_FILTER_HZ = 1600f;
    public static final float LOWER_SCALING_END = 40f;
    public static final float UPPER_SCALING_START = 400f;
    public static final float MAX_SCALING = 4f;
    public static final float MIN_SCALING_MAGNITUDE = 0.01f;
    public static final float FUZZ_WIDTH = 3f;
    public static final float ATTACK_SKIP = 0.035f;
    public static final float HOLD_OFF = 0.3f;
    public static final float HIT_THRESHOLD = 0.5f;
    public static final float DERIVATIVE_THRESHOLD = 0.5f;
    public static final float TRIGGER_LOW = 30f;
    public static final float TRIGGER_HIGH = 1600f;
    public static final float DISABLE_TIME = 0.1f;
    public static final float BP1_CENTER = 200f, BP1_WIDTH = 2f, BP1_GAIN = 1f;
    public static final float BP2_CENTER = 800f, BP2_WIDTH = 2f, BP2_GAIN = 0f;
    public static final float PEAK_ATTACK = 0.9f, PEAK_DECAY = 0.1f, PEAK_AVERAGE_DECAY = 0.05f;

    // anti-alias filters
    public float aaFilterFrequency = AA_FILTER_HZ;
    public float triggerAaFilter = AA_FILTER_HZ;
    public float tuningAaFilter = AA_FILTER_HZ;
    // scaling: lower end, upper start, max scaling, min magnitude
    public float scalingParam1 = LOWER_SCALING_END;
    public float scalingParam2 = UPPER_SCALING_START;
    public float scalingParam3 = MAX_SCALING;
    public float scalingParam4 = MIN_SCALING_MAGNITUDE;
    public float fuzzAreaWidth = FUZZ_WIDTH;
    // hit detection
    public float attackSkipTime = ATTACK_SKIP;
    public float holdOffTime = HOLD_OFF;
    public float hitThresholdFactor = 1f;
    public float hitDetectionThreshold = HIT_THRESHOLD;
    public float derivativeThreshold = DERIVATIVE_THRESHOLD;
    public float triggerRangeMin = TRIGGER_LOW, triggerRangeMax = TRIGGER_HIGH;
    public float disableTime = DISABLE_TIME;
    // band-pass filters: centre, relative bandwidth, gain
    public float bandpass1Param1 = BP1_CENTER, bandpass1Param2 = BP1_WIDTH, bandpass1Param3 = BP1_GAIN;
    public float bandpass2Param1 = BP2_CENTER, bandpass2Param2 = BP2_WIDTH, bandpass2Param3 = BP2_GAIN;
    // peak detector: attack, decay, average decay
    public float peakParam1 = PEAK_ATTACK, peakParam2 = PEAK_DECAY, peakParam3 = PEAK_AVERAGE_DECAY;

    // drum preset values written by TuningCalculator.applyTuningPreset
    public float frequency, offset, ceiling, tilt, gain, decay, attack, release, sustain, width, limit, ratio;
    public float lowStart, lowEnd, lowShift, midStart, midEnd, midShift, highStart, highEnd, highShift;
    public float maxFreq, topFreq;
}
