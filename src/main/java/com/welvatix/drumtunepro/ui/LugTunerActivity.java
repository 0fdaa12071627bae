/*
 * Drives a lug-by-lug drum tuning screen: it starts DrumtuneCoreService once microphone permission
 * is granted, waits for the core's status broadcast, then listens for spectrum, focus and pitch
 * broadcasts and draws the reading, a level trace and per-lug difference labels around a rotating
 * tuning key. The reso/batter and edge/center checkboxes, the drum type and the saved drum model
 * (present only when the launching intent carries it) decide which TuningCalculator preset
 * applyTuningConfig pushes into the core and which images and hints appear. An unlocked hit stores
 * a reference pitch in tunerState; locking the target makes later hits show their difference from
 * it and, in one preference mode, step the key on to the next lug of the order from
 * loadLugSequence. onResume rebuilds the view through refreshDrumView and starts the core again
 * for saved drums or a cancelled start, onPause cancels pending starts and stops it, and
 * onBackPressed hands tunerState back to the caller.
 */
package com.welvatix.drumtunepro.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.anim.AdLoader;
import app.anim.DrumFaceAnimator;
import app.anim.PulseAnimator;
import app.anim.TunerConfig;
import app.anim.TuningCalculator;
import app.anim.ToastHelper;
import app.anim.WiggleAnimator;
import app.ads2.AdRequest;
import app.data.ProductDao;
import app.dialog.HitCenterDialog;
import app.dialog.HitEdgeDialog;
import app.dialog.QuickTipsDialog;
import app.download.DrumClassifier;
import app.download.HeadImages;
import app.help.AppUtils;
import app.help.ThemeStyle;
import app.help.ViewHelper;

import broadcast.LocalBroadcaster;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.libdrumtunecore.DrumtuneCoreService;
import com.welvatix.drumtunepro.pojo.DrumTypes;
import com.welvatix.drumtunepro.pojo.DrumsModel;
import com.welvatix.drumtunepro.pojo.LugSequence;
import com.welvatix.drumtunepro.pojo.LugSequenceModel;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.welvatix.drumtunepro.pojo.ProductModel;
import com.welvatix.drumtunepro.ui.custom.CircleRevealHideView;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import nullness.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.text.TextFormatter;

import config.ApiConfig;

import compat.PermissionCompat;

import compat.ResourceCompat;

import app.image.ImageLoader;
import app.image.ImageOptions;

import api.RequiresApi;

/**
 * Acts as the click and checked-change listener for its own views, so onClick and onCheckedChanged
 * dispatch on the view that fired; most fields are public and shared between the broadcast
 * receivers, the posted runnables and the UI methods.
 */
public class LugTunerActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    // --- Constants
    public static final int MIC_PERMISSION_REQUEST_CODE = 26;
    /**
     * Canonical name of DrumtuneCoreService, taken from the class object itself.
     */
    public static final String CORE_SERVICE_CLASS_NAME = DrumtuneCoreService.class.getCanonicalName();

    // --- Models and Data Holders
    public DranoRaModel drumModel;
    /**
     * Created only for saved drums in readIntentExtras; updateDrumInfo looks head products up in
     * it by the model's resoID and battarID.
     */
    public ProductDao productCache;
    /**
     * Tuning state handed in by the launching intent, or a fresh instance, and returned to the
     * caller from onBackPressed; it carries tensionCoarse, tensionFine, pitchOffset and the
     * checkbox and lock flags.
     */
    public TunerState tunerState;
    /**
     * Created in refreshDrumView; its prefix and suffix fields name the drawables that
     * positionDrumImages, refreshDrumView and updateDrumInfo load, and it runs the drum face
     * rotation when reso/batter changes.
     */
    public DrumFaceAnimator drumImageAnimator;
    /**
     * Lug-count dialog; ResourceClickListener dismisses it after a choice and onDestroy closes it
     * if still showing.
     */
    public Dialog dialog;

    // --- Numeric Values
    public int drumType;
    /**
     * 1-based number of the lug the key last pointed at; rotateDrumToLug measures the next turn
     * from it and then overwrites it.
     */
    public int lastLugPosition = 1;
    /**
     * Remaining recursive retries in applyTuningConfig when the last core setting fails; set back
     * to 5 after a success or after the final retry.
     */
    public int retryCount = 5;
    /**
     * Preset number for saved drums; 0 means not chosen yet, and applyTuningConfig seeds it from
     * drumType before its special cases may replace it with 3, 5, 7 or 8.
     */
    public int savedLugType ;
    /**
     * Saved target pitches of the two heads, set in onCreate from the drum model and swapped there
     * when its custom-pitch or isUp flag is 1; a locked edge hit on a saved drum is compared with
     * one of them.
     */
    public Double resoPitch;
    public Double batterPitch;
    /**
     * Angle in degrees of the tuning key around the drum face: setupDrumImage sets the start angle
     * for the lug count, rotateDrumToLug adds each turn, and pitchReceiver uses it to place the
     * difference label beside the current lug.
     */
    public float drumRotation;
    /**
     * SystemClock.elapsedRealtime of the last accepted click, for the 200 ms debounce in onClick.
     */
    public long lastClickTime;
    /**
     * Preset returned by TuningCalculator.applyTuningPreset; applyTuningConfig copies its filter,
     * detection and peak settings into the core and applyFocusRange reads its tuningAaFilter.
     */
    public TunerConfig tuningConfig;
    /**
     * Stick wiggle started at the end of animateStickToLug; stopped when a new pitch arrives, when
     * the stick is slid again and in onPause.
     */
    public WiggleAnimator lockAnimation;

    // --- Flags / States
    public boolean permissionPending;
    /**
     * Set by updateDrumInfo: true when the saved model has a batter pitch but no reso pitch, in
     * which case the reso/batter checkbox is dimmed and disabled.
     */
    public boolean resoDisabled=true;
    /**
     * True when the launching intent carries the drum model extra; onCreate sets it before
     * bindViews, which already reads it, and it picks the saved-drum or free tuning path
     * throughout.
     */
    public boolean fromSavedDrum;
    /**
     * Result of the latest core setting call; many calls overwrite it in turn, so it holds only
     * the last result, and applyTuningConfig retries when it ends false.
     */
    public boolean focusApplied;
    /**
     * True while a target is locked: pitch broadcasts then show the difference from the target
     * instead of becoming a new reference.
     */
    public boolean focusLocked = false;
    /**
     * Gate for spectrumReceiver: set whenever tuning is requested and cleared by each pitch
     * broadcast, so the level trace freezes on the last hit until the next request.
     */
    public boolean tuningRequested;
    // True from a delayed service start being posted until it runs.
    public boolean serviceStartPending;
    /**
     * Set when advanceLug passes the last lug; in the mode where the preference read as tuningMode
     * is 1, pitchReceiver then ignores pitches until resetLugs clears it.
     */
    public boolean allLugsDone;


    // Index of the lug currently being tuned (0 = first lug in the sequence)
    public int currentLugIndex = 0;

    // Total number of lugs for the current drum
    public int lugCount = 0;

    // Indicates if sequential lug tuning is currently active
    public boolean lugTuningActive = false;

    // --- Frequency History
    public ArrayList<Float> frequencyHistory = new ArrayList<>(43);
    // --- Lug View List
    public ArrayList<TextView> lugLabels;

    // --- Snackbar for mic permission
    public Snackbar snackbar;
    /**
     * Container of the drum stick; animateStickToLug slides it sideways and fades it in,
     * updateDrumTranslation shifts it vertically.
     */
    public View stickAnimContainer ;
    public View imageDrumStick ;
    /**
     * Layout holding the locked target frequency and its note.
     */
    public View linearLockFreqLayout;
    /**
     * Holds the saved drum's name; hidden at first, shown by updateDrumInfo or for free tuning in
     * onCreate.
     */
    public View subTitleContainer;
    // --- UI Elements: Buttons
    public Button btnNextLug;
    /**
     * Shown in the auto-advance mode once every lug is done; its click calls resetLugs only while
     * allLugsDone is true.
     */
    public Button btnReset;

    // --- UI Elements: Text and Frequency Views
    public TextView textScreenTitle;
    /**
     * Two halves of the saved drum name, its frequency line, and the note shown beside the locked
     * target.
     */
    public TextView txtName1, txtName2, txtNameFrequency, txtNoteLockTarget;
    /**
     * txtFrequency shows the latest reading or the locked difference, txtFrequencyLockTarget the
     * target, and textFreqFocusBox the last focus pitch sent to the core.
     */
    public TextView txtFrequency, txtFrequencyLockTarget, txtSeparator, textFreqFocusBox;
    public TextView txtNote, txtHitDrum;
    /**
     * Diagnostic boxes made visible only when a string preference contains a given value (see
     * bindViews); textLogsBox collects core setting failures and textTuningBox shows active or
     * inactive.
     */
    public TextView textLogsBox, textFreqBox, textTuningBox;

    // --- UI Elements: Lock/Reso/Batter/Edge/Center
    public TextView labelHitDrum;
    /**
     * Labels beside the two checkboxes; setViewVisibilityAnimated shows and hides them with their
     * box, and the selected side is coloured yellow.
     */
    public TextView lblCenter , lblReso , lblEdge , lblBatter  ;

    // --- UI Elements: Layouts
    public LinearLayout fundamentalToneLayout;
    /**
     * Hint layouts: the fundamental tone hint for center hits, the lug pitch hint when an edge hit
     * is far from the saved pitch.
     */
    public LinearLayout lugPitchLayout;
    /**
     * Row of thin child views that spectrumReceiver resizes into a level trace; hidden while a
     * pitch reading is on screen.
     */
    public LinearLayout llFrequency;
    /**
     * Tap target that locks the current reading as the tuning target; btnReleaseTarget releases it
     * again.
     */
    public LinearLayout llLockTarget;
    public LinearLayout btnReleaseTarget;

    // --- UI Elements: Drum Visuals
    public RelativeLayout rlDrum;
    /**
     * Parent of the drum images; pitchReceiver adds the per-lug difference labels to it and finds
     * them again by view id, which is the lug index.
     */
    public ImageView imgArrow;
    /**
     * imgDrum is the drum body, imgDrumFace the lug face (tapping it advances in mode 0) and
     * imgDrumHead the head drawn over the body.
     */
    public ImageView imgDrum;
    public ImageView imgDrumFace;
    public ImageView imgDrumHead;
    /**
     * Tuning key image; it sits in keyContainer, which is rotated around the face to point at the
     * current lug.
     */
    public ImageView imageDrumKey;
    /**
     * Holds the tuning key; shown only while a target is locked.
     */
    public RelativeLayout keyContainer;

    // --- UI Elements: Custom Widgets
    public CheckBox checkIsEdgeOrCenter;
    /**
     * Checked state is stored in tunerState through setResoOrBatter; when checked, lblReso is
     * highlighted and applyTuningConfig passes requireBatter as true.
     */
    public CheckBox checkIsResoOrBatter;
    /**
     * Reveal circle faded in by animateStickToLug and hidden again when a pitch arrives.
     */
    public CircleRevealHideView circleRevealView;
    /**
     * Banner ad view; loaded in onCreate only for one preference mode and hidden otherwise.
     */
    public AdView mAdView;

    // --- Sync Helpers
    public LugTunerActivity self = this;
    /**
     * Carries the one-second delayed service start; onPause clears all its pending messages.
     */
    public final Handler handler = new Handler();

    /**
     * Receives the core status broadcast that follows a service start. Its boolean extra lands in
     * the static TunerState.sPendingReset, which timeoutChecker reads to stop restarting the
     * service; when true the focus, spectrum and pitch receivers are registered and the preset
     * applied, otherwise a toast is shown. The broadcast must carry extras, as getExtras() is
     * dereferenced directly.
     */
    public final BroadcastReceiver coreStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TunerState.sPendingReset = intent.getExtras().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrzz"), false);
            if (TunerState.sPendingReset) {
                registerFocusReceiver(true);
                registerSpectrumReceiver(true);
                registerPitchReceiver(true);
                // The preset is pushed here once the core reports true, in addition to the calls
                // right after the lug choice, which run before the delayed service start.
                applyTuningConfig();
                textTuningBox.setText(getResources().getString(R.string.tuning_active));
                textTuningBox.setTextColor(Color.GREEN);
                updateDrumInfo();
            } else {
                Toast.makeText(getApplicationContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~\u007f"), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Focus broadcast: vibrates if the setting allows, dims the reading to half alpha and pulses
     * the arrow; the next pitch broadcast restores full alpha.
     */
    public final BroadcastReceiver focusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AppUtils.vibrateWithSetting();
            } catch (NullPointerException e) { // the vibrator service name is a hidden literal here: no service
                App.logError(e);
            }
            txtFrequency.setAlpha(0.5f);
            PulseAnimator anim = new PulseAnimator(imgArrow);
            anim.startPulse();
        }
    };

    /**
     * Guards registerSpectrumReceiver against registering the same receiver twice.
     */
    public boolean spectrumReceiverRegistered;

    /**
     * Keeps up to 43 recent spectrum values, newest at index 0, and turns them into bar heights in
     * llFrequency. The extras are read before the tuningRequested check, so values arriving while
     * tuning is not requested are read and then dropped.
     */
    public final BroadcastReceiver spectrumReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            float spectrum = intent.getExtras().getFloat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~z"));
            if (!tuningRequested) return;

            // At capacity the last (oldest) value is dropped before the new one is inserted, so
            // the list stays at 43.
            if (frequencyHistory.size() == 43) {
                frequencyHistory.remove(frequencyHistory.size() - 1);
                frequencyHistory.add(0, spectrum);
            } else {
                frequencyHistory.add(0, spectrum);
            }

            // Bars are filled from child count minus 6 downward: value index 5 goes to that child,
            // index 6 to the one before, and so on. A full history draws indices 5 to 37, 33 bars,
            // so llFrequency needs at least 38 children or getChildAt returns null.
            int addHeartRateIndex = llFrequency.getChildCount() - 6;

            for (int i = 5; i < frequencyHistory.size() - 5; i++) {
                View heartRate;
                if (frequencyHistory.size() > 43) {
                    heartRate = llFrequency.getChildAt(i);
                } else {
                    heartRate = llFrequency.getChildAt(addHeartRateIndex);
                    addHeartRateIndex--;
                }

                // Height in dp is the value times 1600000, modulo 20, with a floor of 1: 0.0000123
                // gives 19.68, cast to 19 dp; 0.00002 gives 32 % 20 = 12 dp; anything scaling
                // below 1 shows as 1 dp.
                int size = (int) (frequencyHistory.get(i) * 1600000 % 20);
                if (size < 1) size = 1;

                LinearLayout.LayoutParams paramsLine = (LinearLayout.LayoutParams) heartRate.getLayoutParams();
                paramsLine.width = AppUtils.dpToPx(context, 1);
                paramsLine.height = AppUtils.dpToPx(context, size);
                paramsLine.setMargins(AppUtils.dpToPx(context, 3), 0, 0, 0);
                heartRate.setLayoutParams(paramsLine);
            }
        }
    };

    /**
     * Pitch broadcast, whose float array holds the detected pitch first. Without a lock the
     * reading becomes the new reference (tensionFine, and pitchOffset or tensionCoarse by
     * edge/center); with a lock it is shown as a signed difference from the target, drawn as a
     * label at the current lug, coloured by closeness, and in mode 1 the key then moves on.
     */
    public final BroadcastReceiver pitchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int tuningMode = App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu{"), 1);
            // In mode 1, the default, readings after the last lug are ignored until resetLugs
            // clears allLugsDone.
            if (tuningMode == 1 && allLugsDone) return;

            // Freezes spectrumReceiver until startLockedTuning, advanceLug, resetTuningState or
            // startTuningService requests tuning again.
            tuningRequested = false;

            float[] pitchInts = intent.getFloatArrayExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ut}"));
            float pitchFloat = pitchInts[0];
            String pitch = String.valueOf(pitchFloat);

            txtFrequency.setTextColor(Color.WHITE);
            txtFrequency.setVisibility(View.VISIBLE);
            txtHitDrum.setVisibility(View.VISIBLE);

            // A running stick wiggle ends on a new reading and the reveal circle fades out.
            if (lockAnimation != null) {
                lockAnimation.stop();
                setViewVisibilityAnimated(circleRevealView, View.INVISIBLE);
            }

            // Split point for the reading's text: the part before it is styled as the main number,
            // the part from it on is shrunk and followed by a suffix string.
            String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|w");
            if (focusLocked) {
                float difference;
                float target;

                // Saved drums in edge mode compare against the saved head pitch chosen by the
                // reso/batter box; every other case compares against the locked reference
                // tensionFine.
                if (fromSavedDrum && checkIsEdgeOrCenter.isChecked()) {
                    if (checkIsResoOrBatter.isChecked()) {
                        target = batterPitch.floatValue();
                    } else {
                        target = resoPitch.floatValue();
                    }
                } else {
                    target = tunerState.tensionFine;
                }
                // Signed difference, positive when the hit is above the target: 182.4 against a
                // target of 180 gives about 2.4, and non-negative values get a prefix string in
                // front.
                difference = pitchFloat - target;
                pitch = String.valueOf(difference);
                if (difference >= 0) {
                    pitch = TextFormatter.combine(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}tu"), pitch);
                }

                try {
                // The first character is drawn at half size and normal weight inside a bold 1.2
                // times integer part; the fraction plus suffix is drawn at 0.8 times.
                SpannableString word = new SpannableString(pitch.substring(0, pitch.indexOf(separator)));
                word.setSpan(new StyleSpan(Typeface.NORMAL), 0, 1, 0);
                word.setSpan(new RelativeSizeSpan(0.5f), 0, 1, 0);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, word.length(), 0);
                word.setSpan(new RelativeSizeSpan(1.2f), 0, word.length(), 0);

                SpannableString word2 = new SpannableString(pitch.substring(pitch.indexOf(separator)) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{"));
                word2.setSpan(new StyleSpan(Typeface.NORMAL), 0, word2.length(), 0);
                word2.setSpan(new RelativeSizeSpan(0.8f), 0, word2.length(), 0);

                txtFrequency.setText(word);
                txtFrequency.append(word2);
                } catch (StringIndexOutOfBoundsException e) { // its separator is a hidden literal here, not in the text
                    App.logError(e);
                }
                txtFrequency.setAlpha(1.0f);
                txtHitDrum.setText(getString(R.string.difference));
                txtNote.setVisibility(View.INVISIBLE);
                llFrequency.setVisibility(View.GONE);
                // Finds the label left by an earlier reading of this lug (view id equal to
                // currentLugIndex) and removes it from rlDrum and from lugLabels, so the lug shows
                // only its latest difference.
                int i = 0;
                // Remove the previous label of the current lug
                for (; i < rlDrum.getChildCount(); i++) {
                    View child = rlDrum.getChildAt(i);
                    if (child.getId() == currentLugIndex) {
                        rlDrum.removeView(child);
                        if (lugLabels == null) {
                            break;
                        }
                        lugLabels.remove(child);
                    }
                }

                // Show the difference next to the current lug
                TextView frequencyView = new TextView(self);
                // The id doubles as the lug index so the next reading, advanceLug and the center
                // branch of onCheckedChanged can find this label again.
                frequencyView.setId(currentLugIndex);
                frequencyView.setText(pitch);
                try {
                    frequencyView.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                } catch (IllegalArgumentException e) { // the colour is a hidden literal here, which parseColor rejects
                    App.logError(e);
                }
                frequencyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                frequencyView.setTypeface(null, Typeface.BOLD);
                if (lugLabels != null) {
                    lugLabels.add(frequencyView);
                }

                int[] loc = new int[2];
                imageDrumKey.getLocationOnScreen(loc);

                // The label sits on an ellipse at 0.62 of the face's width and height around
                // rlDrum's centre, at angle drumRotation: with -45 degrees and a 400 px wide face,
                // cx is half the width plus cos(-45°) × 248 ≈ 175 px, and sin(-45°) moves it up by
                // the same share of the height. It is then shifted left 14 dp and up 10 dp, and a
                // further 10 px each way.
                float cx = (float)(rlDrum.getWidth() / 2) + (float)(Math.cos(Math.toRadians(drumRotation)) * imgDrumFace.getWidth()*0.62f);
                float cy = (float) (rlDrum.getHeight() / 2) + (float)(Math.sin(Math.toRadians(drumRotation)) * imgDrumFace.getHeight()*0.62f);

                float xpos = cx - AppUtils.dpToPx(self, 14f);
                float ypos = cy - AppUtils.dpToPx(self, 10f);

                // Position the frequency view
                frequencyView.setX(xpos - 10);
                frequencyView.setY(ypos - 10);

                rlDrum.addView(frequencyView);

                try { // the colours are hidden literals here, which parseColor rejects: the bands keep the default colours
                int closeColor = Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzus"));

                // Closeness bands on the signed difference: 0.5 to 1 away on either side uses
                // closeColor at half alpha, within ±0.5 uses it at full alpha, anything further
                // uses the other two colours. For example 0.7 falls in the first band and -0.3 in
                // the second.
                if ((difference >= -1 && difference <= -0.5) || (difference <= 1 && difference >= 0.5)) {
                    txtFrequency.setTextColor(closeColor);
                    frequencyView.setTextColor(closeColor);
                    txtFrequency.setAlpha(0.5f);
                    frequencyView.setAlpha(0.5f);
                }else if( difference>-0.5 && difference< 0.5){
                    txtFrequency.setTextColor(closeColor);
                    frequencyView.setTextColor(closeColor);
                    txtFrequency.setAlpha(1.0f);
                    frequencyView.setAlpha(1.0f);
                } else {
                    txtFrequency.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzu|")));
                    frequencyView.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                    txtFrequency.setAlpha(1.0f);
                    txtFrequency.setAlpha(1.0f);

                }
                } catch (IllegalArgumentException e) {
                    App.logError(e);
                }
                // Mode 1 moves straight on to the next lug after each locked reading; in mode 0
                // the user advances with the next button or a tap on the drum face.
                if(App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu{"), 1)==1){
                    advanceLug();

                }
            } else {
                // Unlocked reading: it becomes the new reference, both in tensionFine and through
                // setSavedFloat.
                tunerState.tensionFine = pitchFloat;
                tunerState.setSavedFloat(pitchFloat);
                pitch = String.valueOf(tunerState.tensionFine);
                SpannableStringBuilder ssb = null;
                SpannableString word = null;
                SpannableString word2 = null;
                try { // the notes' asset name ("") and the separator are hidden literals here: no note list, no cut
                // Note text is the name from formatNearestNote plus a suffix, with its last
                // character drawn at 0.65 size.
                String distance = formatNearestNote(tunerState.tensionFine);
                distance += jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|w~");
                ssb = new SpannableStringBuilder(distance);
                ssb.setSpan(new RelativeSizeSpan(0.65f), ssb.length() - 1, ssb.length(), 0);

                word = new SpannableString(pitch.substring(0, pitch.indexOf(separator)));
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, word.length(), 0);
                word2 = new SpannableString(pitch.substring(pitch.indexOf(separator)) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{"));
                word2.setSpan(new StyleSpan(Typeface.NORMAL), 0, word2.length(), 0);
                word2.setSpan(new RelativeSizeSpan(0.5f), 0, word2.length(), 0);
                } catch (NullPointerException | StringIndexOutOfBoundsException e) {
                    App.logError(e);
                }

                llFrequency.setVisibility(View.GONE);

                // Edge hits go to pitchOffset; a center hit goes to tensionCoarse and fades in the
                // edge/center checkbox.
                if (checkIsEdgeOrCenter.isChecked()) {
                    tunerState.pitchOffset = pitchFloat;
                } else {
                    tunerState.tensionCoarse = pitchFloat;
                    setViewVisibilityAnimated(checkIsEdgeOrCenter, View.VISIBLE);
                }
                boolean requireEdge = checkIsEdgeOrCenter.isChecked();


                // Center hits show the fundamental tone hint except for drum types 9 to 13; edge
                // hits hide it and show the lock target instead.
                if (!requireEdge) {
                    if (drumType >= 9 && drumType <= 13) {
                        fundamentalToneLayout.setVisibility(View.GONE);
                    } else {
                        fundamentalToneLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fundamentalToneLayout.setVisibility(View.GONE);
                }
                llLockTarget.setVisibility(requireEdge ? View.VISIBLE : View.GONE);
                // On a saved drum an edge hit more than a tenth of the reading away from the saved
                // head pitch shows the lug pitch hint and hides the lock target: saved 200 against
                // 170 differs by 30, over 17, so the hint shows; 160 against 170 differs by 10 and
                // it does not.
                if (requireEdge && fromSavedDrum) {
                    imgArrow.setVisibility(View.INVISIBLE);
                    double savedPitch = (checkIsResoOrBatter.isChecked() ? batterPitch : resoPitch).doubleValue();
                    if (Math.abs(savedPitch - pitchFloat) > pitchFloat / 10) {
                        lugPitchLayout.setVisibility(View.VISIBLE);
                        llLockTarget.setVisibility(View.GONE);
                    } else {
                        lugPitchLayout.setVisibility(View.GONE);
                    }
                }
                // For free tuning drum types 9 to 13 also hide the lock target after a center hit.
                if (!fromSavedDrum) {
                    if (checkIsEdgeOrCenter.isChecked()) {
                        tunerState.pitchOffset = pitchFloat;
                    } else {
                        tunerState.tensionCoarse = pitchFloat;
                        setViewVisibilityAnimated(checkIsEdgeOrCenter, View.VISIBLE);
                        if (drumType >= 9 && drumType <= 13) {
                            llLockTarget.setVisibility(View.GONE);
                        }
                    }
                }
                txtHitDrum.setText(getString(R.string.detected));
                // The note line is hidden when this string preference contains a particular value;
                // bindViews uses the same test to show the diagnostic boxes.
                if (App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ttr"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~")).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"))) {
                    txtNote.setVisibility(View.INVISIBLE);
                } else {
                    txtNote.setVisibility(View.VISIBLE);
                }
                try { // without the texts above (hidden literals) and with a hidden colour, these fail here
                txtFrequency.setText(word);
                txtFrequency.append(word2);
                txtNote.setText(ssb);
                txtFrequency.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzu|")));
                } catch (NullPointerException | IllegalArgumentException e) {
                    App.logError(e);
                }
                txtFrequency.setAlpha(1.0f);
            }
            // Every reading, locked or not, ends with a pulse of the frequency text.
            PulseAnimator anim = new PulseAnimator(txtFrequency);
            anim.startPulse();
        }
    };

    /**
     * Attempts left for timeoutChecker; refilled to 20 by onPause and when the failure toast is
     * shown.
     */
    public int countdownTicks = 20;
    /**
     * Posted first by onResume on checkIsResoOrBatter for saved drums, then re-posts itself on
     * btnNextLug; onPause removes it from both views.
     */
    public final Runnable timeoutChecker = new Runnable() {
        @Override
        public void run() {
            if (!permissionPending && !isFinishing() && !TunerState.sPendingReset) {
                // Restarts the service every 1.3 s (the 1 s start delay plus 300 ms), up to 20
                // times (about 26 s). It stops as soon
                // as coreStatusReceiver reports the core ready, a permission request is pending,
                // or the activity is finishing.
                if (countdownTicks-- > 0) {
                    startTuningService();
                    btnNextLug.postDelayed(timeoutChecker, 1 * 1000 + 300);
                }
            }

            // Runs even when the restart block was skipped: on the run that brings the count to 0,
            // and with no permission request pending, the counter is refilled to 20 and the
            // failure toast shown.
            if (countdownTicks <= 0 && !permissionPending) {
                countdownTicks = 20; // reset for next time
                App.showToastCentered(getResources().getString(R.string.failed_device_may_not_supported));
            }
        }
    };

    /**
     * Core stop broadcast: clears TunerState.sPendingReset so timeoutChecker may restart the
     * service, unregisters itself, and shows a toast when its boolean extra is set;
     * stopTuningService registers it again.
     */
    public final BroadcastReceiver coreStopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TunerState.sPendingReset = false;
            registerServiceStateReceiver(false);
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|~"));
            if (intent.getBooleanExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|}"), false)) {
                App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u||"));
                ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|s"));
            }
        }
    };
    /**
     * End of the stick wiggle: fades the stick container out over 300 ms.
     */
    public final AnimatorListenerAdapter lockFadeListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            stickAnimContainer.animate()
                    .alpha(0f)
                    .setDuration(300 )

                    .start();
        }
    };

    /**
     * Listener of the current stick slide; its own first end callback sets it to null (see
     * animateStickToLug).
     */
    public AnimatorListenerAdapter lockAnimListener;

    /**
     * Unlocked layout: trace and lock frequency layout shown; lock, release, arrow and next button
     * hidden. resetTuningState calls it after its own visibility choices, so these settings win
     * where they overlap.
     */
    public final void showIdleLayout() {
        llLockTarget.setVisibility(View.GONE);
        btnReleaseTarget.setVisibility(View.GONE);
        linearLockFreqLayout.setVisibility(View.VISIBLE);
        imgArrow.setVisibility(View.GONE);
        llFrequency.setVisibility(View.VISIBLE);
        btnNextLug.setVisibility(View.GONE);
    }

    /**
     * Looks up and wires every view; must run after setContentView and after fromSavedDrum is set,
     * since the lock and release texts depend on it.
     */
    public final void bindViews() {
        mAdView = findViewById(R.id.adView);
        labelHitDrum = findViewById(R.id.labelHitDrum);
        imgDrumFace = findViewById(R.id.imgDrumFace);
        imgDrumFace.setOnClickListener(this);

        imgArrow = findViewById(R.id.imgArrow);
        imgDrumHead = findViewById(R.id.imgDrumHead);
        imageDrumKey = findViewById(R.id.imageDrumKey);
        keyContainer = findViewById(R.id.keyContainer);
        // Header and Controls
        TextView tv =  findViewById(R.id.btnTune);
        tv.setText(getString(R.string.edit));

        // The tune button and icon stay in the layout but are hidden on this screen.
        findViewById(R.id.btnTune).setVisibility(View.INVISIBLE);
        findViewById(R.id.imgTune).setVisibility(View.INVISIBLE);
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.imgTips).setOnClickListener(this);

        // Debug and loggers
        textLogsBox = findViewById(R.id.textLogsBox);
        textFreqBox = findViewById(R.id.textFreqBox);
        textFreqFocusBox = findViewById(R.id.textFreqFocusBox);
        textTuningBox = findViewById(R.id.textTuningBox);
        txtNote = findViewById(R.id.txtNote);
        // A string preference containing a particular value turns on the diagnostic boxes and
        // hides the note line.
        if (App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ttr"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~")).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"))) {
            txtNote.setVisibility(View.INVISIBLE);
            textTuningBox.setVisibility(View.VISIBLE);

            textLogsBox.setVisibility(View.VISIBLE);
            textFreqFocusBox.setVisibility(View.VISIBLE);
        }
        TextView lockText = findViewById(R.id.textLockTarget);
        TextView releaseText = findViewById(R.id.textReleaseTarget);
        // Saved drums label the lock and release controls with the focus texts.
        if(fromSavedDrum){
            lockText .setText(getResources().getString(R.string.lock_focus));
            releaseText .setText(getResources().getString(R.string.release_focus));
        }

        // Initialize the circular reveal view (used for lock animation)
        circleRevealView = findViewById(R.id.circleRevealView);
        stickAnimContainer = findViewById(R.id.stickAnimContainer);
        imageDrumStick= findViewById(R.id.imageDrumStick);
        linearLockFreqLayout= findViewById(R.id.linearLockFreqLayout);

        // Screen title at the top of the tuner UI
        textScreenTitle = findViewById(R.id.textScreenTitle);
        subTitleContainer= findViewById(R.id.subTitleContainer);
        subTitleContainer.setVisibility(View.INVISIBLE);
        textScreenTitle.setText(getResources().getString(R.string.lug_tuner));

        // Name and frequency labels for the focused target
        txtName1 = findViewById(R.id.txtName1);
        txtName2 = findViewById(R.id.txtName2);
        txtNameFrequency = findViewById(R.id.txtNameFrequency);
        txtFrequency = findViewById(R.id.txtFrequency);
        txtFrequencyLockTarget = findViewById(R.id.txtFrequencyLockTarget);
        txtNoteLockTarget = findViewById(R.id.txtNoteLockTarget);
        txtSeparator = findViewById(R.id.txtSeparator);
        txtHitDrum = findViewById(R.id.txtHitDrum);
        llFrequency = findViewById(R.id.llFrequency);

        llLockTarget = findViewById(R.id.llLockTarget);
        llLockTarget.setOnClickListener(this);
        btnReleaseTarget = findViewById(R.id.btnReleaseTarget);
        fundamentalToneLayout = findViewById(R.id.text_lugTuner_fundamentaltone);
        lugPitchLayout = findViewById(R.id.text_lugTuner_lugPitch);

        btnReleaseTarget.setOnClickListener(this);
        rlDrum = findViewById(R.id.rlDrum);
        imgDrum = findViewById(R.id.imgDrum);
        imgDrum.setOnClickListener(this);

        imgDrum.setImageResource(R.drawable.snaredrum1);
        imgDrumHead.setVisibility(View.VISIBLE);
        // Selection between resonance and batter surface
        checkIsResoOrBatter = findViewById(R.id.checkIsResoOrBatter);

        // Selection between edge and center for lug tuning
        checkIsEdgeOrCenter = findViewById(R.id.checkIsEdgeOrCenter);
        // Checked before any listener is attached, so this runs no onCheckedChanged;
        // readIntentExtras later sets both boxes from tunerState.
        checkIsEdgeOrCenter.setChecked(true);
        checkIsResoOrBatter.setOnCheckedChangeListener(this);
        checkIsEdgeOrCenter.setOnCheckedChangeListener(this);
        lblBatter = findViewById(R.id.lblBatter);
        lblReso = findViewById(R.id.lblReso);
        lblCenter = findViewById(R.id.lblCenter);
        lblEdge = findViewById(R.id.lblEdge);

        // --- Navigation Buttons ---
        btnNextLug = findViewById(R.id.btnNextLug);
        btnReset = findViewById(R.id.btnReset);

        // Attach this class as the click listener
        btnNextLug.setOnClickListener(this);
        btnReset.setOnClickListener(this);

        // Two values of this string preference choose whether the lock target shows its note or
        // its frequency; requireNonNull fails only if the store returns null.
        String mode = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ttr"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
        Objects.requireNonNull(mode);
        if (mode.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"))) {
            txtNoteLockTarget.setVisibility(View.GONE);
            txtSeparator.setVisibility(View.GONE);
        } else if (mode.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"))) {
            txtFrequencyLockTarget.setVisibility(View.VISIBLE);
            txtSeparator.setVisibility(View.VISIBLE);
        }
        // Bars of the level trace start black; spectrumReceiver changes only their sizes.
        for (int i = 0; i < llFrequency.getChildCount(); i++) {
            llFrequency.getChildAt(i).setBackgroundColor(Color.BLACK);
        }
        ViewHelper.applyStyle(ThemeStyle.HINT, labelHitDrum,txtHitDrum);
        ViewHelper.applyStyle(ThemeStyle.BODY, txtName1, txtName2, txtNameFrequency, btnReleaseTarget, llLockTarget, txtNoteLockTarget, txtFrequencyLockTarget, txtFrequency, txtNote);
        ViewHelper.applyStyle(ThemeStyle.TITLE, textScreenTitle);


    }


    /**
     * Restores state from the intent; needs bindViews first because it touches imgDrumFace and
     * both checkboxes. For saved drums it reads the model's lug count and drum type and creates
     * the ProductDao used for head lookups; otherwise drumType comes from tunerState.
     */
    public final void readIntentExtras() {
        tunerState = getIntent().getParcelableExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"));
        if (tunerState == null) tunerState = new TunerState();



        if (fromSavedDrum) {
            drumModel = getIntent().getParcelableExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz\u007f"));
            lugCount = drumModel.lugs;
            drumType = drumModel.drumType;
            productCache = new ProductDao(self.getApplicationContext());
        } else {

            try {
                drumType = tunerState.getSavedIndex();
            } catch (NumberFormatException e) { // its default is a hidden literal here, not a number
                App.logError(e);
            }
        }
        // Types 9 and above start with the conga face; setupDrumImage may replace it once the lug
        // count is known.
        if(drumType>=9){
            imgDrumFace.setImageResource(R.drawable.conga4lugs);
        }
        // Each listener is detached while its box is set from tunerState, so restoring state does
        // not run onCheckedChanged and its resets; updateCheckboxColors then colours the labels
        // from tunerState.
        checkIsResoOrBatter.setOnCheckedChangeListener(null);
        checkIsResoOrBatter.setChecked(tunerState.isResoOrBatter());

        updateCheckboxColors(checkIsResoOrBatter);

        checkIsResoOrBatter.setOnCheckedChangeListener(this);


        checkIsEdgeOrCenter.setOnCheckedChangeListener(null);
        checkIsEdgeOrCenter.setChecked(tunerState.isEdgeOrCenter());

        updateCheckboxColors(checkIsEdgeOrCenter);

        checkIsEdgeOrCenter.setOnCheckedChangeListener(this);
        // A lock saved in tunerState is kept: refreshDrumView then calls startLockedTuning instead
        // of resetTuningState.
        focusLocked = tunerState.isTargetLocked();

        // Free tuning of drum types below 9 drops any earlier center pitch, so tensionCoarse is 0
        // until the next center hit.
        if (!fromSavedDrum && drumType < 9) {
            tunerState.tensionCoarse = 0f;
        }
    }

    /**
     * Locks the current reference as the target: shows the release button and trace, hides the
     * reading until the next pitch, slides the stick to the lug and writes the target frequency
     * and note into the lock layout. pulse is false when refreshDrumView restores a lock and true
     * when the user taps the lock target.
     */
    public final void startLockedTuning(boolean pulse) {
        if (pulse)
            new PulseAnimator(findViewById(R.id.linearLockFreqLayout)).startPulse();

        tuningRequested = true;
        focusLocked = true;
        tunerState.setTargetLocked(true);

        llLockTarget.setVisibility(View.GONE);
        btnReleaseTarget.setVisibility(View.VISIBLE);
        linearLockFreqLayout.setVisibility(View.VISIBLE);
        imgArrow.setVisibility(View.VISIBLE);
        llFrequency.setVisibility(View.VISIBLE);
        txtFrequency.setVisibility(View.INVISIBLE);
        txtNote.setVisibility(View.INVISIBLE);

        // In mode 0 the user advances lugs by hand, so the next button is shown.
        if (App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu{"), 1) == 0) {
            btnNextLug.setVisibility(View.VISIBLE);
        }
        animateStickToLug();
        String textFreq;
        String textNote;

        // Saved drums in edge mode show the saved head pitch and its note as target; otherwise the
        // target is tensionFine with the note text already on screen.
        if(fromSavedDrum && checkIsEdgeOrCenter.isChecked()){
            if (checkIsResoOrBatter.isChecked()) {
                float batterPitchF = batterPitch.floatValue();
                textFreq =String.valueOf(batterPitchF);
                textNote=formatNearestNote(batterPitchF);
            } else {
                float resoPitchF = resoPitch.floatValue();
                textFreq =String.valueOf(resoPitchF);
                textNote=formatNearestNote(resoPitchF);

            }
        }else{
            textFreq=String.valueOf(tunerState.tensionFine);
            textNote=txtNote.getText().toString();

        }
        SpannableString word = new SpannableString(textFreq);
        word.setSpan(new StyleSpan(Typeface.BOLD), 0, word.length(), 0);
        txtFrequencyLockTarget.setText(word);

        SpannableString word2 = new SpannableString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{"));
        word2.setSpan(new StyleSpan(Typeface.NORMAL), 0, word2.length(), 0);
        word2.setSpan(new RelativeSizeSpan(0.5f), 0, word2.length(), 0);
        txtFrequencyLockTarget.append(word2);

        // Shrink the last character of the note text
        try {
            SpannableStringBuilder ssb = new SpannableStringBuilder(textNote);
            ssb.setSpan(new RelativeSizeSpan(0.65f), ssb.length() - 1, ssb.length(), 0);
            txtNoteLockTarget.setText(ssb);
        } catch (IndexOutOfBoundsException e) { // no note text: the notes' asset name is a hidden literal ("")
            App.logError(e);
        }
        applyFocusRange( -0.18f, 0.19f);
        setFocusedTuning(-1.0f);


        // A failed core setting is logged to textLogsBox only while the core reports ready.
        if(!focusApplied){
            if (TunerState.sPendingReset)
                textLogsBox.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~x"));
        }
        // The tuning key and lug labels are shown only while locked; resetTuningState hides them.
        setViewVisibilityAnimated( keyContainer,View.VISIBLE);

        if(lugLabels!=null)
            for(TextView textView: lugLabels)
                textView.setVisibility(View.VISIBLE);
    }


    /**
     * Moves to the next lug: dims the label of the lug just done, increments currentLugIndex or
     * wraps it to 0 after the last lug, requests tuning again and turns the key. The next button
     * stays disabled until the end listener in rotateDrumToLug enables it.
     */
    public void advanceLug() {
        // Dim the label of the current lug
        for (int i=0; i< rlDrum.getChildCount(); i++) {
            View child = rlDrum.getChildAt(i);
            if (child.getId() == currentLugIndex) {
                child.setAlpha(.5f);
            }
        }

        // Advance to the next lug
        if (currentLugIndex < lugCount-1) {
            // With 4 lugs the index goes 0, 1, 2, 3; the call after that sets allLugsDone and
            // wraps to 0.
            currentLugIndex++;
        } else {
            // In mode 1 the reset button replaces the key once every lug is done; in mode 0 tuning
            // simply carries on from the first lug.
            allLugsDone=true;
            currentLugIndex = 0;
            // All lugs are complete
            if(App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu{"), 1) == 1) {
                btnReset.setVisibility(View.VISIBLE);
                btnReset.setText(R.string.next_lug_reset);
                keyContainer.setVisibility(View.INVISIBLE);

            }

        }

        // Restart tuning
        lugTuningActive = true;
        // Restarts the level trace, which the last pitch broadcast froze.
        tuningRequested = true;
        txtFrequency.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        llFrequency.setVisibility(View.VISIBLE);

        // Rotate drum to next position and disable next button during rotation
        rotateDrumToLug(lugCount);
        // Re-enabled by the end listener of the key rotation in rotateDrumToLug.
        btnNextLug.setEnabled(false);
    }

    /**
     * Resets all lugs to inactive state and reconfigures for a fresh sequential tuning.
     */
    public void resetLugs() {
        // Clears the completion state and starts the lug order again; lugLabels must exist already
        // (setupLugs creates it), as it is looped over without a null check. The setupLugs call at
        // the end replaces lugLabels and resets the key's start angle.
        allLugsDone = false;
        btnReset.setVisibility(View.INVISIBLE);
        currentLugIndex = 0;
        keyContainer.setVisibility(View.VISIBLE);
        llFrequency.setVisibility(View.VISIBLE);

        // Rotate drum to first lug
        rotateDrumToLug(lugCount);

        // Clear lug labels
        for (TextView tv : lugLabels) {
            // Old labels are blanked, not removed; they stay in rlDrum until a later reading of
            // the same lug replaces them.
            tv.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        }

        // Re-initialize lugs
        setupLugs(lugCount, drumType);
    }


    /**
     * Slides the stick container sideways to the edge or center spot for the drum type while
     * fading it in over 300 ms, then wiggles the stick and fades it out. Both checkboxes are
     * disabled during the slide and re-enabled by its end listener; imgDrum must have a width
     * already, or every offset is 0.
     */
    public final void animateStickToLug() {
        txtHitDrum.setVisibility(View.INVISIBLE);
        circleRevealView.setAlpha(1.0f);
        circleRevealView.setVisibility(View.VISIBLE);
        checkIsEdgeOrCenter.setEnabled(false);
        checkIsResoOrBatter.setEnabled(false);

        float x;

        // Set fixed horizontal offset based on selected mode
        if (checkIsEdgeOrCenter.isChecked()) {
            // lugs

            if (drumType == 4 || drumType == 6 || drumType == 8 || drumType == 2) {
                // Offsets are fractions of the drum image width, positive for edge hits on most
                // types and negative for types 9 to 13: with a 600 px image, type 4 in edge mode
                // gives 600 / 6.2 ≈ 96.8 px and type 9 gives -80 px.
                x = imgDrum.getWidth() / 6.2f;
            } else if (drumType == 3 || drumType == 7) {

                x = imgDrum.getWidth() / 5.5f;
            }else if (drumType == 10) {
                x = -imgDrum.getWidth() / 14f;
            } else if (drumType == 9 ) {
                x = -imgDrum.getWidth() / 7.5f;
            }else if (drumType == 11) {
                x = -imgDrum.getWidth() / 8.5f;
            }else if (drumType == 12) {
                x = -imgDrum.getWidth() / 17.5f;
            }else if (drumType == 13) {
                x = -imgDrum.getWidth() / 5f;
            }else{
                x = imgDrum.getWidth() / 4.5f;
            }
        } else {

            // Center hits use smaller or negative offsets: most types take -width / 11.5, about
            // -52 px for a 600 px image, and type 12 stays at 0.
            if (drumType == 10) {
                x = -imgDrum.getWidth() / 14f;
            } else if (drumType == 9 ) {
                x = -imgDrum.getWidth() / 7.5f;
            }else if (drumType == 11) {
                x = -imgDrum.getWidth() / 8.5f;
            }else if( drumType == 12){
                x =0 ;
            }else if( drumType == 13){
                 x = -imgDrum.getWidth() / 4.5f;

            }
            else {

                x = -imgDrum.getWidth() / 11.5f;

            }
        }



        // The reveal circle fades in and out while the stick slides.
        circleRevealView.fadeInOut();


        // stickAnimContainer.animate() returns the same ViewPropertyAnimator each time and its
        // listener stays attached, so the later fade-outs in lockFadeListener and onCheckedChanged
        // also end through this listener. Setting the field to null on the first end makes those
        // later ends return early instead of starting another wiggle.
        lockAnimListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (lockAnimListener == null) return;
                checkIsEdgeOrCenter.setEnabled(true);
                checkIsResoOrBatter.setEnabled(true);
                lockAnimListener = null;
                lockAnimation = new WiggleAnimator(imageDrumStick);

                lockAnimation.wiggle(100, lockFadeListener);
            }


        };

        // Clean up previous stick animation

         if (lockAnimation != null) {
            // A wiggle still running from an earlier lock is stopped before the new slide.
            lockAnimation.stop();
         }
        stickAnimContainer.clearAnimation();
        if (stickAnimContainer.getAnimation() != null) {
            stickAnimContainer.getAnimation().cancel();
        }

        // Starts fully transparent so the 300 ms fade-in and the slide run together.
        stickAnimContainer.setAlpha(0f);

        stickAnimContainer.animate()
                .alpha(1.0f)
                .translationX(x)
                .setDuration(300)
                .setListener(lockAnimListener)
                .start();
    }

    /**
     * Places the drum and head images for the reso/batter view. Only types 3 and 7 with
     * from5to4LugsBattar true get the negative margins, a translation of margin / 1.3 (a -28 px
     * margin gives about -21.5 px) and the drawable named by drumImageAnimator's prefix and
     * suffix, so drumImageAnimator must exist for that case; every other call clears margins and
     * translation.
     */
    public final void positionDrumImages(boolean from5to4LugsBattar) {
        FrameLayout.LayoutParams lpHead = (FrameLayout.LayoutParams) imgDrumHead.getLayoutParams();
        FrameLayout.LayoutParams lpDrum = (FrameLayout.LayoutParams) imgDrum.getLayoutParams();

        imgDrum.setAlpha(0f);
        imgDrumHead.setAlpha(0f);
        if (drumType == 3 || drumType == 7) {
            if (from5to4LugsBattar) {
                lpDrum.topMargin = lpHead.topMargin = -AppUtils.dpToPx(self, 56.25f);
                lpDrum.leftMargin = lpHead.leftMargin = -AppUtils.dpToPx(self, 13.8f);
                imgDrum.setTranslationX(lpDrum.leftMargin / 1.3f);
                imgDrumHead.setTranslationX(lpDrum.leftMargin / 1.3f);
                String drumResource = drumImageAnimator.resourcePrefix + drumImageAnimator.resourceSuffix;
                imgDrum.setImageResource(getResources().getIdentifier(
                        drumResource,
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"),
                        self.getPackageName()));
            } else {
                lpDrum.topMargin = lpHead.topMargin = 0;
                lpDrum.leftMargin = lpHead.leftMargin = 0;
                imgDrum.setTranslationX(0);
                imgDrumHead.setTranslationX(0);
            }
        } else {
            lpDrum.topMargin = lpHead.topMargin = 0;
            lpDrum.leftMargin = lpHead.leftMargin = 0;
            imgDrum.setTranslationX(0);
            imgDrumHead.setTranslationX(0);

        }
        imgDrum.setAlpha(1);
        imgDrumHead.setAlpha(1f);
    }


    /**
     * Returns the lug order as numbers joined by a separator string, which rotateDrumToLug splits
     * with the same string. In mode 1 it is 1 to lugs in order, so 4 lugs give 1, 2, 3, 4 with the
     * separator between; otherwise it comes from a JSON asset read through Gson, first entry whose
     * lug count matches. With no match or an asset read failure, the starting string is returned
     * unchanged.
     */
    public final String loadLugSequence(int lugs) {


        String lugSequence = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        int tuneMode = App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu{"), 1);
        if (tuneMode == 1) {
            for (int i = 1; i <= lugs; i++) {
                if (i != lugs) {
                    lugSequence = lugSequence + i + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~");
                } else {
                    lugSequence = lugSequence + i;
                }
            }
            return lugSequence;

        }


        try (InputStreamReader inputStreamReader = new InputStreamReader(
                getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtu\u007f")),
                StandardCharsets.UTF_8)) {

            BufferedReader reader = new BufferedReader(inputStreamReader);
            Gson gson = new Gson();
            LugSequenceModel jsonFileObject = gson.fromJson(reader, LugSequenceModel.class);

            for (LugSequence lugsobj : jsonFileObject.getLugSequence()) {
                if (lugsobj.getLugs() == lugs) {
                    lugSequence = lugsobj.getSequence();
                    return lugSequence;
                }
            }

        } catch (IOException e) {
            e.getMessage();
        }
        return lugSequence;
    }

    /**
     * Register and unregister pairs for the local broadcast receivers; only the spectrum receiver
     * keeps a flag against a second registration.
     */
    public final void registerCoreReceiver(boolean register) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(self);
        if (register) {

            localBroadcastManager.register(coreStatusReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{}")));
        } else {
            localBroadcastManager.unregister(coreStatusReceiver);
        }

    }

    /**
     * coreStopReceiver is registered again by stopTuningService, so a stop broadcast is still
     * heard after the other receivers are gone; it unregisters itself when that broadcast comes.
     */
    public final void registerServiceStateReceiver(boolean register) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(this);
        if (register) {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyz"));

            localBroadcastManager.register(coreStopReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyy")));
        } else {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyx"));

            localBroadcastManager.unregister(coreStopReceiver);
        }
    }

    public final void registerPitchReceiver(boolean register) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(self);
        if (register) {
            localBroadcastManager.register(pitchReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy\u007f")));
        } else {
            localBroadcastManager.unregister(pitchReceiver);
        }

    }

    public final void registerFocusReceiver(boolean register) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(self);
        if (register) {
            localBroadcastManager.register(focusReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy|")));
        } else {
            localBroadcastManager.unregister(focusReceiver);
        }

    }

    public final void registerSpectrumReceiver(boolean register) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(self);
        if (register) {
            // The flag stops repeated core status broadcasts from registering the spectrum
            // receiver more than once.
            if (!spectrumReceiverRegistered) {
                spectrumReceiverRegistered = true;
                localBroadcastManager.register(spectrumReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz{")));
            }
        } else {
            spectrumReceiverRegistered = false;
            localBroadcastManager.unregister(spectrumReceiver);
        }
    }

    /**
     * Returns to the unlocked, listening state: clears the lock, requests tuning and hides the
     * reading; for saved drums it sets a wide focus range (0.15 to 2.42 for large shapes, else
     * 0.15 to 1.25) and focuses on the center pitch when one is known. The key and lug labels are
     * hidden until the next lock.
     */
    public final void resetTuningState() {
        // -----------------------------
        // 0) Initialize basic state
        // -----------------------------
        focusLocked = false;
        tuningRequested = true;
        tunerState.setTargetLocked(false);

        llFrequency.setVisibility(View.VISIBLE);
        txtFrequency.setVisibility(View.INVISIBLE);
        txtNote.setVisibility(View.INVISIBLE);

        // -----------------------------
        // 1) Focus area handling
        // -----------------------------
        if (fromSavedDrum) {

            // Saved drum: set an initial/saved focus range
            DrumtuneCoreService.setFocusRange(0.15f,
                    DrumClassifier.DrumShape.isLargeShape(drumType) ? 2.42f : 1.25f);

            // Failed core settings are logged only while TunerState.sPendingReset reports the core
            // ready.
            if (!focusApplied && TunerState.sPendingReset) {
                textLogsBox.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~\u007f"));
            }

            if (!focusApplied && TunerState.sPendingReset)
                textLogsBox.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~x"));

            // A positive tensionCoarse means a center pitch was measured; onCheckedChanged sets it
            // to -1 or 0, which leads to basic tuning here.
            if (tunerState.tensionCoarse > 0) {
                setFocusedTuning(tunerState.tensionCoarse);
            } else {
                enableBasicTuning();
            }
        }

        // -----------------------------
        // 2) UI state for tuning screen
        // -----------------------------
        if (fromSavedDrum) {
            if (!checkIsEdgeOrCenter.isChecked()) {
                // Center mode
                fundamentalToneLayout.setVisibility(View.VISIBLE);
                lugPitchLayout.setVisibility(View.GONE);
            } else {
                // Edge mode
                fundamentalToneLayout.setVisibility(View.GONE);
                lugPitchLayout.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the saved-drum hint choices; its own settings override them where they
        // overlap.
        showIdleLayout();

        // Free tuning hides the lock layout until the first reading and blanks the frequency text.
        if (!fromSavedDrum) {
            linearLockFreqLayout.setVisibility(View.INVISIBLE);
            llFrequency.setVisibility(View.VISIBLE);
            txtFrequency.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        }

        updateDrumTranslation();

        // -----------------------------
        // 3) Instruction text (hint)
        // -----------------------------
        if (checkIsEdgeOrCenter.isChecked()) {
            // The hint follows the edge/center box, in both the small and the main hint view.
            txtHitDrum.setText(getString(R.string.hit_your_drum_edge));
            labelHitDrum.setText(getString(R.string.hit_your_drum_edge));
        } else {
            txtHitDrum.setText(getString(R.string.hit_your_drum_center));
            labelHitDrum.setText(getString(R.string.hit_your_drum_center));
        }

        // -----------------------------
        // 4) Lug key and labels
        // -----------------------------
        setViewVisibilityAnimated(keyContainer, View.INVISIBLE);

        if (lugLabels != null) {
            for (TextView textView : lugLabels) {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Adjusts the core focus range from the saved target pitch and the reference tensionFine. Does
     * nothing without a drum model, while locked, or when TuningCalculator.ENABLED is false; the
     * target is the saved reso pitch when the reso/batter box is checked, else the batter pitch.
     */
    public void applyFocusRange(float min, float max) {
        if (drumModel == null) return;
        if (focusLocked) return;



        if(TuningCalculator.ENABLED){
            double targetPitch = checkIsResoOrBatter.isChecked() ? drumModel.resoPitch : drumModel.batterPitch;
            // Target at most about 1.21 times the reference (0.95 × target ≤ 1.15 × fine): the
            // range runs from 0 to max. With fine 180 and target 200, 190 ≤ 207, so this branch is
            // taken.
            if(targetPitch*0.95<=tunerState.tensionFine*1.15){
                focusApplied = DrumtuneCoreService.setFocusRange(0f, max);
            }else if(targetPitch*1.15 >= tunerState.tensionFine*2.25){
                // Target far above the reference (1.15 × target ≥ 2.25 × fine): max becomes 1.15 ×
                // target / fine - 1, so target 400 and fine 150 give 460 / 150 - 1 ≈ 2.07. When
                // fine × (1 + max), here 460, is above the preset's tuningAaFilter, that filter is
                // raised to it, capped at 1600; this branch needs tuningConfig to be set.
                max=(float)(targetPitch*1.15/ tunerState.tensionFine)-1f;
                if(tunerState.tensionFine * (1 + max) > tuningConfig.tuningAaFilter) {
                    if (tunerState.tensionFine * (1 + max) > 1600)
                        focusApplied = DrumtuneCoreService.setTuningAaFilterParameters(1600f);
                    else
                        focusApplied = DrumtuneCoreService.setTuningAaFilterParameters(tunerState.tensionFine * (1 + max));
                }
                focusApplied = DrumtuneCoreService.setFocusRange(min, max);
            }else{
                // Targets between the two cases keep the given min and max.
                focusApplied = DrumtuneCoreService.setFocusRange(min, max);
            }

        }
    }


    // Shift the drum stick vertically for the drum type and selected mode
    public final void updateDrumTranslation() {
        // Vertical stick offset per drum type: 3 and 7 move up 20 dp, 4 and 6 down 13.5 dp, 2 and
        // 8 down 23 dp or up 16 dp by the reso/batter box, 9 to 13 by edge/center, and the rest
        // down 16 dp only when reso/batter is checked.
        int extraMargin = 0;
        switch (drumType) {
            case 3:
            case 7:
                extraMargin = -AppUtils.dpToPx(self, 20f);
                break;
            case 12:
            case 13:
                extraMargin = !checkIsEdgeOrCenter.isChecked() ? AppUtils.dpToPx(self, 12f) : AppUtils.dpToPx(self, 28f);
                break;
            case 2:
            case 8:
                AppUtils.dpToPx(self, 2.5f);
                extraMargin = checkIsResoOrBatter.isChecked() ? AppUtils.dpToPx(self, 23f) : -AppUtils.dpToPx(self, 16f);
                break;
            case 4:
            case 6:
                extraMargin = AppUtils.dpToPx(self, 13.5f);
                break;

            case 10:
                extraMargin = !checkIsEdgeOrCenter.isChecked() ? AppUtils.dpToPx(self, 27f) : AppUtils.dpToPx(self, 45f);
                break;
            case 11:
                extraMargin = !checkIsEdgeOrCenter.isChecked() ? AppUtils.dpToPx(self, 7f) : AppUtils.dpToPx(self, 15f);
                break;
            case 9:
                extraMargin = !checkIsEdgeOrCenter.isChecked() ? AppUtils.dpToPx(self, 28f) : AppUtils.dpToPx(self, 45f);
                break;
            default:
                // Move image accordingly for the reso/batter selection
                extraMargin = checkIsResoOrBatter.isChecked() ? AppUtils.dpToPx(self, 16f) : 0;
        }
        stickAnimContainer.setTranslationY(extraMargin);
    }

    /**
     * Switches the core to basic, unfocused tuning; the call's result goes to focusApplied.
     */
    public final void enableBasicTuning() {
        focusApplied = DrumtuneCoreService.setBasicTuningMode();

    }

    /**
     * Focuses the core on a given pitch; zero or negative pitches are ignored, so callers pass -1
     * for no change. The pitch sent is echoed into textFreqFocusBox.
     */
    public final void setFocusedTuning(float pitch) {
        if (pitch > 0) {
            focusApplied = DrumtuneCoreService.setFocusedTuningMode(pitch);

            textFreqFocusBox.setText(String.valueOf(pitch));
            if (!focusApplied)
                if (TunerState.sPendingReset)
                    textLogsBox.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~\u007f"));
        }
    }

    /**
     * Chooses the face image and the key's start angle for the lug count. Each angle is -90 plus
     * half the angle between lugs: 4 lugs give -90 + 45 = -45, 5 give -90 + 36 = -54, 8 give -90 +
     * 22.5 = -67.5. Counts other than 4, 5, 6, 8 and 10 keep the previous image and angle; types 9
     * and up get conga faces for 4 and 6 lugs, types 4 and 6 kick faces for 8 and 10.
     */
    public final void setupDrumImage(int lugs, int drumType) {
        // Pick the lug face image and key rotation for the lug count
        keyContainer.setPadding(0, 0, 0, 0);
        switch (lugs) {

            case 4: {
                drumRotation = -45;

                if (drumType < 9)
                    imgDrumFace.setImageResource(R.drawable.lugs4);
                else
                    imgDrumFace.setImageResource(R.drawable.conga4lugs);
                break;
            }
            case 5:
                drumRotation = -54;
                imgDrumFace.setImageResource(R.drawable.lugs5);
                break;
            case 6:
                int padding = AppUtils.dpToPx(self, 6);
                keyContainer.setPadding(padding, padding, padding, padding);
                drumRotation = -60;
                if (drumType >= 9)
                    imgDrumFace.setImageResource(R.drawable.conga6lugs);
                else
                    imgDrumFace.setImageResource(R.drawable.lugs6);
                break;

            case 8:
                drumRotation = -67.5f;
                if (drumType == 4 || drumType == 6)
                    imgDrumFace.setImageResource(R.drawable.kick8);
                else {
                    imgDrumFace.setImageResource(R.drawable.lugs8);
                }
                break;
            case 10:

                if (drumType == 4 || drumType == 6) {
                    padding = AppUtils.dpToPx(self, 14);
                    keyContainer.setPadding(padding, padding, padding, padding);
                    drumRotation = -72;
                    imgDrumFace.setImageResource(R.drawable.kick10);

                } else {
                    padding = AppUtils.dpToPx(self, 8);
                    keyContainer.setPadding(padding, padding, padding, padding);
                    drumRotation = -72;
                    imgDrumFace.setImageResource(R.drawable.lugs10);
                }

                break;
        }
        // Applied at once without animation; rotateDrumToLug animates on from this angle.
        keyContainer.setRotation(drumRotation);

    }

    /**
     * Chooses a TuningCalculator preset from the drum type, the saved model's pitches and both
     * boxes, then pushes its filter, scaling, detection, trigger and peak settings into
     * DrumtuneCoreService and sets the focus range. If the last setting reports failure it calls
     * itself again, at most 5 times, before resetting the retry counter; updateDrumInfo runs at
     * the end of every attempt.
     */
    public final void applyTuningConfig() {
        int drum=this.drumType;
        boolean requireBatter = checkIsResoOrBatter.isChecked();
        boolean requireEdge = checkIsEdgeOrCenter.isChecked();

        // requireBatter follows the reso/batter box, but drum types 1 and 5 in center mode use
        // false.
        if(!requireEdge && requireBatter){
            if (drum == 1 || drum == 5) {
                requireBatter=false;
            }
        }
        // Center mode starts from basic tuning; the edge branches further down set a focused mode.
        if(!checkIsEdgeOrCenter.isChecked())
            enableBasicTuning();
        int drumPattern=0;


        // Saved drums keep the preset number in savedLugType, seeded from drumType on the first
        // call and possibly changed below; free tuning uses drumType directly.
        if (this.fromSavedDrum) {
            if(savedLugType==0)
                savedLugType=this.drumType;
            drumPattern=savedLugType;

        }else{
            drumPattern=this.drumType;

        }




        if(this.fromSavedDrum){


           // Saved type 1 moves to preset 5 in edge mode when the head in question is high: batter
           // above 350 with requireBatter false, or reso above 390 with it true. The single &
           // operators evaluate every operand; with booleans the result equals that of &&.
           if (this.drumModel.drumType == 1 & !requireBatter & requireEdge & this.drumModel.batterPitch > 350) {
               this.savedLugType=5;

               this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, 5, this.fromSavedDrum, requireBatter, requireEdge,false);

           } else if (this.drumModel.drumType == 1 & requireBatter & requireEdge &  this.drumModel.resoPitch > 390) {
               this.savedLugType=5;
               this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, 5, this.fromSavedDrum, requireBatter, requireEdge,false);



           } else if (this.drumModel.drumType == 2 & requireBatter & requireEdge &  (this.drumModel.isUp == 1 & (this.drumModel.resoPitch > 285 || tunerState.tensionFine > 180))) {
               // Saved type 2 in edge mode moves to preset 8 when the relevant saved pitch is
               // above 285 or tensionFine is above 180; reso counts when requireBatter and isUp is
               // 1 or neither holds, batter in the two other combinations.
               this.savedLugType=8;
               this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig,8, this.fromSavedDrum, requireBatter, requireEdge,false);


           } else if (this.drumModel.drumType == 2 & requireBatter & requireEdge &  (this.drumModel.isUp != 1 & (this.drumModel.batterPitch > 285 || tunerState.tensionFine > 180))) {
               this.savedLugType=8;
               this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, 8, this.fromSavedDrum,requireBatter , requireEdge,false);

           } else if (this.drumModel.drumType == 2 & !requireBatter & requireEdge &  (this.drumModel.isUp == 1 & (this.drumModel.batterPitch > 285 || tunerState.tensionFine > 180))
           ) {
               this.savedLugType=8;
               this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig,8, this.fromSavedDrum, requireBatter, requireEdge,false);
           } else if (this.drumModel.drumType == 2 & !requireBatter & requireEdge & ( this.drumModel.isUp != 1 & (this.drumModel.resoPitch > 285 || tunerState.tensionFine > 180))
           ) {
               this.savedLugType=8;
               this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, 8, this.fromSavedDrum, requireBatter, requireEdge,false);
           } else if (this.drumModel.drumType == 3){
               // Saved type 3: edge mode takes preset 7 when the center pitch tensionCoarse is
               // under 60 (a center reading of 55 gives 7) and preset 3 otherwise; center mode
               // uses the stored preset, falling back to 3.
               if(requireEdge) {
                   if (tunerState.tensionCoarse < 60) {


                       this.savedLugType = 7;
                       this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, savedLugType, this.fromSavedDrum, requireBatter, requireEdge, false);
                   } else {
                       this.savedLugType = 3;
                       this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, savedLugType, this.fromSavedDrum, requireBatter, requireEdge, false);
                   }
               }else{
                   if(drumPattern==0){
                       drumPattern=3;
                       this.savedLugType=3;
                   }

                   this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, drumPattern, this.fromSavedDrum, requireBatter, requireEdge,false);
               }
           } else{
               // Other saved types use the stored preset number.
               this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, drumPattern, this.fromSavedDrum, requireBatter, requireEdge,false);
           }

        }else{
            // Free tuning: types 9, 10 and 11 use presets of the same number; type 12 uses 12, and
            // type 13 fails the 12 test and reaches the final call, which passes drumPattern, also
            // 13, so the preset number equals the type either way.
            if(this.drumType>=9 && this.drumType<=11) {
                if(this.drumType==9) {
                    this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, 9, this.fromSavedDrum, requireBatter, checkIsEdgeOrCenter.isChecked(),false);
                }else if(this.drumType==10){
                    this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, 10, this.fromSavedDrum, requireBatter, checkIsEdgeOrCenter.isChecked(), false);

                }else{
                    this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, 11, this.fromSavedDrum, requireBatter, checkIsEdgeOrCenter.isChecked(),false);
                }
            }else if(this.drumType ==12 && this.drumType<= 13){
                if (this.drumType == 12) {
                    this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, 12, this.fromSavedDrum, requireBatter, checkIsEdgeOrCenter.isChecked(),false);
                } else {
                    this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, 13, this.fromSavedDrum, requireBatter, checkIsEdgeOrCenter.isChecked(),false);
                }
            }else
            this.tuningConfig = TuningCalculator.applyTuningPreset(this.tuningConfig, drumPattern, this.fromSavedDrum, requireBatter, checkIsEdgeOrCenter.isChecked(),false);

        }

        // The trigger filter is capped at the core's maximum frequency before it is sent.
        if(this.tuningConfig.triggerAaFilter> DrumtuneCoreService.maxFrequency())
            this.tuningConfig.triggerAaFilter=DrumtuneCoreService.maxFrequency();
        // Every setter from here on overwrites focusApplied, so only the last call before the
        // retry check decides whether a retry happens.
        focusApplied = DrumtuneCoreService.setTriggerAaFilterParameters(this.tuningConfig.triggerAaFilter);

        float triggerAfC = this.tuningConfig.triggerAaFilter;
        focusApplied = DrumtuneCoreService.setTuningAaFilterParameters(this.tuningConfig.tuningAaFilter);
        float tuningAaFc=this.tuningConfig.tuningAaFilter;
        focusApplied =DrumtuneCoreService.setScalingParameters(this.tuningConfig.scalingParam1, this.tuningConfig.scalingParam2, this.tuningConfig.scalingParam3, this.tuningConfig.scalingParam4);
        float scaling_param_c =this.tuningConfig.scalingParam1;
        float scaling_param_d =this.tuningConfig.scalingParam2;
        float scaling_param_a =this.tuningConfig.scalingParam3;
        float scaling_param_b =this.tuningConfig.scalingParam4;
        focusApplied = DrumtuneCoreService.setFrequencyFuzzAreaWidth(this.tuningConfig.fuzzAreaWidth);
        focusApplied = DrumtuneCoreService.setAttackSkipTime(this.tuningConfig.attackSkipTime);
        focusApplied = DrumtuneCoreService.setHitDetectionHoldOffTime(this.tuningConfig.holdOffTime);
        // Level scaling from an integer preference, default 1: 1 leaves the threshold as is, any
        // other value n gives 2 × 10^-n, so 2 gives 0.02 and 0 gives 2. The hit threshold sent is
        // the preset threshold times getLugPitchOffset times this scaler, e.g. 0.5 × 20 × 0.02 =
        // 0.2.
        int mode=  App.instance.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 1);
        float levelScaler=1;
        if(mode!=1){
            levelScaler=2f*(float)(Math.pow(10,-(mode)));
        }

        // Apply detection and filter settings

        focusApplied = DrumtuneCoreService.setHitDetectionThreshold(this.tuningConfig.hitDetectionThreshold * getLugPitchOffset() * levelScaler);
        focusApplied = DrumtuneCoreService.setHitDetectionDerivativeThreshold(this.tuningConfig.derivativeThreshold);
        if (!focusApplied) {
            boolean pendingReset = TunerState.sPendingReset;
        }

        focusApplied = DrumtuneCoreService.setTriggerRange(tuningConfig.triggerRangeMin, this.tuningConfig.triggerRangeMax);
        focusApplied = DrumtuneCoreService.setHitDetectionDisableTime(tuningConfig.disableTime);

        focusApplied = DrumtuneCoreService.setHitDetectionDisableTime(tuningConfig.disableTime);

        focusApplied = DrumtuneCoreService.setBandpassFilter1Parameters(
                this.tuningConfig.bandpass1Param1, this.tuningConfig.bandpass1Param2, this.tuningConfig.bandpass1Param3);

        focusApplied = DrumtuneCoreService.setBandpassFilter2Parameters(
                this.tuningConfig.bandpass2Param1, this.tuningConfig.bandpass2Param2, this.tuningConfig.bandpass2Param3);

        focusApplied = DrumtuneCoreService.setPeakDetectorParameters(
                this.tuningConfig.peakParam1, this.tuningConfig.peakParam2, this.tuningConfig.peakParam3);

        boolean pendingReset = TunerState.sPendingReset;

        // -----------------------------
        // 1) Apply edge/reso focus logic
        // -----------------------------
        if (this.fromSavedDrum) {
            // Saved drums in edge mode: unlocked, the range is first set wide (0.15 to 2.42 for
            // large shapes, else 1.25), may be reshaped by applyFocusRange, and is focused on the
            // center pitch if there is one; locked, focus goes to the edge pitch pitchOffset.
            if (requireEdge) {
                if (!focusLocked) {
                    float minFreq = 0.15f;

                    // For bigger/heavier drums, allow slightly larger focus range
                    float maxFreqFactor = DrumClassifier.DrumShape.isLargeShape(this.drumType) ? 2.42f : 1.25f;
                    float maxFreq = maxFreqFactor;

                    focusApplied = DrumtuneCoreService.setFocusRange(minFreq, maxFreq);
                    applyFocusRange(minFreq, maxFreq);

                    // A zero tensionCoarse passes -1, which setFocusedTuning ignores.
                    if (this.tunerState.tensionCoarse != 0f) {
                        setFocusedTuning(this.tunerState.tensionCoarse);
                    }else
                        setFocusedTuning(-1f);

                    if (!focusApplied) {
                        if (TunerState.sPendingReset)
                            textLogsBox.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~\u007f"));
                    }
                } else {
                    float range_min = -0.18f;
                    float range_max =0.19f;

                    applyFocusRange(range_min, range_max);

                    // Restore focused tuning using the edge pitch
                    setFocusedTuning(tunerState.pitchOffset);
                }
                updateDrumInfo();
            }
        } else {
            // Not from saved drum: only edge mode needs a focus range

            if (checkIsEdgeOrCenter.isChecked()) {
                // Free tuning in edge mode: unlocked sets 0.15 to 1.25 and focuses on pitchOffset;
                // locked sets -0.18 to 0.19 and focuses on tensionFine.
                if (!focusLocked) {
                    float minFreq = 0.15f;
                    float maxFreq=1.25f;
                    focusApplied = DrumtuneCoreService.setFocusRange(minFreq, maxFreq);

                    setFocusedTuning((float) tunerState.pitchOffset);

                } else {

                    float range_min = -0.18f;
                    float range_max =0.19f;
                    focusApplied = DrumtuneCoreService.setFocusRange(range_min, range_max);

                    setFocusedTuning((float) tunerState.tensionFine);

                }
            }
        }


        // -----------------------------
        // 2) Retry logic if setup failed
        // -----------------------------
        if (!focusApplied && retryCount-- > 0) {
            // The recursion is bounded by retryCount: a failing setup is tried 6 times in all,
            // then the counter goes back to 5.
            applyTuningConfig();
        } else {
            // Reset counter after final attempt
            retryCount = 5;
        }

        // -----------------------------
        // 3) Final UI update
        // -----------------------------
        updateDrumInfo();
    }

/**
 * Makes the layout toolbar the action bar, puts the lug tuner title in its own text view and makes
 * its navigation icon act as the back button.
 */
public final void setupToolbar() {
        Toolbar toolbar =(Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.txtTitle);
        toolbarTitle.setText(getResources().getString(R.string.lug_tuner));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        onBackPressed();
        }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        }

/**
 * Fills the lug dialog with one 50 dp button per lug count allowed for the drum type, read from a
 * JSON asset through Gson. Types 1 and 5, 2 and 8, 3 and 7, 4 and 6, and 9 to 11 map to drum-type
 * entries 0 to 4; any other type returns with no buttons, and a failed asset read leaves the
 * dialog empty.
 */
public final void populateLugButtons(final LinearLayout linearLugs) {
        try (InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~~")), StandardCharsets.UTF_8)) {

        BufferedReader reader = new BufferedReader(inputStreamReader);
        Gson gson = new Gson();
        DrumsModel jsonFileObject = gson.fromJson(reader, DrumsModel.class);

        DrumTypes drumModel;
        switch (drumType) {
        case 1:
        case 5: {
        drumModel = jsonFileObject.getDrumTypes().get(0);
        break;
        }
        case 2:
        case 8: {
        drumModel = jsonFileObject.getDrumTypes().get(1);
        break;
        }
        case 3:
        case 7: {
        drumModel = jsonFileObject.getDrumTypes().get(2);
        break;
        }
        case 4:
        case 6: {
        drumModel = jsonFileObject.getDrumTypes().get(3);
        break;
        }
        case 9:
        case 10:
        case 11: {
        drumModel = jsonFileObject.getDrumTypes().get(4);
        break;
        }
        default:
        return;
        }

        for (final Integer lugs : drumModel.getPossibleLugs()) {
        ImageView imageView = new ImageView(self);
        imageView.setImageResource(getResources().getIdentifier(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rr\u007f") + lugs, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), getPackageName()));
        int heightWidth = AppUtils.dpToPx(self, 50);

        imageView.setLayoutParams(new LinearLayout.LayoutParams(heightWidth, heightWidth));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 4-lug images get top and bottom padding of 13.5 % of the size: at 150 px that is 20 px
        // each side.
        if (lugs==4){
        int pValue = (int) (heightWidth*0.135f);

        int padding = pValue;
        imageView.setPadding(0,padding,0,padding);

        }else{
        imageView.setPadding(0,0,0,0);
        }
        linearLugs.addView(imageView);
        // Each button carries its own lug count into ResourceClickListener.
        imageView.setOnClickListener(new ResourceClickListener( lugs, imageView));

        }

        } catch (IOException e) {   }
        }

/**
 * Shows a lug-count dialog that back presses and outside touches do not close; once shown, its
 * window is set to wrap its content and centred, then populateLugButtons adds the buttons.
 */
public final void showLugSelectDialog() {
        dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.select_lugs_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout linearLugs = (LinearLayout) dialog.findViewById(R.id.llLugs);

        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (window != null) {
        try {
        layoutParams.copyFrom(window.getAttributes());
        } catch (NullPointerException e) {}
        }

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        if (window != null) {
        window.setAttributes(layoutParams);
        }
        populateLugButtons(linearLugs);
        }

/**
 * Indefinite snackbar for missing microphone permission; its action builds a Uri from a prefix
 * string and the package name and starts an activity for it, with the action and category given
 * there, in a new task.
 */
public final void showMicPermissionSnackbar() {
        snackbar = Snackbar.make(imgDrum.getRootView(), getResources().getString(R.string.msg_no_mic_permission), Snackbar.LENGTH_INDEFINITE);
        View.OnClickListener listener = new View.OnClickListener() {
@Override
public void onClick(View v) {
        Uri uri =
        Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz}") + self.getPackageName());
        Intent intent = new
        Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|tz"), uri);
        intent.addCategory(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz|"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        }
        };

        snackbar = snackbar.setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~}"), listener);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();
        }

/**
 * Starts a lug set: blanks the old labels' text, resets the index and count, starts an empty label
 * list, sets the face image and start angle, and turns the key to the first lug of the order. lugs
 * must be positive for rotateDrumToLug.
 */
public final void setupLugs(int lugs, int drumType) {
        if (lugLabels != null)
        for (TextView tvLug : lugLabels)
        tvLug.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        currentLugIndex = 0;
        lugCount = lugs;
        lugLabels = new ArrayList<TextView>();
        setupDrumImage(lugs, drumType);
        rotateDrumToLug(lugs);
        }

/**
 * Starts the tuning core. Without microphone permission (checked on API 23 and up) it shows the
 * rationale snackbar or requests it and sets permissionPending, which halts timeoutChecker;
 * onRequestPermissionsResult calls back here on a grant. With permission it stops any running
 * service, starts it one second later and registers the stop and status receivers;
 * coreStatusReceiver adds the data receivers.
 */
public final void startTuningService() {
        textTuningBox.setText(getResources().getString(R.string.tuning_inactive));
        textTuningBox.setTextColor(Color.RED);
        tuningRequested = true;

// Check runtime permission only on Android 6.0+ (API 23+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ResourceCompat.checkSelfPermission(self, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt{")) != PackageManager.PERMISSION_GRANTED) {

        if (PermissionCompat.shouldShowRationale(self, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt{"))) {
        // Show the rationale snackbar
        showMicPermissionSnackbar();
        } else {
        // Ask for the permission
        requestPermissions(new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt{")}, MIC_PERMISSION_REQUEST_CODE);

        }
        permissionPending = true;
        return;
        }
        }
        permissionPending = false;
        // Stopping first also unregisters the data receivers, so a restart begins with none of
        // them registered.
        stopTuningService();
        serviceStartPending = true;
        handler.postDelayed(new Runnable() {
@Override
public void run() {
        serviceStartPending = false;
// Permission is granted: start the service
        self.startService(App.getInstance().buildServiceIntent());
        DrumtuneCoreService.getVersion();

        registerServiceStateReceiver(true);
        registerCoreReceiver(true);
        }
        }, 1 * 1000);
        }

/**
 * Stops the service and unregisters the core, focus, spectrum and pitch receivers, but registers
 * coreStopReceiver again; the null check lets it run before the views are bound.
 */
public final void stopTuningService() {
// Attempt to stop the service and receiver
        if (textTuningBox != null) {
        textTuningBox.setText(getResources().getString(R.string.tuning_inactive));
        textTuningBox.setTextColor(Color.RED);
        }
        stopService(App.getInstance().buildServiceIntent());

        String status = getResources().getString(R.string.core_stopped_version);
        status += DrumtuneCoreService.getVersion();

// Safely unregister receivers
        registerCoreReceiver(false);
        registerFocusReceiver(false);
        registerSpectrumReceiver(false);
        registerPitchReceiver(false);
        registerServiceStateReceiver(true); // Keep listening for core stop events
        }

/**
 * Rebuilds the screen on every onResume: picks the drum animator, next button and checkbox
 * visibility for the mode and drum type, sets up lugs or opens the lug dialog for new free tuning,
 * loads drum and head images for the reso/batter state, fades the head in and returns to the
 * locked or unlocked state.
 */
public final void refreshDrumView() {
    // Posted so the stick slide runs later, after the current work on the main queue, when imgDrum
    // can have the width its offset is computed from.
    checkIsEdgeOrCenter.post(new Runnable() {
        @Override
        public void run() {
            animateStickToLug();

        }
    });

    // Initialize the drum animator
    if (drumType >= 9 && drumType <= 13 ) {
        drumImageAnimator = new DrumFaceAnimator(imgDrum, drumType, drumType);
    } else {
        drumImageAnimator = new DrumFaceAnimator(imgDrum, drumType);
    }

    // Show or hide the "Next Lug" button based on preference
    if (App.getInstance().prefs.getInt(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu{"), 1) == 1) {
        // Mode 1 advances lugs by itself after each locked reading, so the next button is hidden.
        btnNextLug.setVisibility(View.INVISIBLE);
    } else {
        btnNextLug.setVisibility(View.VISIBLE);
    }

    // Handle drum setup if the drum is from a saved profile
    if (fromSavedDrum) {
        // Saved drums take the type from the model and the lug count read in readIntentExtras.
        drumType = drumModel.drumType;
        setupLugs(lugCount, drumType);

        if (focusLocked) {
            btnReleaseTarget.setVisibility(View.GONE);
            checkIsResoOrBatter.setVisibility(View.VISIBLE);
            checkIsEdgeOrCenter.setVisibility(View.VISIBLE);

        } else
            checkIsResoOrBatter.setVisibility(View.VISIBLE);

    } else {
        // If no lugs are set, prompt the user to select lug count
        if (lugCount == 0) {
            // New free tuning with no lug count: types below 12 ask in the dialog, whose choice
            // starts the service; types 12 and up take 4 lugs and start at once.
            if (drumType < 12)
                showLugSelectDialog();
            else {
                tunerState.tuneFlags = 4;
                setupLugs(4, drumType);
                startTuningService();
                applyTuningConfig();

            }
        }
        // --- UI Toggle Visibility for Reso/Batter and Edge/Center
        if (drumType >= 9 && drumType <= 13) {
            // Types 9 to 13 offer only edge/center, types 1 and 5 only reso/batter, and the rest
            // neither until a reading reveals them.
            setViewVisibilityAnimated(checkIsEdgeOrCenter, View.VISIBLE);
            lblCenter.setVisibility(View.VISIBLE);
            lblEdge.setVisibility(View.VISIBLE);
            setViewVisibilityAnimated(checkIsResoOrBatter, View.INVISIBLE);
        } else if (drumType == 1 || drumType == 5) {
            setViewVisibilityAnimated(checkIsEdgeOrCenter, View.INVISIBLE);
            setViewVisibilityAnimated(checkIsResoOrBatter, View.VISIBLE);
        } else {
            setViewVisibilityAnimated(checkIsResoOrBatter, View.INVISIBLE);
            setViewVisibilityAnimated(checkIsEdgeOrCenter, View.INVISIBLE);
        }
    }

    // Translate drum stick if necessary
    updateDrumTranslation();
    // The head image starts transparent and fades in over 300 ms once the switch below has picked
    // the images.
    imgDrumHead.setAlpha(0);

    // Set the drum and head images based on drum type
    int i = drumType;
    // Resource type argument for the getIdentifier lookups of drawable names built from
    // drumImageAnimator's prefix and suffixes.
    String iField = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr");
    switch (i) {
        case 2:
        case 8: {
            // For most types an unchecked reso/batter box shows the type's own drum drawable and a
            // checked box the drawable named by resourcePrefix plus suffixHead; saved types 3 and
            // 7 are always moved with positionDrumImages(true).
            if (!checkIsResoOrBatter.isChecked()) {
                positionDrumImages(false);
                imgDrum.setImageResource(R.drawable.tunertom_drum);
                imgDrumHead.setVisibility(View.GONE);
            } else {
                imgDrumHead.setVisibility(View.GONE);
                String resource = drumImageAnimator.resourcePrefix + drumImageAnimator.suffixHead;
                imgDrum.setImageResource(getResources().getIdentifier(resource, iField, self.getPackageName()));
            }
            break;
        }

        case 3: {
            if (!checkIsResoOrBatter.isChecked()) {
                imgDrum.setImageResource(R.drawable.tunerfloortom_drum);
                imgDrumHead.setVisibility(View.GONE);
                if (!fromSavedDrum)
                    positionDrumImages(false);
            } else {
                imgDrumHead.setVisibility(View.GONE);
                String resource = drumImageAnimator.resourcePrefix + drumImageAnimator.suffixHead;
                imgDrum.setImageResource(getResources().getIdentifier(resource, iField, self.getPackageName()));
            }
            if (fromSavedDrum)
                positionDrumImages(true);
            break;
        }

        case 4:
        case 6: {
            if (!checkIsResoOrBatter.isChecked()) {
                positionDrumImages(false);
                imgDrum.setImageResource(R.drawable.tunerkick_drum);
                imgDrumHead.setVisibility(View.GONE);
            } else {
                imgDrumHead.setVisibility(View.GONE);
                String resource = drumImageAnimator.resourcePrefix + drumImageAnimator.suffixHead;
                imgDrum.setImageResource(getResources().getIdentifier(resource, iField, self.getPackageName()));
            }
            break;
        }

        case 5: {
            positionDrumImages(false);

            if (checkIsResoOrBatter.isChecked()) {
                imgDrumHead.setVisibility(View.GONE);
                String resource = drumImageAnimator.resourcePrefix + drumImageAnimator.suffixHead;
                imgDrum.setImageResource(getResources().getIdentifier(resource, iField, self.getPackageName()));
            } else {
                imgDrum.setImageResource(R.drawable.snaredrum1);
                imgDrumHead.setImageResource(R.drawable.head2);
                imgDrumHead.setVisibility(View.VISIBLE);
            }
            break;
        }

        case 7: {
            if (!checkIsResoOrBatter.isChecked()) {
                imgDrum.setImageResource(R.drawable.tunerfloortom_low);
                imgDrumHead.setVisibility(View.GONE);
                if (!fromSavedDrum)
                    positionDrumImages(false);
            } else {
                imgDrumHead.setVisibility(View.GONE);
                String resource = drumImageAnimator.resourcePrefix + drumImageAnimator.suffixHead;
                imgDrum.setImageResource(getResources().getIdentifier(resource, iField, self.getPackageName()));
            }
            if (fromSavedDrum)
                positionDrumImages(true);
            break;
        }

        case 9:
        case 10:
        case 11: {
            positionDrumImages(false);
            // Types 9 to 11 use the conga suffix whatever the boxes say; 12 and 13 have fixed
            // drawables.
            String resource = drumImageAnimator.resourcePrefix + drumImageAnimator.suffixConga;
            imgDrum.setImageResource(getResources().getIdentifier(resource, iField, self.getPackageName()));

            imgDrumHead.setVisibility(View.INVISIBLE);

            break;
        }

        case 12: {
            positionDrumImages(false);
            imgDrum.setImageResource( R.drawable.hembra_1);
            imgDrumHead.setVisibility(View.INVISIBLE);
            break;
        }
        case 13: {
            positionDrumImages(false);
            imgDrum.setImageResource(R.drawable.macho_1);
            imgDrumHead.setVisibility(View.INVISIBLE);
            break;
        }

        default:
            positionDrumImages(false);
            if (checkIsResoOrBatter.isChecked()) {
                imgDrumHead.setVisibility(View.GONE);
                String resource = drumImageAnimator.resourcePrefix + drumImageAnimator.suffixHead;
                imgDrum.setImageResource(getResources().getIdentifier(resource, iField, self.getPackageName()));
            } else {
                imgDrum.setImageResource(R.drawable.snaredrum1);
                imgDrumHead.setVisibility(View.VISIBLE);
                imgDrumHead.setImageResource(R.drawable.head1);
            }
            break;
    }
    imgDrumHead.animate()
            .setDuration(300)
            .alpha(1f)
            .start();
    // Final visibility tweaks and tuning state reset
    if (focusLocked) {
        // A lock restored from tunerState resumes locked tuning without the pulse.
        startLockedTuning(false);
    } else {
        resetTuningState();
    }

    updateDrumInfo();
}




    /**
     * Fills the saved drum header and lock target from drumModel and loads the head image; does
     * nothing for free tuning, where drumModel is null. It uses drumImageAnimator, productCache
     * and the saved pitches, and in center mode drumModel.frequency must parse as a float.
     */
    public final void updateDrumInfo() {
        if (drumModel != null) {

            // A model with a batter pitch but no reso pitch disables and dims the reso/batter
            // choice.
            if ((drumModel.batterPitch != 0.0) && drumModel.resoPitch == 0.0) {
                resoDisabled = true;
                checkIsResoOrBatter.setEnabled(false);
                checkIsResoOrBatter.setAlpha(0.3f);
                lblBatter.setAlpha(0.3f);
                lblReso.setAlpha(0.3f);
            } else {
                resoDisabled = false;
                checkIsResoOrBatter.setAlpha(1f);
                lblBatter.setAlpha(1f);
                lblReso.setAlpha(1f);
            }
            // Stores the model's drumID as a string preference.
            App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + drumModel.drumID);


            subTitleContainer.setVisibility(View.VISIBLE);

            // The name is split at the first match of a separator string: the part before goes to
            // txtName1 and the rest, separator included, to txtName2; with no match the whole name
            // goes to txtName1.
            int spaceIndex = drumModel.name.indexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"));
            if (spaceIndex != -1) {
                String text1 = drumModel.name.substring(0, spaceIndex);
                String text2 = drumModel.name.substring(spaceIndex);
                txtName1.setText(text1);
                txtName2.setText(text2);
            } else {
                txtName1.setText(drumModel.name);
            }

            txtNameFrequency.setText(drumModel.frequency + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy~") + drumModel.scientificName);
            String textFreq = drumModel.frequency;
            String textNote = "";
            // Edge mode shows the saved head pitch and its note as target; center mode shows the
            // model frequency and, for saved drums, shows the edge/center box only once a center
            // pitch (tensionCoarse > 0) exists.
            if (checkIsEdgeOrCenter.isChecked()) {
                setViewVisibilityAnimated(checkIsResoOrBatter, View.VISIBLE);

                if (focusLocked) {

                    llLockTarget.setVisibility(View.GONE);
                    linearLockFreqLayout.setVisibility(View.VISIBLE);
                    btnReleaseTarget.setVisibility(View.VISIBLE);
                } else {
                    btnReleaseTarget.setVisibility(View.GONE);
                }
                if (checkIsResoOrBatter.isChecked()) {
                    textFreq = String.valueOf(batterPitch);
                    textNote = formatNearestNote(batterPitch.floatValue());

                } else {
                    textFreq = String.valueOf(resoPitch);
                    textNote = formatNearestNote(resoPitch);

                }

            } else {
                if (fromSavedDrum) {
                    if (drumType >= 9) {
                        setViewVisibilityAnimated(checkIsResoOrBatter, View.INVISIBLE);

                    } else {
                        setViewVisibilityAnimated(checkIsResoOrBatter, View.VISIBLE);
                    }
                    setViewVisibilityAnimated(checkIsEdgeOrCenter, tunerState.tensionCoarse > 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    setViewVisibilityAnimated(checkIsResoOrBatter, tunerState.pitchOffset > 0 ? View.VISIBLE : View.INVISIBLE);
                    setViewVisibilityAnimated(checkIsEdgeOrCenter, tunerState.tensionCoarse > 0 ? View.VISIBLE : View.INVISIBLE);
                }
                btnReleaseTarget.setVisibility(View.GONE);
                textNote = formatNearestNote(Float.parseFloat(drumModel.frequency));
            }
            linearLockFreqLayout.setVisibility(View.VISIBLE);
            imgArrow.setVisibility(View.VISIBLE);
            SpannableString word = new SpannableString(textFreq);
            word.setSpan(new StyleSpan(Typeface.BOLD), 0, word.length(), 0);
            txtFrequencyLockTarget.setText(word);

            SpannableString word2 = new SpannableString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{"));
            word2.setSpan(new StyleSpan(Typeface.NORMAL), 0, word2.length(), 0);
            word2.setSpan(new RelativeSizeSpan(0.5f), 0, word2.length(), 0);
            txtFrequencyLockTarget.append(word2);

            // Shrink the last character of the note text
            String cal = TextFormatter.combine(textNote, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|w~"));
            SpannableStringBuilder ssb = new SpannableStringBuilder(cal);
            ssb.setSpan(new RelativeSizeSpan(0.65f), cal.length() - 1, cal.length(), 0);
            txtNoteLockTarget.setText(ssb);

            imgDrumHead.setVisibility(View.GONE);
            String iField = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr");
            if (checkIsResoOrBatter.isChecked()) {
                if (drumType == 4 || drumType == 6) {
                    String resource = drumImageAnimator.resourcePrefix + drumImageAnimator.suffixHead;
                    imgDrum.setImageResource(getResources().getIdentifier(resource, iField, self.getPackageName()));
                }
                // With a reso head product id set, the head comes from productCache: a downloaded
                // product loads from ApiConfig.BASE_URL plus its image path, a default one from a
                // local head path, brand id 5 from a file URL built from drum type and product
                // name, and any other from the head path of its image; with no product the
                // starting string is loaded.
                if (drumModel.resoID != 0) {
                    ProductModel productModel = productCache.findById(drumModel.resoID);
                    imgDrumHead.setVisibility(View.VISIBLE);
                    String headImage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                    if (drumModel.drumType == 4) {
                        if (productModel != null)
                            headImage = productModel.headImage;
                    } else {
                        if (productModel != null)
                            headImage = productModel.headImage;
                    }
                    if (productModel != null)
                        headImage = productModel.isDownloaded ? ApiConfig.BASE_URL + headImage : productModel.isDefault ? HeadImages.getHeadPath(headImage) : productModel.productBrandId == 5 ? HeadImages.getHeadFileUrl(drumModel.drumType, productModel.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wt")) : HeadImages.getHeadPath(productModel.headImage);
                    int placeholder = HeadImages.getHeadDrawable(3, drumModel.drumType);

                    ImageLoader.with(self).load(headImage)
                            .options(ImageOptions.DEFAULT)
                            .placeholder(placeholder)
                            .into(imgDrumHead);

                }
            } else {
                String image;
                if (drumType == 4 || drumType == 6) {
                    image = drumImageAnimator.resourcePrefix + drumImageAnimator.suffixBattar;
                } else {
                    image = drumModel.getImage();
                }

                imgDrum.setImageResource(getResources().getIdentifier(image, iField, self.getPackageName()));
                if (drumModel.battarID != 0) {
                    ProductModel productModel = productCache.findById(drumModel.battarID);
                    imgDrumHead.setVisibility(View.VISIBLE);
                    String headImage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                    int placeholder;
                    // Batter heads use headImage and placeholder kind 2 for drum type 4, and
                    // perspectiveImage with kind 4 for other types, before the same source choice
                    // as the reso branch.
                    if (drumModel.drumType == 4) {

                        if (productModel != null)
                            headImage = productModel.headImage;
                        placeholder = HeadImages.getHeadDrawable(2, drumModel.drumType);
                    } else {
                        if (productModel != null)
                            headImage = productModel.perspectiveImage;
                        placeholder = HeadImages.getHeadDrawable(4, drumModel.drumType);
                    }

                    if (productModel != null)
                        headImage = productModel.isDownloaded ? ApiConfig.BASE_URL + headImage : productModel.isDefault ? HeadImages.getHeadPath(headImage) : productModel.productBrandId == 5 ? HeadImages.getHeadFileUrl(drumModel.drumType, productModel.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy|")) : HeadImages.getHeadPath(productModel.headImage);
                    ImageLoader.with(self).load(headImage)
                            .options(ImageOptions.DEFAULT)
                            .placeholder(placeholder)
                            .into(imgDrumHead);
                }
            }

        }
    }


/**
 * Stops the core and returns the current tunerState to the caller as the result, with the back
 * transition animation.
 */
@Override
public void onBackPressed() {
        stopTuningService();
        Intent returnIntent = new Intent();
        returnIntent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"), tunerState);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }


/**
 * Handles both checkboxes. Reso/batter resets lugs and pitches and, on a user press, rotates the
 * face image, forces center mode without re-entering this handler, and reapplies the preset when
 * the rotation ends. Edge/center resets lugs, updates hints and dialogs and reapplies the preset
 * at once.
 */
@Override
public void onCheckedChanged(CompoundButton checkBoxView, boolean isChecked) {
    if (checkBoxView == checkIsResoOrBatter) {

        // -1 marks the center pitch as unknown; the rotation callback later sets it to 0.
        tunerState.tensionCoarse = -1;
        tunerState.setResoOrBatter(isChecked);
        if (isChecked){
            lblReso.setTextColor(getResources().getColor(R.color.yellow));
            lblBatter.setTextColor(getResources().getColor(R.color.grey));

        }else {
            lblReso.setTextColor(getResources().getColor(R.color.grey));
            lblBatter.setTextColor(getResources().getColor(R.color.yellow));
        }

        setupLugs(lugCount, drumType);

        // isPressed tells a user tap from a programmatic setChecked; only a tap starts the face
        // rotation and the mode change.
        if (checkBoxView.isPressed()) {

            // The head's visibility is kept in its tag before it is hidden for the rotation.
            imgDrumHead.setTag(imgDrumHead.getVisibility());
            imgDrumHead.setVisibility(View.GONE);

            // Runs when drumImageAnimator finishes: clears both measured pitches, repositions
            // free-tuning images for the unchecked state, reapplies the preset, slides the stick
            // and makes both boxes clickable again.
            DrumFaceAnimator.DrumImageCallback cb = new DrumFaceAnimator.DrumImageCallback() {
                @Override
                public void onComplete() {
                    updateDrumTranslation();
                    tunerState.tensionCoarse = 0;
                    tunerState.pitchOffset = 0;
                    if (!fromSavedDrum && !checkIsResoOrBatter.isChecked())
                        positionDrumImages(false);
                    applyTuningConfig();
                    animateStickToLug();
                    checkIsEdgeOrCenter.setClickable(true);
                    checkIsResoOrBatter.setClickable(true);

                    updateCheckboxColors(checkIsEdgeOrCenter);
                    updateCheckboxColors(checkIsResoOrBatter);

                }
            };
            // Free tuning with the box checked shifts the images before rotating;
            // positionDrumImages(true) moves only types 3 and 7.
            if (isChecked && !fromSavedDrum) {
                positionDrumImages(true);
            }

            // Center mode is forced with the listener detached, so setChecked(false) does not run
            // the edge/center branch.
            tunerState.setEdgeOrCenter(false);
            checkIsEdgeOrCenter.setOnCheckedChangeListener(null);

            checkIsEdgeOrCenter.setChecked(false);

            updateCheckboxColors(checkIsEdgeOrCenter);
            updateCheckboxColors(checkIsResoOrBatter);

            checkIsEdgeOrCenter.setOnCheckedChangeListener(self);

            updateCheckboxColors(checkIsEdgeOrCenter);
            updateCheckboxColors(checkIsResoOrBatter);

            if (fromSavedDrum) {
                setViewVisibilityAnimated(checkIsEdgeOrCenter, View.INVISIBLE);
                if (drumType >= 9) {
                    setViewVisibilityAnimated(checkIsResoOrBatter, View.INVISIBLE);
                } else {
                    setViewVisibilityAnimated(checkIsResoOrBatter, View.VISIBLE);
                }

            } else {
                if ((drumType == 1 || drumType == 5)) {
                    setViewVisibilityAnimated(checkIsEdgeOrCenter, View.INVISIBLE);
                    setViewVisibilityAnimated(checkIsResoOrBatter, View.VISIBLE);
                } else {
                    setViewVisibilityAnimated(checkIsEdgeOrCenter, View.INVISIBLE);
                    setViewVisibilityAnimated(checkIsResoOrBatter, View.INVISIBLE);
                }
            }
            // Kick types 4 and 6 going to the unchecked state rotate back and then once more
            // before the callback; other types rotate once.
            if (drumType == 4 || drumType == 6) {
                if (isChecked) {
                    drumImageAnimator.rotateTo(true, cb);
                } else {
                    drumImageAnimator.rotateTo(false, new DrumFaceAnimator.DrumImageCallback() {
                        @Override
                        public void onComplete() {
                            drumImageAnimator.rotateOnce(true, cb);
                        }
                    });
                }
            } else {
                drumImageAnimator.rotateTo(isChecked, cb);
            }
            checkIsEdgeOrCenter.setClickable(false);
            checkIsResoOrBatter.setClickable(false);

        }


        // Runs at once, before the rotation ends; the callback reapplies the preset afterwards.
        resetTuningState();

        // lugLabels is non-null here because setupLugs above has just created it.
        for (TextView tvLug : lugLabels) {
            tvLug.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        }
        currentLugIndex = 0;
        lugTuningActive = false;

        keyContainer.setVisibility(View.INVISIBLE);
        currentLugIndex = 0;

        // Resets the face image and key angle for the lug count; the stick fades out until the
        // callback slides it back.
        setupDrumImage(lugCount, drumType);

        stickAnimContainer.animate()
                .alpha(0f)
                .setDuration(200)
                .start();
    }
    else if (checkBoxView == checkIsEdgeOrCenter) {
        if (isChecked) {
            lblEdge.setTextColor(getResources().getColor(R.color.yellow));
            lblCenter.setTextColor(getResources().getColor(R.color.grey));
            // Edge mode on drum type 13 also shows a toast.
            if (drumType == 13) {
                ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzy"));
            }
        }else{
            // Center mode forgets the center pitch; it is set to 0 again further down.
            tunerState.tensionCoarse = -1;
            lblEdge.setTextColor(getResources().getColor(R.color.grey));
            lblCenter.setTextColor(getResources().getColor(R.color.yellow));

        }

        setupLugs(lugCount, drumType);
        tunerState.setEdgeOrCenter(isChecked);
        resetTuningState();
        animateStickToLug();

        if (isChecked) {

            txtHitDrum.setText(getResources().getString(R.string.hit_your_drum_edge));
            labelHitDrum.setText(getText(R.string.hit_your_drum_edge));
            if (drumType >= 11 && drumType <= 13) {
                setViewVisibilityAnimated(checkIsResoOrBatter, View.INVISIBLE);
            } else {
                setViewVisibilityAnimated(checkIsResoOrBatter, View.VISIBLE);
            }
            // Each hint dialog is shown when its isNeverShow check returns true.
            if(HitEdgeDialog.isNeverShowHitEdge())
                HitEdgeDialog.showHitEdge(getSupportFragmentManager(), null);
        } else {
            // Show surface dialog
            if(HitCenterDialog.isNeverShow())
                HitCenterDialog.show(getSupportFragmentManager(), (app.dialog.PopupCallback) null);
            txtHitDrum.setText(getString(R.string.hit_your_drum_center));
            labelHitDrum.setText(getText(R.string.hit_your_drum_center));
            // Labels are hidden in center mode, and the current lug's label is dimmed.
            if (lugLabels != null)
                for (TextView textView : lugLabels) {
                    textView.setVisibility(View.INVISIBLE);
                    if (textView.getId() == currentLugIndex) {
                        textView.setAlpha(.5f);
                    }
                }

            if (fromSavedDrum) {
                tunerState.tensionCoarse = 0;
                setViewVisibilityAnimated(checkIsEdgeOrCenter, View.INVISIBLE);
                if (drumType >= 9) {
                    setViewVisibilityAnimated(checkIsResoOrBatter, View.INVISIBLE);
                } else {

                    setViewVisibilityAnimated(checkIsResoOrBatter, View.VISIBLE);
                }
            } else {
                tunerState.tensionCoarse = 0;
                setViewVisibilityAnimated(checkIsEdgeOrCenter, View.INVISIBLE);
                setViewVisibilityAnimated(checkIsResoOrBatter, View.INVISIBLE);
            }
        }
        // The preset is reapplied right away for edge/center changes, unlike the reso/batter path.
        applyTuningConfig();
    }
}

/**
 * Dispatches clicks after a 200 ms debounce measured with elapsedRealtime, which wall-clock
 * changes do not affect.
 */
@Override
public void onClick(View v) {
        // 200 ms debounce
        if (SystemClock.elapsedRealtime() - lastClickTime < 200) {
        return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
        case R.id.imgDrumFace: {
            // Face taps and the next button advance only in mode 0; mode 1 advances from
            // pitchReceiver.
            if(App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu{"), 1) == 0) {
                advanceLug();
            }
        }
        break;
        case R.id.btnReset: {
            // Reset acts only once every lug is done.
            if (allLugsDone)
                resetLugs();
        }
        break;
        case R.id.btnNextLug: {
            if(App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu{"), 1) == 0) {
                advanceLug();
            }
        }
        break;
        case R.id.llLockTarget: {
            // A tap on the lock target locks with a pulse.
            startLockedTuning(true);
        }
        break;
        case R.id.btnReleaseTarget: {
            // Release resets the lugs and returns to unlocked tuning; basic tuning is then set for
            // saved drums in center mode and always for free tuning, and free types 9 to 13
            // refocus on the center pitch with the range 0.15 to 1.25.
            resetLugs();
            resetTuningState();
            boolean requireEdge=checkIsEdgeOrCenter.isChecked();
            if(fromSavedDrum) {
                if (!requireEdge) {
                    enableBasicTuning();
                }
            }else{
                enableBasicTuning();
                if(drumType >=9 && drumType<= 13){
                    focusApplied = DrumtuneCoreService.setFocusRange(0.15f, 1.25f);
                    setFocusedTuning(tunerState.tensionCoarse);
                }

            }
        }
        break;
        case R.id.btnBack: {
            onBackPressed();
        }
        break;
        case R.id.btnTune: {
            // Finishes an activity started with request code 56.
            finishActivity(56);
        }
        break;
        case R.id.imgTips:
            // Shows the quick tips and returns.
            QuickTipsDialog.show(self, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{s"));
        return;

        }
        }
/**
 * Order matters: fromSavedDrum and the saved pitches are set before bindViews reads them, and
 * readIntentExtras runs after bindViews because it uses the views. The ad loads only when the
 * preference mode is 0 and is hidden whenever App.isFirstRun() is false.
 */
@Override
public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewHelper.applyTheme(this);

        this.fromSavedDrum = getIntent().hasExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz\u007f"));
        if (this.fromSavedDrum) {
        this.drumModel = getIntent().getParcelableExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz\u007f"));
        // The pitches are swapped when isCustomPitch or isUp is 1: a model with reso 300, batter
        // 250 and isUp 1 gives resoPitch 250 and batterPitch 300.
        this.resoPitch = drumModel.isCustomPitch != 1 && drumModel.isUp != 1 ? drumModel.resoPitch : drumModel.batterPitch;
        this.batterPitch = drumModel.isCustomPitch != 1 && drumModel.isUp != 1 ? drumModel.batterPitch : drumModel.resoPitch;
        }


        View view = getLayoutInflater().inflate(R.layout.activity_lug_tuner, null);
        // Keeps the screen on while this screen is shown.
        view.setKeepScreenOn(true);
        setContentView(view);

        bindViews();


        // Free tuning shows a name from a string preference in a lighter colour.
        if (!fromSavedDrum) {
            subTitleContainer.setVisibility(View.VISIBLE);
            txtName1.setText(App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxs")));
            txtName1.setTextColor(getResources().getColor(R.color.light_grey));

        }


        readIntentExtras();
        if(App.getInstance().prefs.getMode()==0) {
            AdLoader.loadAd(mAdView);
                AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
                mAdView.c(adRequest);
        }
        else
            mAdView.setVisibility(View.GONE);

        if( !App.isFirstRun()){
            mAdView.setVisibility(View.GONE);
        }


        }

@Override
@RequiresApi(23)
public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        // Other request codes go to the superclass; for the microphone code a grant starts the
        // service again and a denial or an empty result shows the snackbar.
        if (requestCode != MIC_PERMISSION_REQUEST_CODE) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        return;
        }

        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
        startTuningService();
        } else {
        showMicPermissionSnackbar();
        }
        }

@Override
public void onResume() {

        super.onResume();
        // The whole drum view is rebuilt on every resume.
        refreshDrumView();
        mAdView = findViewById(R.id.adView);
        // Cleared so timeoutChecker can run; startTuningService sets it again if permission is
        // still missing.
        permissionPending = false;
        // Saved drums start the service through timeoutChecker after 200 ms; free tuning starts it
        // from the lug choice or refreshDrumView, so here only a start that onPause cancelled is
        // made again.
        if (fromSavedDrum)
            checkIsResoOrBatter.postDelayed(timeoutChecker, 200);
        // A start that onPause cancelled before it ran is made again.
        else if (serviceStartPending)
            startTuningService();
        }

@Override
public void onPause() {
        super.onPause();
        // Drops the delayed service start and timeoutChecker from both views it may be posted on,
        // refills its counter, stops the core and cancels the drum and stick animations.
        handler.removeCallbacksAndMessages(null);
        btnNextLug.removeCallbacks(timeoutChecker);
        checkIsResoOrBatter.removeCallbacks(timeoutChecker);
        countdownTicks = 20;
        stopTuningService();
        mAdView.a();
        if (drumImageAnimator != null)
            drumImageAnimator.cancel();
        if(lockAnimation != null) lockAnimation.stop();
        }

@Override
public void onDestroy() {
        super.onDestroy();
        // Closes a snackbar or dialog still on screen.
        if (snackbar != null && snackbar.isShown())
        snackbar.dismiss();
        if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
        dialog = null;
        }

        }

// Click handler for a lug-count choice in the lug selection dialog.
private class ResourceClickListener implements View.OnClickListener {

    /**
     * Lug count this button stands for.
     */
    private Integer numberOfLugs;
    private ImageView clickedImage;


    public ResourceClickListener(Integer numberOfLugs, ImageView clickedImage) {
        this.numberOfLugs = numberOfLugs;
        this.clickedImage = clickedImage;
    }

    /**
     * Marks the chosen image, then after 150 ms dismisses the dialog, sets up the lugs, starts the
     * service and applies the preset. The service itself starts a second later, so
     * coreStatusReceiver applies the preset again once the core reports ready.
     */
    @Override
    public void onClick(View v) {
        this.clickedImage.setBackgroundColor(Color.BLACK);

        new CountDownTimer(150, 150) {
            public void onFinish() {
                dialog.dismiss();
                setupLugs(numberOfLugs, drumType);
                startTuningService();
                applyTuningConfig();
            }

            public void onTick(long millisUntilFinished) {
            }
        }.start();

    }
}

/**
 * Multiplier for the hit detection threshold from a string preference: the default value gives 1,
 * three other values give per-type factors (types 1 and 5 highest, 4 and 6 lowest), anything else
 * gives 1. For example the second listed value with drum type 3 gives 20.
 */
public final float getLugPitchOffset() {
        String defaultId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx");
        String id = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fx"), defaultId);
        Objects.requireNonNull(id);
        if (id.equals(defaultId)) {
        return 1;
        }
        if (id.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"))) {
        switch (drumType) {
        case 1:
        case 5:
        return 20f;
        case 3:
        case 7:
        return 12f;
        case 4:
        case 6:
        return 5f;
        default:
        return 15f;
        }
        }
        if (id.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"))) {
        switch (drumType) {
        case 1:
        case 5:
        return 35f;
        case 3:
        case 7:
        return 20f;
        case 4:
        case 6:
        return 10f;
        default:
        return 30f;
        }
        }
        if (id.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q|"))) {
        switch (drumType) {
        case 1:
        case 5:
        return 70f;
        case 3:
        case 7:
        return 40f;
        case 4:
        case 6:
        return 12f;
        default:
        return 60f;
        }
        }
        return 1;
        }

/**
 * Names the note nearest a frequency with its offset: takes one entry from the piano key list,
 * returns its name plus a suffix on an exact match, otherwise removes that entry, takes a second
 * from the rest, and gives the distance from the first in hundredths of the gap between the two
 * keys.
 */
public final String formatNearestNote(double frequency) {
        // The list is changed below by remove, so it must be mutable and hold at least two keys.
        List<PianoModel> keys = TuningCalculator.getPianoModelRange(this,null,0,null,null);

        double closest = Math.abs(keys.get(0).getFrequency() - frequency);
        int idx = 0;

        for (int c = 1; c < keys.size(); c++) {
        double cdist = keys.get(c).getFrequency() - frequency;

        if (closest < 0) {
        closest *= -1;
        }

        if (cdist < closest) {
        idx = c;
        closest = cdist;
        }
        }

        String notation = keys.get(idx).getScientificName();
        if (keys.get(idx).getFrequency() == frequency)
        return TextFormatter.combine(notation, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f\u007f"));

        PianoModel prevClosest = keys.get(idx);
        keys.remove(idx);
        closest = Math.abs(keys.get(0).getFrequency() - frequency);
        idx = 0;

        for (int c = 1; c < keys.size(); c++) {
        double cdist = keys.get(c).getFrequency() - frequency;

        if (closest < 0) {
        closest *= -1;
        }

        if (cdist < closest) {
        idx = c;
        closest = cdist;
        }
        }

        // Offset unit is one hundredth of the distance between the two chosen keys: with keys at
        // 440 and 466.16 and a frequency of 445, the unit is 0.2616 and the offset 5 / 0.2616 ≈
        // 19.1, formatted with the DecimalFormat pattern.
        double halfStep = Math.abs(keys.get(idx).getFrequency() - prevClosest.getFrequency())/100.0;

        DecimalFormat format = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
        // A frequency below the first key adds one prefix and the distance down, otherwise the
        // other prefix and the distance up.
        if (frequency < prevClosest.getFrequency()) {
        notation += jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xy");
        notation += format.format((prevClosest.getFrequency() - frequency) / halfStep);
        } else {
        notation += jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f}");
        notation += format.format((frequency - prevClosest.getFrequency()) / halfStep);
        }

        return notation;
        }


    /**
     * Animates the tuning key (keyContainer) to the next lug position.
     * Calculates rotation based on number of lugs and previous lug position.
     */
    public final void rotateDrumToLug(int lugs) {
        // Turns the key to the lug at currentLugIndex in the order from loadLugSequence (the first
        // entry when the index is out of range), 360 / lugs degrees per lug in integer division: 5
        // lugs give 72, 8 give 45, 10 give 36. lugs must be positive.
        String[] sequence = loadLugSequence(lugs).split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"));
        int nextLug;
        if (currentLugIndex < lugs) {
            nextLug = Integer.parseInt(sequence[currentLugIndex]);
        } else {
            nextLug = Integer.parseInt(sequence[0]);
        }
        int previousLug = lastLugPosition;
        int lugSteps = nextLug - previousLug;
        float lugAngle = 360 / lugs;
        float rotation;
        // Going back to lug 1 from another lug uses a fixed turn instead of the step count: with 4
        // lugs, lug 4 to lug 1 gives -90 where the steps would give -270, and 5 or 8 lugs turn by
        // two lug angles.
        if (nextLug == 1 && previousLug != 1) {
            // Wrapping back to the first lug
            switch (lugs) {
                case 4:
                case 6:
                case 12:
                    rotation = lugAngle * -1.0f;
                    break;
                case 5:
                case 8:
                    rotation = lugAngle * 2.0f;
                    break;
                case 10:
                    rotation = -3.0f * lugAngle;
                    break;
                default:
                    rotation = 0.0f;
                    break;
            }
        } else {
            // Otherwise the turn is the step difference times the lug angle: lug 1 to 3 on 8 lugs
            // is 2 × 45 = 90 degrees.
            rotation = lugSteps * lugAngle;
        }
        // drumRotation tracks the key's angle so pitchReceiver can place labels at the current
        // lug.
        drumRotation += rotation;
        lastLugPosition = nextLug;
        // Duration scales with the angle: 90 degrees take 250 ms, a full turn 1 s.
        keyContainer.animate()
                .rotationBy(rotation)
                .setDuration((long) (Math.abs(rotation) / 360.0f * 1000.0f))
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Enables the next button again, which advanceLug disabled, and turns the
                        // key image half a turn.
                        btnNextLug.setEnabled(true);
                        imageDrumKey.animate().rotationBy(-180.0f).setDuration(300).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}

                    @Override
                    public void onAnimationStart(Animator animation) {}
                })
                .start();
    }


/**
 * Applies appropriate color styling to the reso/batter or edge/center checkbox labels
 * depending on the saved tuner state.
 *
 * @param checkbox The CheckBox to visually configure
 */
public final void updateCheckboxColors(CheckBox checkbox) {
    // Colours follow tunerState, not the box's own checked state, so tunerState must be set before
    // this is called.
    if (checkbox == checkIsEdgeOrCenter) {
        if (tunerState.isEdgeOrCenter()) {
            lblEdge.setTextColor(getResources().getColor(R.color.yellow));
            lblCenter.setTextColor(getResources().getColor(R.color.grey));
        } else {
            lblEdge.setTextColor(getResources().getColor(R.color.grey));
            lblCenter.setTextColor(getResources().getColor(R.color.yellow));
        }

    } else {
        if (tunerState.isResoOrBatter()) {
            lblReso.setTextColor(getResources().getColor(R.color.yellow));
            lblBatter.setTextColor(getResources().getColor(R.color.grey));
        } else {
            lblReso.setTextColor(getResources().getColor(R.color.grey));
            lblBatter.setTextColor(getResources().getColor(R.color.yellow));
        }
    }
}

/**
 * Shows or hides a view with a 300 ms fade; for either checkbox its two labels switch at once,
 * even when the box already has that visibility. The window ignores touches until the fade ends.
 */
public final void setViewVisibilityAnimated(View view, int visib) {

    if(view==checkIsEdgeOrCenter){
        lblEdge.setVisibility(visib);
        lblCenter.setVisibility(visib);

    }else if(view==checkIsResoOrBatter){
        lblBatter.setVisibility(visib);
        lblReso.setVisibility(visib);
    }
    if (view.getVisibility() == visib) {
        return; // No change
    }



    view.clearAnimation();
    if (view.getAnimation() != null) {
        view.getAnimation().cancel();
    }

    // A view becoming visible starts at alpha 0 so it can fade in; a view being hidden fades to 0
    // and only then takes the new visibility.
    if (view.getVisibility() != View.VISIBLE && visib == View.VISIBLE) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
    }

    // Block touches until the animation ends
    getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    view.animate()
            .alpha(visib == View.VISIBLE ? 1f : 0f)
            .setDuration(300)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Visibility and touch handling are restored only when the fade ends.
                    view.setVisibility(visib);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            })
            .start();
}


}
