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

/**
 * Fragment implementing the tuner screen.
 */
public class TunerFragment extends Fragment implements  View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int MAX_BARS = 65;
    public static final int MAX_STRINGS = 26;
    public static final String SERVICE_CLASS_NAME = DrumtuneCoreService.class.getCanonicalName();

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
    public ImageView indicatorView;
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
    public DranoRaModel drumModel;
    public TextView noteText;
    public int drumIndex;
    public TextView centsLabel;
    public boolean drumViewsHidden;
    public TextView statusText;
    public TextView hintText;
    public View separatorView;
    public LinearLayout barContainer;
    public boolean drumMode;
    public LinearLayout edgeLayout;
    public boolean fromHistory;
    public LinearLayout centerLayout;
    public LinearLayout centsLayout;
    public boolean isListening;
    public LinearLayout controlsLayout;
    public boolean hasDetected;
    public LinearLayout bottomLayout;
    public float hitThreshold;
    public LinearLayout sideStrip;
    public boolean isFirstRun;
    public Button hembraButton;
    public TunerState tunerState;
    public Button machoButton;
    public Double targetFrequency;
    public Button micButton;
    public Double measuredFrequency;
    public TextView centsText;
    public long lastClickTime;
    public TextView fundamentalTitleText;
    public AdView adView;
    public TextView frequencyText;
    public TextView centerStatusText;
    public boolean autoTuned;
    public TextView drumNameView;
    public TextView drumSuffixView;
    public boolean isAdLoaded;
    public TextView freqFocusBox;
    public TextView deviationLabel;
    public float meterValue;
    public TextView frequencyInfoView;
    public boolean paused;
    public TextView frequencyLabel;
    public RelativeLayout centerEdgeLayout;
    public RelativeLayout batterResoLayout;
    public Button logButton;

    /**
     * Inside the anonymous receivers "this" is the receiver, so this reference is what they pass
     * to the static helpers.
     */
    public final TunerFragment self = this;

    /**
     * This is resolved when the fragment is constructed, so App.appContext must already be set by
     * then.
     */
    public int lightGrayColor = ResourceCompat.getColor(App.appContext, com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.color.lightGray);
    /**
     * The initial capacity matches the 43-reading cap on the history.
     */
    public ArrayList<Float> pitchHistory = new ArrayList<Float>(43);
    public boolean isSampling = false;
    public boolean centsVisible = false;
    public int tuningMode = 2;
    public int drumType = 0;
    public boolean batterDisabled = false;
    public boolean adRequested = false;
    public boolean isAutoAdvancing = false;
    public int sequenceIndex = 0;
    public boolean calibrating = false;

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
        @Override
        public void onReceive(Context context, Intent intent) {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uu\u007f"));
            // The intent must carry extras, because getExtras() returns null when it has none. A
            // missing flag reads as false.
            TunerState.sPendingReset = intent.getExtras().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrzz"), false);
            App.getInstance().log(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uu~")).append(TunerState.sPendingReset).toString());
            // While auto-advancing, a success keeps the current sequence device, persists it and
            // ends the sequence. A failure moves on to the next device until the list runs out.
            if (isAutoAdvancing) {
                App.getInstance().log(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uu}")).append(sequenceIndex).toString());
                if (TunerState.sPendingReset) {
                    // The chosen device is stored both in memory and in preferences so that it
                    // outlasts this session.
                    App.getInstance().selectedDeviceIndex = sequenceIndex;
                    App.getInstance().prefs.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt\u007f"), sequenceIndex);
                    isAutoAdvancing = false;
                    App.getInstance().isEnabled = true;
                    // Listening stops at once. The readout is cleared one second later on the
                    // thread that delivered the broadcast.
                    TunerFragment.stopListening(self);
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
                    // The index only advances while a next device exists, so it never reaches the
                    // list size.
                    if (sequenceIndex + 1 < App.getInstance().audioDevices.size()) {
                        sequenceIndex = sequenceIndex + 1;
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
                App.getInstance().log(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uu|")).append(App.getInstance().selectedDeviceIndex).toString());
                // Outside a sequence, a success re-enables both targets and both sides before
                // restarting the meter.
                if (TunerState.sPendingReset) {
                    TunerFragment.setLowTargetEnabled(self, true);
                    TunerFragment.setHighTargetEnabled(self, true);
                    TunerFragment.setLeftVisible(self, true);
                    TunerFragment.setRightVisible(self, true);
                    TunerFragment.startMeter(self);
                    TunerFragment.resetReadout(self);
                } else {
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(F(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~\u007f"), 1).show();
                }
            }
        }
    };

    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}z|x"));
            AppUtils.vibrateWithSetting();
            // The cents readout is dimmed to 40% and greyed to show that tuning has stopped.
            centsText.setAlpha(0.4f);
            centsText.setTextColor(Color.GRAY);
            TunerFragment.getGageMeter(self).reset();
        }
    };

    public final BroadcastReceiver idleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    // Pitch reception; redraws the level bars on every update
    public boolean hasPitchData = false;
    public int counter = 0;
    public float lastPitch = 0f;
    public boolean isPitchStable = false;
    public final BroadcastReceiver pitchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This is set before parsing, so a broadcast that fails still marks data as received.
            hasPitchData = true;
            try {
                float pitch = intent.getExtras().getFloat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~z"));

                // The first five readings are only logged and recorded. The stability check starts
                // at the sixth reading. lastPitch is not updated after that, so later readings are
                // compared against the fifth.
                if (counter < 5) {
                    App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uus") + pitch);
                    counter = counter + 1;
                    lastPitch = pitch;
                } else {
                    // An unchanged reading counts as stable
                    if (Math.abs(lastPitch - pitch) <= 0) {
                        isPitchStable = true;
                        // Each stable reading moves on to the next alternative device. Once the
                        // index reaches the device count, listening stops instead.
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

                // The meter keeps the highest reading seen. Pausing latches the first time that
                // maximum passes the offset, so the log line is written once per pause.
                if (pitch > TunerFragment.getMeterValue(self)) {
                    TunerFragment.setMeterValue(self, pitch);
                    if (TunerFragment.getMeterValue(self) > TunerFragment.getPitchOffset(self)) {
                        if (!TunerFragment.isPaused(self)) {
                            TunerFragment.setPaused(self, true);
                            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}z|z"));
                        }
                    }
                }

                // Stability and maximum tracking above still run while not playing. Only the
                // history and the bars are skipped.
                if (!TunerFragment.isPlaying(self)) return;

                // Keep at most 43 readings, newest first
                if (pitchHistory.size() == 43) {
                    // The oldest reading sits at the end. Dropping it before inserting at the
                    // front keeps the list at 43.
                    pitchHistory.remove(pitchHistory.size() - 1);
                    pitchHistory.add(0, pitch);
                } else {
                    pitchHistory.add(0, pitch);
                }

                // Bars are filled from child index getChildCount() - 6 downward, one per reading
                // from index 5 to size - 6. The first and last five readings are never drawn. With
                // 43 readings that is 33 bars, so the container needs at least 38 children to keep
                // the index from going negative.
                int barCount = barContainer.getChildCount() - 6;
                for (int i = 5; i < pitchHistory.size() - 5; i++) {
                    View bar = (pitchHistory.size() > 43)
                            ? barContainer.getChildAt(i) : barContainer.getChildAt(barCount--);
                    // Bar height comes from the fractional scale of the reading: (int)(pitch *
                    // 1,600,000 % 20) / 2 gives 0 to 9 dp. For example, 5e-6 gives 8, so the
                    // height is 4 dp. Zero and negative results are raised to 1 dp below.
                    int sampleH = (int) (pitchHistory.get(i) * 1_600_000f % 20) / 2;
                    sampleH = (sampleH < 1) ? 1 : sampleH;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // Each bar is 1 dp wide with a 3 dp left gap. Only the height varies with the
                    // reading.
                    params.width = AppUtils.dpToPx(F(),1f);
                    params.height = AppUtils.dpToPx(F(), sampleH);
                    params.setMargins(AppUtils.dpToPx(F(), 3), 0, 0, 0);
                    bar.setLayoutParams(params);
                }
            } catch (IllegalStateException ex) {
                String msg = ex.getLocalizedMessage();
                Logger.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{\u007f"), msg);
            }
        }
    };

}
