package app.tuner;

import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.libdrumtunecore.DrumtuneCoreService;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.ui.custom.CircleRevealHideView;
import com.welvatix.drumtunepro.ui.custom.GageMeterView;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import app.anim.WiggleAnimator;
import app.anim.ToastHelper;
import java.util.ArrayList;
import app.help.AppUtils;
import app.anim.DrumFaceAnimator;
import app.anim.TunerConfig;
import app.data.ProductDao;
import app.data.DrumDao;
import compat.ResourceCompat;
import android.animation.Animator;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import app.anim.PulseAnimator;
import java.util.Locale;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.ProductModel;
import config.ApiConfig;
import app.download.HeadImages;
import app.image.ImageLoader;
import app.image.ImageOptions;
import app.text.TextFormatter;
import android.view.WindowManager;
import com.welvatix.drumtunepro.pojo.PianoModel;
import androidx.annotation.Nullable;
import app.anim.TuningCalculator;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;
import android.content.ActivityNotFoundException;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Build;
import app.anim.AdLoader;
import app.help.ThemeStyle;
import app.help.ViewHelper;
import app.text.SumAppender;
import app.data.DatabaseInitializer;
import app.download.DrumClassifier;
import model.Measurement;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import broadcast.LocalBroadcaster;
import app.dialog.HitCenterDialog;
import android.os.Parcelable;
import android.os.SystemClock;
import app.dialog.GoEdgeDialog;
import app.dialog.HitEdgeDialog;
import app.dialog.LockTargetDialog;
import app.dialog.MicrophoneSelectionDialog;
import app.dialog.PopupCallback;
import app.dialog.QuickTipsDialog;
import app.help.AppPreferences;
import com.welvatix.drumtunepro.ui.LugTunerActivity;
import com.welvatix.drumtunepro.ui.my_drums.EditDrumActivity;
import android.app.Activity;
import android.util.DisplayMetrics;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.Window;
import android.media.AudioManager;
import app.dialog.WelcomePopupDialog;
import compat.PermissionCompat;

/**
 * Fragment implementing the tuner screen.
 */
public class TunerFragment extends Fragment implements  View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int MAX_BARS = 65;
    public static final int MAX_STRINGS = 26;
    public static final String SERVICE_CLASS_NAME = DrumtuneCoreService.class.getCanonicalName();

    /**
     * Holds the listener of the indicator slide started by animateIndicator. That listener's
     * onAnimationEnd clears this field through setAnimListener(null), so a non-null value means a
     * slide has been started and has not yet finished its end handling.
     */
    public AnimatorListenerAdapter animatorListener;
    public LinearLayout bottomPanel;
    public TextView screenTitle;
    public TextView bpmLabel;
    public TextView levelLabel;
    public Context context;
    public Snackbar snackbar;
    public View divider;
    public View backButton;
    public ImageView drumBigImage;
    public ImageView frontImage;
    public View overlayView;
    public WiggleAnimator wiggleAnimator;
    public CircleRevealHideView revealView;
    public ImageView drumImage;
    public Dialog dialog;
    public ImageView drumHeadImage;
    public ImageView arrowImage;
    public GageMeterView gageMeter;
    public ImageView leftArrow;
    public TunerConfig tunerConfig;
    public ImageView leftIndicator;
    public TextView primaryLabel;
    public View indicatorView;
    public TextView secondaryLabel;
    public ImageView rightIndicator;
    public TextView batterLabel;
    public RelativeLayout container;
    public TextView resoLabel;
    public ImageView colorImage;
    public ProductDao productDao;
    public ImageView centerImage;
    public DrumDao drumDao;
    public CheckBox batterCheckBox;
    public DrumFaceAnimator drumFaceAnimator;
    public CheckBox resoCheckBox;
    /**
     * Drum record loaded by id in refreshState while in linked mode. resetTunerState sets it back
     * to null. resetReadoutState does its work only while it is set, and applyPitchFocus returns
     * at once when it is null.
     */
    public DranoRaModel drumModel;
    public TextView noteText;
    /**
     * Taken from the fragment arguments in onCreateView with a default of -1. Any value other than
     * -1 switches drumMode on, and refreshState then passes it to DrumDao.getDrumById.
     */
    public int drumIndex;
    public TextView centsLabel;
    /**
     * Set in bindViews from a stored preference. When true, the stick, shadow, big drum and center
     * images start out invisible.
     */
    public boolean drumViewsHidden;
    public TextView statusText;
    public TextView hintText;
    public View separatorView;
    public LinearLayout barContainer;
    /**
     * Linked mode: true when a drum index was passed in. getLinkedMode reads it and setLinkedMode
     * writes it, and resetTunerState turns it off, after which the screen behaves as the basic
     * tuner whose drum type comes from preferences.
     */
    public boolean drumMode;
    public LinearLayout edgeLayout;
    /**
     * Read from the arguments under the same key that newInstance fills from isOnePieceDrum. In
     * linked mode, bindViews shows the edit button only when it is true.
     */
    public boolean fromHistory;
    public LinearLayout centerLayout;
    public LinearLayout centsLayout;
    /**
     * Read through getPlaying and written through setPlaying. pitchReceiver redraws the level bars
     * only while it is true, pitchReceiver2 clears it once a pitch is accepted, and
     * clearPitchDisplay, applySharpMode and resetTunerState set it again.
     */
    public boolean isListening;
    public LinearLayout controlsLayout;
    /**
     * Makes resetTunerState show WelcomePopupDialog at most once for each fragment instance.
     */
    public boolean hasDetected;
    public LinearLayout bottomLayout;
    /**
     * Hit threshold computed in applyTuningSettings as tolerance × preset factor × scale, then
     * sent to the core service. pitchReceiver reads it through getPitchOffset and compares it
     * against meterValue.
     */
    public float hitThreshold;
    public LinearLayout sideStrip;
    public boolean isFirstRun;
    public Button hembraButton;
    /**
     * Per-screen tuning state: side and edge choices, the lock flag and the measured values
     * tensionCoarse, tensionFine and pitchOffset. It is saved in onSaveInstanceState and restored
     * in onCreate, onActivityResult or refreshState.
     */
    public TunerState tunerState;
    public Button machoButton;
    public Double targetFrequency;
    public Button micButton;
    public Double measuredFrequency;
    public TextView centsText;
    /**
     * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds. onClick
     * ignores any click that comes within 200 ms of it.
     */
    public long lastClickTime;
    public TextView fundamentalTitleText;
    public AdView adView;
    public TextView frequencyText;
    public TextView centerStatusText;
    /**
     * Guard for setHighVisibility. It is true while pitchReceiver is registered, so a second
     * registration request does nothing, and unregistering clears it.
     */
    public boolean autoTuned;
    public TextView drumNameView;
    public TextView drumSuffixView;
    public boolean isAdLoaded;
    public TextView freqFocusBox;
    public TextView deviationLabel;
    /**
     * Highest pitch value pitchReceiver has seen since the last reset. resetTunerState sets it
     * back to 0.
     */
    public float meterValue;
    public TextView frequencyInfoView;
    /**
     * True between onPause and onResume. The five-second device check in setHighVisibility does
     * nothing while it is set.
     */
    public boolean paused;
    public TextView frequencyLabel;
    public RelativeLayout centerEdgeLayout;
    public RelativeLayout batterResoLayout;
    public Button logButton;

    public final TunerFragment self = this;

    /**
     * Resolved once, when the object is constructed, from the application context, so it does not
     * depend on the fragment being attached.
     */
    public int lightGrayColor = ResourceCompat.getColor(App.getInstance().appContext, com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.color.lightGray);
    /**
     * Most recent pitchReceiver readings, newest at index 0. The receiver keeps the list at no
     * more than 43 entries.
     */
    public ArrayList<Float> pitchHistory = new ArrayList<Float>(43);
    public boolean isSampling = false;
    /**
     * True while a target pitch is locked. pitchReceiver2 then shows the deviation from that
     * target instead of storing a new reading. applySharpMode sets it, beginListening clears it,
     * and refreshState copies it from tunerState.isTargetLocked().
     */
    public boolean centsVisible = false;
    public int tuningMode = 2;
    /**
     * Numeric drum type code that selects images, presets, tolerances and indicator offsets.
     * refreshDisplay fills it from drumModel or from a preference, and the drum-type dialog sets
     * it through setStringIndex. In most branches below, codes 9 to 13 get their own path.
     */
    public int drumType = 0;
    /**
     * True in linked mode when the drum has a batter pitch but no reso pitch. The reso/batter
     * check box then stays disabled and dimmed, and isRunning reports this value.
     */
    public boolean batterDisabled = false;
    public boolean adRequested = false;
    /**
     * While true, tuneStepReceiver and the five-second check in setHighVisibility try the next
     * entry of App.getInstance().audioDevices instead of giving up on the current one.
     */
    public boolean isAutoAdvancing = false;
    /**
     * Index into App.getInstance().audioDevices that tuneStepReceiver is currently trying while
     * auto-advancing.
     */
    public int sequenceIndex = 0;
    public boolean calibrating = false;

    /**
     * Registered with context.registerReceiver in onResume and unregistered in onPause. The two
     * calls must stay paired, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    public final BroadcastReceiver intentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getIntExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}z|\u007f"), -1);
        }
    };

    public int retryCount = 0;

    // =========================================================================
    // Broadcast Receivers
    // =========================================================================

    public final BroadcastReceiver tuneStepReceiver = new BroadcastReceiver() {
        // Handles the broadcast registered by toggleTuneStepReceiver. TunerState.sPendingReset is
        // taken from the intent, and the boolean then decides whether listening goes ahead or a
        // failure is reported.
        @Override
        public void onReceive(Context context, Intent intent) {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uu\u007f"));
            // The intent must carry extras. getExtras() returns null otherwise, and the chained
            // getBoolean call then throws NullPointerException, which nothing here catches.
            TunerState.sPendingReset = intent.getExtras().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrzz"), false);
            App.getInstance().log(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uu~")).append(TunerState.sPendingReset).toString());
            // Auto-advance mode: the broadcast reports whether the device at sequenceIndex worked.
            if (isAutoAdvancing) {
                App.getInstance().log(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uu}")).append(sequenceIndex).toString());
                // Success: the index becomes the selected device in App, is persisted with
                // putInt2, and auto-advance ends. Listening then restarts one second later through
                // clearPitch.
                if (TunerState.sPendingReset) {
                    App.getInstance().selectedDeviceIndex = sequenceIndex;
                    App.getInstance().prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt\u007f"), sequenceIndex);
                    isAutoAdvancing = false;
                    App.getInstance().isEnabled = true;
                    TunerFragment.stopListening(self);
                    // new Handler() binds to the Looper of the thread that runs onReceive, so the
                    // restart runs on that same thread after 1000 ms.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TunerFragment.clearPitch(self);
                        }
                    }, 1000L);
                } else {
                    // Try the next device in the list, if any
                    TunerFragment.stopListening(self);
                    // Failure: the next device is tried if one is left. For example, with three
                    // devices and sequenceIndex 1, index 2 is tried; with sequenceIndex 2,
                    // auto-advance stops and the current selection is restarted after one second.
                    if (sequenceIndex + 1 < App.getInstance().audioDevices.size()) {
                        sequenceIndex = sequenceIndex + 1;
                        // startTunerDeferred clears isPitchStable and calls clearPitchDisplay,
                        // which restarts the service, so this broadcast will arrive again for the
                        // new index.
                        startTunerDeferred();
                    } else {
                        isAutoAdvancing = false;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TunerFragment.clearPitch(self);
                            }
                        }, 1000L);
                    }
                }
            } else {
                // Normal mode. When the flag is true, all pitch-related receivers are registered,
                // then the preset is applied and the readout is refreshed.
                App.getInstance().log(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uu|")).append(App.getInstance().selectedDeviceIndex).toString());
                if (TunerState.sPendingReset) {
                    // The four helpers register, in order, stopReceiver, pitchReceiver,
                    // idleReceiver and pitchReceiver2. setHighVisibility also starts its
                    // five-second no-data check.
                    TunerFragment.setLowTargetEnabled(self, true);
                    TunerFragment.setHighTargetEnabled(self, true);
                    TunerFragment.setLeftVisible(self, true);
                    TunerFragment.setRightVisible(self, true);
                    // startMeter runs applyTuningSettings and logs a NullPointerException instead
                    // of letting it escape.
                    TunerFragment.startMeter(self);
                    TunerFragment.resetReadout(self);
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(getActivity(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~\u007f"), 1).show();
                }
            }
        }
    };

    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles the broadcast registered by setLowVisibility. It vibrates if the setting
            // allows, then dims the cents readout and resets the gauge.
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}z|x"));
            try {
                AppUtils.vibrateWithSetting();
            } catch (NullPointerException e) { // the vibrator service name is a hidden literal here: no service
                App.logError(e);
            }
            // The readout is dimmed to 40 % and turned gray, rather than cleared, so the last
            // value stays readable.
            centsText.setAlpha(0.4f);
            centsText.setTextColor(Color.GRAY);
            TunerFragment.getGageMeter(self).reset();
        }
    };

    /**
     * Receives the broadcast registered by setLeftVisibility and takes no action on it.
     */
    public final BroadcastReceiver idleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    // Pitch reception; redraws the level bars on every update
    public boolean hasPitchData = false;
    /**
     * Number of readings logged since onResume. The first five are logged and stored in lastPitch;
     * from the sixth on, the stability check runs instead.
     */
    public int counter = 0;
    /**
     * Written only while counter is below 5, so every later stability check compares against the
     * fifth reading, not against the previous one.
     */
    public float lastPitch = 0f;
    /**
     * Set when a reading matches lastPitch exactly; startTunerDeferred clears it.
     */
    public boolean isPitchStable = false;
    public final BroadcastReceiver pitchReceiver = new BroadcastReceiver() {
        // Handles each reading from the broadcast registered by setHighVisibility. It updates the
        // running maximum, may switch audio devices when the signal stops changing, and redraws
        // the level bars while listening.
        @Override
        public void onReceive(Context context, Intent intent) {
            hasPitchData = true;
            try {
                // A missing extras bundle throws NullPointerException here, which the
                // IllegalStateException handler below does not catch.
                float pitch = intent.getExtras().getFloat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~z"));

                if (counter < 5) {
                    App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uus") + pitch);
                    counter = counter + 1;
                    lastPitch = pitch;
                } else {
                    // An unchanged reading counts as stable
                    if (Math.abs(lastPitch - pitch) <= 0) {
                        isPitchStable = true;
                        // A reading identical to the fifth one is treated as a stuck input. While
                        // altDeviceIndex still points inside audioDevices, that device is
                        // announced and the index moves on before the service restarts; once past
                        // the end, listening stops and a toast is shown.
                        if (App.getInstance().altDeviceIndex < App.getInstance().audioDevices.size()) {
                            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uur") + App.getInstance().altDeviceIndex);
                            ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~}") + App.getInstance().altDeviceIndex);
                            App.getInstance().altDeviceIndex = App.getInstance().altDeviceIndex + 1;
                            startTunerDeferred();
                        } else {
                            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}z|{"));
                            TunerFragment.stopListening(self);
                            ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~|"));
                        }
                    }
                }

                // meterValue keeps the maximum reading. For example, with hitThreshold 15, a
                // reading of 20 raises meterValue to 20, and because 20 exceeds 15, isPaused2 is
                // set once and logged; later readings do not log again until setPaused(false).
                if (pitch > TunerFragment.getMeterValue(self)) {
                    TunerFragment.setMeterValue(self, pitch);
                    if (TunerFragment.getMeterValue(self) > TunerFragment.getPitchOffset(self)) {
                        if (!TunerFragment.isPaused(self)) {
                            TunerFragment.setPaused(self, true);
                            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}z|z"));
                        }
                    }
                }

                // Bars are drawn only while listening. pitchReceiver2 clears that flag as soon as
                // it accepts a pitch, which freezes the bars.
                if (!TunerFragment.getPlaying(self)) return;

                // Keep at most 43 readings, newest first
                if (pitchHistory.size() == 43) {
                    pitchHistory.remove(pitchHistory.size() - 1);
                    pitchHistory.add(0, pitch);
                } else {
                    pitchHistory.add(0, pitch);
                }

                // barCount starts six children before the end of barContainer and moves left one
                // child per reading. With 43 readings, i runs from 5 to 37, so 33 bars are
                // resized, taken right to left.
                int barCount = barContainer.getChildCount() - 6;
                for (int i = 5; i < pitchHistory.size() - 5; i++) {
                    View bar = (pitchHistory.size() > 43)
                            ? barContainer.getChildAt(i) : barContainer.getChildAt(barCount--);
                    // Bar height in dp is derived from the reading: pitch × 1,600,000 modulo 20,
                    // truncated to an int and halved, giving 0 to 9. For example, 0.00001 gives
                    // 16, which becomes 8 dp; 0.0001 gives 160 % 20 = 0, which the next line
                    // raises to the minimum of 1.
                    int sampleH = (int) (pitchHistory.get(i) * 1_600_000f % 20) / 2;
                    sampleH = (sampleH < 1) ? 1 : sampleH;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // Each bar is 1 dp wide with a 3 dp left gap. The layout params are changed in
                    // place and then set again so the bar is laid out anew.
                    params.width = AppUtils.dpToPx(getActivity(),1f);
                    params.height = AppUtils.dpToPx(getActivity(), sampleH);
                    params.setMargins(AppUtils.dpToPx(getActivity(), 3), 0, 0, 0);
                    bar.setLayoutParams(params);
                }
            } catch (IllegalStateException ex) {
                String msg = ex.getLocalizedMessage();
                Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{\u007f"), msg);
            }
        }
    };

    /**
     * Drum face animator built by refreshDisplay for the current drumType. getTunerController
     * returns it, and onPause stops it.
     */
    public DrumFaceAnimator drumImageSet;
    public boolean mStartListening = false;
    /**
     * Passed to the wiggle started when an indicator slide ends. When the wiggle ends, the
     * indicator fades out over 400 ms; on each repeat, the reveal view pulses and the hint text
     * flashes again.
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
    /**
     * Pause flag reached through the static isPaused and setPaused helpers, separate from the
     * isPaused field. pitchReceiver sets it once meterValue passes hitThreshold, and
     * resetTunerState clears it.
     */
    public boolean isPaused2;
    public final BroadcastReceiver pitchReceiver2 = new BroadcastReceiver() {
        // Handles each detected pitch from the broadcast registered by setRightVisibility. Below 1
        // Hz, listening restarts; otherwise the pitch becomes either a deviation from the locked
        // target or a new stored reading.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Default value for the note-visibility preference read further down. A preference
            // that has never been written therefore counts as containing the marker.
            String marker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~");
            try {
                // Only the first element of the float array is used. A missing array throws
                // NullPointerException, which the handler below does not catch.
                float pitch = intent.getFloatArrayExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ut}"))[0];
                App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ut|") + pitch);
                // A value under 1 Hz counts as no reading. The service is stopped, and one second
                // later it is started again with the readout refreshed.
                if (pitch < 1) {
                    stopListening(TunerFragment.this);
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
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(pitch);
                String pitch3 = stringBuilder.toString();
                // Stops pitchReceiver from redrawing bars, so the display holds still while this
                // reading is shown.
                setPlaying(TunerFragment.this, false);
                if (centsText == null) {
                    return;
                }

                centsText.setTextColor(Color.WHITE);

                centsText.setVisibility(View.VISIBLE);
                edgeLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                // The running wiggle is stopped and the reveal view faded out, ending the prompt
                // to hit the drum.
                if (getAudioEngine(TunerFragment.this) != null) {

                    getAudioEngine(TunerFragment.this).stop();
                    TunerFragment.setViewVisibility(TunerFragment.this, getRevealView(TunerFragment.this), View.INVISIBLE);
                    hintText.clearAnimation();
                }

                // Locked-target branch: the pitch is compared with a center value instead of being
                // stored.
                if (centsVisible) {

                    // By default the center is the stored fundamental. In linked mode with the
                    // edge box checked, it is the high target when the reso box is checked and the
                    // low target otherwise.
                    float center = getTunerState(TunerFragment.this).tensionFine;
                    if (getLinkedMode(TunerFragment.this) && secondCheckBox.isChecked()) {
                        if (firstCheckBox.isChecked()) center = getHighTarget(TunerFragment.this).floatValue();
                        else center = getLowTarget(TunerFragment.this).floatValue();
                    }

                    // Deviation in Hz. For example, a pitch of 182.5 against a center of 180 gives
                    // +2.5.
                    float deviation = pitch - center;
                    String finVal = String.format(Locale.US, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uts"), deviation);
                    // Zero and positive deviations get a leading sign string, so the text shows a
                    // sign for any non-zero value.
                    if (deviation >= 0) {
                        finVal = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}tu") + finVal;
                    }
                    try {
                        TunerFragment.animateText(TunerFragment.this, centsText, finVal);
                    } catch (StringIndexOutOfBoundsException e) { // its separator is a hidden literal here, not in the text
                        App.logError(e);
                    }
                    try {
                        hintText.setText(getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.difference));
                        hintText.setTextColor(getResources()
                                .getColor(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.color.light_grey));
                    } catch (IllegalStateException ex) {
                        Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}utr"), ex.getLocalizedMessage());
                    }
                    noteText.setVisibility(View.INVISIBLE);
                    divider.setVisibility(View.VISIBLE);

                    float meterPitch = 0;
                    // Gauge colors by deviation band: exactly 0 is green/green and puts the meter
                    // at 1. Within ±0.5, ±1 and ±1.5 Hz the second color moves from green toward
                    // yellow-green. Beyond ±40 Hz the colors turn red. Anything else, for example
                    // 10 Hz, is shown in yellow.
                    if (deviation == 0) {
                        getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                Color.GREEN, Color.GREEN);
                        meterPitch = 1;
                    } else {
                        int color_good = Color.rgb(65, 130, 60);

                        if (deviation >= -0.5 && deviation <= 0.5) {

                            getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                    color_good, Color.GREEN);

                        } else if (deviation >= -1 && deviation <= 1) {
                            getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                    color_good, Color.rgb(50, 255, 0));


                        } else if (deviation >= -1.5 && deviation <= 1.5) {

                            getGageMeter(TunerFragment.this).applyColors(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.quicktune_animation_base_rev,
                                    color_good, Color.rgb(153, 255, 0));

                        } else if (deviation < -40 || deviation > 40) {
                            // Between 40 and 60 Hz off, in either direction, the meter color is
                            // paired with red; from 60 Hz and beyond, both colors are red.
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
                        // For example, a deviation of 2.5 gives 10, which is inside ±50 and
                        // becomes 0.1. A deviation of 20 gives 80, which is clamped to 50 and
                        // becomes 0.5, the end of the gauge.
                        if (meterPitch > 50) meterPitch = 50;
                        else if (meterPitch < -50) meterPitch = -50;
                        meterPitch /= 100;
                    }
                    getGageMeter(TunerFragment.this).setLevel(meterPitch);
                    // The center image turns half a turn against the sign of the deviation. At
                    // exactly zero it does not turn.
                    if (deviation > 0 || deviation < 0)
                        centerImage.animate().rotationBy(deviation > 0 ? -180 : 180).setDuration(800).start();
                    new PulseAnimator(new View[]{centsText, arrowImage}).startPulse();

                    // The two stick images shake by an amount passed as the deviation.
                    new WiggleAnimator(new View[]{leftIndicator, rightIndicator}).shake(deviation);
                } else {


                    // Unlocked branch: the pitch becomes the stored fundamental and is also saved
                    // through setSavedFloat.
                    getTunerState(TunerFragment.this).tensionFine = pitch;
                    getTunerState(TunerFragment.this).setSavedFloat(pitch);
                    try {
                        // The text must contain the separator that animateTextView splits on;
                        // otherwise its substring call throws and only the exception is logged.
                        TunerFragment.animateText(TunerFragment.this, centsText, pitch3);
                    } catch (StringIndexOutOfBoundsException e) { // its separator is a hidden literal here, not in the text
                        App.logError(e);
                    }
                    // fmh is false only in linked mode with the edge box unchecked. In that case
                    // the release-target panel is shown instead of the lock controls.
                    boolean fmh = true;

                    if (getLinkedMode(TunerFragment.this) && !secondCheckBox.isChecked())
                        fmh = false;
                    controlsLayout.setVisibility(fmh ? View.VISIBLE : View.GONE);
                    if (!fmh)
                        centsLayout.setVisibility(View.VISIBLE);
                    else
                        centsLayout.setVisibility(View.GONE);
                    // Linked mode with the edge box checked: a reading more than 10 % away from
                    // the target shows the center prompt in place of the lock controls. For
                    // example, pitch 200 against a target of 230 differs by 30 > 20, so the prompt
                    // is shown.
                    if (fmh && (getLinkedMode(TunerFragment.this))) {
                        double diff;
                        if (firstCheckBox.isChecked())
                            diff = getHighTarget(TunerFragment.this).doubleValue() - pitch;
                        else
                            diff = getLowTarget(TunerFragment.this).doubleValue() - pitch;

                        if (Math.abs(diff) > pitch / 10) {
                            centerLayout.setVisibility(View.VISIBLE);
                            controlsLayout.setVisibility(View.GONE);

                        } else centerLayout.setVisibility(View.GONE);
                    }


                    // An edge reading goes into pitchOffset and a center reading into
                    // tensionCoarse. A center reading also reveals the edge box in linked mode, so
                    // an edge measurement can follow.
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

                                // In basic mode, a center reading on drum types 9 to 13 reveals
                                // the edge box and hides the lock controls. For other types the
                                // edge box stays invisible.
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
                        hintText.setText(getResources().getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.detected));
                        hintText.setTextColor(getResources()
                                .getColor(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.color.light_grey));
                    } catch (IllegalStateException ex2) {
                        Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uuz"), ex2.getLocalizedMessage());
                    }
                    try {
                    // The nearest-note text from describeNearestNote is followed by a suffix whose
                    // last character is drawn at 65 % size.
                    String txt = TunerFragment.formatCents(TunerFragment.this, getTunerState(TunerFragment.this).tensionFine);
                    String suffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|w~");
                    txt = txt + suffix;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txt);
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(.65f), spannableStringBuilder.length() - 1,
                            spannableStringBuilder.length(), 0 /* flags=0 */);

                    noteText.setText(spannableStringBuilder);
                    } catch (NullPointerException e) { // the notes' asset name is a hidden literal (""): no note list
                        App.logError(e);
                    }
                    // The note is shown when the stored preference contains the marker. Because
                    // the default is the marker itself, an unset preference shows the note.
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
                // Full opacity undoes the 40 % dimming that stopReceiver applies.
                centsText.setAlpha(1f);


            } catch (IllegalStateException e3) {
                String msg = e3.getLocalizedMessage();
                com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt|"), msg);
            }

        }
    };
    public View contentView;
    /**
     * Low target pitch for linked mode, read by getLowTarget. refreshState picks batterPitch or
     * resoPitch for it from isCustomPitch and isUp, and altFrequencyValue gets the other one.
     */
    public Double frequencyValue;
    public Double altFrequencyValue;
    /**
     * Reso/batter side check box. bindViews also stores it as resoCheckBox, so both names refer to
     * one view.
     */
    public CheckBox firstCheckBox;
    /**
     * Edge/center check box, also stored as edgeCheckBox. Checked means an edge hit is being
     * measured.
     */
    public CheckBox secondCheckBox;
    public boolean isPlaying;
    public final BroadcastReceiver stopReceiver2 = new BroadcastReceiver() {
        // Handles the broadcast registered by setBlinkingState. It clears TunerState.sPendingReset
        // and unregisters itself through setBlinking(false), then shows a toast when the boolean
        // extra is true.
        @Override
        public void onReceive(Context context, Intent intent) {
            TunerState.sPendingReset = false;
            TunerFragment.setBlinking(TunerFragment.this, false);
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|~"));
            if (intent.getBooleanExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|}"), false)) {
                App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u||"));
                ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|s"));

            }

        }
    };
    public boolean mOnePieceDrum;

    public static CircleRevealHideView getRevealView(TunerFragment tunerFragment) {
        return tunerFragment.revealView;
    }

    public static void refreshReadout(TunerFragment tunerFragment) {
        tunerFragment.refreshDisplay();
    }

    /**
     * Returns the live TunerState object, not a copy, so callers change the fragment's state
     * directly.
     */
    public static TunerState getTunerState(TunerFragment tunerFragment) {
        return tunerFragment.tunerState;
    }

    public static TunerState setTunerState(TunerFragment tunerFragment, TunerState tunerState) {
        tunerFragment.tunerState = tunerState;
        return tunerState;
    }

    /**
     * Returns frequencyValue, which is null until refreshState runs in linked mode; calling
     * floatValue on it before then throws.
     */
    public static Double getLowTarget(TunerFragment tunerFragment) {
        return tunerFragment.frequencyValue;
    }

    public static Double getHighTarget(TunerFragment tunerFragment) {
        return tunerFragment.altFrequencyValue;
    }

    /**
     * Despite the name, returns drumType.
     */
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
     * Despite the name, returns batterDisabled.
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

    /**
     * Forwards to describeNearestNote, which returns a note name with an offset, not a cents
     * value.
     */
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

    /**
     * Reads isPaused2, not the isPaused field that clearPitchDisplay uses.
     */
    public static boolean isPaused(TunerFragment tunerFragment) {
        return tunerFragment.isPaused2;
    }

    public static boolean setPaused(TunerFragment tunerFragment, boolean z) {
        tunerFragment.isPaused2 = z;
        return z;
    }

    /**
     * Forwards to layoutImages; true shifts the floor-tom images, false resets them.
     */
    public static void setDetecting(TunerFragment tunerFragment, boolean z) {
        tunerFragment.layoutImages(z);
    }

    public static void resetReadout(TunerFragment tunerFragment) {
        tunerFragment.resetReadoutState();
    }

    /**
     * Creates the fragment with two arguments. An index of -1 selects basic mode. The boolean is
     * stored under the key that onCreateView reads back into fromHistory.
     */
    public static Fragment newInstance(int index, boolean isOnePieceDrum) {
        Bundle bundleVar = new Bundle();
        Fragment fragment = new TunerFragment();
        bundleVar.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fy"), index);
        bundleVar.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fx"), isOnePieceDrum);
        fragment.setArguments(bundleVar);
        return fragment;
    }

    /**
     * Despite the name, returns hitThreshold, the value pitchReceiver compares meterValue against.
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

    /**
     * Forwards to fadeVisibility, which also updates the labels that belong to either check box.
     */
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

    /**
     * Forwards to clearPitchDisplay, which checks the microphone permission and starts the tuner
     * service.
     */
    public static void clearPitch(TunerFragment tunerFragment) {
        tunerFragment.clearPitchDisplay();
    }

    /**
     * Forwards to stopListeningState, which acts only while TunerState.sPendingReset is true.
     */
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

    /**
     * Any NullPointerException from applyTuningSettings is logged and the remaining steps are
     * skipped.
     */
    public static void startMeter(TunerFragment tunerFragment) {
        try {
            tunerFragment.applyTuningSettings();
        } catch (NullPointerException e) { // the drum type's default is a hidden literal: drum type 0 has no preset
            App.logError(e);
        }
    }

    /**
     * ProductDao created by refreshState in linked mode. resetReadoutState looks up head products
     * in it by reso or batter id.
     */
    public ProductDao drumSetStore;
    public boolean initialized = false;
    /**
     * Wiggle animator started at the end of each indicator slide. It is stopped before being
     * replaced and in onPause.
     */
    public WiggleAnimator audioEngine;


    // Static Methods
    public static boolean getPlaying(TunerFragment tunerFragment) {
        // Reports isListening.
        return tunerFragment.isListening;
    }

    public static boolean setPlaying(TunerFragment tunerFragment, boolean z) {
        tunerFragment.isListening = z;
        return z;
    }

    public static boolean getLinkedMode(TunerFragment tunerFragment) {
        return tunerFragment.drumMode;
    }

    public static WiggleAnimator getAudioEngine(TunerFragment tunerFragment) {
        return tunerFragment.audioEngine;
    }

    public static WiggleAnimator setAudioEngine(TunerFragment tunerFragment, WiggleAnimator wiggleAnimator) {
        tunerFragment.audioEngine = wiggleAnimator;
        return wiggleAnimator;
    }

    /**
     * Switches linked mode; resetTunerState uses it to return to the basic tuner.
     */
    public static boolean setLinkedMode(TunerFragment tunerFragment, boolean z) {
        tunerFragment.drumMode = z;
        return z;
    }
    /**
     * Currently selected drum type. Read from the preferences, or from the drum model
     * when linked mode is on.
     */
    public int drumType2 = 0;

    /**
     * Rebuilds the drum images, readout visibility and check-box visibility for the
     * selected drum type.
     */
    public final void refreshDisplay() {
        // Everything below runs only when isAdded() returns true; otherwise the call changes nothing.
        if (isAdded()) {
            // animateIndicator runs from a posted message, after the current one, and takes its
            // offsets from drumImage.getWidth(), which is 0 until the view has been laid out.
            secondCheckBox.post(new Runnable() {
                @Override
                public void run() {
                    hideGuide(TunerFragment.this);
                }
            });
            String defaultValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~");
            // Linked mode: the type comes from the drum record. The edge box appears once a center
            // reading exists, that is, tensionCoarse > 0. The reso box is hidden for types 9 to
            // 13, which have no second head.
            if (drumMode) {
                if (drumModel != null) {
                    drumType = drumModel.drumType;
                }
                if (drumType >= 9 && drumType <= 13) {
                    if (tunerState.tensionCoarse > 0) {
                        fadeVisibility(secondCheckBox, View.VISIBLE);
                    } else {
                        fadeVisibility(secondCheckBox, View.INVISIBLE);
                    }
                    fadeVisibility(firstCheckBox, View.INVISIBLE);
                } else {
                    fadeVisibility(firstCheckBox, View.VISIBLE);

                    if (tunerState.tensionCoarse > 0) {
                        fadeVisibility(secondCheckBox, View.VISIBLE);
                    } else {
                        fadeVisibility(secondCheckBox, View.INVISIBLE);
                    }
                }
            } else {
                // The stored string must be a decimal integer, because Integer.parseInt throws
                // NumberFormatException otherwise.
                String s = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s"), defaultValue);
                try {
                    // If parsing fails, drumType keeps its previous value.
                    drumType = Integer.parseInt(s);
                } catch (NumberFormatException e) { // its default is a hidden literal here, not a number
                    App.logError(e);
                }
                // Basic mode: for types 9 to 13 the edge box shows only after a center reading,
                // and the reso box stays invisible. For other types the edge box is hidden and the
                // reso box shown.
                if (drumType >= 9 && drumType <= 13) {
                    if (tunerState.tensionCoarse > 0) {
                        fadeVisibility(secondCheckBox, View.VISIBLE);
                        fadeVisibility(firstCheckBox, View.INVISIBLE);
                    } else {
                        fadeVisibility(secondCheckBox, View.INVISIBLE);
                        fadeVisibility(firstCheckBox, View.INVISIBLE);
                    }
                } else {
                    fadeVisibility(secondCheckBox, View.INVISIBLE);
                    fadeVisibility(firstCheckBox, View.VISIBLE);
                }
            }
            // Records the chosen type in tunerState so it is saved with the rest of the state.
            tunerState.selectedIndex = drumType;
            // A stored display preference equal to one value hides the note label and separator;
            // equal to the default, it shows the frequency text and separator. Any other value
            // leaves them unchanged.
            String s1 = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ttr"), defaultValue);
            if (s1.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"))) {
                deviationLabel.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
            } else if (s1.equals(defaultValue)) {
                frequencyText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
            }


            // Types 9 to 11 also receive drumType2, the previous type, so the animator can move
            // from the old face to the new one.
            if ((((drumType >= 9) && (drumType <= 11)))) {
                drumImageSet = new DrumFaceAnimator(drumImage, drumType, drumType2);

            } else {
                drumImageSet = new DrumFaceAnimator(drumImage, drumType);
            }


            // Places the indicator and the center image for the current type before the images
            // change.
            showIdle();

            drumHeadImage.setAlpha(0.0f);
            centerImage.setVisibility(View.VISIBLE);
            leftIndicator.setVisibility(View.VISIBLE);
            rightIndicator.setVisibility(View.VISIBLE);
            // Resource type name passed to getIdentifier for all drum images looked up by name
            // below.
            String ivImage2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr");
            switch (drumType) {

                // Types 9 to 11 hide the center and stick images and use the conga artwork.
                case 9:
                case 10:
                case 11:
                    centerImage.setVisibility(View.INVISIBLE);
                    leftIndicator.setVisibility(View.INVISIBLE);
                    rightIndicator.setVisibility(View.INVISIBLE);
                    drumBigImage.setImageResource(R.drawable.conga_bigdrum);
                    layoutImages(false);
                    drumHeadImage.setVisibility(View.GONE);
                    // When the previous type was a different one from 9 upward, the animator plays
                    // its transition after 500 ms and the face image is set when it finishes.
                    // Otherwise the face is set at once from prefix plus base suffix.
                    if ((drumType2 >= 9) && (drumType2 != drumType)) {


                        final DrumFaceAnimator.DrumImageCallback callExcute = new DrumFaceAnimator.DrumImageCallback() {
                            @Override
                            public void onFinished() {
                                String   currentAssetsFile = getTunerController(TunerFragment.this).imagePrefix + getTunerController(TunerFragment.this).baseSuffix;
                                drumImage.setImageResource(getActivity().getResources().getIdentifier(currentAssetsFile, ivImage2, getActivity().getPackageName()));

                            }
                        };
                        // Give the drum animator time before switching to the new face.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getTunerController(TunerFragment.this).animate(callExcute);
                            }
                        }, 500);

                    } else {
                        String   currentAssetsFile = drumImageSet.imagePrefix + drumImageSet.baseSuffix;
                        drumImage.setImageResource(getActivity().getResources().getIdentifier(currentAssetsFile, ivImage2, getActivity().getPackageName()));
                    }
                    break;
                // Types 12 and 13 use the bongo artwork with a fixed face for each.
                case 12:
                    centerImage.setVisibility(View.INVISIBLE);
                    leftIndicator.setVisibility(View.INVISIBLE);
                    rightIndicator.setVisibility(View.INVISIBLE);
                    drumBigImage.setImageResource(R.drawable.bongo_bigdrum);
                    layoutImages(false);
                    drumHeadImage.setVisibility(View.GONE);
                    drumImage.setImageResource(R.drawable.hembra_1);
                    break;
                case 13:
                    centerImage.setVisibility(View.INVISIBLE);
                    leftIndicator.setVisibility(View.INVISIBLE);
                    rightIndicator.setVisibility(View.INVISIBLE);
                    drumBigImage.setImageResource(R.drawable.bongo_bigdrum);
                    layoutImages(false);
                    drumHeadImage.setVisibility(View.GONE);
                    drumImage.setImageResource(R.drawable.macho_1);
                    break;

                // Floor-tom types 7 and 3 change the images only on the batter side. In linked
                // mode the images are then shifted through layoutImages(true); in basic mode they
                // stay in place.
                case 7:
                    if (!firstCheckBox.isChecked()) {
                        drumImage.setImageResource(R.drawable.tunerfloortom_drum);
                        drumBigImage.setImageResource(R.drawable.snarebig_drum);
                        drumHeadImage.setVisibility(View.GONE);
                        if (!drumMode) {
                            layoutImages(false);
                        }
                    }
                    if (drumMode)
                        layoutImages(true);
                    break;
                case 3:
                    if (!firstCheckBox.isChecked()) {
                        drumImage.setImageResource(R.drawable.tunerfloortom_low);
                        drumBigImage.setImageResource(R.drawable.snarebig_drum);
                        drumHeadImage.setVisibility(View.GONE);
                        if (!drumMode) {
                            layoutImages(false);
                        }
                    }
                    if (drumMode)
                        layoutImages(true);
                    break;
                // Kick types 4 and 6 and tom types 2 and 8 change images only on the batter side;
                // the reso side keeps what the animator shows.
                case 4:
                case 6:
                    if (!firstCheckBox.isChecked()) {
                        layoutImages(false);
                        drumImage.setImageResource(R.drawable.tunerkick_drum);
                        drumBigImage.setImageResource(R.drawable.kick_drum_section);
                        drumHeadImage.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                case 8:
                    if (!firstCheckBox.isChecked()) {
                        layoutImages(false);
                        drumImage.setImageResource(R.drawable.tunertom_drum);
                        drumBigImage.setImageResource(R.drawable.snarebig_drum);
                        drumHeadImage.setVisibility(View.GONE);
                    }
                    break;
                // Type 5 shows the snare face and head on the batter side. On the reso side it
                // loads the animator's reso image by name and hides the head.
                case 5:
                    drumBigImage.setImageResource(R.drawable.snarebig_drum);
                    layoutImages(false);
                    if (!firstCheckBox.isChecked()) {

                        drumImage.setImageResource(R.drawable.snaredrum1);
                        drumHeadImage.setImageResource(R.drawable.head2);
                        drumHeadImage.setVisibility(View.VISIBLE);
                    } else {
                        drumHeadImage.setVisibility(View.GONE);
                        String   defaulta = drumImageSet.imagePrefix + drumImageSet.resoSuffix;
                        drumImage.setImageResource(getActivity().getResources().getIdentifier(defaulta, ivImage2, getActivity().getPackageName()));


                    }
                    break;
                // Every other type, including 0 and 1, uses the snare artwork with the default
                // head.
                default:
                    drumImage.setVisibility(View.VISIBLE);
                    drumBigImage.setImageResource(R.drawable.snarebig_drum);
                    layoutImages(false);
                    if (!firstCheckBox.isChecked()) {
                        drumImage.setImageResource(R.drawable.snaredrum1);
                        drumHeadImage.setVisibility(View.VISIBLE);
                        drumHeadImage.setImageResource(R.drawable.head1);
                    } else {
                        drumHeadImage.setVisibility(View.GONE);
                        String   defaulta = drumImageSet.imagePrefix + drumImageSet.resoSuffix;
                        drumImage.setImageResource(getActivity().getResources().getIdentifier(defaulta, ivImage2, getActivity().getPackageName()));

                    }
                    break;
            }
            // The head image was made transparent before the switch and fades back in over 300 ms.
            drumHeadImage.animate().setDuration(300).alpha(1.0f).start();
            // A locked target is restored without a pulse through applySharpMode(false); otherwise
            // listening restarts with the lock cleared.
            if (centsVisible) {
                applySharpMode(false);
            } else {

                beginListening();
            }

            // The reso box is re-enabled unless refreshState found a batter-only drum.
            if (!batterDisabled) {
                firstCheckBox.setEnabled(true);
            }

            if (drumMode) {
                fadeVisibility(firstCheckBox, View.VISIBLE);
            } else {
                // In basic mode only snare types 1 and 5 show the reso box.
                switch (drumType) {
                    case 1:
                    case 5:
                        fadeVisibility(firstCheckBox, View.VISIBLE);
                        break;
                    default:
                        fadeVisibility(firstCheckBox, View.INVISIBLE);
                        break;
                }

            }
            // Repaints the drum name, target and head images; this changes nothing unless
            // drumModel is set.
            resetReadoutState();

        }
    }

    /**
     * Shows the selected drum model's name, frequency, note and head images.
     */
    public final void resetReadoutState() {
        // Only linked mode, with a loaded drum record, reaches the body.
        if (drumModel != null) {
            // Remembers the current drum id, with a prefix, in preferences.
            App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + drumModel.drumID);
            // The name is split at the first occurrence of a marker. For example, with the marker
            // at index 5, the first five characters go to drumNameView and the rest, marker
            // included, to drumSuffixView.
            int idx = drumModel.name.indexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"));
            if (idx != -1) {

                String s1 = drumModel.name.substring(0, idx);
                String s2 = drumModel.name.substring(idx);
                drumNameView.setText(s1);
                drumSuffixView.setText(s2);
            } else {
                drumNameView.setText(drumModel.name);
            }
            frequencyInfoView.setText(drumModel.frequency + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy~") + drumModel.scientificName);
            String   currentAssetsFile = drumModel.frequency;
            String   target;
            // Edge box checked: the target is the high value when the reso box is checked,
            // otherwise the low one. The reso box is hidden for types from 9 up.
            if (secondCheckBox.isChecked()) {
                if (drumModel.drumType >= 9) {
                    fadeVisibility(firstCheckBox, View.INVISIBLE);
                } else {
                    fadeVisibility(firstCheckBox, View.VISIBLE);
                }
                if (centsVisible) {
                    centsLayout.setVisibility(View.VISIBLE);
                } else {
                    centsLayout.setVisibility(View.GONE);
                }
                if (firstCheckBox.isChecked()) {

                    currentAssetsFile = String.valueOf(altFrequencyValue);
                    target = describeNearestNote(altFrequencyValue.floatValue());

                } else {
                    currentAssetsFile = String.valueOf(frequencyValue);
                    target = describeNearestNote(frequencyValue.floatValue());
                }
            } else {


                // Edge box unchecked: the displayed target is the record's own frequency string.
                // The boxes are shown according to which readings exist.
                if (drumMode) {
                    if (drumType >= 9) {

                        fadeVisibility(firstCheckBox,View.INVISIBLE);
                        fadeVisibility(secondCheckBox,View.INVISIBLE);
                    } else {
                        fadeVisibility(firstCheckBox,View.VISIBLE);
                        fadeVisibility(secondCheckBox,tunerState.tensionCoarse>0?View.VISIBLE:View.INVISIBLE);
                    }
                } else {
                    fadeVisibility(firstCheckBox,tunerState.pitchOffset > 0 ?View.VISIBLE:View.INVISIBLE);
                    fadeVisibility(secondCheckBox,tunerState.tensionCoarse>0?View.VISIBLE:View.INVISIBLE);
                }
                centsLayout.setVisibility(View.GONE);
                // drumModel.frequency must parse as a float. Float.parseFloat throws
                // NumberFormatException otherwise, and nothing here catches it.
                target = describeNearestNote(Float.parseFloat(drumModel.frequency));

            }
            // The divider shows only while a target is locked.
            if (!centsVisible)
                divider.setVisibility(View.INVISIBLE);

            bottomPanel.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.VISIBLE);
            // The frequency is set in bold, and a unit suffix is appended at half size in normal
            // weight.
            SpannableString spannable = new SpannableString(currentAssetsFile);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), 0);
            frequencyText.setText(spannable);
            SpannableString spanHz = new SpannableString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{"));
            spanHz.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanHz.length(), 0);
            spanHz.setSpan(new RelativeSizeSpan(0.5f), 0, spanHz.length(), 0);

            frequencyText.append(spanHz);
            // The note text gets a suffix whose last character is drawn at 65 % size.
            String combinedString = TextFormatter.concat(target, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|w~"));
            SpannableStringBuilder spannable2 = new SpannableStringBuilder(combinedString);
            spannable2.setSpan(new RelativeSizeSpan(0.65f), spannable2.length() - 1, spannable2.length(), 0);

            deviationLabel.setText(spannable2);
            drumHeadImage.setVisibility(View.GONE);
            String ivImage2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr");
            // Reso side: kick types load the animator's reso face, then the reso head product is
            // looked up if the record has one.
            if (firstCheckBox.isChecked()) {
                if (drumType == 4 || drumType == 6) {
                    String   currentAssetsFile2 = drumImageSet.imagePrefix + drumImageSet.resoSuffix;
                    drumImage.setImageResource(getActivity().getResources().getIdentifier(currentAssetsFile2, ivImage2, getActivity().getPackageName()));


                }


                if (drumModel.resoID != 0) {


                    ProductModel productModel = drumSetStore.findById(drumModel.resoID);


                    // Starts as the bare base URL, which is what the loader receives when no
                    // product matches the id.
                    String extension = ApiConfig.BASE_URL;

                    if (productModel != null) {
                        drumHeadImage.setVisibility(View.VISIBLE);
                        String percepImage = (drumModel.drumType == 4) ? productModel.headImage :  productModel.headImage;
                        // The image source is chosen in this order: a downloaded product uses the
                        // base URL plus its image; a default product uses HeadImages.getHeadPath;
                        // brand 5 uses HeadImages.getHeadFileUrl; anything else uses getHeadPath
                        // of the head image.
                        extension = (productModel.isDownloaded) ? ApiConfig.BASE_URL + percepImage : (productModel.isDefault) ? HeadImages.getHeadPath(percepImage) : ((productModel.productBrandId == 5) ?

                                HeadImages.getHeadFileUrl(drumModel.drumType, productModel.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wt")) : HeadImages.getHeadPath(productModel.headImage));
                    }

                    // Placeholder shown while loading and on failure, picked by code 3 and drum
                    // type.
                    int  defaultIc1 = HeadImages.getHeadDrawable( 3, drumModel.drumType);
                    ImageLoader.with(getContext()).load(extension).apply(ImageOptions.DEFAULT).placeholder(defaultIc1).into(drumHeadImage);
                }
            } else {

                // Batter side: kick types load the animator's batter face; other types use the
                // record's image name.
                String   currentAssetsFile2 = (drumType == 4 || drumType == 6) ?
                        drumImageSet.imagePrefix + drumImageSet.batterSuffix : drumModel.getImage();
                try {
                    drumImage.setImageResource(requireActivity().getResources().getIdentifier(currentAssetsFile2, ivImage2, getActivity().getPackageName()));
                } catch (IllegalStateException e) {
                    String msg = e.getLocalizedMessage();
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fz"), msg);
                }
                if (drumModel.battarID != 0) {

                    ProductModel productModel = drumSetStore.findById(drumModel.battarID);
                    // Without a matching product the method returns here, leaving the head image
                    // hidden.
                    if (productModel == null) return;
                    String extension;
                    drumHeadImage.setVisibility(View.VISIBLE);
                    // Type 4 loads the product's flat head image with placeholder code 2. Other
                    // types load the perspective image with code 4, but fall back to the flat
                    // image in the last case of the chain.
                    if (drumModel.drumType == 4) {
                        extension = productModel.headImage;
                        int defaultIc1 = HeadImages.getHeadDrawable( 2, drumModel.drumType);

                        extension = (productModel.isDownloaded) ? ApiConfig.BASE_URL + extension : (productModel.isDefault) ? HeadImages.getHeadPath(extension) : ((productModel.productBrandId == 5) ?
                                HeadImages.getHeadFileUrl(drumModel.drumType, productModel.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy|")) : HeadImages.getHeadPath(productModel.headImage));

                        ImageLoader.with(getContext()).load(extension).apply(ImageOptions.DEFAULT).placeholder(defaultIc1).into(drumHeadImage);
                    }   else {
                        extension = productModel.perspectiveImage;
                        int defaultIcon = HeadImages.getHeadDrawable( 4, drumModel.drumType);

                        extension = (productModel.isDownloaded) ? ApiConfig.BASE_URL + extension : (productModel.isDefault) ? HeadImages.getHeadPath(extension) : ((productModel.productBrandId == 5) ?
                                HeadImages.getHeadFileUrl(drumModel.drumType, productModel.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy|")) : HeadImages.getHeadPath(productModel.headImage));

                        ImageLoader.with(getContext()).load(extension).apply(ImageOptions.DEFAULT).placeholder(defaultIcon).into(drumHeadImage);
                    }

                }

            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 65 is the lug tuner started from onClick, which returns the edited TunerState.
        // If the extra is absent, tunerState becomes null, and refreshState, which onResume calls,
        // replaces it from the arguments or with a new TunerState.
        if (requestCode == 65 && data != null) {
            this.tunerState = (TunerState) data.getParcelableExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Highlights the label of the active side for the given check box in yellow and
     * shows the other label in grey.
     *
     * @param checkBox {@link #secondCheckBox}, or another check box for the
     * resonant/batter labels.
     */
    public final void styleCheckBoxView(CheckBox checkBox) {
        // Compared by reference. bindViews makes edgeCheckBox the same object as secondCheckBox,
        // so a call with either name takes this branch.
        if (checkBox == secondCheckBox) {
            if (this.tunerState.isEdgeOrCenter()) {
                TextColorHelper.setTextColor(this, R.color.yellow, this.primaryLabel);
                TextColorHelper.setTextColor(this, R.color.grey, this.secondaryLabel);
                return;
            }
            TextColorHelper.setTextColor(this, R.color.grey, this.primaryLabel);
            TextColorHelper.setTextColor(this, R.color.yellow, this.secondaryLabel);
        } else if (this.tunerState.isResoOrBatter()) {
            TextColorHelper.setTextColor(this, R.color.yellow, this.resoLabel);
            TextColorHelper.setTextColor(this, R.color.grey, this.batterLabel);
        } else {
            TextColorHelper.setTextColor(this, R.color.grey, this.resoLabel);
            TextColorHelper.setTextColor(this, R.color.yellow, this.batterLabel);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The context is captured here and used later by receivers, layout code and the service
        // calls.
        super.onCreate(savedInstanceState);
        context = getContext();
        setHasOptionsMenu(true);
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        if (savedInstanceState != null) {
            // Restores the state under the same key that onSaveInstanceState writes.
            this.tunerState = (TunerState) savedInstanceState.getParcelable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"));
        }
    }


    /**
     * Fades a view to a visibility over 300 ms. The labels of either check box switch at once,
     * before any check, so they change even when the box itself is already at the requested
     * visibility.
     */
    public final void fadeVisibility(final View view, final int visibility) {

        if(view == secondCheckBox) {
            primaryLabel.setVisibility(visibility);
            secondaryLabel.setVisibility(visibility);
        }else if(view == firstCheckBox){
            batterLabel.setVisibility(visibility);
            resoLabel.setVisibility(visibility);
        }

        // If the view is already at the desired visibility then do not animate.
        if (view == null || view.getVisibility() == visibility || getActivity() == null || !isAdded()) {
            return;
        }

        // Any running view animation is stopped before the new fade starts.
        view.clearAnimation();

        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }

        // Starting to animate from a hidden state. setAlpha to 0 for consistency.
        if (view.getVisibility() != View.VISIBLE && visibility == View.VISIBLE) {
            // Starting from alpha 0 makes the fade-in begin from transparent, whatever alpha the
            // view had before it was hidden.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }

        // Prevents interaction until animation completes.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Fades to alpha 1 for VISIBLE and to 0 for anything else. The requested visibility is
        // applied only at the end, so a view being hidden stays clickable during the fade.
        view.animate().alpha(visibility == View.VISIBLE ? 1f : 0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isAdded() || view == null) {
                    return;
                }

                // Touches are re-enabled for the whole window only at this point, so overlapping
                // fades keep the window blocked until one of them ends.
                view.setVisibility(visibility);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }).start();

    }

    public final float getTolerance() {
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String defaultLevel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String level = App.getInstance().prefs.getString(key, defaultLevel);
        Objects.requireNonNull(level);

        // Map the stored level to an index.
        int levelIndex = -1;
        // A string switch: the hash code narrows the case and equals confirms the match. Any other
        // stored value leaves levelIndex at -1.
        switch (level.hashCode()) {
            case 48 -> {
                if (level.equals(defaultLevel)) {
                    levelIndex = 0;
                }
            }
            case 49 -> {
                if (level.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    levelIndex = 1;
                }
            }
            case 50 -> {
                if (level.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    levelIndex = 2;
                }
            }
            case 51 -> {
                if (level.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    levelIndex = 3;
                }
            }
            default -> {
            }
        }

        // Tolerance by level and type. For example, level 2 with type 7 gives 20, level 3 with
        // type 5 gives 70, and level 1 with type 6 gives 5. Level 0 and unknown levels both give
        // 1.
        switch (levelIndex) {
            case 1 -> {
                if (drumType == 1 || drumType == 5) {
                    return 20f;
                }
                return (drumType == 3 || drumType == 7) ? 12f : (drumType == 4 || drumType == 6) ? 5f : 15f;
            }
            case 2 -> {
                if (drumType == 1 || drumType == 5) {
                    return 35f;
                }
                return (drumType == 3 || drumType == 7) ? 20f : (drumType == 4 || drumType == 6) ? 10f : 30f;
            }
            case 3 -> {
                if (drumType == 1 || drumType == 5) {
                    return 70f;
                }
                return (drumType == 3 || drumType == 7) ? 40f : (drumType == 4 || drumType == 6) ? 12f : 60f;
            }
            default -> {
                return 1f;
            }
        }
    }

    /**
     * Names the note nearest to a frequency and how far the frequency lies from it, as a share of
     * the gap to the second nearest note. The note list must hold at least two entries, or get(0)
     * throws after the removal.
     */
    public final String describeNearestNote(float freqInHz) {
        // First find nearest note.
        String aa2si;
        float dst, dst2;
        int pos2;
        float perVal;
        int pos = 0;

        // Loads the note table. The closest entry is found by a linear scan that keeps the first
        // of two equal distances.
        List<PianoModel> allNotes = TuningCalculator.getPianoModelRange(getActivity(), null, 0, null, null);
        dst = Math.abs(allNotes.get(0).getFrequency() - freqInHz);
        for (int i = 1; i < allNotes.size(); ++i) {
            dst2 = Math.abs(allNotes.get(i).getFrequency() - freqInHz);
            if (dst < 0)
                dst *= -1;
            if (dst2 < dst) {
                dst = dst2;
                pos = i;
            }
        }
        aa2si = allNotes.get(pos).getScientificName();
        perVal = (float) allNotes.get(pos).getFrequency();
        // An exact match returns the note name with a suffix and no offset.
        if (perVal == freqInHz)
            return TextFormatter.concat(aa2si, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        else {
            // The nearest note is removed from the list, so the second scan finds the next closest
            // one, on either side.
            allNotes.remove(pos);
            pos = 0;
            // Find second nearest note.
            dst = Math.abs(allNotes.get(0).getFrequency() - freqInHz);
            for (int i = 1; i < allNotes.size(); ++i) {
                dst2 = Math.abs(allNotes.get(i).getFrequency() - freqInHz);
                if (dst < 0)
                    dst *= -1;
                if (dst2 < dst) {
                    dst = dst2;
                    pos = i;
                }
            }
            pos2 = pos;
            // Calculate percentage between frequencies of two nearest notes.
            float i = Math.abs(allNotes.get(pos2).getFrequency() - perVal) / 100;
            DecimalFormat df = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            // The same magnitude is formatted either way; only the string placed between name and
            // number differs for frequencies below or above the note.
            if (freqInHz < perVal)
                return android.support.v4.media.f_2.a(aa2si, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                        .append(df.format((perVal - freqInHz) / i)).toString();
            else
                return android.support.v4.media.f_2.a(aa2si, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                        .append(df.format((freqInHz - perVal) / i)).toString();
        }
    }

    public ImageView lugTunerButton;
    public ImageView stringIconSix;
    public RelativeLayout drumBigContainer;
    public TextView frequencyText2;
    public TextView lockTargetNoteText;
    public GageMeterView gageMeterView;
    public CircleRevealHideView circleRevealView;
    public View stickAnimContainer;
    public View drumStickImage;

    /**
     * Looks up every view the fragment uses, wires the click and check listeners, applies theme
     * styles, and sets the ad, edit-button and microphone-button state. onCreateView calls it
     * before refreshState and refreshDisplay, which both depend on these fields.
     */
    public final void bindViews(View view) {
        AdView adView = view.findViewById(R.id.adView);
        adView = (AdView) adView;
        this.adView = adView;
        // Ads load only in linked mode when prefs.getMode() returns 0. They are hidden in every
        // other case, and also whenever App.isAdsEnabled() is false.
        if (this.drumMode) {
            if (App.getInstance().prefs.getMode() == 0) {
                AdLoader.load(this.adView);
            } else {
                this.adView.setVisibility(View.GONE);
            }
        } else {
            adView.setVisibility(View.GONE);
        }
        if (!App.isAdsEnabled()) {
            this.adView.setVisibility(View.GONE);
        }
        // The edit button is shown only in linked mode when fromHistory is true.
        if (this.drumMode) {
            ((TextView) view.findViewById(R.id.btnTune)).setText(getString(R.string.edit));
            view.findViewById(R.id.btnTune).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btnTune).setOnClickListener(this);
            view.findViewById(R.id.imgTune).setVisibility(View.VISIBLE);
            if (!this.fromHistory) {
                view.findViewById(R.id.imgTune).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.btnTune).setVisibility(View.INVISIBLE);
            } else {
                view.findViewById(R.id.imgTune).setVisibility(View.VISIBLE);
                view.findViewById(R.id.btnTune).setVisibility(View.VISIBLE);
            }
        } else {
            view.findViewById(R.id.imgTune).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.btnTune).setVisibility(View.INVISIBLE);
        }
        this.colorImage = (ImageView) view.findViewById(R.id.imgTips);
        this.colorImage.setOnClickListener(this);
        this.fundamentalTitleText = (TextView) view.findViewById(R.id.txt_title_fundamental);
        this.levelLabel = (TextView) view.findViewById(R.id.txt_title_lugPitch);
        this.centerEdgeLayout = (RelativeLayout) view.findViewById(R.id.rlCenterEdge);
        this.batterResoLayout = (RelativeLayout) view.findViewById(R.id.rlBatterReso);
        this.backButton = view.findViewById(R.id.btnBack);
        this.backButton.setOnClickListener(this);
        this.leftArrow = (ImageView) view.findViewById(R.id.btnMenu);
        this.leftArrow.setOnClickListener(this);
        this.leftIndicator = (ImageView) view.findViewById(R.id.imgStick);
        this.rightIndicator = (ImageView) view.findViewById(R.id.imgStickShadow);
        this.centerImage = (ImageView) view.findViewById(R.id.imgDrumKey);
        this.drumBigImage = (ImageView) view.findViewById(R.id.imgDrumBig);
        this.drumBigContainer = (RelativeLayout) view.findViewById(R.id.imgDrumBigContainer);
        this.arrowImage = (ImageView) view.findViewById(R.id.imgArrow);
        this.drumHeadImage = (ImageView) view.findViewById(R.id.imgDrumHead);
        this.divider = view.findViewById(R.id.layoutDial);
        this.drumImage = (ImageView) view.findViewById(R.id.imgDrum);
        this.drumImage.setOnClickListener(this);
        this.gageMeterView = (GageMeterView) view.findViewById(R.id.gageMeterView);
        this.centsLabel = (TextView) view.findViewById(R.id.textFreqBox);
        this.freqFocusBox = (TextView) view.findViewById(R.id.textFreqFocusBox);
        this.frequencyLabel = (TextView) view.findViewById(R.id.textMaxSoundBox);
        this.frequencyText2 = (TextView) view.findViewById(R.id.textLockTarget);
        this.bpmLabel = (TextView) view.findViewById(R.id.textReleaseTarget);
        // Linked mode replaces the lock and release captions.
        if (this.drumMode) {
            LabelHelper.setLabel(this, R.string.lock_focus, this.frequencyText2);
            LabelHelper.setLabel(this, R.string.release_focus, this.bpmLabel);
        }
        this.edgeLayout = (LinearLayout) view.findViewById(R.id.textLabel_fundamentaltone);
        this.centerLayout = (LinearLayout) view.findViewById(R.id.textLabel_lugPitch);
        this.circleRevealView = (CircleRevealHideView) view.findViewById(R.id.circleRevealView);
        this.stickAnimContainer = view.findViewById(R.id.stickAnimContainer);
        this.drumStickImage = view.findViewById(R.id.imageDrumStick);
        // A stored preference decides whether the stick and drum artwork is hidden
        this.drumViewsHidden = App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx")).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
        // Hides the stick, shadow, big drum and center images when the preference asks for it.
        if (this.drumViewsHidden) {
            this.rightIndicator.setVisibility(View.INVISIBLE);
            this.drumBigImage.setVisibility(View.INVISIBLE);
            this.leftIndicator.setVisibility(View.INVISIBLE);
            this.centerImage.setVisibility(View.INVISIBLE);
        }

        this.stringIconSix = (ImageView) view.findViewById(R.id.btnToneGenerator);
        this.lugTunerButton = (ImageView) view.findViewById(R.id.btnLugTuner);

        this.stringIconSix.setOnClickListener(this);
        this.lugTunerButton.setOnClickListener(this);
        this.firstCheckBox = (CheckBox) view.findViewById(R.id.checkIsResoOrBatter);
        this.firstCheckBox.setOnCheckedChangeListener(this);
        this.secondCheckBox = (CheckBox) view.findViewById(R.id.checkIsEdgeOrCenter);
        this.secondCheckBox.setOnCheckedChangeListener(this);
        this.batterLabel = (TextView) view.findViewById(R.id.lblBatter);
        this.resoLabel = (TextView) view.findViewById(R.id.lblReso);
        this.secondaryLabel = (TextView) view.findViewById(R.id.lblCenter);
        this.primaryLabel = (TextView) view.findViewById(R.id.lblEdge);

        this.screenTitle = (TextView) view.findViewById(R.id.textScreenTitle);
        this.screenTitle.setText(getResources().getString(R.string.basic_tuner));
        this.drumNameView  = (TextView) view.findViewById(R.id.txtName1);
        this.drumSuffixView = (TextView) view.findViewById(R.id.txtName2);
        this.frequencyInfoView = (TextView) view.findViewById(R.id.txtNameFrequency);
        LabelHelper.setLabel(this, R.string.tuner_lbl_tap_drum, this.frequencyInfoView);
        if (!this.drumMode) {
            // In basic mode the subtitle fades out after four seconds, if it still exists.
            this.frequencyInfoView.postDelayed(new Runnable() {
                public void run() {
                    if (TunerFragment.getSubtitleLabel(TunerFragment.this) != null) {
                        TunerFragment.getSubtitleLabel(TunerFragment.this)
                                .animate()
                                .alpha(0.0f)
                                .setDuration(300)
                                .start();
                    }

                }
            }, 4000);
        }

        this.frequencyText = (TextView) view.findViewById(R.id.txtFrequency);
        this.noteText = (TextView) view.findViewById(R.id.txtNote);
        this.deviationLabel = (TextView) view.findViewById(R.id.txtFrequencyLockTarget);
        this.lockTargetNoteText = (TextView) view.findViewById(R.id.txtNoteLockTarget);
        this.statusText = (TextView) view.findViewById(R.id.txtSeparator);
        this.hintText = (TextView) view.findViewById(R.id.txtHitDrum);
        // the same views under the names the other parts of this class use
        this.centsText = this.frequencyText;
        this.gageMeter = this.gageMeterView;
        this.revealView = this.circleRevealView;
        this.resoCheckBox = this.firstCheckBox;
        this.edgeCheckBox = this.secondCheckBox;
        this.centerLabel = this.secondaryLabel;
        this.edgeLabel = this.primaryLabel;
        this.drumTypeText = this.drumNameView;
        this.drumTypeSelector = this.batterResoLayout;
        this.centerIndicator = this.centerImage;
        this.container = this.drumBigContainer;
        this.centreEdgeLayout = this.centerEdgeLayout;
        // The container that animateIndicator slides and fades, and that blinkListener fades out.
        this.indicatorView = this.stickAnimContainer;
        this.contentView = view;
        this.barContainer = (LinearLayout) view.findViewById(R.id.llFrequency);
        this.bottomLayout = (LinearLayout) view.findViewById(R.id.llHitDetection);
        this.controlsLayout = (LinearLayout) view.findViewById(R.id.llLockTarget);
        this.controlsLayout.setOnClickListener(this);
        this.bottomPanel = (LinearLayout) view.findViewById(R.id.linearLockFreqLayout);
        this.centsLayout = (LinearLayout) view.findViewById(R.id.btnReleaseTarget);
        this.centsLayout.setOnClickListener(this);
        this.machoButton = (Button) view.findViewById(R.id.btnMacho);
        this.hembraButton = (Button) view.findViewById(R.id.btnHembra);
        this.hembraButton.setOnClickListener(this);
        this.machoButton.setOnClickListener(this);
        // Theme styles are applied in three groups: primary readouts, the title, and secondary
        // labels and layouts.
        ViewHelper.applyStyle(ThemeStyle.PRIMARY, this.drumNameView, this.drumSuffixView, this.frequencyInfoView, this.centsLayout, this.controlsLayout, this.lockTargetNoteText, this.deviationLabel, this.frequencyText, this.noteText);
        ViewHelper.applyStyle(ThemeStyle.TITLE, this.screenTitle);
        ViewHelper.applyStyle(ThemeStyle.SECONDARY, this.bottomLayout, this.hintText, this.frequencyText2, this.bpmLabel, this.fundamentalTitleText, this.levelLabel);
        // The same preference and marker as in pitchReceiver2: when the value contains a second
        // string, the note and both frequency boxes start out invisible.
        if (App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ttr"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~")).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"))) {
            this.noteText.setVisibility(View.INVISIBLE);
            this.freqFocusBox.setVisibility(View.INVISIBLE);
            this.frequencyLabel.setVisibility(View.INVISIBLE);
        }
        this.sideStrip = (LinearLayout) view.findViewById(R.id.llMicSelector);
        this.micButton = (Button) view.findViewById(R.id.selectMic);
        this.micButton.setOnClickListener(this);
        // The microphone button names the selected device. selectedDeviceIndex must be below
        // audioDevices.size(), or get throws IndexOutOfBoundsException.
        if (App.getInstance().audioDevices.size() > 0) {
            sideStrip.setVisibility(View.INVISIBLE);
            if (App.getInstance().selectedDeviceIndex >= 0) {
                // On API 28 and later, getAddress is compared first: a matching address shows the
                // built-in microphone label, built by SumAppender.appendSum from the index and 1,
                // or else the App name for the device type. Any other address is shown as is.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AudioDeviceInfo device = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                    if (App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex).getAddress().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"))) {
                        if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                            StringBuilder builder = android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt~"));
                            this.micButton.setText(SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, builder));
                        } else {
                            this.micButton.setText(App.getInstance().getDrumName(device.getType()));
                        }
                    } else {
                        this.micButton.setText(device.getAddress());
                    }
                } else {
                    AudioDeviceInfo device = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                    // Below API 28 the address is not checked. Below API 23 AudioDeviceInfo does
                    // not exist, and the text is left unchanged.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                            StringBuilder builder = android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt~"));
                            this.micButton.setText(SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, builder));
                        } else {
                            this.micButton.setText(App.getInstance().getDrumName(device.getType()));
                        }
                    }
                }
            } else {
                this.micButton.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~t{"));
            }
        } else {
            this.micButton.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~t{"));
        }
        // The log button is wired but starts out gone. When pressed, it joins
        // App.getInstance().logEntries with a separator into one text extra and offers the
        // chooser; if no app can handle it, a toast is shown instead.
        this.logButton = (Button) view.findViewById(R.id.btn_log);
        this.logButton.setVisibility(View.GONE);
        this.logButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}\u007f"));
                intent.setData(Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fq~r")));
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{q}z"), new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}~")});
                String logContent = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                for (int i = 0; i < App.getInstance().logEntries.size(); i++) {
                    logContent = android.support.v4.media.b_2.a(android.support.v4.media.e_2.a(logContent), App.getInstance().logEntries.get(i),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr"));
                }
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzqx"), logContent);
                try {
                    Fragment fragment = TunerFragment.this;
                    fragment.startActivity(Intent.createChooser(intent, fragment.getResources().getString(R.string.send_email)));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(TunerFragment.this.getContext(), TunerFragment.this.getResources().getString(R.string.no_email_client), 0).show();
                }
            }
        });
    }


    private static final double DRUM_FREQ_MAX = 400.0;
    private static final double DRUM_FREQ_WARN = 246.0;
    public DrumDao currentKit;

    // ══════════════════════════════════════════════════════════════════
    //  REFRESH STATE
    // ══════════════════════════════════════════════════════════════════

    public final void refreshState() {
        // Fills tunerState, first from the fragment arguments and then with a new TunerState, so
        // later code can assume it is non-null.
        if (tunerState == null) {
            tunerState = getArguments().getParcelable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"));
        }
        if (tunerState == null) {
            tunerState = new TunerState();
        }

        if (drumMode) {
            leftArrow.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);

            // Linked mode: both DAOs are opened on the application context, and the record is
            // loaded by drumIndex.
            currentKit = new DrumDao(getContext().getApplicationContext());
            drumSetStore = new ProductDao(getContext().getApplicationContext());
            drumModel = currentKit.getDrumById(drumIndex);
            // With no record the method returns here, so the check-box sync at the end is skipped.
            if (drumModel == null) return;

            // A record with both pitches at 0 takes them from the stored statistics for its
            // scientific name, type and sustain state.
            if (drumModel.batterPitch == 0.0 && drumModel.resoPitch == 0.0) {
                DatabaseInitializer dbHelper = new DatabaseInitializer(context);
                Measurement dbStat = dbHelper.findStat(drumModel.scientificName, drumModel.drumType);
                drumModel.batterPitch = dbStat.getBatterPitch(drumModel.sustainState);
                drumModel.resoPitch = dbStat.getResoPitch(drumModel.sustainState);
            }

            // Batter pitch set with no reso pitch: the reso box is disabled and dimmed to 30 %.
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

            // Order of targets. For example, batter 180 and reso 200 with isUp 0 and isCustomPitch
            // 0 give a low target of 200 and a high target of 180; with isUp 1 the two swap.
            frequencyValue = (drumModel.isCustomPitch == 1 || drumModel.isUp == 1)
                    ? drumModel.batterPitch : drumModel.resoPitch;
            altFrequencyValue = (drumModel.isCustomPitch == 1 || drumModel.isUp == 1)
                    ? drumModel.resoPitch : drumModel.batterPitch;

            DrumTypeTextUpdater.apply(this, R.string.preset_tuner, screenTitle);

            // drumType2 is the record's type in linked mode and the stored preference in basic
            // mode.
            drumType2 = drumModel.drumType;

            if (DrumClassifier.DrumShape.isBassDrum(drumModel.drumType)) {
                try {
                    // A warning toast for bass drums over 12 in diameter whose frequency exceeds
                    // 246, whose batter pitch exceeds 400 or whose reso pitch exceeds 450. For
                    // example, a 14 in drum with a 250 Hz frequency triggers it.
                    if (drumModel.diameter > 12 && (Double.parseDouble(drumModel.getFrequency()) > DRUM_FREQ_WARN || drumModel.batterPitch > DRUM_FREQ_MAX || drumModel.resoPitch > 450.0)) {
                        Toast.makeText(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fs"), Toast.LENGTH_LONG).show();
                    }
                } catch (NumberFormatException e) {
                    Logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fr"), e.getLocalizedMessage());
                }
            }
        } else {
            backButton.setVisibility(View.GONE);
            leftArrow.setVisibility(View.VISIBLE);

            String drumTypeStr = App.getInstance()
                    .prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
            try {
                drumType2 = Integer.parseInt(drumTypeStr);
            } catch (NumberFormatException e) { // its default is a hidden literal here, not a number
                App.logError(e);
            }
            firstCheckBox.setEnabled(true);
            batterDisabled = false;
        }

        // The listener is detached while setChecked runs, so restoring the state does not fire
        // onCheckedChanged and restart listening.
        firstCheckBox.setOnCheckedChangeListener(null);
        firstCheckBox.setChecked(tunerState.isResoOrBatter());
        styleCheckBoxView(firstCheckBox);
        firstCheckBox.setOnCheckedChangeListener(this);

        secondCheckBox.setOnCheckedChangeListener(null);
        secondCheckBox.setChecked(tunerState.isEdgeOrCenter());
        styleCheckBoxView(secondCheckBox);
        secondCheckBox.setOnCheckedChangeListener(this);

        // The lock flag is copied back, so refreshDisplay chooses between applySharpMode and
        // beginListening.
        centsVisible = tunerState.isTargetLocked();
    }

    // ══════════════════════════════════════════════════════════════════
    //  SHARP MODE
    // ══════════════════════════════════════════════════════════════════
    public final void applySharpMode(boolean animate) {
        // Locks the target: the tuner shows the saved or target frequency and nearest note,
        // narrows the focus range, and waits for a hit to compare against.
        if (animate) {
            new PulseAnimator(bottomPanel).startPulse();
        }

        centsLayout.setVisibility(View.VISIBLE);
        isListening = true;
        // The lock is stored in tunerState so it survives saving and the lug-tuner round trip.
        tunerState.setTargetLocked(true);
        centsVisible = true;

        if (drumMode) {
            if (secondCheckBox.isChecked()) {
                hintText.setText(getString(R.string.hit_your_drum_edge));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            } else {
                hintText.setText(getString(R.string.hit_your_drum_center));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            }
        } else {
            // Basic types 9 to 13 ask for an edge or a center hit; other basic types use the
            // general prompt.
            if (drumType2 >= 9 && drumType2 <= 13) {
                if (secondCheckBox.isChecked()) {
                    hintText.setText(getString(R.string.hit_your_drum_edge));
                    TextColorHelper.apply(this, R.color.steel_blue, hintText);
                } else {
                    hintText.setText(getString(R.string.hit_your_drum_center));
                    TextColorHelper.apply(this, R.color.steel_blue, hintText);
                }
            } else {
                hintText.setText(getString(R.string.hit_your_drum));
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
        // The shown value is the stored fundamental unless the tuner is in linked mode with the
        // edge box checked. In that case it is the high target with the reso box checked, or else
        // the low one.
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

        SpannableString hzUnit = new SpannableString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{"));
        hzUnit.setSpan(new StyleSpan(Typeface.NORMAL), 0, hzUnit.length(), 0);
        hzUnit.setSpan(new RelativeSizeSpan(0.5f), 0, hzUnit.length(), 0);
        frequencyText.append(hzUnit);

        SpannableStringBuilder noteSpan = new SpannableStringBuilder(noteDisplay);
        noteSpan.setSpan(new RelativeSizeSpan(0.65f), noteSpan.length() - 1, noteSpan.length(), 0);
        deviationLabel.setText(noteSpan);

        // Sets the focus window from the record's target, then switches the core service to
        // focused mode with -1.
        applyPitchFocus(-0.18f, 0.19f);
        applyFrequency(-1.0f);

        if (!isFirstRun) {
            boolean pendingReset = TunerState.sPendingReset;
        }

    }


    /**
     * Slides and fades the indicator to a spot over the drum image, then starts a wiggle. Both
     * check boxes stay disabled until the slide ends. It returns without effect when no view or
     * activity exists.
     */
    public final void animateIndicator() {
        if (getView() == null || getActivity() == null) {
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
        // The offset is a fraction of drumImage's width, chosen by hit position, mode and type.
        // For example, an edge hit on type 3 with a width of 550 px gives 100 px, and a center hit
        // on basic type 13 gives about -149 px.
        if (secondCheckBox.isChecked() && (
                drumType2 == 4 || drumType2 == 6 ||
                        drumType2 == 2 || drumType2 == 8)) {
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

        // When the slide ends and this listener is still registered, the boxes are re-enabled (the
        // reso box only if not batter-only), the field is cleared, and a new wiggle starts with
        // blinkListener.
        animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getView() != null && getAnimListener(TunerFragment.this) != null) {
                    secondCheckBox.setEnabled(true);
                    if (!isRunning(TunerFragment.this)) {
                        firstCheckBox.setEnabled(true);
                    }
                    setAnimListener(TunerFragment.this, null);
                    if (getAudioEngine(TunerFragment.this) != null) {
                        getAudioEngine(TunerFragment.this).stop();
                    }
                    setAudioEngine(TunerFragment.this, new WiggleAnimator(getContentView(TunerFragment.this)));
                    getAudioEngine(TunerFragment.this).wiggle(100, getBlinkListener(TunerFragment.this));
                }
            }
        };

        // The previous wiggle and any view animation are stopped, so two slides never run on the
        // indicator at once.
        if (audioEngine != null) {
            audioEngine.stop();
        }
        indicatorView.clearAnimation();
        if (indicatorView.getAnimation() != null) {
            indicatorView.getAnimation().cancel();
        }
        indicatorView.setAlpha(0.0f);
        indicatorView.animate()
                .alpha(1.0f)
                .translationX(targetX)
                .setDuration(400L)
                .setListener(animatorListener)
                .start();

        revealView.fadeInOut();

        Animation hintAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_out_fast);
        hintText.startAnimation(hintAnim);
    }


    public TextView tensionView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Reads the arguments, binds views, and applies state before the view is returned.
        View view = inflater.inflate(R.layout.fragment_tuner, container, false);

        // -1 means no drum record and selects basic mode.
        drumIndex = getArguments().getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fy"), -1);
        drumId = drumIndex;
        fromHistory = getArguments().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fx"), false);
        drumMode = drumIndex != -1;

        // Keeps the screen on while the tuner view is attached.
        view.setKeepScreenOn(true);

        bindViews(view);

        // In linked mode, the hit-center dialog is shown when App.isLoaded is false and
        // HitCenterDialog.isNeverShow() returns true.
        if (!App.getInstance().isLoaded && drumMode && HitCenterDialog.isNeverShow()) {
            HitCenterDialog.show(getParentFragmentManager(), (PopupCallback) null);
        }

        refreshState();
        refreshDisplay();

        // Without a chosen drum, show the default drum type and remember it
        if (!drumMode) {
            // Basic mode: the drum name is set from the type and a label preference is written.
            // For types 9 to 13 the stored label is the decimal resource id of the string, not its
            // text.
            switch (drumType) {
                case 1: {
                    DrumTypeTextUpdater.apply(this, R.string.snare_standard, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxs"));
                    break;
                }
                case 2: {
                    DrumTypeTextUpdater.apply(this, R.string.tom_standard, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux|"));
                    break;
                }
                case 3: {
                    DrumTypeTextUpdater.apply(this, R.string.floor_tom_standard, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux}"));
                    break;
                }
                case 4: {
                    DrumTypeTextUpdater.apply(this, R.string.kick_low, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux~"));
                    break;
                }
                case 5: {
                    DrumTypeTextUpdater.apply(this, R.string.snare_high, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux\u007f"));
                    break;
                }
                case 6: {
                    DrumTypeTextUpdater.apply(this, R.string.kick_standard, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxx"));
                    break;
                }
                case 7: {
                    DrumTypeTextUpdater.apply(this, R.string.floor_tom_low, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxy"));
                    break;
                }
                case 8: {
                    DrumTypeTextUpdater.apply(this, R.string.tom_high, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxz"));
                    break;
                }

                case 9: {
                    DrumTypeTextUpdater.apply(this, R.string.Tumba_type, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.Tumba_type));
                    break;
                }
                case 10: {
                    DrumTypeTextUpdater.apply(this, R.string.conga, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.conga));
                    break;
                }
                case 11: {
                    DrumTypeTextUpdater.apply(this, R.string.Quinto_type, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.Quinto_type));
                    break;
                }
                case 12: {
                    DrumTypeTextUpdater.apply(this, R.string.Hembra_type, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.Hembra_type));
                    break;
                }
                case 13: {
                    DrumTypeTextUpdater.apply(this, R.string.Macho_type, drumNameView);
                    drumNameView.setTextColor(getResources().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.Macho_type));
                    break;
                }
                default:
                    break;
            }
        }

        return view;
    }

    /**
     * Does nothing when getActivity() returns null, so the runnable is dropped rather than queued for later.
     */
    public final void runOnUi(Runnable runnable) {
        if (getActivity() != null) getActivity().runOnUiThread(runnable);
    }

    @Override
    public void onDestroyView() {
        // Any showing snackbar and dialog are closed with the view, and the dialog reference is
        // dropped.
        super.onDestroyView();
        // The snackbar is dismissed only when getContext() reports true, so a call with none showing does
        // nothing.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * With true on floor-tom types 3 and 7, both images move up by 56.25 dp and left by 13.8 dp
     * and get an extra translation of leftMargin ÷ 1.3. Any other call resets margins and
     * translation to 0.
     */
    public final void layoutImages(boolean divider) {
        FrameLayout.LayoutParams drumParams = (FrameLayout.LayoutParams) drumImage.getLayoutParams();
        FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) drumHeadImage.getLayoutParams();

        // The images are hidden while the layout changes and shown again at the end of the same
        // call.
        drumImage.setAlpha(0f);
        drumHeadImage.setAlpha(0f);

        if ((drumType == 3 || drumType == 7) && divider) {
            int v = AppUtils.dpToPx(context, 56.25f);
            drumParams.topMargin = v * -1;
            headParams.topMargin = v * -1;

            int v2 = AppUtils.dpToPx(context, 13.8f);
            headParams.leftMargin = v2 * -1;
            drumParams.leftMargin = v2 * -1;

            drumImage.setTranslationX(drumParams.leftMargin / 1.3f);
            drumHeadImage.setTranslationX(drumParams.leftMargin / 1.3f);

            // The shifted face is loaded by name from the animator's prefix and image suffix.
            String str = drumImageSet.imagePrefix + drumImageSet.imageSuffix;
            drumImage.setImageResource(getActivity().getResources().getIdentifier(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), getActivity().getPackageName()));
        } else {
            headParams.topMargin = 0;
            drumParams.topMargin = 0;
            headParams.leftMargin = 0;
            drumParams.leftMargin = 0;
            drumImage.setTranslationX(0);
            drumHeadImage.setTranslationX(0);
        }


        drumImage.setAlpha(1f);
        drumHeadImage.setAlpha(1f);
    }

    /**
     * Registers or unregisters tuneStepReceiver with LocalBroadcaster. A true call is paired with
     * a later false one in stopListeningState.
     */
    public final void toggleTuneStepReceiver(boolean visibility) {
        LocalBroadcaster bM = LocalBroadcaster.getInstance(getActivity());
        if (visibility) {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxr"));
            bM.registerReceiver(tuneStepReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{}")));
        } else {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy{"));
            bM.unregisterReceiver(tuneStepReceiver);
        }
    }

    /**
     * Despite the name, registers or unregisters stopReceiver2. stopReceiver2 unregisters itself
     * when it fires.
     */
    public final void setBlinkingState(boolean visibility) {
        LocalBroadcaster bM = LocalBroadcaster.getInstance(getActivity());
        if (visibility) {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyz"));
            bM.registerReceiver(stopReceiver2, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyy")));
        } else {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyx"));
            bM.unregisterReceiver(stopReceiver2);
        }
    }

    /**
     * Registers or unregisters pitchReceiver2, which handles detected hits.
     */
    public final void setRightVisibility(boolean visibility) {
        LocalBroadcaster bM = LocalBroadcaster.getInstance(getActivity());
        if (visibility) {
            bM.registerReceiver(pitchReceiver2, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy\u007f")));
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy~"));
        } else {
            bM.unregisterReceiver(pitchReceiver2);
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy}"));
        }
    }

    /**
     * Registers or unregisters stopReceiver.
     */
    public final void setLowVisibility(boolean visibility) {
        LocalBroadcaster bM = LocalBroadcaster.getInstance(getActivity());
        if (visibility) {
            bM.registerReceiver(stopReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy|")));
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uys"));
        } else {
            bM.unregisterReceiver(stopReceiver);
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyr"));
        }
    }
    /**
     * Registers pitchReceiver at most once until it is unregistered, using autoTuned as the guard.
     */
    public final void setHighVisibility(boolean visibility) {
        LocalBroadcaster bM = LocalBroadcaster.getInstance(getActivity());
        if (visibility) {
            if (!autoTuned) {
                autoTuned = true;
                bM.registerReceiver(pitchReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz{")));

                // If no pitch data arrived after 5 s, move on to the next audio device
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Five seconds after registering, if no reading has arrived, the fragment
                        // is not paused and auto-advance is on, the next device is tried, or a
                        // toast is shown when the list is exhausted.
                        if (!hasPitchData && !paused && isAutoAdvancing) {
                            App.getInstance().log(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~~"))
                                    .append(App.getInstance().altDeviceIndex).toString());
                            if (App.getInstance().altDeviceIndex < App.getInstance().audioDevices.size()) {
                                ToastHelper.showToast(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~}"))
                                        .append(App.getInstance().altDeviceIndex).toString());
                                App.getInstance().altDeviceIndex++;
                                startTunerDeferred();
                            } else {
                                ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~|"));
                            }
                        }
                    }
                }, 5000);

            }
        } else {
            autoTuned = false;
            bM.unregisterReceiver(pitchReceiver);
        }
    }

    public final void setLeftVisibility(boolean visibility) {
        LocalBroadcaster bM = LocalBroadcaster.getInstance(getActivity());
        if (visibility) {
            bM.registerReceiver(idleReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzz")));
        } else {
            bM.unregisterReceiver(idleReceiver);
        }
    }

    /**
     * Clears the lock and prepares the screen for a fresh hit: the indicator slides in, the lock
     * panels are hidden, the bars are shown, and the hit prompt is set for the mode and type.
     */
    public final void beginListening() {
        // Nothing is reset or shown when isAdded() returns false.
        if (!isAdded()) return;
        centsVisible = false;
        tunerState.setTargetLocked(false);
        animateIndicator();
        controlsLayout.setVisibility(View.GONE);
        // In linked mode, the center-prompt layout appears for edge hits and the edge-prompt
        // layout for center hits.
        if (drumMode) {
            if (!secondCheckBox.isChecked()) {
                edgeLayout.setVisibility(View.VISIBLE);
                centerLayout.setVisibility(View.GONE);
            } else {
                edgeLayout.setVisibility(View.GONE);
                centerLayout.setVisibility(View.VISIBLE);
            }
        }
        bottomLayout.setVisibility(View.INVISIBLE);
        divider.setVisibility(View.INVISIBLE);
        centsLayout.setVisibility(View.GONE);
        arrowImage.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.GONE);
        barContainer.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.VISIBLE);

        if (drumMode) {
            if (secondCheckBox.isChecked()) {
                hintText.setText(getString(R.string.hit_your_drum_edge));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            } else {
                hintText.setText(getString(R.string.hit_your_drum_center));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            }
        } else {
            if (drumType >= 9 && drumType <= 13) {
                if (secondCheckBox.isChecked()) {
                    hintText.setText(getString(R.string.hit_your_drum_edge));
                    TextColorHelper.apply(this, R.color.steel_blue, hintText);
                } else {
                    // Basic types 9 to 13 with the edge box unchecked drop the center reading and
                    // hide the edge box until a new center reading comes in.
                    tunerState.tensionCoarse = -1F;
                    fadeVisibility(secondCheckBox, View.INVISIBLE);
                    hintText.setText(getString(R.string.hit_your_drum_center));
                    TextColorHelper.apply(this, R.color.steel_blue, hintText);
                }
            } else {
                hintText.setText(getString(R.string.hit_your_drum));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            }
        }
    }


  //**********************Booleans
  public boolean tuningActive;
  /**
   * Last return value from a DrumtuneCoreService setter call made here.
   */
  public boolean coreResult;
  public boolean editMode;
  /**
   * When true, toggling the reso box only fades the drum image and stops; no state changes.
   */
  public boolean suppressToggle = false;
  /**
   * When true, applyPitchFocus sends nothing to the core service.
   */
  public boolean skipFocusRange = false;

  /**
   * Copy of drumIndex that onClick reads; -1 means basic mode.
   */
  public int drumId;
  public TextView titleText, subtitleText;
  public TextView centerLabel, edgeLabel;

  //***********************Footer
  public RelativeLayout drumTypeSelector;
  public TextView drumTypeText;
  public CheckBox edgeCheckBox;

  //***********************Body
  public LinearLayout bodyLayout;
  public View centerIndicator;


  /**
   * Narrows the core service's focus range around the record's target for the active side,
   * relative to tunerState.baseFrequency. It does nothing without a record, with skipFocusRange
   * set, or when TuningCalculator.ENABLED is false.
   */
  public void applyPitchFocus(float low, float high) {
    if (drumModel == null) {
      return;
    }
    if (skipFocusRange) {
      return;
    }
    if (TuningCalculator.ENABLED) {
      double targetPitch;
      if (!resoCheckBox.isChecked()) {
        targetPitch = drumModel.batterPitch;
      } else {
        targetPitch = drumModel.resoPitch;
      }
      // For example, with base 100 and target 110, 104.5 ≤ 115 and the range starts at 0. With
      // target 150, 172.5 < 225 and the given range is kept. With target 300, 345 ≥ 225 and the
      // high end becomes 2.45.
      double lowerBound = 0.95d * targetPitch;
      float base = tunerState.baseFrequency;
      if (lowerBound <= base * 1.15d) {
        this.coreResult = DrumtuneCoreService.setFocusRange(0.0f, high);
      } else {
        double upperBound = targetPitch * 1.15d;
        if (upperBound >= base * 2.25d) {
          // ratio equals upperBound ÷ base, so the cutoff equals upperBound. tunerConfig must
          // already have been set by applyTuningSettings before this path runs.
          float range = ((float) (upperBound / base)) - 1.0f;
          float ratio = 1.0f + range;
          // widen the anti-alias filter when the focus range goes above it
          if (base * ratio > this.tunerConfig.aaFilterFrequency) {
            float cutoff = base * ratio;
            // The anti-alias cutoff is capped at 1600, and is raised only when it would be above
            // the preset's own value.
            if (cutoff > 1600.0f) {
              this.coreResult = DrumtuneCoreService.setTuningAaFilterParameters(1600.0f);
            } else {
              this.coreResult = DrumtuneCoreService.setTuningAaFilterParameters(cutoff);
            }
          }
          this.coreResult = DrumtuneCoreService.setFocusRange(low, range);
        } else {
          this.coreResult = DrumtuneCoreService.setFocusRange(low, high);
        }
      }
    }
  }


  /**
   * Places the indicator vertically and the center image's top margin for the current type and
   * side. Types 2 to 8 and the default use margin 30 (50 for kicks); types 9 to 13 use 0.
   */
  public final void showIdle() {
    int margin = 30;
    int offset;
    switch (drumType) {
      case 2:
      case 8:
        AppUtils.dpToPx(context, 2.5f);
        // Toms move down 23 dp on the reso side and up 15 dp on the batter side.
        if (resoCheckBox.isChecked()) {
          indicatorView.setTranslationY((float) AppUtils.dpToPx(context, 23.0f));
          adjustMargins(margin);
          return;
        }
        indicatorView.setTranslationY((float) (-AppUtils.dpToPx(context, 15.0f)));
        adjustMargins(margin);
        return;
      case 3:
      case 7:
        indicatorView.setTranslationY((float) (-AppUtils.dpToPx(context, 18.0f)));
        adjustMargins(margin);
        return;
      case 4:
      case 6:
        margin = 50;
        indicatorView.setTranslationY((float) AppUtils.dpToPx(context, 11.5f));
        adjustMargins(margin);
        return;
      case 9:
        // Types 9 to 13 use a larger offset for edge hits than for center hits, for example 60 dp
        // against 38 dp on type 9.
        offset = !edgeCheckBox.isChecked() ? AppUtils.dpToPx(context, 38.0f) : AppUtils.dpToPx(context, 60.0f);
        break;
      case 10:
        offset = !edgeCheckBox.isChecked() ? AppUtils.dpToPx(context, 38.0f) : AppUtils.dpToPx(context, 60.0f);
        break;
      case 11:
        offset = !edgeCheckBox.isChecked() ? AppUtils.dpToPx(context, 14.0f) : AppUtils.dpToPx(context, 25.0f);
        break;
      case 12:
        offset = !edgeCheckBox.isChecked() ? AppUtils.dpToPx(context, 14.0f) : AppUtils.dpToPx(context, 38.0f);
        break;
      case 13:
        offset = !edgeCheckBox.isChecked() ? AppUtils.dpToPx(context, 20.0f) : AppUtils.dpToPx(context, 38.0f);
        break;
      default:
        // Other types move down 16 dp on the reso side and stay at 0 on the batter side.
        offset = resoCheckBox.isChecked() ? AppUtils.dpToPx(context, 16.0f) : 0;
        indicatorView.setTranslationY((float) offset);
        adjustMargins(margin);
        return;
    }
    indicatorView.setTranslationY((float) offset);
    adjustMargins(0);
  }


  public final void setBasicTuningMode() {
    coreResult = DrumtuneCoreService.setBasicTuningMode();
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, final boolean checked) {
    // Changes made while detached, or before views and state exist, are ignored.
    if (!isAdded()) {
      return;
    }

    if (drumImage == null || tunerState == null) {
      return;
    }
    if (compoundButton == resoCheckBox) {
      //***********Checkbox
      drumImage.animate().setDuration(100L).alpha(0.0f).start();

      if (suppressToggle) {
        return;
      }
      // Changing sides drops the center reading and stores the new side.
      tunerState.tensionCoarse = -1.0f;
      if (checked) {
        TextColorHelper.setTextColor(this, R.color.yellow, resoLabel);
        TextColorHelper.setTextColor(this, R.color.grey, batterLabel);
      } else {
        TextColorHelper.setTextColor(this, R.color.grey, resoLabel);
        TextColorHelper.setTextColor(this, R.color.yellow, batterLabel);
      }
      tunerState.setResoOrBatter(checked);
      tuningActive = false;
      // isPressed separates a user tap from a programmatic setChecked. Only a tap runs the face
      // animation, and both boxes stay unclickable until its callback.
      if (compoundButton.isPressed()) {
        drumImage.setTag(Integer.valueOf(drumImage.getVisibility()));
        drumImage.setVisibility(View.GONE);

        DrumFaceAnimator.DrumImageCallback callback = new DrumFaceAnimator.DrumImageCallback() {
          @Override
          public void onAnimationFinished() {
            // After the animation, both readings are cleared. In linked mode the edge box is
            // unchecked with its listener detached; in basic mode the readout is rebuilt.
            // Listening and the preset then restart.
            showIdleState(TunerFragment.this);

            getTunerState(TunerFragment.this).tensionCoarse = 0f;
            getTunerState(TunerFragment.this).pitchOffset = 0f;


            if (getLinkedMode(TunerFragment.this)) {
              edgeCheckBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
              edgeCheckBox.setChecked(false);
              getTunerState(TunerFragment.this).setTargetLocked(false);
              edgeCheckBox.setOnCheckedChangeListener(getSelf(TunerFragment.this));
              styleCheckBox(TunerFragment.this, edgeCheckBox);
            } else {
              refreshReadout(TunerFragment.this);
              if (!resoCheckBox.isChecked()) {
                setDetecting(TunerFragment.this, false);
              }
            }

            edgeCheckBox.setClickable(true);
            resoCheckBox.setClickable(true);
            startListening(TunerFragment.this);
            startMeter(TunerFragment.this);

            if (getLinkedMode(TunerFragment.this)) {
              resetReadout(TunerFragment.this);
            }

            drumImage.animate().setDuration(300L).alpha(1.0f).start();
          }
        };

        // In basic mode the reso side uses the shifted floor-tom layout.
        if (checked && !drumMode) {
          layoutImages(true);
        }

        int type = drumType;
        // Kick types play a second overlay animation when returning to the batter side before the
        // shared callback runs.
        if (type == 4 || type == 6) {
          if (checked) {
            drumImageSet.animateToSide(true, callback);
          } else {
            drumImageSet.animateToSide(false, new DrumFaceAnimator.DrumImageCallback() {
              @Override
              public void onAnimationFinished() {
                getTunerController(TunerFragment.this).animateOverlay(true, callback);
                drumImage.animate().setDuration(300L).alpha(1.0f).start();
              }
            });
          }
        } else {
          drumImageSet.animateToSide(checked, callback);
        }

        edgeCheckBox.setClickable(false);
        resoCheckBox.setClickable(false);
      }
      // Runs on every toggle, tapped or programmatic, so the lock is cleared even when no
      // animation plays.
      beginListening();
      indicatorView.animate().alpha(0.0f).setDuration(200L).start();
    } else if (compoundButton == edgeCheckBox) {
      //**********Hit edge
      if (checked) {
        // Edge box: the labels are recoloured, and type 13 shows an extra toast when edge is
        // chosen.
        TextColorHelper.setTextColor(this, R.color.yellow, edgeLabel);
        TextColorHelper.setTextColor(this, R.color.grey, centerLabel);
        if (drumType == 13) {
          ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzy"));
        }
      } else {
        tunerState.tensionCoarse = -1.0f;
        TextColorHelper.setTextColor(this, R.color.grey, edgeLabel);
        TextColorHelper.setTextColor(this, R.color.yellow, centerLabel);
      }
      showIdle();
      animateIndicator();
      // A tapped check is first undone with the listener detached, and GoEdgeDialog is shown.
      // Confirming calls setChecked(true), which re-enters this method with isPressed false and so
      // goes on without the dialog.
      if (checked && compoundButton.isPressed() && GoEdgeDialog.isNeverShow()) {
        edgeCheckBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        edgeCheckBox.setChecked(false);
        tunerState.setTargetLocked(false);
        edgeCheckBox.setOnCheckedChangeListener(this);
        GoEdgeDialog.show(getParentFragmentManager(), new PopupCallback() {
          @Override
          public void onConfirm(androidx.fragment.app.DialogFragment dialog, View view, Object result) {
            edgeCheckBox.setChecked(true);
            getTunerState(TunerFragment.this).setTargetLocked(true);
          }
        });
        return;
      }
      // Stores the choice, restarts listening, and reapplies the preset for the new hit position.
      tunerState.setTargetLocked(checked);
      beginListening();
      applyTuningSettings();

      if (drumMode) {
        // Linked mode, edge chosen: the hit-edge dialog is shown if flagged, the center image is
        // hidden, and the reso box is shown only for types below 9.
        if (checked) {
          if (HitEdgeDialog.isNeverShowHitEdge()) {
            HitEdgeDialog.showHitEdge(getParentFragmentManager(), null);
          }
          centerIndicator.setVisibility(View.INVISIBLE);
          if (drumType >= 9) {
            fadeVisibility(resoCheckBox, View.INVISIBLE);
          } else {
            fadeVisibility(resoCheckBox, View.VISIBLE);
          }
        } else {
          // Linked mode, center chosen: listening stops, and one second later it restarts with a
          // refreshed readout and preset.
          if (HitCenterDialog.isNeverShow()) {
            HitCenterDialog.show(getParentFragmentManager(), (PopupCallback) null);
          }

          stopListeningState();
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              clearPitch(TunerFragment.this);
              startListening(TunerFragment.this);
              refreshReadout(TunerFragment.this);
              startMeter(TunerFragment.this);
            }
          }, 1000);
        }
      }
    }
    // Both label sets are recoloured from tunerState, and linked mode repaints the readout. The
    // dialog path returns earlier and skips this.
    styleCheckBoxView(edgeCheckBox);
    styleCheckBoxView(resoCheckBox);
    tuningActive = true;
    if (drumMode) {
      resetReadoutState();
    }
  }

  @Override
  public void onClick(View view) {
    // Debounce: for example, a second tap 150 ms after the first is ignored, while one at 250 ms
    // is handled.
    if (SystemClock.elapsedRealtime() - this.lastClickTime < 200) {
      return;
    }
    this.lastClickTime = SystemClock.elapsedRealtime();
    switch (view.getId()) {
      case R.id.btnBack:
        getActivity().onBackPressed();
        return;
      case R.id.btnTune:
        // Leaves this screen and opens the drum editor with drumId and editMode under the argument
        // keys of newInstance.
        getActivity().onBackPressed();
        Intent intent = new Intent(this.context, EditDrumActivity.class);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fy"), this.drumId);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fx"), this.editMode);
        startActivityForResult(intent, 44);
        getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        return;
      case R.id.btnLugTuner:
        // Stops listening and passes the state, locked, to the lug tuner. Its result comes back to
        // onActivityResult as request 65.
        stopListeningState();
        tunerState.setTargetLocked(true);
        Intent intent2 = new Intent(getActivity(), LugTunerActivity.class);
        intent2.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"), this.tunerState);
        if (this.drumMode) {
          intent2.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz\u007f"),
              (Parcelable) this.drumModel);
        }
        startActivityForResult(intent2, 65);
        getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        return;
      case R.id.btnMacho:
        // Switches type 12 to 13 by writing the type code and name to preferences. resetTunerState
        // then returns to basic mode, and refreshDisplay reads the new type back. Any other type
        // does nothing.
        if (this.drumType == 12) {
          String nameKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{");
          String typeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s");
          AppPreferences prefs = App.getInstance().prefs;
          prefs.putString2(typeKey, jt0ocfjrn74h8urchg2ioa457k
              .hpo4tc8m8vu6clune412jfo7l8("uywy"));
          this.resoCheckBox.setChecked(false);
          this.edgeCheckBox.setChecked(false);
          this.tunerState.setTargetLocked(false);
          this.drumTypeText.setText(getResources().getString(R.string.Macho_type));
          prefs.putString2(nameKey,
              getString(R.string.Macho_type));
          TextColorHelper.setTextColor(this, R.color.light_grey, this.drumTypeText);
          drumTypeSelector.setVisibility(View.INVISIBLE);
          resetTunerState();
          return;
        }
        return;
      case R.id.btnHembra:
        // Mirror of the previous case: switches type 13 to 12.
        if (this.drumType == 13) {
          String nameKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{");
          String typeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s");
          AppPreferences prefs2 = App.getInstance().prefs;
          prefs2.putString2(typeKey,
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q}"));
          this.resoCheckBox.setChecked(false);
          this.edgeCheckBox.setChecked(false);
          this.tunerState.setTargetLocked(false);
          this.drumTypeText.setText(getResources().getString(R.string.Hembra_type));
          prefs2.putString2(nameKey,
              getString(R.string.Hembra_type));
          TextColorHelper.setTextColor(this, R.color.light_grey, this.drumTypeText);
          drumTypeSelector.setVisibility(View.INVISIBLE);
          resetTunerState();
          return;
        }
        return;
      case R.id.imgDrum:
        // The drum image opens the type dialog only in basic mode.
        if (this.drumId == -1) {
          showDialog();
          return;
        }
        return;
      case R.id.imgTips:
        QuickTipsDialog.show(getActivity(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{|"));
        return;
      case R.id.btnMenu:
        showDialog();
        return;
      case R.id.btnReleaseTarget:
        // Releases the lock and reapplies the preset in basic tuning mode. In linked mode the edge
        // handler runs again with the current value; basic types 9 to 13 reset the focus range.
        beginListening();
        applyTuningSettings();
        setBasicTuningMode();
        if (this.drumMode) {
          onCheckedChanged(this.edgeCheckBox, this.edgeCheckBox.isChecked());
        } else {
          int type = this.drumType;
          if (type >= 9 && type <= 13) {
            applyPitchFocus(0.15f, 1.25f);
            applyFrequency(-1.0f);
          }
        }
        this.tuningActive = true;
        return;
      case R.id.selectMic:

        // With no audio devices a toast is shown and nothing else changes.
        if(App.getInstance().audioDevices.size() == 0) {
          Toast.makeText(getActivity(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzx"), Toast.LENGTH_LONG).show();
          return;
        }

        stopListeningState();
        MicrophoneSelectionDialog.showMicrophoneDialog(getParentFragmentManager(), new PopupCallback() {
          @Override
          public void onConfirm(androidx.fragment.app.DialogFragment dialog, View view, Object result) {

            // On confirm, the button label is rebuilt with the same rules as in bindViews,
            // listening restarts at once, and the deferred start runs one second later with the
            // new device.
            if (App.getInstance().selectedDeviceIndex >= 0) {
              String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt~");
              if (Build.VERSION.SDK_INT >= 28) {
                AudioDeviceInfo selected = App.getInstance().audioDevices
                    .get(App.getInstance().selectedDeviceIndex);
                if (App.getInstance().audioDevices.get(
                    App.getInstance().selectedDeviceIndex).getAddress().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"))) {
                  String string;
                  if (selected.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                    StringBuilder builder = android.support.v4.media.e_2.a(prefix);
                    string = SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, builder);
                  } else {
                    string = App.getInstance().getDrumName(selected.getType());
                  }
                  micButton.setText(string);
                } else {
                  micButton.setText(selected.getAddress());
                }
              } else { //sdk is lower than 28
                AudioDeviceInfo selectedDevice = App.getInstance().audioDevices
                    .get(App.getInstance().selectedDeviceIndex);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  String string;
                  if (selectedDevice.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                    StringBuilder builder = android.support.v4.media.e_2.a(prefix);
                    string = SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, builder);
                  } else {
                    string = App.getInstance().getDrumName(selectedDevice.getType());
                  }
                  micButton.setText(string);
                }
              }
            } else {
              micButton.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~t{"));
            }

            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                startTunerDeferred();
              }
            }, 1000);

            startListening(TunerFragment.this);
            refreshReadout(TunerFragment.this);
          }
        });
        return;
      case R.id.llLockTarget:
        // The lock dialog is shown when the flag for the current mode is set, and its confirm
        // applies the lock on the UI thread. Otherwise the lock is applied directly with a pulse.
        if (drumMode && LockTargetDialog.presetLockNeverShow
            || !drumMode && LockTargetDialog.basicLockNeverShow) {
          LockTargetDialog.showLockTarget(getParentFragmentManager(), drumMode, new PopupCallback() {
            @Override
            public void onConfirm(androidx.fragment.app.DialogFragment dialog, View view, Object result) {
              getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  setSharpMode(TunerFragment.this, true);
                }
              });
            }
          });
          return;
        }
        applySharpMode(true);
        return;
      default:
        return;
    }
  }


    /**
     * Request code passed to requestPermissions in clearPitchDisplay and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_MICROPHONE_PERMISSION = 26;

    /**
     * Preset type chosen in linked mode. 0 means not yet chosen, and applyTuningSettings then
     * takes drumType.
     */
    public int lastDrumMode = 0;

    @Override
    public void onPause() {
        super.onPause();
        // The flag stops the five-second device check while paused.
        paused = true;
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz~"));
        stopListeningState();
        // Paired with the registration in onResume.
        context.unregisterReceiver(intentReceiver);

        if (drumImageSet != null) {
            drumImageSet.stop();
        }

        if (audioEngine != null) {
            audioEngine.stop();
        }
    }

    /**
     * Switches the core service to focused tuning with the given value, stores the result in
     * isFirstRun, and shows the value in the focus box.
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
     * Splits the text at the first separator. The part before it is bold from its second character
     * on, and its first character is drawn at half size when the text contains either sign marker.
     * The rest, plus a suffix, is drawn at half size, with the last three characters at a further
     * size. The part before the separator must have at least one character for these span calls.
     */
    public final void animateTextView(TextView textView, String input) {
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|w");
        SpannableString spannableString = new SpannableString(input.substring(0, input.indexOf(separator)));
        if (input.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}tu")) || input.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"))) {
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, 1, 0);
            spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, 0);
        }
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, spannableString.length(), 0);
        SpannableString spannableString2 = new SpannableString(input.substring(input.indexOf(separator)) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz}"));
        spannableString2.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString2.length(), 0);
        spannableString2.setSpan(new RelativeSizeSpan(0.5f), 0, spannableString2.length(), 0);
        spannableString2.setSpan(new RelativeSizeSpan(0.6f), spannableString2.length() - 3, spannableString2.length(), 0);
        textView.setText(spannableString);
        textView.append(spannableString2);
    }

    /**
     * Puts the center image at a top margin of i dp, centered horizontally and aligned to the top
     * of the big-drum container (rules 14 and 6 are RelativeLayout.CENTER_HORIZONTAL and
     * ALIGN_TOP; -1 is RelativeLayout.TRUE).
     */
    public final void adjustMargins(int i) {
        RelativeLayout.LayoutParams  adjustParams = (RelativeLayout.LayoutParams) centerImage.getLayoutParams();
        adjustParams.setMargins(0, AppUtils.dpToPx(TunerFragment.this.getContext(), i), 0, 0);
        adjustParams.addRule(14, -1);
        adjustParams.addRule(6, TunerFragment.this.container.getId());
        centerImage.setLayoutParams(adjustParams);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) TunerFragment.this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int fetchPhoneWidth = displayMetrics.widthPixels; // get width of device

        // In mode 0, screens 720 px wide or narrower pull the big drum and the left stick down
        // with negative bottom margins of 120 dp and 60 dp.
        if (App.getInstance().prefs.getMode() == 0 && fetchPhoneWidth <= 720) {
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
     * Builds a fresh TunerConfig preset for the current drum, side and hit position, and pushes
     * every parameter into the core service in a fixed order. The hit threshold is computed on the
     * way, and for edge hits the focus range is set last.
     */
    public final void applyTuningSettings() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz|"));
        tunerConfig = new TunerConfig();
        colorImage.setColorFilter(null);
        boolean firstChecked = firstCheckBox.isChecked();
        // Snare types 1 and 5 in linked mode, center hit, reso side are treated as the batter
        // side.
        boolean isDoubleReso = drumMode && !secondCheckBox.isChecked() && firstChecked;

        if (isDoubleReso && (drumType == 1 || drumType == 5)) {
            firstChecked = false;
        }

        boolean secondChecked = drumMode && secondCheckBox.isChecked();

        // Center hits always start from basic tuning mode.
        if (!secondCheckBox.isChecked()) {
            setBasicTuningMode();
        }

        // In linked mode the first call records drumType as the preset type; later overrides below
        // change it.
        if (drumMode && lastDrumMode == 0) {
            lastDrumMode = drumType;
        }
        int targetDrummode = drumMode ? lastDrumMode : drumType;

        if (drumMode) {
            if (drumModel == null || drumModel.drumType == null) {
                return;
            }
            // Linked overrides. A type-1 snare is moved to preset 5 above a 350 Hz batter pitch
            // (center side) or a 390 Hz reso pitch. A type-2 tom goes to preset 8 when the
            // relevant pitch exceeds 285 or the stored fundamental exceeds 180. For example,
            // batter 380 with the edge box checked and the reso box unchecked selects preset 5.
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
            // In basic mode, types 9 to 13 use their own preset and read the edge box directly,
            // even though drumMode is false.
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
        // The chosen type and mode are copied to App so other parts of the app can read them.
        App.getInstance().startupPhase

                = drumType;
        App.getInstance().drumModeEnabled

                = drumMode;
        // The trigger anti-alias frequency is capped at the service's maximum before it is sent.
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
        int propensity = App.instance.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 1);
        // 1 keeps the full threshold, larger values scale it down by powers of ten
        float thresholdScale = propensity == 1 ? 1.0f : ((float) Math.pow(10, -propensity)) * 2.0f;
        try {
            // If getTolerance throws, hitThreshold keeps its previous value, which is still sent
            // below.
            hitThreshold = (getTolerance() * tunerConfig.hitThresholdFactor) * thresholdScale;
        } catch (ClassCastException e) { // its key is a hidden literal (""), which other settings share
            App.logError(e);
        }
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
        // Basic edge hits set a focus range of 0.15 to 1.25 whether or not a target is locked.
        // Linked edge hits without a lock use applyPitchFocus, with a high end of 2.42 for
        // wide-range types, and then repaint the readout.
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
                applyPitchFocus(0.15f, DrumClassifier.DrumShape.usesWideFocusRange(drumType)
                        ? 2.42f : 1.25f);
                applyFrequency(-1);
                if (!this.isFirstRun) {
                    if (TunerState.sPendingReset) {

                    }
                }
            }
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

        // Other request codes go to the default handler. A grant (0 is PERMISSION_GRANTED) starts
        // the tuner; a denial shows the settings snackbar.
        if (requestCode != REQUEST_MICROPHONE_PERMISSION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length > 0 && grantResults[0] == 0) {
            startTunerDeferred();

        } else {
            showMicPermissionSnackbar();
        }
    }

    public TextView titleLabel;
    public RelativeLayout centreEdgeLayout;
    public boolean listening = false;

    /**
     * Fades the drum views out, stops listening, and opens the drum-type dialog in place of any
     * open one. Picking an option writes the type preferences, sets drumType, fades the views back
     * in and resets the tuner; closing fades them back in only.
     */
    public final void showDialog() {
        drumImage.animate().alpha(0f).setDuration(400).start();
        drumHeadImage.animate().alpha(0f).setDuration(400).start();
        indicatorView.animate().alpha(0f).setDuration(400).start();
        batterResoLayout.animate().alpha(0f).setDuration(400).start();
        centreEdgeLayout.animate().alpha(0f).setDuration(400).start();
        drumBigImage.animate().alpha(0f).setDuration(400).start();

        stopListeningState();

        // Remembers the current type, so refreshDisplay can animate a conga face from the old type
        // to the new one.
        drumType2 = drumType;


        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }


        dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.setContentView(R.layout.dialog_drum_type);
        dialog.show();

        View.OnClickListener selectionListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppPreferences appPreferences = App.getInstance().prefs;
                int vId = view.getId();
                // Preference keys written when a drum type is picked
                String labelKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{");
                String codeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s");
                // Group rows only expand their options, attach this listener to them and return,
                // so the views stay faded until an option is picked. Any id not matched, including
                // rlList, falls through to the restore and reset below.
                switch (vId) {

                    case R.id.imgClose: {
                        Dialog openDialog = dialog;
                        if (openDialog != null) {
                            openDialog.cancel();
                        }
                        return;
                    }

                    case R.id.rlSnare:

                        dialog.findViewById(R.id.snare_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlSnare).setBackground(null);
                        dialog.findViewById(R.id.rlSnare).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_grey)));
                        dialog.findViewById(R.id.snareOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewSnareHi).setOnClickListener(this);
                        dialog.findViewById(R.id.viewSnareLow).setOnClickListener(this);

                        batterResoLayout.setVisibility(View.VISIBLE);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;


                    case R.id.viewSnareHi:
                        dialog.findViewById(R.id.viewSnareHi).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q~"));
                        // setChecked runs onCheckedChanged with isPressed false, which clears the
                        // lock and restarts listening without the face animation.
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.snare_high, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux\u007f"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        setViewVisibility(TunerFragment.this, secondCheckBox, View.INVISIBLE);
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 5);

                        break;
                    case R.id.viewSnareLow:
                        dialog.findViewById(R.id.viewSnareLow).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.snare_standard, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxs"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        setViewVisibility(TunerFragment.this, secondCheckBox, View.INVISIBLE);
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 1);

                        break;

                    case R.id.rlTom:
                        dialog.findViewById(R.id.tom_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlTom).setBackground(null);
                        dialog.findViewById(R.id.rlTom).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_grey)));
                        dialog.findViewById(R.id.tomOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewTomHi).setOnClickListener(this);
                        dialog.findViewById(R.id.viewTomLow).setOnClickListener(this);

                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;


                    case R.id.viewTomHi:
                        dialog.findViewById(R.id.tom_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlTom).setBackground(null);
                        dialog.findViewById(R.id.rlTom).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.hover_gray_light)));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~qy"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.tom_high, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxz"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 8);


                        break;
                    case R.id.viewTomLow:
                        dialog.findViewById(R.id.tom_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlTom).setBackground(null);
                        dialog.findViewById(R.id.rlTom).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.hover_gray_light)));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.tom_standard, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux|"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 2);


                        break;


                    case R.id.rlKick:

                        dialog.findViewById(R.id.kick_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlKick).setBackground(null);
                        dialog.findViewById(R.id.rlKick).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.hover_gray_light)));
                        dialog.findViewById(R.id.kickOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewKickHi).setOnClickListener(this);
                        dialog.findViewById(R.id.viewKickLow).setOnClickListener(this);

                        batterResoLayout.setVisibility(View.VISIBLE);

                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;

                    case R.id.viewKickHi:
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q\u007f"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.kick_standard, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}z|y"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        dialog.findViewById(R.id.viewKickHi).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 6);

                        break;

                    case R.id.viewKickLow:
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxst"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.kick_low, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux~"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        dialog.findViewById(R.id.viewKickLow).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 4); // 4=kick low

                        break;


                    case R.id.rlFloorTom:

                        dialog.findViewById(R.id.ft_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlFloorTom).setBackground(null);
                        dialog.findViewById(R.id.rlFloorTom).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.hover_gray_light)));
                        dialog.findViewById(R.id.floorOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewFloorLow).setOnClickListener(this);
                        dialog.findViewById(R.id.viewFloorStandard).setOnClickListener(this);

                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;

                    case R.id.viewFloorLow:
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~qx"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.floor_tom_low, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxy"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        dialog.findViewById(R.id.viewFloorLow).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 7);// 7 = Floor tom low

                        break;

                    case R.id.viewFloorStandard:
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q|"));
                        firstCheckBox.setChecked(false);
                        TitleText.set(TunerFragment.this, R.string.floor_tom_standard, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux}"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        dialog.findViewById(R.id.viewFloorStandard).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 3); // 3 = Floor tom standard

                        break;


                    case R.id.rlCogna:// conga
                        dialog.findViewById(R.id.conga_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlCogna).setBackground(null);
                        dialog.findViewById(R.id.rlCogna).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_grey)));
                        dialog.findViewById(R.id.CongaOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewTumba).setOnClickListener(this);
                        dialog.findViewById(R.id.viewConga).setOnClickListener(this);
                        dialog.findViewById(R.id.viewQuinto).setOnClickListener(this);

                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        batterResoLayout.setVisibility(View.INVISIBLE);
                        return;

                    case R.id.viewTumba:
                        dialog.findViewById(R.id.viewTumba).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~qz"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);

                        // Conga and bongo choices also call setEnabled(false) on tunerState and
                        // hide the reso/batter row, since these types have one head.
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.Tumba_type, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.Tumba_type));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));

                        batterResoLayout.setVisibility(View.INVISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 9);

                        break;
                    case R.id.viewConga:
                        dialog.findViewById(R.id.viewConga).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q{"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.conga, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.conga));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));

                        batterResoLayout.setVisibility(View.INVISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 10);


                        break;

                    case R.id.viewQuinto:
                        dialog.findViewById(R.id.viewQuinto).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~qt"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.Quinto_type, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.Quinto_type));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));

                        batterResoLayout.setVisibility(View.INVISIBLE);

                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 11);


                        break;

                    case R.id.rlBongo:
                        dialog.findViewById(R.id.bongo_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlBongo).setBackground(null);
                        dialog.findViewById(R.id.rlBongo).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_grey)));
                        dialog.findViewById(R.id.BongoOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewHembra).setOnClickListener(this);
                        dialog.findViewById(R.id.viewMacho).setOnClickListener(this);

                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        batterResoLayout.setVisibility(View.INVISIBLE);
                        return;


                    case R.id.viewHembra:
                        dialog.findViewById(R.id.viewHembra).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q}"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.Hembra_type, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.Hembra_type));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        setStringIndex(TunerFragment.this, 12);

                        batterResoLayout.setVisibility(View.INVISIBLE);
                        secondCheckBox.setChecked(false);
                        break;


                    case R.id.viewMacho:
                        dialog.findViewById(R.id.viewMacho).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uywy"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.Macho_type, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.Macho_type));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        setStringIndex(TunerFragment.this, 13);

                        batterResoLayout.setVisibility(View.INVISIBLE);
                        secondCheckBox.setChecked(false);
                        break;

                    default:

                        break;

                }

                drumImage.animate().alpha(1f).setDuration(1400).start();
                drumHeadImage.animate().alpha(1f).setDuration(1400).start();
                getFadeView(TunerFragment.this).animate().alpha(1f).setDuration(1400).start();
                batterResoLayout.animate().alpha(1f).setDuration(1400).start();
                centreEdgeLayout.animate().alpha(1f).setDuration(1400).start();
                drumBigImage.animate().alpha(1f).setDuration(1400).start();


                // Restarts the service, and resetTunerState then dismisses the dialog after 300 ms
                // and rebuilds basic mode from the new preferences.
                clearPitch(TunerFragment.this);
                resetTunerState();

            }
        };

        // Cancelling, including through imgClose, restores the faded views and restarts listening
        // without changing the type.
        dialog.setOnCancelListener((DialogInterface dialogInterface) -> {

            drumImage.animate().alpha(1f).setDuration(1400).start();
            drumHeadImage.animate().alpha(1f).setDuration(1400).start();
            getFadeView(this).animate().alpha(1f).setDuration(1400).start();
            batterResoLayout.animate().alpha(1f).setDuration(1400).start();
            centreEdgeLayout.animate().alpha(1f).setDuration(1400).start();
            drumBigImage.animate().alpha(1f).setDuration(1400).start();

            clearPitch(this);

        });


        ViewHelper.applyTheme(ThemeStyle.current, dialog.findViewById(R.id.rootView));

        dialog.findViewById(R.id.rlSnare).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlTom).setOnClickListener(selectionListener);


        dialog.findViewById(R.id.rlFloorTom).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlKick).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlCogna).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlBongo).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlList).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.imgClose).setOnClickListener(selectionListener);


        // Make the dialog full-width
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

    }

    /**
     * Permission guard for clearPitchDisplay: set after the first request or snackbar so the next
     * call returns quietly, and cleared once the permission is present.
     */
    public boolean isPaused;


    @Override
    public void onResume() {
        super.onResume();
        // Resets the listening flags and the logging counter for the new session.
        isListening = false;
        counter = 0;
        paused = false;
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzr"));
        // Both boxes are hidden here; the refreshReadout posted 500 ms later fades in the ones
        // that apply.
        this.firstCheckBox.setVisibility(View.INVISIBLE);
        this.secondCheckBox.setVisibility(View.INVISIBLE);
        refreshState();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TunerFragment.refreshReadout(TunerFragment.this);
            }
        }, 500);

        isPaused = false;
        // An expired trial in mode 0 stops listening, though the start at the end of this method
        // still runs.
        if (App.getInstance().prefs.isTrialExpired() && App.getInstance().prefs.getMode() == 0) {
            stopListeningState();
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y}vu"));
        IntentFilter intentFilter = new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{{"));
        context.registerReceiver(intentReceiver, intentFilter);

        // Both branches end in clearPitchDisplay. The deferred path also clears isPitchStable; it
        // is taken only when no device is selected and App.isEnabled is false.
        if (App.getInstance().selectedDeviceIndex == -1) {
            if (App.getInstance().isEnabled) {
                startTunerNow();
            } else {
                startTunerDeferred();
            }
        } else {
            startTunerNow();
        }
    }


    /**
     * Shows an indefinite snackbar with an action that opens this app's settings screen. It is
     * skipped when the fragment has no view.
     */
    public final void showMicPermissionSnackbar() {
        if (getView() == null) {
            return;
        }
        this.snackbar = Snackbar.make(getView(), getResources().getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.msg_no_mic_permission), Snackbar.LENGTH_INDEFINITE)
                .setAction(getResources().getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.Setting), new View.OnClickListener() {
                    public void onClick(View v) {
                        if (TunerFragment.this.getActivity() != null) {
                            Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|tz"), Uri.parse(new StringBuilder().append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz}")).append(TunerFragment.this.getActivity().getPackageName()).toString()));
                            intent.addCategory(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz|"));
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(268435456);
                            TunerFragment.this.startActivity(intent);
                        }
                    }
                });
        // -1 is Color.WHITE.
        this.snackbar.setActionTextColor(-1);
        this.snackbar.show();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        TunerState state = this.tunerState;
        // Uses the same key that onCreate, refreshState and the lug-tuner round trip read.
        outState.putParcelable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"), state);
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears the stuck-input flag and starts the tuner through clearPitchDisplay.
     */
    public void startTunerDeferred() {
        isPitchStable = false;
        clearPitchDisplay();
    }

    /**
     * Starts listening. Without microphone permission on API 23 and later, it asks once and
     * returns. Otherwise it stops any previous session and starts the tuner service, then
     * registers stopReceiver2 and tuneStepReceiver; the pitch receivers follow once
     * tuneStepReceiver reports success.
     */
    public final void clearPitchDisplay() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{z"));
        this.isListening = true;

        if (Build.VERSION.SDK_INT >= 23) {
            Context context2 = this.context;
            String permission = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt{");
            // 0 is PERMISSION_GRANTED; any other result means the permission is missing.
            if (ResourceCompat.checkSelfPermission(context2, permission) != 0) {
                // Ask only once: either explain via snackbar or request the permissions
                if (this.isPaused) {
                    return;
                }
                // When the platform wants a rationale the snackbar explains it; otherwise both
                // permissions are requested with code 26.
                if (PermissionCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    showMicPermissionSnackbar();
                } else {
                    requestPermissions(new String[]{permission, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzt|")}, 26);
                }
                this.isPaused = true;
                return;
            }
        }
        this.isPaused = false;
        // The one-time App.isLoaded flag is cleared once listening actually starts.
        if (App.instance.isLoaded) {
            App.instance.isLoaded = false;
        }
        // Stops a running session first; this does nothing unless TunerState.sPendingReset is set.
        stopListeningState();

        try {
            // On newer Android versions, starting a service from the background throws
            // IllegalStateException; it and other runtime failures are logged and the receivers
            // stay unregistered.
            this.context.startService(App.getInstance().buildServiceIntent());
            setBlinkingState(true);
            toggleTuneStepReceiver(true);
        } catch (IllegalStateException e) {
            if (e.getLocalizedMessage() != null) {

                String localizedMessage = e.getLocalizedMessage();
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{\u007f"), localizedMessage);

                App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{~") + e.getLocalizedMessage());
            }
        }catch (RuntimeException e) {
            if (e.getLocalizedMessage() != null) {

                String localizedMessage = e.getLocalizedMessage();
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{y"), localizedMessage);

                App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{x") + e.getLocalizedMessage());
            }
        }

        DrumtuneCoreService.getVersion();
    }

    public void startTunerNow() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{}"));
        clearPitchDisplay();
    }

    /**
     * Only while TunerState.sPendingReset is true: stops the service, clears hasPitchData, and
     * unregisters the step, stop, pitch, idle and hit receivers, then registers stopReceiver2
     * again through setBlinkingState(true).
     */
    public final void stopListeningState() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{|") + TunerState.sPendingReset);
        if (TunerState.sPendingReset) {
            this.context.stopService(App.getInstance().buildServiceIntent());
            DrumtuneCoreService.getVersion();
            this.hasPitchData = false;
            toggleTuneStepReceiver(false);
            setLowVisibility(false);
            setHighVisibility(false);
            setLeftVisibility(false);
            setRightVisibility(false);
            setBlinkingState(true);
        }
    }


    /**
     * After 300 ms: closes the dialog, replaces tunerState, clears the drum record and linked
     * mode, resets meterValue and isPaused2, restarts listening, rebuilds the display and
     * reapplies the preset. isListening is set at once, before that delay.
     */
    public void resetTunerState() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TunerFragment.this.dialog != null) {
                    TunerFragment.this.dialog.dismiss();
                    TunerFragment.this.dialog = null;
                }
                TunerState state = new TunerState();
                TunerFragment.setTunerState(TunerFragment.this, state);
                TunerFragment.setDrumModel(TunerFragment.this, null);
                TunerFragment.setLinkedMode(TunerFragment.this, false);
                TunerFragment.setMeterValue(TunerFragment.this, 0.0f);
                TunerFragment.setPaused(TunerFragment.this, false);
                TunerFragment.startListening(TunerFragment.this);
                TunerFragment.refreshReadout(TunerFragment.this);
                TunerFragment.startMeter(TunerFragment.this);

                // Bongo types 12 and 13 show the welcome popup once, when the dialog's flag allows
                // it.
                if (TunerFragment.getStringIndex(TunerFragment.this) >= 12 && TunerFragment.getStringIndex(TunerFragment.this) <= 13 && WelcomePopupDialog.isShouldShow() && !hasDetected) {
                    hasDetected = true;
                    WelcomePopupDialog.show(getParentFragmentManager(), (PopupCallback) null);
                }
            }
        }, 300);
        this.isListening = true;
    }


    public void onTouchDrag(float llxposition, float llyposition) {
    }
}
