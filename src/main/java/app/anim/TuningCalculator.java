/*
 * Fills tuning configurations from fixed preset tables, picks a preset index from a shape group
 * and a measured value, loads a JSON note table from the app assets and cuts it to a note range,
 * and turns a frequency ratio or a frequency in hertz into display text. The two range loaders
 * share the static pianoModels cache. The first call that finds the cache null or shorter than 87
 * entries parses the asset with Gson and applies the stored temperament, and later calls reuse
 * that list. getNearestNoteName works on the full-table copy that getPianoModelRange returns when
 * it gets no drum type and no keys. applyTuningPreset and pickTuningIndex read no shared state, so
 * they can be called in any order.
 */
package app.anim;

import android.content.Context;

import app.download.DrumClassifier;
import app.help.AppUtils;
import app.help.PreferenceStore;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.ExtendedDrumTypes;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import app.text.TextFormatter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and the class keeps no instance state; the only mutable shared value is
 * the pianoModels cache, which the two loaders fill and getNearestNoteName reads through one of
 * them.
 */
public class TuningCalculator {

    public static final int SAMPLE_RATE = 1600;
    public static final Boolean ENABLED = true;
    public static final float LOW_BIAS = -0.18f;
    public static final float MID_RATIO = 1.25f;
    public static final float HIGH_BIAS = 0.19f;

    /**
     * MIN_RATIO and MAX_RATIO span 0.15 to 2.42, a wider range than the 1.0 to 2.119 table inside
     * describeRatio, which does not clamp its input against these bounds.
     */
    public static final float MIN_RATIO = 0.15f;
    public static final float MAX_RATIO = 2.42f;

    /**
     * Shared cache of the parsed note table, with the temperament applied when it was loaded. It
     * is public and mutable, so setting it to null or to a list shorter than 87 entries makes the
     * next loader call re-read the asset and re-apply the temperament preference. Until that
     * happens, a changed temperament preference is not reflected. Sublists returned by the loaders
     * are views into this list, so a structural change to the cache makes sublists handed out
     * earlier unusable.
     */
    public static List<PianoModel> pianoModels;

    /**
     * Chooses an index from 1 to 8 by testing the shape group against four shape checks in the
     * order C, A, D, B and comparing the value with that shape's threshold. Each threshold is
     * strict, so a value equal to it takes the lower branch: for shape A, 70 gives 3 while exactly
     * 62 gives 7. Because the checks run in this fixed order, a group that passed more than one
     * check would get the result of the first one. The results 1 to 8 all lie inside the preset
     * ids that applyTuningPreset accepts.
     */
    public static int pickTuningIndex(int shapeGroup, float value) {
        // Shape C splits at 230: for example 240 gives 5, and 230 or below gives 1.
        if (DrumClassifier.DrumShape.isShapeC(shapeGroup)) {
            return value > 230.0f ? 5 : 1;
        }
        if (DrumClassifier.DrumShape.isShapeA(shapeGroup)) {
            return value > 62.0f ? 3 : 7;
        }
        // Shape D splits at 180: for example 200 gives 8 and 150 gives 2.
        if (DrumClassifier.DrumShape.isShapeD(shapeGroup)) {
            return value > 180.0f ? 8 : 2;
        }
        // Shape B splits at 46: for example 50 gives 6, and exactly 46 gives 4.
        if (DrumClassifier.DrumShape.isShapeB(shapeGroup)) {
            return value > 46.0f ? 6 : 4;
        }
        // A group that matches none of the four checks comes back unchanged, so the caller gets
        // the group number itself rather than one of the eight indices.
        return shapeGroup;
    }


    /**
     * Overwrites the tuning fields of config with one fixed set chosen by presetId and the flags,
     * then returns that object. legacyMode picks which of two tables is used. In either table,
     * compactMode is tested only for presets 1 and 5 and takes precedence over paddleMode there;
     * paddleMode then picks a branch that strongMode splits further, and presets 9 to 13 branch on
     * strongMode alone. Every branch assigns all twenty-one fields from frequency through
     * highShift, so no value from a preset applied earlier survives; the current table also sets
     * maxFreq and topFreq. An id outside 1 to 13, including zero and negative ids, yields null.
     */
    public static TunerConfig applyTuningPreset(TunerConfig config, int presetId, boolean paddleMode, boolean compactMode, boolean strongMode, boolean legacyMode) {
        // A null argument is replaced by a new TunerConfig. If presetId then turns out to be
        // unknown, that new object is dropped and null is returned, so callers have to check the
        // return value rather than the argument they passed.
        if (config == null) {
            config = new TunerConfig();
        }
        // Legacy table. It never writes maxFreq or topFreq, so those two fields keep whatever the
        // incoming config already held, for example values left by an earlier non-legacy call on
        // the same object. Its limit is 1600 in every branch.
        if (legacyMode) {
            // A break inside any of the nested if blocks leaves this whole switch, and control
            // goes to the return after it. Dropping one of those breaks would let the assignments
            // that follow in the same case overwrite the values just set.
            switch (presetId) {
                // Preset 1 has three tiers: compactMode first, then paddleMode split by
                // strongMode, then a default. With compactMode and paddleMode both true the
                // compact values win, for example frequency 255 and a low band from 230 to 270
                // with a shift of -70.
                case 1:
                    if (compactMode) {
                        config.frequency = 255f;
                        config.offset = 50f;
                        config.ceiling = 150f;
                        config.tilt = -70f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.005f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 230f;
                        config.lowEnd = 270f;
                        config.lowShift = -70f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        // Leaving the switch here keeps the paddleMode and default assignments
                        // below from replacing the compact values.
                        break;
                    }
                    // Reached only when compactMode is false; for preset 1, strongMode matters
                    // only inside this block.
                    if (paddleMode) {
                        if (strongMode) {
                            config.frequency = 360f;
                            config.offset = -25f;
                            config.ceiling = 382f;
                            config.tilt = 25f;
                            config.gain = 10f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.010f;
                            config.sustain = 0.005f;
                            config.width = 180f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 30f;
                            config.lowEnd = 140f;
                            config.lowShift = -10f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        } else {
                            config.frequency = 260f;
                            config.offset = -30f;
                            config.ceiling = 250f;
                            config.tilt = 18f;
                            config.gain = 10f;
                            config.decay = 0.1f;
                            config.attack = 0.035f;
                            config.release = 0.010f;
                            config.sustain = 0.005f;
                            config.width = 120f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 120f;
                            config.lowEnd = 244f;
                            config.lowShift = 30f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        }
                        // One break serves both paddle variants, so neither of them falls into the
                        // default assignments below.
                        break;
                    }
                    // Default for preset 1, used when compactMode and paddleMode are both false.
                    // It is the only preset-1 branch in this table with a non-zero mid band, from
                    // 245 to 365 with a shift of 25.
                    config.frequency = 365f;
                    config.offset = -25f;
                    config.ceiling = 370f;
                    config.tilt = 20f;
                    config.gain = 8f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.010f;
                    config.sustain = 0.005f;
                    config.width = 100f;
                    config.limit = 1600f;
                    config.ratio = 0.8f;
                    config.lowStart = 30f;
                    config.lowEnd = 244f;
                    config.lowShift = -20f;
                    config.midStart = 245f;
                    config.midEnd = 365f;
                    config.midShift = 25f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    break;
                    
                // Preset 2 has no compactMode test, so compactMode is ignored and only paddleMode
                // and strongMode choose. Its release values of 0.25 to 0.3 and sustain values of
                // 0.03 to 0.05 are larger than the 0.010 release and 0.005 sustain used throughout
                // preset 1.
                case 2:
                    if (paddleMode) {
                        if (strongMode) {
                            config.frequency = 325f;
                            config.offset = -24.8f;
                            config.ceiling = 70f;
                            config.tilt = -25f;
                            config.gain = 10f;
                            config.decay = 0f;
                            config.attack = 0.055f;
                            config.release = 0.3f;
                            config.sustain = 0.050f;
                            config.width = 160f;
                            config.limit = 1600f;
                            config.ratio = 0.9f;
                            config.lowStart = 220f;
                            config.lowEnd = 320f;
                            config.lowShift = 5f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        } else {
                            config.frequency = 275f;
                            config.offset = -24.8f;
                            config.ceiling = 70f;
                            config.tilt = 15f;
                            config.gain = 10f;
                            config.decay = 0f;
                            config.attack = 0.045f;
                            config.release = 0.25f;
                            config.sustain = 0.030f;
                            config.width = 180f;
                            config.limit = 1600f;
                            // The non-strong paddle branch and the default both use a ratio of
                            // 1.5, while the strong paddle branch uses 0.9.
                            config.ratio = 1.5f;
                            config.lowStart = 50f;
                            config.lowEnd = 100f;
                            config.lowShift = 0f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        }
                        break;
                    }
                    // The default for preset 2 leaves every band start, end and shift at zero.
                    config.frequency = 315f;
                    config.offset = -24.8f;
                    config.ceiling = 70f;
                    config.tilt = 25f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.08f;
                    config.release = 0.25f;
                    config.sustain = 0.040f;
                    config.width = 140f;
                    config.limit = 1600f;
                    config.ratio = 1.5f;
                    config.lowStart = 0f;
                    config.lowEnd = 0f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    break;

                // Preset 3 follows the same paddleMode-then-strongMode pattern with no compactMode
                // test. All three branches use gain 7, attack 0.035, release 0.020 and sustain
                // 0.030, and they differ in frequency, offset, ceiling, tilt, width and the low
                // band.
                case 3:
                    if (paddleMode) {
                        if (strongMode) {
                            config.frequency = 165f;
                            config.offset = -44.8f;
                            config.ceiling = 70f;
                            config.tilt = 0f;
                            config.gain = 7f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.020f;
                            config.sustain = 0.030f;
                            config.width = 180f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 65f;
                            config.lowEnd = 150f;
                            config.lowShift = 20f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        } else {
                            config.frequency = 135f;
                            config.offset = -44.8f;
                            config.ceiling = 98f;
                            config.tilt = 13.2f;
                            config.gain = 7f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.020f;
                            config.sustain = 0.030f;
                            config.width = 160f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 40f;
                            config.lowEnd = 80f;
                            config.lowShift = 15f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        }
                        break;
                    }
                    config.frequency = 175f;
                    config.offset = -30.8f;
                    config.ceiling = 160f;
                    config.tilt = 10.5f;
                    config.gain = 7f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.020f;
                    config.sustain = 0.030f;
                    config.width = 160f;
                    config.limit = 1600f;
                    config.ratio = 0.8f;
                    config.lowStart = 40f;
                    config.lowEnd = 90f;
                    config.lowShift = 15f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    break;

                // Preset 4 sets a mid band in every branch. In the strong paddle branch that band
                // runs from 50 to 55 with a shift of 0, while the other two branches give it
                // shifts of 50 and 45.
                case 4:
                    if (paddleMode) {
                        if (strongMode) {
                            config.frequency = 80f;
                            config.offset = -18f;
                            config.ceiling = 100f;
                            config.tilt = 10f;
                            config.gain = 5f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.010f;
                            config.sustain = 0.030f;
                            config.width = 120f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 50f;
                            config.lowEnd = 75f;
                            config.lowShift = 16f;
                            config.midStart = 50f;
                            config.midEnd = 55f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        } else {
                            config.frequency = 60f;
                            config.offset = -18f;
                            config.ceiling = 80f;
                            config.tilt = 10f;
                            config.gain = 5f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.010f;
                            config.sustain = 0.030f;
                            config.width = 120f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 55f;
                            config.lowEnd = 75f;
                            config.lowShift = -10f;
                            config.midStart = 30f;
                            config.midEnd = 60f;
                            config.midShift = 50f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        }
                        break;
                    }
                    config.frequency = 85f;
                    config.offset = -18f;
                    config.ceiling = 100f;
                    config.tilt = 10f;
                    config.gain = 5f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.010f;
                    config.sustain = 0.030f;
                    config.width = 120f;
                    config.limit = 1600f;
                    config.ratio = 0.8f;
                    config.lowStart = 51f;
                    config.lowEnd = 84f;
                    config.lowShift = 10f;
                    config.midStart = 30f;
                    config.midEnd = 50f;
                    config.midShift = 45f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    break;

                // Preset 5 repeats the three tiers of preset 1: compactMode is tested first and
                // ends the case with its own break, so paddleMode and strongMode are ignored
                // whenever it is set.
                case 5:
                    if (compactMode) {
                        config.frequency = 250f;
                        config.offset = 30f;
                        config.ceiling = 250f;
                        config.tilt = -40f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.005f;
                        config.width = 80f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 0f;
                        config.lowEnd = 0f;
                        config.lowShift = 0f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        break;
                    }
                    // With compactMode false, the strong paddle branch raises frequency to 450
                    // with a low band from 390 to 550, and the non-strong branch leaves every band
                    // at zero.
                    if (paddleMode) {
                        if (strongMode) {
                            config.frequency = 450f;
                            config.offset = -12f;
                            config.ceiling = 255f;
                            config.tilt = -50.4f;
                            config.gain = 10f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.010f;
                            config.sustain = 0.005f;
                            config.width = 80f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 390f;
                            config.lowEnd = 550f;
                            config.lowShift = -15f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        } else {
                            config.frequency = 285f;
                            config.offset = -30f;
                            config.ceiling = 180f;
                            config.tilt = -80f;
                            config.gain = 10f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.010f;
                            config.sustain = 0.005f;
                            config.width = 80f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 0f;
                            config.lowEnd = 0f;
                            config.lowShift = 0f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        }
                        break;
                    }
                    // The default for preset 5 is the only branch of this preset with a non-zero
                    // decay, 0.050.
                    config.frequency = 450f;
                    config.offset = -10f;
                    config.ceiling = 430f;
                    config.tilt = 5f;
                    config.gain = 10f;
                    config.decay = 0.050f;
                    config.attack = 0.035f;
                    config.release = 0.010f;
                    config.sustain = 0.005f;
                    config.width = 80f;
                    config.limit = 1600f;
                    config.ratio = 0.8f;
                    config.lowStart = 260f;
                    config.lowEnd = 370f;
                    config.lowShift = 5f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    break;

                // Preset 6 keeps the low band from 75 to 115 in both paddle branches but gives it
                // opposite shifts, 16 for strong and -10 otherwise. The mid band shifts also
                // differ in sign, -10 and 50.
                case 6:
                    if (paddleMode) {
                        if (strongMode) {
                            config.frequency = 130f;
                            config.offset = -18f;
                            config.ceiling = 65f;
                            config.tilt = 10f;
                            config.gain = 10f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.010f;
                            config.sustain = 0.030f;
                            config.width = 140f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 75f;
                            config.lowEnd = 115f;
                            config.lowShift = 16f;
                            config.midStart = 30f;
                            config.midEnd = 45f;
                            config.midShift = -10f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        } else {
                            config.frequency = 90f;
                            config.offset = -25f;
                            config.ceiling = 100f;
                            config.tilt = 20f;
                            config.gain = 10f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.010f;
                            config.sustain = 0.030f;
                            config.width = 120f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 75f;
                            config.lowEnd = 115f;
                            config.lowShift = -10f;
                            config.midStart = 35f;
                            config.midEnd = 75f;
                            config.midShift = 50f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        }
                        break;
                    }
                    // The default for preset 6 uses release 0.0135 and sustain 0.0370, values no
                    // other branch of the legacy table uses.
                    config.frequency = 85f;
                    config.offset = -20f;
                    config.ceiling = 130f;
                    config.tilt = 10f;
                    config.gain = 7f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.0135f;
                    config.sustain = 0.0370f;
                    config.width = 140f;
                    config.limit = 1600f;
                    config.ratio = 0.8f;
                    config.lowStart = 61f;
                    config.lowEnd = 115f;
                    config.lowShift = 10f;
                    config.midStart = 30f;
                    config.midEnd = 52f;
                    config.midShift = 35f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    break;

                // Preset 7 gives the strong paddle branch a low band from 65 to 150 and the
                // non-strong paddle branch a band from 38 to 70, both with a shift of 20; the
                // default sets no bands at all.
                case 7:
                    if (paddleMode) {
                        if (strongMode) {
                            config.frequency = 160f;
                            config.offset = -30.8f;
                            config.ceiling = 70f;
                            config.tilt = 0f;
                            config.gain = 7f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.020f;
                            config.sustain = 0.030f;
                            config.width = 160f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 65f;
                            config.lowEnd = 150f;
                            config.lowShift = 20f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        } else {
                            config.frequency = 100f;
                            config.offset = -17.8f;
                            config.ceiling = 70f;
                            config.tilt = 20.5f;
                            config.gain = 8f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.020f;
                            config.sustain = 0.030f;
                            config.width = 80f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 38f;
                            config.lowEnd = 70f;
                            config.lowShift = 20f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        }
                        break;
                    }
                    config.frequency = 140f;
                    config.offset = -24.8f;
                    config.ceiling = 130f;
                    config.tilt = 15.2f;
                    config.gain = 7f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.020f;
                    config.sustain = 0.030f;
                    config.width = 160f;
                    config.limit = 1600f;
                    config.ratio = 0.8f;
                    config.lowStart = 0f;
                    config.lowEnd = 0f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    break;

                // Preset 8's default shares frequency 395, offset -10, ceiling 240, tilt -20 and
                // the low band from 415 to 450 with the strong paddle branch. It differs in using
                // gain 8, release 0.010, width 180 and no mid band, where the strong paddle branch
                // has gain 10, release 0.020, width 160 and a mid band from 240 to 450.
                case 8:
                    if (paddleMode) {
                        if (strongMode) {
                            config.frequency = 395f;
                            config.offset = -10f;
                            config.ceiling = 240f;
                            config.tilt = -20f;
                            config.gain = 10f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.020f;
                            config.sustain = 0.020f;
                            config.width = 160f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 415f;
                            config.lowEnd = 450f;
                            config.lowShift = -20f;
                            config.midStart = 240f;
                            config.midEnd = 450f;
                            config.midShift = 20f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        } else {
                            // The non-strong paddle branch of preset 8 sets no bands.
                            config.frequency = 340f;
                            config.offset = -10f;
                            config.ceiling = 250f;
                            config.tilt = 20f;
                            config.gain = 8f;
                            config.decay = 0f;
                            config.attack = 0.035f;
                            config.release = 0.010f;
                            config.sustain = 0.020f;
                            config.width = 180f;
                            config.limit = 1600f;
                            config.ratio = 0.8f;
                            config.lowStart = 0f;
                            config.lowEnd = 0f;
                            config.lowShift = 0f;
                            config.midStart = 0f;
                            config.midEnd = 0f;
                            config.midShift = 0f;
                            config.highStart = 0f;
                            config.highEnd = 0f;
                            config.highShift = 0f;
                        }
                        break;
                    }
                    config.frequency = 395f;
                    config.offset = -10f;
                    config.ceiling = 240f;
                    config.tilt = -20f;
                    config.gain = 8f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.010f;
                    config.sustain = 0.020f;
                    config.width = 180f;
                    config.limit = 1600f;
                    config.ratio = 0.8f;
                    config.lowStart = 415f;
                    config.lowEnd = 450f;
                    config.lowShift = -20f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    break;

                // Presets 9 to 13 test strongMode only; paddleMode and compactMode have no effect
                // on them. Preset 9 gives both variants a single low band and gain 10, and the two
                // differ in frequency, offset, ceiling, tilt and that band.
                case 9:
                    if (strongMode) {
                        config.frequency = 360.7f;
                        config.offset = -68.8f;
                        config.ceiling = 175f;
                        config.tilt = -75.6f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 175f;
                        config.lowEnd = 360f;
                        config.lowShift = 20f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    } else {
                        config.frequency = 190.2f;
                        config.offset = -65f;
                        config.ceiling = 110f;
                        config.tilt = -35f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 110f;
                        config.lowEnd = 200f;
                        config.lowShift = 30f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    }
                    break;

                // Preset 10 has the same layout as preset 9 at higher values: frequency 450.7
                // against 290.2, with low bands from 215 to 450 and from 140 to 300.
                case 10:
                    if (strongMode) {
                        config.frequency = 450.7f;
                        config.offset = -68.8f;
                        config.ceiling = 215f;
                        config.tilt = -75.6f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 215f;
                        config.lowEnd = 450f;
                        config.lowShift = 20f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    } else {
                        config.frequency = 290.2f;
                        config.offset = -65f;
                        config.ceiling = 142f;
                        config.tilt = -35f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 140f;
                        config.lowEnd = 300f;
                        config.lowShift = 20f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    }
                    break;

                // Both strongMode branches of preset 11 in this table assign identical values, so
                // the flag does not change the result for this preset here.
                case 11:
                    if (strongMode) {
                        config.frequency = 450f;
                        config.offset = 0f;
                        config.ceiling = 150f;
                        config.tilt = 0f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 100f;
                        config.lowEnd = 750f;
                        config.lowShift = 0f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    } else {
                        config.frequency = 450f;
                        config.offset = 0f;
                        config.ceiling = 150f;
                        config.tilt = 0f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 100f;
                        config.lowEnd = 750f;
                        config.lowShift = 0f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    }
                    break;
                // Preset 12's non-strong branch lowers offset to -150 and frequency to 400,
                // against 0 and 470 in the strong branch. Both branches use the low band from 100
                // to 750 with no shift.
                case 12:
                    if (strongMode) {
                        config.frequency = 470f;
                        config.offset = 0f;
                        config.ceiling = 400f;
                        config.tilt = -50f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 100f;
                        config.lowEnd = 750f;
                        config.lowShift = 0f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    } else {
                        config.frequency = 400f;
                        config.offset = -150f;
                        config.ceiling = 220f;
                        config.tilt = -40f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 100f;
                        config.lowEnd = 750f;
                        config.lowShift = 0f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    }
                    break;
                // Preset 13's strong branch has frequency 550, a positive offset of 40 and a low
                // band from 100 to 900 with a shift of 15. The non-strong branch has frequency
                // 795, offset -150 and a low band from 100 to 750.
                case 13:
                    if (strongMode) {
                        config.frequency = 550f;
                        config.offset = 40f;
                        config.ceiling = 500f;
                        config.tilt = -50f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 100f;
                        config.lowEnd = 900f;
                        config.lowShift = 15f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    } else {
                        config.frequency = 795f;
                        config.offset = -150f;
                        config.ceiling = 450f;
                        config.tilt = -40f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.010f;
                        config.sustain = 0.050f;
                        config.width = 180f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 100f;
                        config.lowEnd = 750f;
                        config.lowShift = 0f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                    }
                    break;
                // Any id not listed, such as 0 or 14, lands here before a single field has been
                // written, so a caller's config object is left unchanged.
                default:
                    return null;
            }
            // Returning here keeps a legacy call from also running the current table below.
            return config;
        }
        // Current table for the same thirteen ids. Unlike the legacy table, each branch also sets
        // maxFreq to 1500 and its own topFreq. limit is 1500 in every branch except preset 6's
        // strong paddle branch, which keeps 1600, and sustain is 0.185 in all but one branch.
        switch (presetId) {
            // Preset 1 again tests compactMode first. The compact branch has a mid band from 425
            // to 475 with a shift of -25 and sets topFreq to 475, the same value as that band's
            // end.
            case 1: 
                if (compactMode) {
                    config.frequency = 275f;
                    config.offset = 50f;
                    config.ceiling = 150f;
                    config.tilt = -70f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.015f;
                    config.release = 0.015f;
                    config.sustain = 0.185f;
                    config.width = 50f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 230f;
                    config.lowEnd = 270f;
                    config.lowShift = -70f;
                    config.midStart = 425f;
                    config.midEnd = 475f;
                    config.midShift = -25f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 475f;
                    break;
                }
                // Unlike the legacy table, the strong variant ends the case with its own break
                // instead of sitting in an else, so the non-strong assignments that follow run
                // only when strongMode is false. Presets 1 to 8 of this table are all built this
                // way.
                if (paddleMode) {
                    if (strongMode) {
                        config.frequency = 365f;
                        config.offset = -30f;
                        config.ceiling = 380f;
                        config.tilt = 15f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.025f;
                        config.release = 0.030f;
                        config.sustain = 0.185f;
                        config.width = 50f;
                        config.limit = 1500f;
                        config.ratio = 0.8f;
                        config.lowStart = 30f;
                        config.lowEnd = 220f;
                        config.lowShift = -5f;
                        config.midStart = 200f;
                        config.midEnd = 320f;
                        config.midShift = 10f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        config.maxFreq = 1500f;
                        config.topFreq = 415f;
                        break;
                    }
                    // The non-strong paddle branch of preset 1 has a wider width of 130, a low
                    // band from 100 to 259 with a shift of 30, and topFreq 385.
                    config.frequency = 360f;
                    config.offset = -35f;
                    config.ceiling = 382f;
                    config.tilt = 25f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.025f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 130f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 100f;
                    config.lowEnd = 259f;
                    config.lowShift = 30f;
                    config.midStart = 230f;
                    config.midEnd = 250f;
                    config.midShift = 5f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 385f;
                    break;
                }
                // Default for preset 1, reached when compactMode and paddleMode are both false.
                // Its topFreq of 415 matches the strong paddle branch.
                config.frequency = 350f;
                config.offset = -30f;
                config.ceiling = 382f;
                config.tilt = 10f;
                config.gain = 10f;
                config.decay = 0f;
                config.attack = 0.015f;
                config.release = 0.030f;
                config.sustain = 0.185f;
                config.width = 50f;
                config.limit = 1500f;
                config.ratio = 0.8f;
                config.lowStart = 95f;
                config.lowEnd = 240f;
                config.lowShift = -5f;
                config.midStart = 245f;
                config.midEnd = 365f;
                config.midShift = 5f;
                config.highStart = 0f;
                config.highEnd = 0f;
                config.highShift = 0f;
                config.maxFreq = 1500f;
                config.topFreq = 415f;
                break;
                
            // Preset 2 ignores compactMode. Its strong paddle branch adds a mid band from 101 to
            // 170 directly after the low band from 50 to 100, and its topFreq is 355, against 360
            // in the other two branches.
            case 2:
                if (paddleMode) {
                    if (strongMode) {
                        config.frequency = 250f;
                        config.offset = -20.8f;
                        config.ceiling = 310f;
                        config.tilt = 5f;
                        config.gain = 8f;
                        config.decay = 0f;
                        config.attack = 0.015f;
                        config.release = 0.030f;
                        config.sustain = 0.185f;
                        config.width = 80f;
                        config.limit = 1500f;
                        config.ratio = 0.8f;
                        config.lowStart = 50f;
                        config.lowEnd = 100f;
                        config.lowShift = 5f;
                        config.midStart = 101f;
                        config.midEnd = 170f;
                        config.midShift = 10f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        config.maxFreq = 1500f;
                        config.topFreq = 355f;
                        break;
                    }
                    // The non-strong paddle branch of preset 2 has the lowest gain in this preset,
                    // 5, and only a low band.
                    config.frequency = 240f;
                    config.offset = -24.8f;
                    config.ceiling = 100f;
                    config.tilt = 2f;
                    config.gain = 5f;
                    config.decay = 0f;
                    config.attack = 0.020f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 80f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 50f;
                    config.lowEnd = 100f;
                    config.lowShift = 3f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 360f;
                    break;
                }
                // The default for preset 2 has the shortest attack in this preset, 0.010, and its
                // low band (50 to 150) overlaps its mid band (140 to 265).
                config.frequency = 250f;
                config.offset = -20f;
                config.ceiling = 315f;
                config.tilt = 10f;
                config.gain = 10f;
                config.decay = 0f;
                config.attack = 0.010f;
                config.release = 0.030f;
                config.sustain = 0.185f;
                config.width = 60f;
                config.limit = 1500f;
                config.ratio = 0.8f;
                config.lowStart = 50f;
                config.lowEnd = 150f;
                config.lowShift = -5f;
                config.midStart = 140f;
                config.midEnd = 265f;
                config.midShift = 5f;
                config.highStart = 0f;
                config.highEnd = 0f;
                config.highShift = 0f;
                config.maxFreq = 1500f;
                config.topFreq = 360f;
                break;
                
            // In preset 3, strong paddle uses a low band from 70 to 105 and topFreq 210, and
            // non-strong paddle sets no bands, gain 10 and topFreq 150. The default has a low band
            // from 40 to 100, a mid band from 85 to 140 and topFreq 250.
            case 3:
                if (paddleMode) {
                    if (strongMode) {
                        config.frequency = 160f;
                        config.offset = -30f;
                        config.ceiling = 120f;
                        config.tilt = 10.2f;
                        config.gain = 7f;
                        config.decay = 0f;
                        config.attack = 0.015f;
                        config.release = 0.030f;
                        config.sustain = 0.185f;
                        config.width = 40f;
                        config.limit = 1500f;
                        config.ratio = 0.8f;
                        config.lowStart = 70f;
                        config.lowEnd = 105f;
                        config.lowShift = 5f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        config.maxFreq = 1500f;
                        config.topFreq = 210f;
                        break;
                    }
                    config.frequency = 120f;
                    config.offset = -44.8f;
                    config.ceiling = 98f;
                    config.tilt = 23.2f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.015f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 30f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 0f;
                    config.lowEnd = 0f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 150f;
                    break;
                }
                config.frequency = 155f;
                config.offset = -40f;
                config.ceiling = 150f;
                config.tilt = 20.2f;
                config.gain = 7f;
                config.decay = 0f;
                config.attack = 0.015f;
                config.release = 0.030f;
                config.sustain = 0.185f;
                config.width = 30f;
                config.limit = 1500f;
                config.ratio = 0.8f;
                config.lowStart = 40f;
                config.lowEnd = 100f;
                config.lowShift = 10f;
                config.midStart = 85f;
                config.midEnd = 140f;
                config.midShift = 10f;
                config.highStart = 0f;
                config.highEnd = 0f;
                config.highShift = 0f;
                config.maxFreq = 1500f;
                config.topFreq = 250f;
                break;
                
            // Preset 4 uses topFreq 135 in all three branches. Width narrows from 80 in the strong
            // paddle branch to 40 in the non-strong one and 30 in the default.
            case 4:
                if (paddleMode) {
                    if (strongMode) {
                        config.frequency = 85f;
                        config.offset = -18f;
                        config.ceiling = 100f;
                        config.tilt = 10f;
                        config.gain = 5f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.030f;
                        config.sustain = 0.185f;
                        config.width = 80f;
                        config.limit = 1500f;
                        config.ratio = 0.8f;
                        config.lowStart = 50f;
                        config.lowEnd = 80f;
                        config.lowShift = 15f;
                        config.midStart = 50f;
                        config.midEnd = 55f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        config.maxFreq = 1500f;
                        config.topFreq = 135f;
                        break;
                    }
                    config.frequency = 60f;
                    config.offset = -18f;
                    config.ceiling = 80f;
                    config.tilt = 10f;
                    config.gain = 5f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 40f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 55f;
                    config.lowEnd = 75f;
                    config.lowShift = -10f;
                    config.midStart = 30f;
                    config.midEnd = 60f;
                    config.midShift = 50f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 135f;
                    break;
                }
                config.frequency = 85f;
                config.offset = -18f;
                config.ceiling = 100f;
                config.tilt = 10f;
                config.gain = 5f;
                config.decay = 0f;
                config.attack = 0.035f;
                config.release = 0.030f;
                config.sustain = 0.185f;
                config.width = 30f;
                config.limit = 1500f;
                config.ratio = 0.8f;
                config.lowStart = 51f;
                config.lowEnd = 84f;
                config.lowShift = 10f;
                config.midStart = 30f;
                config.midEnd = 50f;
                config.midShift = 45f;
                config.highStart = 0f;
                config.highEnd = 0f;
                config.highShift = 0f;
                config.maxFreq = 1500f;
                config.topFreq = 135f;
                break;
                
            // Preset 5 tests compactMode first, as preset 1 does. The compact branch uses a low
            // band from 450 to 570 and a mid band from 500 to 570, both with a shift of -10, and
            // sets topFreq to 570.
            case 5:
                if (compactMode) {
                    config.frequency = 340f;
                    config.offset = 30f;
                    config.ceiling = 290f;
                    config.tilt = -40f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.015f;
                    config.release = 0.015f;
                    config.sustain = 0.185f;
                    config.width = 50f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 450f;
                    config.lowEnd = 570f;
                    config.lowShift = -10f;
                    config.midStart = 500f;
                    config.midEnd = 570f;
                    config.midShift = -10f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 570f;
                    break;
                }
                if (paddleMode) {
                    if (strongMode) {
                        config.frequency = 480f;
                        config.offset = -40f;
                        config.ceiling = 260f;
                        config.tilt = -50.4f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.025f;
                        config.release = 0.030f;
                        config.sustain = 0.185f;
                        config.width = 180f;
                        config.limit = 1500f;
                        config.ratio = 0.8f;
                        config.lowStart = 300f;
                        config.lowEnd = 450f;
                        config.lowShift = 15f;
                        config.midStart = 300f;
                        config.midEnd = 370f;
                        config.midShift = 10f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        config.maxFreq = 1500f;
                        config.topFreq = 520f;
                        break;
                    }
                    // The non-strong paddle branch of preset 5 sets decay to 0.010, sets no bands
                    // and uses topFreq 360.
                    config.frequency = 295f;
                    config.offset = -40f;
                    config.ceiling = 140f;
                    config.tilt = -80f;
                    config.gain = 10f;
                    config.decay = 0.010f;
                    config.attack = 0.025f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 180f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 0f;
                    config.lowEnd = 0f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 360f;
                    break;
                }
                // The default for preset 5 sets decay to 0.050 and topFreq to 550.
                config.frequency = 470f;
                config.offset = -55f;
                config.ceiling = 160f;
                config.tilt = -40f;
                config.gain = 10f;
                config.decay = 0.050f;
                config.attack = 0.020f;
                config.release = 0.030f;
                config.sustain = 0.185f;
                config.width = 180f;
                config.limit = 1500f;
                config.ratio = 0.8f;
                config.lowStart = 300f;
                config.lowEnd = 200f;
                config.lowShift = 10f;
                config.midStart = 350f;
                config.midEnd = 465f;
                config.midShift = -15f;
                config.highStart = 0f;
                config.highEnd = 0f;
                config.highShift = 0f;
                config.maxFreq = 1500f;
                config.topFreq = 550f;
                break;
                
            // Preset 6 repeats the frequency, offset, ceiling, tilt and band layout of its legacy
            // branches, except that the default's mid shift is 40 instead of 35. The strong paddle
            // branch keeps limit 1600 while the other two use 1500.
            case 6:
                if (paddleMode) {
                    if (strongMode) {
                        config.frequency = 130f;
                        config.offset = -18f;
                        config.ceiling = 65f;
                        config.tilt = 10f;
                        config.gain = 10f;
                        config.decay = 0f;
                        config.attack = 0.035f;
                        config.release = 0.030f;
                        config.sustain = 0.185f;
                        config.width = 40f;
                        config.limit = 1600f;
                        config.ratio = 0.8f;
                        config.lowStart = 75f;
                        config.lowEnd = 115f;
                        config.lowShift = 16f;
                        config.midStart = 30f;
                        config.midEnd = 45f;
                        config.midShift = -10f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        config.maxFreq = 1500f;
                        config.topFreq = 165f;
                        break;
                    }
                    config.frequency = 90f;
                    config.offset = -25f;
                    config.ceiling = 100f;
                    config.tilt = 20f;
                    config.gain = 8f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 40f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 75f;
                    config.lowEnd = 115f;
                    config.lowShift = -10f;
                    config.midStart = 35f;
                    config.midEnd = 75f;
                    config.midShift = 50f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 140f;
                    break;
                }
                config.frequency = 85f;
                config.offset = -20f;
                config.ceiling = 130f;
                config.tilt = 10f;
                config.gain = 10f;
                config.decay = 0f;
                config.attack = 0.035f;
                config.release = 0.030f;
                config.sustain = 0.185f;
                config.width = 40f;
                config.limit = 1500f;
                config.ratio = 0.8f;
                config.lowStart = 61f;
                config.lowEnd = 115f;
                config.lowShift = 10f;
                config.midStart = 30f;
                config.midEnd = 52f;
                config.midShift = 40f;
                config.highStart = 0f;
                config.highEnd = 0f;
                config.highShift = 0f;
                config.maxFreq = 1500f;
                config.topFreq = 165f;
                break;
                
            // In preset 7, strong paddle has a low band from 65 to 150 with a shift of 27 and
            // topFreq 210, and the non-strong paddle branch sets no bands and topFreq 135. The
            // default uses the fractional band values 38.5, 65.8 and 15.6 with topFreq 190.
            case 7:
                if (paddleMode) {
                    if (strongMode) {
                        config.frequency = 160f;
                        config.offset = -44.8f;
                        config.ceiling = 130f;
                        config.tilt = 15.2f;
                        config.gain = 7f;
                        config.decay = 0f;
                        config.attack = 0.015f;
                        config.release = 0.030f;
                        config.sustain = 0.185f;
                        config.width = 40f;
                        config.limit = 1500f;
                        config.ratio = 0.8f;
                        config.lowStart = 65f;
                        config.lowEnd = 150f;
                        config.lowShift = 27f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        config.maxFreq = 1500f;
                        config.topFreq = 210f;
                        break;
                    }
                    config.frequency = 125f;
                    config.offset = -17.8f;
                    config.ceiling = 88f;
                    config.tilt = 40.2f;
                    config.gain = 8f;
                    config.decay = 0f;
                    config.attack = 0.015f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 40f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 0f;
                    config.lowEnd = 0f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 135f;
                    break;
                }
                config.frequency = 140f;
                config.offset = -44.8f;
                config.ceiling = 110f;
                config.tilt = 33.2f;
                config.gain = 7f;
                config.decay = 0f;
                config.attack = 0.015f;
                config.release = 0.030f;
                config.sustain = 0.185f;
                config.width = 40f;
                config.limit = 1500f;
                config.ratio = 0.8f;
                config.lowStart = 38.5f;
                config.lowEnd = 65.8f;
                config.lowShift = 15.6f;
                config.midStart = 0f;
                config.midEnd = 0f;
                config.midShift = 0f;
                config.highStart = 0f;
                config.highEnd = 0f;
                config.highShift = 0f;
                config.maxFreq = 1500f;
                config.topFreq = 190f;
                break;
                
            // Preset 8's two paddle branches set no bands, with topFreq 450 for strong and 340
            // otherwise. Only the default has low and mid bands, from 150 to 220 and from 230 to
            // 300.
            case 8:
                if (paddleMode) {
                    if (strongMode) {
                        config.frequency = 360f;
                        config.offset = -15f;
                        config.ceiling = 200f;
                        config.tilt = -10f;
                        config.gain = 8f;
                        config.decay = 0f;
                        config.attack = 0.015f;
                        config.release = 0.030f;
                        config.sustain = 0.185f;
                        config.width = 180f;
                        config.limit = 1500f;
                        config.ratio = 0.8f;
                        config.lowStart = 0f;
                        config.lowEnd = 0f;
                        config.lowShift = 0f;
                        config.midStart = 0f;
                        config.midEnd = 0f;
                        config.midShift = 0f;
                        config.highStart = 0f;
                        config.highEnd = 0f;
                        config.highShift = 0f;
                        config.maxFreq = 1500f;
                        config.topFreq = 450f;
                        break;
                    }
                    config.frequency = 300f;
                    config.offset = -15f;
                    config.ceiling = 100f;
                    config.tilt = 0f;
                    config.gain = 8f;
                    config.decay = 0f;
                    config.attack = 0.030f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 80f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 0f;
                    config.lowEnd = 0f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 340f;
                    break;
                }
                config.frequency = 350f;
                config.offset = -15f;
                config.ceiling = 100f;
                config.tilt = 0f;
                config.gain = 8f;
                config.decay = 0f;
                config.attack = 0.030f;
                config.release = 0.030f;
                config.sustain = 0.185f;
                config.width = 50f;
                config.limit = 1500f;
                config.ratio = 0.8f;
                config.lowStart = 150f;
                config.lowEnd = 220f;
                config.lowShift = 5f;
                config.midStart = 230f;
                config.midEnd = 300f;
                config.midShift = 5f;
                config.highStart = 0f;
                config.highEnd = 0f;
                config.highShift = 0f;
                config.maxFreq = 1500f;
                config.topFreq = 450f;
                break;
                
            // From preset 9 on, each case splits on strongMode alone with if/else, so paddleMode
            // and compactMode do not matter. Preset 9 uses release 0.050 in both branches, against
            // 0.030 in presets 10 to 13. Its strong branch has sustain 0.175, the only sustain in
            // this table other than 0.185.
            case 9:
                if (strongMode) {
                    config.frequency = 360.7f;
                    config.offset = -68.8f;
                    config.ceiling = 175f;
                    config.tilt = -75.6f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.050f;
                    config.sustain = 0.175f;
                    config.width = 150f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 175f;
                    config.lowEnd = 360f;
                    config.lowShift = 20f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 400f;
                } else {
                    config.frequency = 190.2f;
                    config.offset = -65f;
                    config.ceiling = 110f;
                    config.tilt = -35f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.050f;
                    config.sustain = 0.185f;
                    config.width = 150f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 110f;
                    config.lowEnd = 200f;
                    config.lowShift = 30f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 220f;
                }
                break;
                
            // In preset 10, topFreq is 450 for strong and 300 otherwise, each equal to the end of
            // that branch's low band.
            case 10:
                if (strongMode) {
                    config.frequency = 450.7f;
                    config.offset = -68.8f;
                    config.ceiling = 215f;
                    config.tilt = -75.6f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 180f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 215f;
                    config.lowEnd = 450f;
                    config.lowShift = 20f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 450f;
                } else {
                    config.frequency = 290.2f;
                    config.offset = -65f;
                    config.ceiling = 142f;
                    config.tilt = -35f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 180f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 140f;
                    config.lowEnd = 300f;
                    config.lowShift = 20f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 300f;
                }
                break;
                
            // The two branches of preset 11 differ only in topFreq: 850 with strongMode and 400
            // without.
            case 11:
                if (strongMode) {
                    config.frequency = 450f;
                    config.offset = 0f;
                    config.ceiling = 150f;
                    config.tilt = 0f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 160f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 100f;
                    config.lowEnd = 750f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 850f;
                } else {
                    config.frequency = 450f;
                    config.offset = 0f;
                    config.ceiling = 150f;
                    config.tilt = 0f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 160f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 100f;
                    config.lowEnd = 750f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 400f;
                }
                break;
                
            // In preset 12, topFreq is 850 for strong and 420 otherwise, and the non-strong branch
            // lowers offset to -150.
            case 12:
                if (strongMode) {
                    config.frequency = 470f;
                    config.offset = 0f;
                    config.ceiling = 400f;
                    config.tilt = -50f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 180f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 100f;
                    config.lowEnd = 750f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 850f;
                } else {
                    config.frequency = 400f;
                    config.offset = -150f;
                    config.ceiling = 220f;
                    config.tilt = -40f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 180f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 100f;
                    config.lowEnd = 750f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 420f;
                }
                break;
                
            // Preset 13's strong branch moves the low band up to 750 to 1200 with a shift of -15
            // and sets topFreq to 1400, the largest topFreq in the table. The non-strong branch
            // keeps the 100 to 750 band and uses topFreq 900.
            case 13:
                if (strongMode) {
                    config.frequency = 550f;
                    config.offset = 40f;
                    config.ceiling = 500f;
                    config.tilt = -50f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 180f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 750f;
                    config.lowEnd = 1200f;
                    config.lowShift = -15f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 1400f;
                } else {
                    config.frequency = 795f;
                    config.offset = -150f;
                    config.ceiling = 450f;
                    config.tilt = -40f;
                    config.gain = 10f;
                    config.decay = 0f;
                    config.attack = 0.035f;
                    config.release = 0.030f;
                    config.sustain = 0.185f;
                    config.width = 180f;
                    config.limit = 1500f;
                    config.ratio = 0.8f;
                    config.lowStart = 100f;
                    config.lowEnd = 750f;
                    config.lowShift = 0f;
                    config.midStart = 0f;
                    config.midEnd = 0f;
                    config.midShift = 0f;
                    config.highStart = 0f;
                    config.highEnd = 0f;
                    config.highShift = 0f;
                    config.maxFreq = 1500f;
                    config.topFreq = 900f;
                }
                break;
                
            // Unknown ids return null before any field is written, so the caller's config is left
            // unchanged.
            default:
                return null;
        }
        // When config was not null, the object returned is that same instance, so the caller's own
        // reference already shows the new values.
        return config;
    }

    // Loads the note table once, then narrows it to the drum type's extended note pair.
    public static List<PianoModel> loadPianoModelsInRange(Context context, ExtendedDrumTypes extendedDrumTypes, int fromTempKey, String toKeepKey, String toRemoveKey) {
        // The table is parsed only when the cache is empty or holds fewer than 87 entries.
        // Otherwise the cached list is used as it is, with the temperament that was applied when
        // it was loaded.
        if (pianoModels == null || pianoModels.size() < 87) {
            Gson gson = new Gson();
            // The asset name here and the preference key below are values returned by the
            // hpo4tc8m8vu6clune412jfo7l8 call. try-with-resources closes the reader whether
            // parsing succeeds or throws. Only IOException is caught, so malformed JSON makes Gson
            // throw one of its unchecked JsonParseException types, which reaches the caller.
            try (InputStreamReader reader = new InputStreamReader(App.instance.getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), StandardCharsets.UTF_8)) {
                // A TypeToken is needed because List<PianoModel> loses its element type at
                // runtime; without it Gson would not build PianoModel objects for the entries.
                pianoModels = gson.fromJson(new BufferedReader(reader), new TypeToken<ArrayList<PianoModel>>() {}.getType());
                // The stored temperament, which defaults to 0 when the preference is absent, is
                // applied once here, and the list it returns replaces the cache.
                pianoModels = AppUtils.setTemperamentFrequencies(App.getInstance().prefs.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 0), pianoModels);
            } catch (IOException e) {
                // If the asset can't be opened, the method returns null and the cache keeps its
                // previous value, so the next call tries the load again.
                return null;
            }
        }

        // With no drum type and no keys, the caller gets a new ArrayList copy of the whole table,
        // which it can change without touching the cache.
        if (extendedDrumTypes == null && toKeepKey == null && toRemoveKey == null) {
            return new ArrayList<>(pianoModels);
        }
        // When no lower key was passed, the drum type's starting and ending notes become the
        // range.
        if (toKeepKey == null && extendedDrumTypes != null) {
            toKeepKey = extendedDrumTypes.getStartingNote();
            toRemoveKey = extendedDrumTypes.getEndingNote();
        }

        // Whenever a drum type is given, this block replaces both keys with the pair at
        // fromTempKey. That overwrites the starting and ending notes set just above and any keys
        // the caller passed, so caller keys take effect only when extendedDrumTypes is null.
        if (extendedDrumTypes != null) {
            new PreferenceStore(context);
            List<String> notesList = new ArrayList<>();
            notesList = extendedDrumTypes.getExtendedPairs().get(fromTempKey);
            // Element 0 of the pair becomes the lower name and element 1 the upper name; a pair
            // with fewer than two entries would make these get calls throw.
            toKeepKey = notesList.get(0);
            toRemoveKey = notesList.get(1);
        }
        // Logs the two keys actually used, after all of the overrides above.
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + toKeepKey + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + toRemoveKey);
        // Both indices start at 0, and a key that matches no entry leaves its index there.
        int apex = 0;
        int remove = 0;
        // The scan covers the whole table without stopping early, so when a name occurs more than
        // once the last matching index is kept.
        for (int i = 0; i < pianoModels.size(); i++) {
            if (toKeepKey != null && pianoModels.get(i).getScientificName().contentEquals(toKeepKey)) {
                apex = i;
            }

            if (toRemoveKey != null && pianoModels.get(i).getScientificName().contentEquals(toRemoveKey)) {
                remove = i;
            }
        }

        // For example, a lower key at index 39 and an upper key at 51 give subList(39, 52),
        // thirteen entries with both ends included. If neither key is found, both indices stay 0
        // and the result is the first entry alone. When the upper key is the last entry, remove +
        // 1 equals the size and the full copy is returned instead. A lower index above the upper
        // one also gives the full copy, for example when only toKeepKey is given and is found at
        // 10 while remove stays 0.
        if (apex <= remove && remove + 1 < pianoModels.size()) {
            // subList returns a view backed by the cache, not a copy, so setting an element
            // through it changes the cached list too.
            return pianoModels.subList(apex, remove + 1);
        } else {
            // Fallback for the cases above: a new copy of the whole table.
            return new ArrayList<>(pianoModels);
        }
    }



    /**
     * Builds a label for a frequency ratio. It finds an entry in a fourteen-value ratio table and
     * a neighbouring entry on the side of the input, measures how far the input sits between the
     * two as percentages of their gap, and picks a text layout from those percentages. For
     * example, 1.3 selects index 5 (1.33) with neighbour index 4 (1.25): the gap is 0.08 and the
     * distances are 0.03 and 0.05, giving 37.5 and 62.5 percent, so both labels are joined around
     * the formatted ratio. Inputs below 1.0 or above 2.119 fall into the zero-gap case at one end
     * of the table.
     */
    public static String describeRatio(double ratio) {
        // Fourteen labels, one for each entry of releaseRatio at the same index. A[k] and A[z]
        // below are read with indices found in that table, so the two arrays must keep the same
        // length and order.
        String[] A = new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")};
        // Ascending ratio table from 1.0 to 2.119. The loop bound 14 and the end checks k < 13 and
        // k > 0 assume exactly these fourteen entries.
        float[] releaseRatio = {1.0f, 1.067f, 1.125f, 1.2f, 1.25f, 1.33f, 1.406f, 1.5f, 1.6f, 1.67f, 1.75f, 1.875f, 2.0f, 2.119f};
        // The search starts from the absolute distance to index 0.
        double collective = Math.abs((ratio - (double) releaseRatio[0]));
        int k = 0;
        // Each later entry is compared by its signed gap releaseRatio[i] - ratio, and the best
        // value so far is made non-negative at the start of each pass. For 1.3 the start is 0.3;
        // indices 1 to 4 have negative gaps and take over in turn, index 5's gap of 0.03 is below
        // 0.05, and the later positive gaps are larger, so k ends at 5. For 2.5 every gap is
        // negative and each one replaces the previous best, so k ends at 13. For 0.9 no gap beats
        // the starting 0.1, so k stays 0.
        for (int i = 1; i < 14; i++) {
            double b = ((double) releaseRatio[i] - ratio);
            if (collective < 0) {
                collective = -1 * collective;
            }
            if (b < collective) {
                k = i;
                collective = b;
            }
        }
        // o is the chosen table value and y is its neighbour on the side of the input: the next
        // entry when the input is at or above o, the previous one when it is below. At index 13
        // with a larger input, or at index 0 with a smaller one, there is no such neighbour, so y
        // repeats o.
        float o = releaseRatio[k];
        float y = 0;
        int z = 0;
        if (ratio >= releaseRatio[k]) {
            if (k < 13) {
                y = releaseRatio[k + 1];
                z = k + 1;
            } else {
                y = releaseRatio[k];
                z = k;
            }
        } else {
            if (k > 0) {
                y = releaseRatio[k - 1];
                z = k - 1;
            } else {
                y = releaseRatio[k];
                z = k;
            }
        }
        // i is the gap between o and its neighbour, and it is zero only in the two end cases where
        // y repeats o.
        float i = Math.abs((float) y - (float) releaseRatio[k]);
        float a = (float) Math.abs((float) o - ratio);
        float b = (float) Math.abs((float) y - ratio);
        // a22 and b22 express the distances to o and to y as percentages of that gap, and they add
        // up to 100 when the input lies between the two. For 1.22, o is 1.2 and y is 1.25, the gap
        // is 0.05, and the percentages are 40 and 60.
        float a22 = (a / i) * 100f;
        float b22 = (b / i) * 100f;
        // result, firstDelimiter and secondDelimiter are joining pieces, and hitDelimeter is the
        // pattern String.format applies to the ratio. Which piece is used decides the layout of
        // the returned text, not the numbers in it.
        String result = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String firstDelimiter = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String secondDelimiter = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String hitDelimeter = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // Zero gap means the input is below 1.0 or at or above the top of the table. Below 1.0 the
        // text uses secondDelimiter, above 2.119 it uses result, and exactly 2.119 uses
        // firstDelimiter, each with the end label A[k].
        if (i == 0) {
            if (ratio < 1.0) {
                return String.format(hitDelimeter, ratio) + secondDelimiter + A[k];
            } else {
                if (ratio > 2.119f) {
                    return String.format(hitDelimeter, ratio) + result + A[k];
                } else {
                    return String.format(hitDelimeter, ratio) + firstDelimiter + A[k];
                }
            }
        } else if (a22 > 10 && b22 > 10) {
            // When both distances are above 25 percent, the input sits well inside the gap, so
            // both labels appear around the formatted ratio, lower table value first. For 1.3 this
            // gives A[4], result, the ratio, secondDelimiter and A[5].
            if (a22 > 25 && b22 > 25) {
                if (o == y) {
                    if (ratio > o) {
                        return A[k] + secondDelimiter + String.format(hitDelimeter, ratio);
                    } else {
                        return String.format(hitDelimeter, ratio) + secondDelimiter + A[z];
                    }
                }
                // Ordering by o < y puts the label of the smaller ratio first, whichever side the
                // neighbour was on; for 1.22 that gives A[3] before A[4].
                if (o < y) {
                    return A[k] + result + String.format(hitDelimeter, ratio) + secondDelimiter + A[z];
                } else {
                    return A[z] + result + String.format(hitDelimeter, ratio) + secondDelimiter + A[k];
                }
            } else {
                // When both distances are above 10 percent but one is at most 25, only the closer
                // label is shown, right after the ratio with no separator. For 1.21 the distances
                // are 20 and 80 percent, so A[3] is used.
                if (a22 <= 25) {
                    return String.format(hitDelimeter, ratio) + "" + A[k];
                } else {
                    return String.format(hitDelimeter, ratio) + "" + A[z];
                }

            }
        } else {
            // When one distance is at most 10 percent, the input counts as sitting on that table
            // value and only its label follows firstDelimiter. For exactly 1.0 the distance to o
            // is 0 percent, so A[0] is returned; if instead the neighbour is the one within 10
            // percent, its label A[z] is used.
            if (a22 <= 10) {
                return String.format(hitDelimeter, ratio) + firstDelimiter + A[k];
            } else {
                return String.format(hitDelimeter, ratio) + firstDelimiter + A[z];
            }
        }
    }


    /**
     * Finds the table entry closest to currentHz. It returns the plain note name when the
     * frequencies are exactly equal, and otherwise the name followed by the distance measured in
     * hundredths of the gap between the nearest and second-nearest entries. For example, with
     * entries at 110, 220, 233 and 247 Hz and an input of 225 Hz, the nearest entry is 220 and the
     * second-nearest 233, one step is 0.13, and the text carries 5 / 0.13, about 38.5, formatted
     * by the DecimalFormat pattern.
     */
    public static String getNearestNoteName(Context ctx, float currentHz) {
        // Called with no drum type and no keys, so it receives a new full copy, and removing an
        // entry from it below leaves the shared cache as it was.
        List<PianoModel> listOfNotes = getPianoModelRange(ctx, null, 0, null, null);
        int currentFirstIndex = 0;
        int nextFirstIndex = 0;
        // The search starts from the absolute difference of the first entry; an empty table would
        // make this get call throw IndexOutOfBoundsException.
        float currentFirstDiff = Math.abs(listOfNotes.get(currentFirstIndex).getFrequency() - currentHz);
        // Later entries are compared by signed difference, and the best value so far is made
        // non-negative at the start of each pass. In the 225 Hz example, 220 gives -5 and replaces
        // the starting 115; the best then becomes 5, and the difference of 8 for 233 does not beat
        // it.
        for (int i = 1; i < listOfNotes.size(); i++) {
            float nextFirstDiff = (listOfNotes.get(i).getFrequency() - currentHz);
            if (currentFirstDiff < 0) {
                currentFirstDiff = -1 * currentFirstDiff;
            }

            if (nextFirstDiff < currentFirstDiff) {
                currentFirstIndex = i;
                currentFirstDiff = nextFirstDiff;
            }
        }
        // The name and frequency of the nearest entry are saved before the list is shortened
        // below, because its index no longer points at it afterwards.
        String resultNoteName = listOfNotes.get(currentFirstIndex).getScientificName();
        float resultNoteHz = listOfNotes.get(currentFirstIndex).getFrequency();
        String resultNoteCents;
        // An exact float match is passed to the formatter as the note name alone, with no
        // distance.
        if (resultNoteHz == currentHz) {
            resultNoteCents = TextFormatter.format(resultNoteName, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        } else {
            // Second-nearest note gives the width of one cent step.
            listOfNotes.remove(currentFirstIndex);
            // nextFirstIndex is still 0, so the second search starts at the first entry of the
            // shortened list. Its indices refer to that shortened list, which is also the list
            // read from afterwards.
            float currentSecondDiff = Math.abs(listOfNotes.get(nextFirstIndex).getFrequency() - currentHz);
            for (int i = 1; i < listOfNotes.size(); i++) {
                float nextSecondDiff = (listOfNotes.get(i).getFrequency() - currentHz);
                if (currentSecondDiff < 0) {
                    currentSecondDiff = -1 * currentSecondDiff;
                }

                if (nextSecondDiff < currentSecondDiff) {
                    nextFirstIndex = i;
                    currentSecondDiff = nextSecondDiff;
                }
            }
            // One hundredth of the gap between the nearest and second-nearest entries; dividing
            // the distance by it gives the number shown. For 220 and 233 Hz this is 0.13.
            float resultAccuracyDiff = Math.abs(listOfNotes.get(nextFirstIndex).getFrequency() - resultNoteHz) / 100;
            // The rounding pattern for the shown number is a value returned by the
            // hpo4tc8m8vu6clune412jfo7l8 call.
            DecimalFormat df = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            // The two branches subtract in opposite directions, so the number is never negative,
            // and they append different literals between the name and the number depending on
            // whether the input lies below or above the nearest entry.
            if (currentHz < resultNoteHz) {
                resultNoteCents = new StringBuilder(resultNoteName).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).append(df.format((resultNoteHz - currentHz) / resultAccuracyDiff)).toString();

            } else {
                resultNoteCents = new StringBuilder(resultNoteName).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).append(df.format((currentHz - resultNoteHz) / resultAccuracyDiff)).toString();
            }
        }
        // Holds the text from whichever branch ran: the exact-match name or the name with its
        // distance.
        return resultNoteCents;
    }

    // Loads the note table once, then narrows it to the drum type's note pair (extended pairs when the preference is set).
    public static List<PianoModel> getPianoModelRange(Context context, ExtendedDrumTypes extendedDrumTypes, int fromTempKey, String toKeepKey, String toRemoveKey) {

        // Same lazy load as loadPianoModelsInRange on the same cache, so whichever of the two runs
        // first fills it for both, with the temperament read at that moment.
        if (pianoModels == null || pianoModels.size() < 87) {
            Gson gson = new Gson();
            // As in the other loader, only IOException is caught here, and the asset name and
            // preference key are values returned by the hpo4tc8m8vu6clune412jfo7l8 call.
            try (InputStreamReader reader = new InputStreamReader(App.instance.getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), StandardCharsets.UTF_8)) {
                pianoModels = gson.fromJson(new BufferedReader(reader), new TypeToken<ArrayList<PianoModel>>() {}.getType());
                pianoModels = AppUtils.setTemperamentFrequencies(App.getInstance().prefs.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 0), pianoModels);
            } catch (IOException e) {
                // A failed open returns null and leaves the cache as it was, so a later call
                // retries.
                return null;
            }
        }
        // A request for the full table gets a fresh copy, which getNearestNoteName relies on when
        // it removes entries.
        if (extendedDrumTypes == null && toKeepKey == null && toRemoveKey == null) {
            return new ArrayList<>(pianoModels);
        }
        // The drum type's starting and ending notes apply only when no lower key was passed, and
        // the pair below replaces them whenever a drum type is present.
        if (toKeepKey == null && extendedDrumTypes != null) {
            toKeepKey = extendedDrumTypes.getStartingNote();
            toRemoveKey = extendedDrumTypes.getEndingNote();
        }

        // The false default means the regular note pairs are used until that preference is stored
        // as true. Either way the pair at fromTempKey replaces both keys, so caller keys count
        // only when no drum type is given.
        if (extendedDrumTypes != null) {
            PreferenceStore preferenceStore = new PreferenceStore(context);
            List<String> notesList = new ArrayList<>();
            if (preferenceStore.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), false)) {
                notesList = extendedDrumTypes.getExtendedPairs().get(fromTempKey);
            } else{
                notesList = extendedDrumTypes.getNotePairs().get(fromTempKey);
            }
            // Index 0 of the chosen pair is the lower name and index 1 the upper name; a pair with
            // fewer than two entries would make these get calls throw.
            toKeepKey = notesList.get(0);
            toRemoveKey = notesList.get(1);
        }
        // Logs the two keys used after the overrides.
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + toKeepKey + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + toRemoveKey);
        int apex = 0;
        int remove = 0;
        // The last match wins when a name is duplicated, and a name that is not found leaves its
        // index at 0.
        for (int i = 0; i < pianoModels.size(); i++) {
            if (toKeepKey != null && pianoModels.get(i).getScientificName().contentEquals(toKeepKey)) {
                apex = i;
            }

            if (toRemoveKey != null && pianoModels.get(i).getScientificName().contentEquals(toRemoveKey)) {
                remove = i;
            }
        }

        // Same range rules as the other loader: the range includes both ends when the lower index
        // is not above the upper one and the upper one is not the last entry. For example, indices
        // 20 and 31 give subList(20, 32), twelve entries.
        if (apex <= remove && remove + 1 < pianoModels.size()) {
            // Unlike the other two return paths, this is a live view of the cache rather than a
            // copy.
            return pianoModels.subList(apex, remove + 1);
        } else {
            // Fallback when the indices are out of order or the upper name is the last entry: a
            // new copy of the whole table.
            return new ArrayList<>(pianoModels);
        }
    }

}
