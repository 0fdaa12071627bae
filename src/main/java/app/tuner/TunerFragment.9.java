package app.tuner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import app.anim.DrumFaceAnimator;
import app.anim.TunerConfig;
import app.anim.TuningCalculator;
import app.anim.WiggleAnimator;
import app.download.DrumClassifier;
import app.help.AppUtils;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.libdrumtunecore.DrumtuneCoreService;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Fragment behind the tuner screen. It picks a tuning preset from the drum type, drum mode and the
 * two check boxes, and pushes the resulting parameters to DrumtuneCoreService.
 */
public class TunerFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Request code that onRequestPermissionsResult matches. Results carrying any other code go to
     * the superclass.
     */
    private static final int REQUEST_MICROPHONE_PERMISSION = 26;

    // views
    public ImageView drumBigImage;
    public ImageView centerImage;
    public ImageView leftIndicator;
    public ImageView colorImage;
    public RelativeLayout container;
    public int drumType = 2; // drum type index
    public TextView noteText;
    public TextView hintText;

    public DranoRaModel drumModel;
    public boolean centsVisible = false;
    public float hitThreshold;

    public WiggleAnimator audioEngine;
    public TunerState tunerState;
    public Context context;
    public DrumFaceAnimator drumImageSet;

    public TextView freqFocusBox;

    public boolean paused = false;

    public boolean isFirstRun;

    /**
     * Zero means no drum mode has been remembered yet. applyTuningSettings seeds it from drumType
     * and may replace it with 3, 5, 7 or 8.
     */
    public int lastDrumMode = 0;

    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;

    public boolean drumMode;
    public TunerConfig tunerConfig;

    @Override
    public void onPause() {
        super.onPause();
        // The paused flag is set before the listeners and animators are stopped.
        paused = true;
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz~"));
        stopListeningState();

        // Either animator may still be null here, so each is stopped only if it exists.
        if (drumImageSet != null) {
            drumImageSet.stop();
        }

        if (audioEngine != null) {
            audioEngine.stop();
        }
    }

    /**
     * Stores the service result in isFirstRun, overwriting whatever the previous call left there.
     * applyTuningSettings passes -1 here.
     */
    public final void applyFrequency(float f){
        this.isFirstRun = DrumtuneCoreService.setFocusedTuningMode(f);
        freqFocusBox.setText(String.valueOf(f));

        if (!isFirstRun){
            if (TunerState.sPendingReset) {

            }
        }

    }

    /**
     * The input must contain the separator. Without it indexOf returns -1 and substring throws.
     * The text before it must be at least one character long, or the bold span from index 1 is out
     * of range.
     */
    public final void animateTextView(TextView textView, String input) {
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|w");
        SpannableString spannableString = new SpannableString(input.substring(0, input.indexOf(separator)));
        if (input.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}tu")) || input.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"))) {
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, 1, 0);
            spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, 0);
        }
        // The bold span starts at index 1, so the first character keeps the normal, half-size
        // style set above.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, spannableString.length(), 0);
        SpannableString spannableString2 = new SpannableString(input.substring(input.indexOf(separator)) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz}"));
        spannableString2.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString2.length(), 0);
        spannableString2.setSpan(new RelativeSizeSpan(0.5f), 0, spannableString2.length(), 0);
        // The last three characters of the tail, which includes the appended suffix, get a 0.6
        // size span on top of the 0.5 span.
        spannableString2.setSpan(new RelativeSizeSpan(0.6f), spannableString2.length() - 3, spannableString2.length(), 0);
        textView.setText(spannableString);
        textView.append(spannableString2);
    }

    /**
     * The argument is the top margin of the center image in dp.
     */
    public final void adjustMargins(int i) {
        RelativeLayout.LayoutParams  adjustParams = (RelativeLayout.LayoutParams) centerImage.getLayoutParams();
        adjustParams.setMargins(0, AppUtils.dpToPx(TunerFragment.this.getContext(), i), 0, 0);
        // 14 is RelativeLayout.CENTER_HORIZONTAL and 6 is ALIGN_TOP. -1 is RelativeLayout.TRUE.
        adjustParams.addRule(14, -1);
        adjustParams.addRule(6, TunerFragment.this.container.getId());
        centerImage.setLayoutParams(adjustParams);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) TunerFragment.this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int fetchPhoneWidth = displayMetrics.widthPixels; // get width of device

        // Applies only in layout mode 0 on displays at most 720 px wide. The negative bottom
        // margins move the drum image and the indicator lower.
        if (App.getInstance().prefs.getLayoutMode() == 0 && fetchPhoneWidth <= 720) {
            ViewGroup.MarginLayoutParams drumButtonmarginLayoutParams = (ViewGroup.MarginLayoutParams) drumBigImage.getLayoutParams();
            drumButtonmarginLayoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(TunerFragment.this.getContext(), -120.0f));
            drumBigImage.setLayoutParams(drumButtonmarginLayoutParams);
            drumBigImage.requestLayout();
            ViewGroup.MarginLayoutParams barImageMarginLayoutParams = (ViewGroup.MarginLayoutParams) leftIndicator.getLayoutParams();
            barImageMarginLayoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(TunerFragment.this.getContext(), -60.0f));
            leftIndicator.setLayoutParams(barImageMarginLayoutParams);
            leftIndicator.requestLayout();
        }
    }

    /**
     * Builds a fresh config, chooses a preset, then sends every parameter to the service in a
     * fixed order. isFirstRun is overwritten by each call, so it ends with the result of the last
     * one.
     */
    public final void applyTuningSettings() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz|"));
        tunerConfig = new TunerConfig();
        colorImage.setColorFilter(null);
        boolean firstChecked = firstCheckBox.isChecked();
        // For drum types 1 and 5 this combination clears firstChecked. All later branches then
        // treat the first box as unchecked.
        boolean isDoubleReso = drumMode && !secondCheckBox.isChecked() && firstChecked;

        if (isDoubleReso && (drumType == 1 || drumType == 5)) {
            firstChecked = false;
        }

        // Always false outside drum mode.
        boolean secondChecked = drumMode && secondCheckBox.isChecked();

        if (!secondCheckBox.isChecked()) {
            setBasicTuningMode();
        }

        // Once a preset switch sets lastDrumMode, later calls keep using it through targetDrummode
        // until it is changed again.
        if (drumMode && lastDrumMode == 0) {
            lastDrumMode = drumType;
        }
        int targetDrummode = drumMode ? lastDrumMode : drumType;

        if (drumMode) {
            // Returns before any parameter is sent and before App is updated. setBasicTuningMode
            // may already have run.
            if (drumModel == null || drumModel.drumType == null) {
                return;
            }
            // The non-short-circuit & evaluates every operand. drumModel.drumType was checked for
            // null above.
            if (!firstChecked & secondChecked & drumModel.drumType == 1
                    & drumModel.batterPitch > 350d) {
                lastDrumMode = 5;
                tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                        5, drumMode, firstChecked, secondChecked, false);
            } else if (firstChecked & secondChecked & drumModel.drumType == 1
                    & drumModel.resoPitch > 390d) {
                lastDrumMode = 5;
                tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                        5, drumMode, firstChecked, secondChecked, false);
            } else if (firstChecked & secondChecked & drumModel.drumType == 2) {
                // With both boxes checked, isUp == 1 tests the reso pitch and otherwise the batter
                // pitch. The branch for the second box only swaps them. Over 285, or tensionFine
                // over 180, selects preset 8.
                if ((drumModel.isUp == 1 & (drumModel.resoPitch > 285 || tunerState.tensionFine > 180))) {
                    lastDrumMode = 8;
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            8, drumMode, firstChecked, secondChecked,
                            false);
                } else if ((drumModel.isUp != 1 & (drumModel.batterPitch > 285 || tunerState.tensionFine > 180))) {
                    lastDrumMode = 8;
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            8, drumMode, firstChecked, secondChecked,
                            false);
                } else {
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            targetDrummode, drumMode, firstChecked, secondChecked, false);
                }
            } else if (!firstChecked & secondChecked & drumModel.drumType == 2) {

                if ((drumModel.isUp == 1 & (drumModel.batterPitch > 285 || tunerState.tensionFine > 180))) {
                    lastDrumMode = 8;
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            8, drumMode, firstChecked, secondChecked,
                            false);
                } else if ((drumModel.isUp != 1 & (drumModel.resoPitch > 285 || tunerState.tensionFine > 180))) {
                    lastDrumMode = 8;
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            8, drumMode, firstChecked, secondChecked,
                            false);
                } else {
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            targetDrummode, drumMode, firstChecked, secondChecked, false);
                }
            } else if (drumModel.drumType == 3) {
                if (secondChecked) {
                    // A coarse tension below 60 selects preset 7. Anything else selects preset 3.
                    if (tunerState.tensionCoarse < 60) {
                        lastDrumMode = 7;
                        tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                                7, drumMode, firstChecked,
                                secondChecked, false);

                    } else {
                        lastDrumMode = 3;
                        tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                                3, drumMode, firstChecked, secondChecked,
                                false);
                    }
                } else {
                    // If no mode is remembered, drum type 3 falls back to preset 3 and remembers
                    // it.
                    if (targetDrummode == 0) {
                        lastDrumMode = 3;
                        targetDrummode = 3;
                    }
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            targetDrummode, drumMode, firstChecked, secondChecked, false);
                }
            } else {
                tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                        targetDrummode, drumMode, firstChecked, secondChecked, false);
            }
        } else {
            // Outside drum mode, types 9 to 13 pass the raw state of the second box. secondChecked
            // is always false here.
            if (drumType >= 9 && drumType <= 11) {
                if (drumType == 9) {
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            9, drumMode, firstChecked, secondCheckBox.isChecked(), false);
                } else if (drumType == 10) {
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            10, drumMode, firstChecked, secondCheckBox.isChecked(), false);
                } else {
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            11, drumMode, firstChecked, secondCheckBox.isChecked(), false);
                }
            } else if (drumType >= 12 && drumType <= 13) {
                if (drumType == 12) {
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            12, drumMode, firstChecked, secondCheckBox.isChecked(), false);
                } else {
                    tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                            13, drumMode, firstChecked, secondCheckBox.isChecked(), false);
                }
            } else {
                tunerConfig = TuningCalculator.applyTuningPreset(tunerConfig,
                        targetDrummode, drumMode, firstChecked, secondChecked, false);
            }
        }
        App.getInstance().startupPhase

                = drumType;
        App.getInstance().drumModeEnabled

                = drumMode;
        // The trigger filter is clamped to the service maximum before it is sent and read back
        // below.
        if (tunerConfig.triggerAaFilter > DrumtuneCoreService.maxFrequency()) {
            tunerConfig.triggerAaFilter =

                    DrumtuneCoreService.maxFrequency();
        }
        this.isFirstRun = DrumtuneCoreService.

                setTriggerAaFilterParameters(tunerConfig.triggerAaFilter);
        float triggerAaFilter = tunerConfig.triggerAaFilter;
        this.isFirstRun = DrumtuneCoreService.

                setTuningAaFilterParameters(tunerConfig.tuningAaFilter);
        float tuningAaFilter = tunerConfig.tuningAaFilter;
        this.isFirstRun = DrumtuneCoreService.

                setScalingParameters(tunerConfig.scalingParam1, tunerConfig.scalingParam2, tunerConfig.scalingParam3, tunerConfig.scalingParam4);
        float scalingParam1 = tunerConfig.scalingParam1;
        float scalingParam2 = tunerConfig.scalingParam2;
        float scalingParam3 = tunerConfig.scalingParam3;
        float scalingParam4 = tunerConfig.scalingParam4;
        if (!this.isFirstRun) {
            if (TunerState.sPendingReset) {

            }
        }
        this.isFirstRun = DrumtuneCoreService.

                setFrequencyFuzzAreaWidth(tunerConfig.fuzzAreaWidth);
        float fuzzAreaWidth = tunerConfig.fuzzAreaWidth;
        if (!this.isFirstRun) {
            if (TunerState.sPendingReset) {

            }
        }
        this.isFirstRun = DrumtuneCoreService.

                setAttackSkipTime(tunerConfig.attackSkipTime);
        float attackSkipTime = tunerConfig.attackSkipTime;
        if (!this.isFirstRun) {
            if (TunerState.sPendingReset) {

            }
        }
        this.isFirstRun = DrumtuneCoreService.

                setHitDetectionHoldOffTime(tunerConfig.holdOffTime);
        float holdOffTime = tunerConfig.holdOffTime;
        if (!this.isFirstRun) {
            if (TunerState.sPendingReset) {

            }
        }
        // Defaults to 1 when the preference is absent.
        int propensity = App.instance.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 1);
        // 1 keeps the full threshold, larger values scale it down by powers of ten
        float thresholdScale = propensity == 1 ? 1.0f : ((float) Math.pow(10, -propensity)) * 2.0f;
        // Worked example: tolerance times factor of 5 with propensity 2 gives 5 × 0.01 × 2 = 0.1.
        // Propensity 0 would give a scale of 2.0.
        hitThreshold = (getTolerance() * tunerConfig.hitThresholdFactor) * thresholdScale;
        this.isFirstRun = DrumtuneCoreService.setHitDetectionThreshold(this.hitThreshold);
        if (!this.isFirstRun) {
            if (TunerState.sPendingReset) {

            }
        }

        this.isFirstRun = DrumtuneCoreService.setHitDetectionDerivativeThreshold(tunerConfig.derivativeThreshold);
        if (!this.isFirstRun) {
            if (TunerState.sPendingReset) {

            }
        }

        this.isFirstRun = DrumtuneCoreService.

                setTriggerRange(tunerConfig.triggerRangeMin, tunerConfig.triggerRangeMax);
        float triggerRangeMin = tunerConfig.triggerRangeMin;
        float triggerRangeMax = tunerConfig.triggerRangeMax;
        if (!this.isFirstRun) {
            if (TunerState.sPendingReset) {

            }
        }
        this.isFirstRun = DrumtuneCoreService.

                setHitDetectionDisableTime(tunerConfig.disableTime);
        float disableTime = tunerConfig.disableTime;
        if (!this.isFirstRun) {
            if (TunerState.sPendingReset) {

            }
        }

        this.isFirstRun = DrumtuneCoreService.

                setBandpassFilter1Parameters(tunerConfig.bandpass1Param1, tunerConfig.bandpass1Param2, tunerConfig.bandpass1Param3);
        float bandpass1Param1 = tunerConfig.bandpass1Param1;
        float bandpass1Param2 = tunerConfig.bandpass1Param2;
        float bandpass1Param3 = tunerConfig.bandpass1Param3;
        this.isFirstRun = DrumtuneCoreService.

                setBandpassFilter2Parameters(tunerConfig.bandpass2Param1, tunerConfig.bandpass2Param2, tunerConfig.bandpass2Param3);
        float bandpass2Param1 = tunerConfig.bandpass2Param1;
        float bandpass2Param2 = tunerConfig.bandpass2Param2;
        float bandpass2Param3 = tunerConfig.bandpass2Param3;
        if (TunerState.sPendingReset) {

        }
        this.isFirstRun = DrumtuneCoreService.

                setPeakDetectorParameters(tunerConfig.peakParam1, tunerConfig.peakParam2, tunerConfig.peakParam3);
        float peakParam1 = tunerConfig.peakParam1;
        float peakParam2 = tunerConfig.peakParam2;
        float peakParam3 = tunerConfig.peakParam3;
        // Outside drum mode, both branches set the same 0.15 to 1.25 focus range.
        if (!drumMode) {
            if (secondCheckBox.isChecked()) {
                if (centsVisible) {
                    this.isFirstRun = DrumtuneCoreService.setFocusRange(0.15f, 1.25f);
                    applyFrequency(-1f);
                } else {
                    this.isFirstRun = DrumtuneCoreService.setFocusRange(0.15f, 1.25f);
                    applyFrequency(-1f);
                }
            }
        } else if (secondChecked) {
            if (!centsVisible) {
                // Shapes that use the wide range get an upper bound of 2.42 instead of 1.25.
                applyPitchFocus(0.15f, DrumClassifier.DrumShape.usesWideFocusRange(drumType)
                        ? 2.42f : 1.25f);
                applyFrequency(-1);
                if (!this.isFirstRun) {
                    if (TunerState.sPendingReset) {

                    }
                }
            }
            // Runs whenever drum mode and the second box are both on, even when cents are visible.
            resetReadoutState();
        }

    }

    /**
     * Android M Permission check
     */
    @Override
    @RequiresApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        if (requestCode != REQUEST_MICROPHONE_PERMISSION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length > 0 && grantResults[0] == 0) {
            startTunerDeferred();

        } else {
            showMicPermissionSnackbar();
        }
    }
}
