package app.tuner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.AppLog;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.ui.custom.CircleRevealHideView;
import com.welvatix.drumtunepro.ui.custom.GageMeterView;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.PulseAnimator;
import app.anim.WiggleAnimator;
import app.data.DatabaseInitializer;
import app.data.DrumDao;
import app.data.ProductDao;
import app.download.DrumClassifier;
import measure.Measurement;

/**
 * Fragment for the tuning screen; it handles both click and checkbox events, and the checkbox
 * listener is detached whenever a box is set from code.
 */
public class TunerFragment extends Fragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Bass drum warning limits: batter pitch above 400 Hz or frequency above 246 Hz, for diameters
     * over 12. The reso limit of 450 Hz is written inline.
     */
    private static final double DRUM_FREQ_MAX = 400.0;
    private static final double DRUM_FREQ_WARN = 246.0;

    // ── Dependencies ───────────────────────────────────────────────────
    public Context context;
    public WiggleAnimator audioEngine;

    // ── Drum state ─────────────────────────────────────────────────────
    public boolean drumMode;
    public int drumIndex;
    public DranoRaModel drumModel;
    public DrumDao currentKit;
    public ProductDao drumSetStore;

    // ── UI elements ────────────────────────────────────────────────────
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    public TextView noteText;
    public TextView frequencyText;
    public TextView screenTitle;
    public TextView hintText;
    public TextView deviationLabel;
    public View backButton;
    public ImageView leftArrow;
    public ImageView drumImage;
    public ImageView arrowImage;
    public View indicatorView;
    public View divider;
    public GageMeterView gageMeter;
    public AnimatorListenerAdapter animatorListener;
    public CircleRevealHideView revealView;
    public LinearLayout bottomPanel;
    public LinearLayout controlsLayout;
    public LinearLayout bottomLayout;
    public LinearLayout centsLayout;
    public LinearLayout barContainer;

    // ── State ──────────────────────────────────────────────────────────
    public boolean isFirstRun;
    public boolean isListening;
    public boolean centsVisible = false;
    public TunerState tunerState;
    public Double frequencyValue;
    public Double altFrequencyValue;
    public int drumType2 = 2;
    public TextView batterLabel, resoLabel;
    public boolean batterDisabled = false;

    // ══════════════════════════════════════════════════════════════════
    //  REFRESH STATE
    // ══════════════════════════════════════════════════════════════════

    public final void refreshState() {
        if (tunerState == null) {
            // Falls back to a new TunerState when none is found here, so the code below can use
            // tunerState without null checks.
            tunerState = K().getParcelable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"));
        }
        if (tunerState == null) {
            tunerState = new TunerState();
        }

        if (drumMode) {
            leftArrow.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);

            currentKit = new DrumDao(M().getApplicationContext());
            drumSetStore = new ProductDao(M().getApplicationContext());
            drumModel = currentKit.getDrumById(drumIndex);
            // An unknown drum id returns early, which also skips the checkbox setup and the
            // centsVisible update at the end.
            if (drumModel == null) return;

            // Both pitches at zero means none are stored, so they are looked up by scientific
            // name, drum type and sustain state.
            if (drumModel.batterPitch == 0.0 && drumModel.resoPitch == 0.0) {
                DatabaseInitializer dbHelper = new DatabaseInitializer(context);
                Measurement dbStat = dbHelper.findStat(drumModel.scientificName, drumModel.drumType);
                drumModel.batterPitch = dbStat.batterPitchFor(drumModel.sustainState);
                drumModel.resoPitch = dbStat.resoPitchFor(drumModel.sustainState);
            }

            // Only the batter pitch is known: the first checkbox is disabled, and it and both
            // labels are dimmed to 0.3 alpha.
            if (drumModel.batterPitch != 0 && drumModel.resoPitch == 0) {
                batterDisabled = true;
                firstCheckBox.setEnabled(false);
                firstCheckBox.setAlpha(0.3f);
                batterLabel.setAlpha(0.3f);
                resoLabel.setAlpha(0.3f);
            } else {
                batterDisabled = false;
                firstCheckBox.setAlpha(1.0f);
                batterLabel.setAlpha(1.0f);
                resoLabel.setAlpha(1.0f);
            }

            // When isCustomPitch or isUp is 1, batter is the primary pitch and reso the alternate;
            // otherwise they swap. For example, batter 180 and reso 200 with isUp 1 give primary
            // 180 and alternate 200.
            frequencyValue = (drumModel.isCustomPitch == 1 || drumModel.isUp == 1)
                    ? drumModel.batterPitch : drumModel.resoPitch;
            altFrequencyValue = (drumModel.isCustomPitch == 1 || drumModel.isUp == 1)
                    ? drumModel.resoPitch : drumModel.batterPitch;

            DrumTypeTextUpdater.apply(this, R.string.preset_tuner, screenTitle);

            drumType2 = drumModel.drumType;

            if (DrumClassifier.DrumShape.isBassDrum(drumModel.drumType)) {
                try {
                    // The diameter test comes first, so the frequency string is parsed only for
                    // drums over 12. A value that won't parse is logged and no warning is shown.
                    if (drumModel.diameter > 12 && (Double.parseDouble(drumModel.getFrequency()) > DRUM_FREQ_WARN || drumModel.batterPitch > DRUM_FREQ_MAX || drumModel.resoPitch > 450.0)) {
                        Toast.makeText(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fs"), Toast.LENGTH_LONG).show();
                    }
                } catch (NumberFormatException e) {
                    AppLog.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fr"), e.getLocalizedMessage());
                }
            }
        } else {
            backButton.setVisibility(View.GONE);
            leftArrow.setVisibility(View.VISIBLE);

            String drumTypeStr = App.getInstance()
                    .prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
            // The stored drum type must be an integer string; parseInt throws on anything else.
            drumType2 = Integer.parseInt(drumTypeStr);
            firstCheckBox.setEnabled(true);
            batterDisabled = false;
        }

        // The listener is removed while the box is set from code, so setChecked does not call
        // onCheckedChanged. It is added back after styling.
        firstCheckBox.setOnCheckedChangeListener(null);
        firstCheckBox.setChecked(tunerState.isResoOrBatter());
        styleCheckBoxView(firstCheckBox);
        firstCheckBox.setOnCheckedChangeListener(this);

        secondCheckBox.setOnCheckedChangeListener(null);
        secondCheckBox.setChecked(tunerState.isEdgeOrCenter());
        styleCheckBoxView(secondCheckBox);
        secondCheckBox.setOnCheckedChangeListener(this);

        // The cents display follows the target-lock flag kept in tunerState.
        centsVisible = tunerState.isTargetLocked();
    }

    // ══════════════════════════════════════════════════════════════════
    //  SHARP MODE
    // ══════════════════════════════════════════════════════════════════
    public final void applySharpMode(boolean animate) {
        if (animate) {
            new PulseAnimator(bottomPanel).startPulse();
        }

        centsLayout.setVisibility(View.VISIBLE);
        isListening = true;
        tunerState.setTargetLocked(true);
        centsVisible = true;

        if (drumMode) {
            if (secondCheckBox.isChecked()) {
                hintText.setText(q0(R.string.hit_your_drum_edge));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            } else {
                hintText.setText(q0(R.string.hit_your_drum_center));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            }
        } else {
            // In free mode, only drum types 9 to 13 get the edge or center hint; other types get
            // the plain one.
            if (drumType2 >= 9 && drumType2 <= 13) {
                if (secondCheckBox.isChecked()) {
                    hintText.setText(q0(R.string.hit_your_drum_edge));
                    TextColorHelper.apply(this, R.color.steel_blue, hintText);
                } else {
                    hintText.setText(q0(R.string.hit_your_drum_center));
                    TextColorHelper.apply(this, R.color.steel_blue, hintText);
                }
            } else {
                hintText.setText(q0(R.string.hit_your_drum));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            }
        }

        controlsLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.INVISIBLE);
        divider.setVisibility(View.VISIBLE);
        barContainer.setVisibility(View.VISIBLE);
        bottomPanel.setVisibility(View.VISIBLE);
        arrowImage.setVisibility(View.VISIBLE);
        gageMeter.reset();

        animateIndicator();

        String frequencyDisplay;
        String noteDisplay;
        // Outside drum mode, or with the second box unchecked, the live tension and current note
        // are shown. Otherwise the stored pitch is shown: the alternate when the first box is
        // checked, else the primary.
        if (!drumMode || !secondCheckBox.isChecked()) {
            frequencyDisplay = String.valueOf(tunerState.tensionFine);
            noteDisplay = noteText.getText().toString();
        } else if (firstCheckBox.isChecked()) {
            frequencyDisplay = String.valueOf(altFrequencyValue);
            noteDisplay = describeNearestNote(altFrequencyValue.floatValue());
        } else {
            frequencyDisplay = String.valueOf(frequencyValue);
            noteDisplay = describeNearestNote(frequencyValue.floatValue());
        }

        SpannableString frequencySpan = new SpannableString(frequencyDisplay);
        frequencySpan.setSpan(new StyleSpan(Typeface.BOLD), 0, frequencySpan.length(), 0);
        frequencyText.setText(frequencySpan);

        // The unit is appended after the bold value, at normal weight and half size.
        SpannableString hzUnit = new SpannableString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{"));
        hzUnit.setSpan(new StyleSpan(Typeface.NORMAL), 0, hzUnit.length(), 0);
        hzUnit.setSpan(new RelativeSizeSpan(0.5f), 0, hzUnit.length(), 0);
        frequencyText.append(hzUnit);

        SpannableStringBuilder noteSpan = new SpannableStringBuilder(noteDisplay);
        // The last character of the note is shrunk to 0.65 size. An empty noteDisplay would give a
        // negative span start, so it must not be empty.
        noteSpan.setSpan(new RelativeSizeSpan(0.65f), noteSpan.length() - 1, noteSpan.length(), 0);
        deviationLabel.setText(noteSpan);

        applyPitchFocus(-0.18f, 0.19f);
        applyFrequency(-1.0f);

        if (!isFirstRun) {
            boolean pendingReset = TunerState.sPendingReset;
        }

    }


    /**
     * Slides the indicator over the drum image to the hit point for the current drum type and hit
     * position. Both checkboxes stay disabled until the slide ends.
     */
    public final void animateIndicator() {
        // Returns before touching any views while either of these is null.
        if (x0() == null || F() == null) {
            return;
        }
        revealView.setAlpha(1.0f);
        revealView.setVisibility(View.VISIBLE);
        hintText.setAlpha(1.0f);
        hintText.setVisibility(View.VISIBLE);
        secondCheckBox.setEnabled(false);
        firstCheckBox.setEnabled(false);
        // Horizontal offset of the indicator over the drum image, by drum type and hit position
        float targetX;
        if (secondCheckBox.isChecked() && (
                drumType2 == 4 || drumType2 == 6 ||
                        drumType2 == 2 || drumType2 == 8)) {
            // Positive offsets move right and negative ones left. For example, a 660 px wide image
            // gives 660 / 6.6 = 100 px right.
            targetX = drumImage.getWidth() / 6.6f;
        } else if (secondCheckBox.isChecked() && drumType2 == 3) {
            targetX = drumImage.getWidth() / 5.5f;
        } else if (secondCheckBox.isChecked() && (drumType2 == 5 || drumType2 == 1)) {
            targetX = drumImage.getWidth() / 4.5f;
        } else if (secondCheckBox.isChecked() && drumType2 == 10) {
            targetX = -(drumImage.getWidth() / 9.0f);
        } else if (secondCheckBox.isChecked() && drumType2 == 11) {
            targetX = -(drumImage.getWidth() / 6.5f);
        } else if (secondCheckBox.isChecked() && drumType2 == 9) {
            targetX = -(drumImage.getWidth() / 6.0f);
        } else if (secondCheckBox.isChecked() && drumType2 == 12) {
            targetX = -(drumImage.getWidth() / 17.5f);
        } else if (secondCheckBox.isChecked() && drumType2 == 13) {
            targetX = -drumImage.getWidth() / 3.7f;
        } else if (secondCheckBox.isChecked()) {
            targetX = drumImage.getWidth() / 2.0f;
        } else if (!secondCheckBox.isChecked() && drumMode && DrumClassifier.DrumShape.isBassDrum(drumType2)) {
            targetX = -(drumImage.getWidth() / 6.5f);
        } else if (!secondCheckBox.isChecked() && drumMode && DrumClassifier.DrumShape.isTomDrum(drumType2)) {
            targetX = -drumImage.getWidth() / 8.5f;
        } else if (!secondCheckBox.isChecked() && drumMode && DrumClassifier.DrumShape.isSnareDrum(drumType2)) {
            targetX = -(drumImage.getWidth() / 7.5f);
        } else if (!secondCheckBox.isChecked() && drumMode) {
            targetX = -drumImage.getWidth() / 8.5f;
        } else if (!secondCheckBox.isChecked() && !drumMode && drumType2 == 9) {
            targetX = -(drumImage.getWidth() / 6.0f);
        } else if (!secondCheckBox.isChecked() && !drumMode && drumType2 == 10) {
            targetX = -(drumImage.getWidth() / 9.0f);
        } else if (!secondCheckBox.isChecked() && !drumMode && drumType2 == 11) {
            targetX = -(drumImage.getWidth() / 6.5f);
        } else if (!secondCheckBox.isChecked() && !drumMode && drumType2 == 12) {
            targetX = -(drumImage.getWidth() / 17.5f);
        } else if (!secondCheckBox.isChecked() && !drumMode && drumType2 == 13) {
            targetX = -drumImage.getWidth() / 3.7f;
        } else {
            targetX = drumImage.getWidth() / 4.5f;
        }

        // The end callback acts only while the listener is still set, and clearing it makes the
        // callback run once. The first box is re-enabled only when not running.
        animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (x0() != null && getAnimListener(TunerFragment.this) != null) {
                    secondCheckBox.setEnabled(true);
                    if (!isRunning(TunerFragment.this)) {
                        firstCheckBox.setEnabled(true);
                    }
                    setAnimListener(TunerFragment.this, null);
                    if (getTunerController2(TunerFragment.this) != null) {
                        // Any previous wiggle is stopped before a new one starts on the content
                        // view, so two never run together.
                        getTunerController2(TunerFragment.this).stop();
                    }
                    setTunerController(TunerFragment.this, new WiggleAnimator(getContentView(TunerFragment.this)));
                    getTunerController2(TunerFragment.this).wiggle(100, getBlinkListener(TunerFragment.this));
                }
            }
        };

        // Stops the running engine and cancels pending indicator animations, so a new call
        // restarts the slide instead of stacking on the old one.
        if (audioEngine != null) {
            audioEngine.stop();
        }
        indicatorView.clearAnimation();
        if (indicatorView.getAnimation() != null) {
            indicatorView.getAnimation().cancel();
        }
        // Alpha is reset to 0 so every slide fades in fully over the 400 ms run.
        indicatorView.setAlpha(0.0f);
        indicatorView.animate()
                .alpha(1.0f)
                .translationX(targetX)
                .setDuration(400L)
                .setListener(animatorListener)
                .start();

        revealView.fadeInOut();

        Animation hintAnim = AnimationUtils.loadAnimation(M(), R.anim.fade_in_out_fast);
        hintText.startAnimation(hintAnim);
    }

}
