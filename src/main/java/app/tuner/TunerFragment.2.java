package app.tuner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.ui.custom.CircleRevealHideView;
import com.welvatix.drumtunepro.ui.custom.GageMeterView;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.DrumFaceAnimator;
import app.anim.PulseAnimator;
import app.anim.ToastHelper;
import app.anim.WiggleAnimator;
import java.util.Locale;

import compat.ResourceCompat;

/**
 * This screen either compares each received pitch with a center value or stores the pitch as the
 * new reference. Its static methods give direct access to its fields and private helpers.
 */
public class TunerFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public float meterValue;
    public DrumFaceAnimator drumImageSet;
    public LinearLayout centerLayout;
    public TextView hintText;
    public AnimatorListenerAdapter animatorListener;
    public float hitThreshold;
    public boolean mStartListening = false;
    /**
     * When the animation ends, the indicator view fades to transparent over 400 ms. On every
     * repeat, the reveal view fades in and out, any animation on centsText is cleared and the hint
     * text restarts the fast fade.
     */
    public final AnimatorListenerAdapter blinkListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            getFadeView(TunerFragment.this).animate().alpha(0).setDuration(400).start();

        }

        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
            getRevealView(TunerFragment.this).fadeInOut();
            centsText.clearAnimation();
            Animation in = AnimationUtils.loadAnimation(context,
                    com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.anim.fade_in_out_fast);
            if (in != null)
                hintText.startAnimation(in);

        }
    };
    public boolean isPaused2;
    public final BroadcastReceiver pitchReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String marker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~");
            try {
                // Only the first element of the float array is used.
                float pitch = intent.getFloatArrayExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ut}"))[0];
                App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ut|") + pitch);
                // Readings below 1 count as no pitch. Listening stops, and one second later the
                // readout is cleared, listening restarts and the display refreshes. The return
                // skips every display update for this reading.
                if (pitch < 1) {
                    stopListening(TunerFragment.this);
                    // The no-argument Handler posts to the looper of the thread running onReceive.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TunerFragment.clearPitch(TunerFragment.this);
                            startListening(TunerFragment.this);
                            refreshReadout(TunerFragment.this);

                        }
                    }, 1000);
                    return;
                }
                // pitch3 holds Float.toString(pitch), so 123.5 becomes "123.5". It is the text
                // shown when the pitch is stored rather than compared.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(pitch);
                String pitch3 = stringBuilder.toString();
                setPlaying(TunerFragment.this, false);
                // setPlaying(false) has already run, so it takes effect even when the views are
                // not bound and the rest of the update is skipped.
                if (centsText == null) {
                    return;
                }

                centsText.setTextColor(Color.WHITE);

                centsText.setVisibility(View.VISIBLE);
                edgeLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                // An arriving pitch stops the face animation, hides the reveal view with a fade
                // and stops the hint animation.
                if (getTunerController2(TunerFragment.this) != null) {

                    getTunerController2(TunerFragment.this).stop();
                    TunerFragment.setViewVisibility(TunerFragment.this, getRevealView(TunerFragment.this), View.INVISIBLE);
                    hintText.clearAnimation();
                }

                // centsVisible picks between two modes. When true, the pitch is compared to a
                // center value. When false, the pitch is stored as the new reference.
                if (centsVisible) {

                    // center defaults to the stored tensionFine. In linked mode with the second
                    // box checked, it is the high target when the first box is checked and the low
                    // target otherwise. The chosen target is unboxed, so it must be non-null here.
                    float center = getTunerState(TunerFragment.this).tensionFine;
                    if (getLinkedMode(TunerFragment.this) && secondCheckBox.isChecked()) {
                        if (firstCheckBox.isChecked()) center = getHighTarget(TunerFragment.this).floatValue();
                        else center = getLowTarget(TunerFragment.this).floatValue();
                    }

                    float deviation = pitch - center;
                    String finVal = String.format(Locale.US, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uts"), deviation);
                    // The prefix is added only for zero and positive deviations.
                    if (deviation >= 0) {
                        finVal = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}tu") + finVal;
                    }
                    TunerFragment.animateText(TunerFragment.this, centsText, finVal);
                    try {
                        hintText.setText(q0(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.difference));
                        hintText.setTextColor(j0()
                                .getColor(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.color.light_grey));
                    } catch (IllegalStateException ex) {
                        Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}utr"), ex.getLocalizedMessage());
                    }
                    noteText.setVisibility(View.INVISIBLE);
                    divider.setVisibility(View.VISIBLE);

                    float meterPitch = 0;
                    if (deviation == 0) {
                        getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                Color.GREEN, Color.GREEN);
                        // An exact match sets level 1, which lies outside the ±0.5 range produced
                        // for every other deviation.
                        meterPitch = 1;
                    } else {
                        int color_good = Color.rgb(65, 130, 60);

                        // Bands are tested from the narrowest outward, so each deviation gets the
                        // first band it fits: ±0.5, then ±1, then ±1.5.
                        if (deviation >= -0.5 && deviation <= 0.5) {

                            getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                    color_good, Color.GREEN);

                        } else if (deviation >= -1 && deviation <= 1) {
                            getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                    color_good, Color.rgb(50, 255, 0));


                        } else if (deviation >= -1.5 && deviation <= 1.5) {

                            getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                    color_good, Color.rgb(153, 255, 0));

                        } else if (!(deviation >= -40) && !(deviation <= 40)) {
                            if (deviation > 40 && deviation < 60 || deviation > -60 && deviation < -40) {
                                getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                        ResourceCompat.getColor(context, com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.color.meter_color), Color.RED);

                            } else {

                                getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                        Color.RED, Color.RED);
                            }
                        } else {

                            getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                    ResourceCompat.getColor(context, com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.color.meter_color), Color.YELLOW);

                        }
                        // Scale the deviation and clamp it to the meter's range of -0.5..0.5
                        meterPitch = 4 * deviation;
                        // For example, deviation 3 gives 12, then 0.12. Deviation 20 gives 80,
                        // which is clamped to 50 and becomes 0.5. The clamp must run before the
                        // division by 100.
                        if (meterPitch > 50) meterPitch = 50;
                        else if (meterPitch < -50) meterPitch = -50;
                        meterPitch /= 100;
                    }
                    getGageMeter(TunerFragment.this).setLevel(meterPitch);
                    // Both comparisons are false for zero and for NaN, so the image turns only on
                    // a real deviation: -180 degrees when sharp, +180 when flat.
                    if (deviation > 0 || deviation < 0)
                        centerImage.animate().rotationBy(deviation > 0 ? -180 : 180).setDuration(800).start();
                    new PulseAnimator(new View[]{centsText, arrowImage}).startPulse();

                    new WiggleAnimator(new View[]{leftIndicator, rightIndicator}).shake(deviation);
                } else {


                    // Both tensionFine and the saved float take the new pitch. The next comparing
                    // pass therefore centers on it, unless linked mode supplies a target.
                    getTunerState(TunerFragment.this).tensionFine = pitch;
                    getTunerState(TunerFragment.this).setSavedFloat(pitch);
                    TunerFragment.animateText(TunerFragment.this, centsText, pitch3);
                    boolean fmh = true;

                    // Controls show unless linked mode is on with the second box unchecked.
                    // centsLayout is shown exactly when the controls are hidden. The linked-mode
                    // check below may still hide the controls afterwards.
                    if (getLinkedMode(TunerFragment.this) && !secondCheckBox.isChecked())
                        fmh = false;
                    controlsLayout.setVisibility(fmh ? View.VISIBLE : View.GONE);
                    if (!fmh)
                        centsLayout.setVisibility(View.VISIBLE);
                    else
                        centsLayout.setVisibility(View.GONE);
                    if (fmh && (getLinkedMode(TunerFragment.this))) {
                        double diff;
                        if (firstCheckBox.isChecked())
                            diff = getHighTarget(TunerFragment.this).doubleValue() - pitch;
                        else
                            diff = getLowTarget(TunerFragment.this).doubleValue() - pitch;

                        // In linked mode, a target more than a tenth of the pitch away swaps the
                        // controls for the center layout. For example, pitch 200 with target 225
                        // gives |diff| 25 > 20, so the center layout shows.
                        if (Math.abs(diff) > pitch / 10) {
                            centerLayout.setVisibility(View.VISIBLE);
                            controlsLayout.setVisibility(View.GONE);

                        } else centerLayout.setVisibility(View.GONE);
                    }


                    // The second box decides which slot the reading fills. When checked, the
                    // reading goes to pitchOffset. When unchecked, it goes to tensionCoarse and
                    // the second box is then revealed.
                    if (getLinkedMode(TunerFragment.this)) {
                        if (secondCheckBox.isChecked())
                            getTunerState(TunerFragment.this).pitchOffset = pitch;
                        else {
                            getTunerState(TunerFragment.this).tensionCoarse = pitch;
                            TunerFragment.setViewVisibility(TunerFragment.this, secondCheckBox, View.VISIBLE);
                        }

                    } else {
                        if (secondCheckBox.isChecked())
                            getTunerState(TunerFragment.this).pitchOffset = pitch;
                        else {
                            getTunerState(TunerFragment.this).tensionCoarse = pitch;
                            try {

                                // getStringIndex returns drumType. Only values 9 to 13 inclusive
                                // expose the second box and hide the controls; any other value
                                // hides the box.
                                if (getStringIndex(TunerFragment.this) >= 9 && getStringIndex(TunerFragment.this) <= 13) {
                                    TunerFragment.setViewVisibility(TunerFragment.this, secondCheckBox, View.VISIBLE);
                                    controlsLayout.setVisibility(View.GONE);

                                } else {
                                    TunerFragment.setViewVisibility(TunerFragment.this, secondCheckBox, View.INVISIBLE);

                                }
                            } catch (IllegalStateException ex) {
                                Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uu{"), ex.getLocalizedMessage());
                            }
                        }
                    }

                    arrowImage.setVisibility(View.INVISIBLE);

                    try {
                        hintText.setText(j0().getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.detected));
                        hintText.setTextColor(j0()
                                .getColor(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.color.light_grey));
                    } catch (IllegalStateException ex2) {
                        Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uuz"), ex2.getLocalizedMessage());
                    }
                    String txt = TunerFragment.formatCents(TunerFragment.this, getTunerState(TunerFragment.this).tensionFine);
                    String suffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|w~");
                    txt = txt + suffix;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txt);
                    // The 0.65 size span covers only the last character of the combined text.
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(.65f), spannableStringBuilder.length() - 1,
                            spannableStringBuilder.length(), 0 /* flags=0 */);

                    noteText.setText(spannableStringBuilder);
                    // The default passed to getString is the marker itself, so when the preference
                    // is unset the contains check passes and the note text is shown. Any stored
                    // value that contains the marker also shows it.
                    if (App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ttr"), marker).contains(marker))
                        noteText.setVisibility(View.VISIBLE);
                    else
                        noteText.setVisibility(View.INVISIBLE);
                    try {
                        new PulseAnimator(new View[]{noteText, centsText}).startPulse();
                    } catch (IllegalStateException e2) {
                        Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{\u007f"), e2.getLocalizedMessage());
                    }

                }
                // Alpha is reset to fully opaque after either branch.
                centsText.setAlpha(1f);


            } catch (IllegalStateException e3) {
                String msg = e3.getLocalizedMessage();
                com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt|"), msg);
            }

        }
    };
    public TextView frequencyInfoView;
    public View contentView;
    public DranoRaModel drumModel;
    public boolean batterDisabled = false;
    public Double frequencyValue;
    public Double altFrequencyValue;
    public Context context;
    public TextView noteText;
    public TextView centsText;
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    public LinearLayout bottomLayout;
    public ImageView arrowImage;
    public ImageView leftIndicator;
    public ImageView rightIndicator;
    public LinearLayout controlsLayout;
    /**
     * The default of 2 lies outside 9..13, so in non-linked mode the second box stays hidden until
     * setStringIndex changes it.
     */
    public int drumType = 2;
    public View divider;
    public LinearLayout edgeLayout;
    public LinearLayout barContainer;
    public View indicatorView;
    public CircleRevealHideView revealView;
    public ImageView centerImage;
    public LinearLayout centsLayout;
    public GageMeterView gageMeter;
    /**
     * self always refers to this fragment, and getSelf returns it.
     */
    public final TunerFragment self = this;
    public boolean isPlaying;
    public final BroadcastReceiver stopReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every stop broadcast clears the shared pending-reset flag and stops blinking. The
            // toast shows only when the boolean extra is present and true.
            TunerState.sPendingReset = false;
            TunerFragment.setBlinking(TunerFragment.this, false);
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|~"));
            if (intent.getBooleanExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|}"), false)) {
                App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u||"));
                ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|s"));

            }

        }
    };
    public boolean centsVisible = false;
    public TextView drumNameView;
    public TextView statusText;
    public boolean mOnePieceDrum;
    public TunerState tunerState;

    public static CircleRevealHideView getRevealView(TunerFragment tunerFragment) {
        return tunerFragment.revealView;
    }

    public static void refreshReadout(TunerFragment tunerFragment) {
        tunerFragment.refreshDisplay();
    }

    public static TunerState getTunerState(TunerFragment tunerFragment) {
        return tunerFragment.tunerState;
    }

    /**
     * Setters return the value they assign, so a call can be used inside an expression.
     */
    public static TunerState setTunerState(TunerFragment tunerFragment, TunerState tunerState) {
        tunerFragment.tunerState = tunerState;
        return tunerState;
    }

    /**
     * The low target is frequencyValue and the high target is altFrequencyValue. Both stay null
     * until assigned.
     */
    public static Double getLowTarget(TunerFragment tunerFragment) {
        return tunerFragment.frequencyValue;
    }

    public static Double getHighTarget(TunerFragment tunerFragment) {
        return tunerFragment.altFrequencyValue;
    }

    public static int getStringIndex(TunerFragment tunerFragment) {
        return tunerFragment.drumType;
    }

    public static void showIdleState(TunerFragment tunerFragment) {
        tunerFragment.showIdle();
    }

    public static DrumFaceAnimator getTunerController(TunerFragment tunerFragment) {
        return tunerFragment.drumImageSet;
    }

    public static void animateText(TunerFragment tunerFragment, TextView textView, String str) {
        tunerFragment.animateTextView(textView, str);
    }

    /**
     * Reports batterDisabled.
     */
    public static boolean isRunning(TunerFragment tunerFragment) {
        return tunerFragment.batterDisabled;
    }

    public static void setSharpMode(TunerFragment tunerFragment, boolean z) {
        tunerFragment.applySharpMode(z);
    }

    public static void setBlinking(TunerFragment tunerFragment, boolean z) {
        tunerFragment.setBlinkingState(z);
    }

    public static String formatCents(TunerFragment tunerFragment, float f) {
        return tunerFragment.describeNearestNote(f);
    }

    public static void styleCheckBox(TunerFragment tunerFragment, CheckBox checkBox) {
        tunerFragment.styleCheckBoxView(checkBox);
    }

    public static AnimatorListenerAdapter getAnimListener(TunerFragment tunerFragment) {
        return tunerFragment.animatorListener;
    }

    public static AnimatorListenerAdapter setAnimListener(TunerFragment tunerFragment, AnimatorListenerAdapter animatorListenerAdapter) {
        tunerFragment.animatorListener = animatorListenerAdapter;
        return animatorListenerAdapter;
    }

    public static View getContentView(TunerFragment tunerFragment) {
        return tunerFragment.contentView;
    }

    public static float getMeterValue(TunerFragment tunerFragment) {
        return tunerFragment.meterValue;
    }

    public static float setMeterValue(TunerFragment tunerFragment, float f) {
        tunerFragment.meterValue = f;
        return f;
    }

    public static AnimatorListenerAdapter getBlinkListener(TunerFragment tunerFragment) {
        return tunerFragment.blinkListener;
    }

    public static TunerFragment getSelf(TunerFragment tunerFragment) {
        return tunerFragment.self;
    }

    public static boolean isPaused(TunerFragment tunerFragment) {
        return tunerFragment.isPaused2;
    }

    public static boolean setPaused(TunerFragment tunerFragment, boolean z) {
        tunerFragment.isPaused2 = z;
        return z;
    }

    public static void setDetecting(TunerFragment tunerFragment, boolean z) {
        tunerFragment.layoutImages(z);
    }

    public static void resetReadout(TunerFragment tunerFragment) {
        tunerFragment.resetReadoutState();
    }

    /**
     * Packs the index and the one-piece flag into a Bundle and passes it to t2 before returning.
     */
    public static Fragment newInstance(int index, boolean isOnePieceDrum) {
        Bundle bundleVar = new Bundle();
        Fragment fragment = new TunerFragment();
        bundleVar.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fy"), index);
        bundleVar.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fx"), isOnePieceDrum);
        fragment.t2(bundleVar);
        return fragment;
    }

    /**
     * Returns hitThreshold.
     */
    public static float getPitchOffset(TunerFragment tunerFragment) {
        return tunerFragment.hitThreshold;
    }

    public static TextView getSubtitleLabel(TunerFragment tunerFragment) {
        return tunerFragment.frequencyInfoView;
    }

    public static void hideGuide(TunerFragment tunerFragment) {
        tunerFragment.animateIndicator();
    }

    public static TextView getTitleLabel(TunerFragment tunerFragment) {
        return tunerFragment.drumNameView;
    }

    public static void setViewVisibility(TunerFragment tunerFragment, View view, int visibility) {
        tunerFragment.fadeVisibility(view, visibility);
    }

    public static DranoRaModel setDrumModel(TunerFragment tunerFragment, DranoRaModel drum) {
        tunerFragment.drumModel = drum;
        return drum;
    }

    public static View getFadeView(TunerFragment tunerFragment) {
        return tunerFragment.indicatorView;
    }

    public static void clearPitch(TunerFragment tunerFragment) {
        tunerFragment.clearPitchDisplay();
    }

    public static void stopListening(TunerFragment tunerFragment) {
        tunerFragment.stopListeningState();
    }

    public static void startListening(TunerFragment tunerFragment) {
        tunerFragment.beginListening();
    }

    public static void setLowTargetEnabled(TunerFragment tunerFragment, boolean z) {
        tunerFragment.setLowVisibility(z);
    }

    public static void setHighTargetEnabled(TunerFragment tunerFragment, boolean z) {
        tunerFragment.setHighVisibility(z);
    }

    public static void setLeftVisible(TunerFragment tunerFragment, boolean z) {
        tunerFragment.setLeftVisibility(z);
    }

    public static void setRightVisible(TunerFragment tunerFragment, boolean z) {
        tunerFragment.setRightVisibility(z);
    }

    public static GageMeterView getGageMeter(TunerFragment tunerFragment) {
        return tunerFragment.gageMeter;
    }

    public static int setStringIndex(TunerFragment tunerFragment, int i) {
        tunerFragment.drumType = i;
        return i;
    }

    public static void startMeter(TunerFragment tunerFragment) {
        tunerFragment.applyTuningSettings();
    }
}
