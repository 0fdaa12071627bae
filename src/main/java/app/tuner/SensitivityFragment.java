/*
 * Runs a screen that starts and stops a background tuning service, picks one of four stored
 * sensitivity levels, and shows the service's level and frequency output. onResume calls
 * startTuning, which waits 1000 ms before it starts the service and registers the stop and state
 * receivers. onPause and stopTuning stop the service, unregister the data receivers and leave only
 * the stop receiver registered. When the state broadcast sets the static TunerState.sPendingReset
 * flag, the fragment registers its level, frequency, idle and no-op receivers and sends
 * drum-specific detector parameters to the service through updateDrumSettings. App singleton
 * fields hold the state shared with the rest of the program: startup phase, device list and
 * indices, and preferences.
 */
package app.tuner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.libdrumtunecore.DrumtuneCoreService;
import com.welvatix.drumtunepro.ui.MicBoostActivity;
import com.welvatix.drumtunepro.ui.custom.WaveView;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.welvatix.drumtunepro.utils.VerticalSeekBar;
import com.google.android.material.snackbar.Snackbar;
import com.telnenor.security.StringDecoder;

import app.anim.ToastHelper;
import app.anim.TunerConfig;
import app.anim.TuningCalculator;
import app.dialog.MicrophoneSelectionDialog;
import app.dialog.PopupCallback;
import app.help.AppUtils;
import app.text.SumAppender;

import broadcast.LocalBroadcaster;

import java.util.Objects;

import compat.ResourceCompat;

/**
 * Acts as the listener for the seek bar and for clicks on the microphone button, the boost button
 * and the four level labels. One onClick switch dispatches all of them by view id.
 */
public class SensitivityFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public static final int NONE = -1;
    /**
     * Resolved once, when the class is first initialized, so App.instance must already be set by
     * then.
     */
    public static final int SELECTED_COLOR = ResourceCompat.getColor(App.instance, R.color.yellow);
    public static final String SERVICE_CLASS_NAME = DrumtuneCoreService.class.getCanonicalName();
    public Button cantDetectButton;
    public VerticalSeekBar verticalSeekBar;
    public RelativeLayout labelContainer;
    public View sensLabelContainer;
    public View boostLabelContainer;
    public TextView highLevelText;
    public TextView midHighText, midLowText, lowLevelText, drumTypeText;
    public Switch modeSwitch;
    public TextView frequencyText;
    public WaveView waveView;
    public ImageView drumImage;
    /**
     * Last level written by levelReceiver and read by waveUpdateTask on every tick; both run on
     * the main thread.
     */
    public float currentLevel;
    /**
     * Created in onCreateView and set to null in onDestroyView, so startTuning can only post to it
     * while a view exists.
     */
    public Handler uiHandler;
    /**
     * A new handler and task replace these on every microphone confirm or switch toggle; only the
     * latest pair can be cancelled.
     */
    public Runnable micPickerTask;
    public Handler micHandler, switchHandler;
    public Runnable switchEnableTask;
    /**
     * Each setter call in updateDrumSettings overwrites this, so afterwards it holds only the
     * result of the last call, the peak detector one.
     */
    public boolean lastCallOk;
    public LinearLayout micSelectorLayout;
    public Button micButton;

    /**
     * Shows the first value of a float array extra and restores full opacity after dimReceiver has
     * dimmed the text. Only IllegalStateException is caught and logged.
     */
    public final BroadcastReceiver frequencyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                float freq = intent.getFloatArrayExtra(StringDecoder.decode("~}ut}"))[0];
                // The received value is framed by two decoded strings before it is shown.
                frequencyText.setText(StringDecoder.decode("\u007fy") + freq + StringDecoder.decode("~}uuy"));
                frequencyText.setAlpha(1.0f);
                App.getInstance().log(StringDecoder.decode("~}uux") + freq);
            } catch (IllegalStateException e) {
                String message = e.getLocalizedMessage();
                Logger.log(StringDecoder.decode("~zrt|"), message);
            }
        }
    };

    /**
     * On an idle broadcast, vibrates and then fades the frequency text to 40 % opacity in white.
     * -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
     */
    public final BroadcastReceiver dimReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            App.getInstance().log(StringDecoder.decode("~}ut~"));
            // A NullPointerException from the vibration is logged and swallowed, so the text is
            // dimmed either way.
            try {
                AppUtils.vibrateWithSetting();
            } catch (NullPointerException e) { // the vibrator service name is a hidden literal here: no service
                App.logError(e);
            }
            frequencyText.setAlpha(0.4f);
            frequencyText.setTextColor(-1);
        }
    };

    /**
     * Stores the level and restarts the redraw loop at once instead of adding a second copy of it.
     */
    public final BroadcastReceiver levelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Bundle.getFloat returns 0.0f when the key is absent, so a broadcast without the
            // level draws a zero sample.
            float level = intent.getExtras().getFloat(StringDecoder.decode("~}u~z"));
            currentLevel = level;

            // removeCallbacks drops every pending post of the task before one new post, so only
            // one copy of the loop is queued however often levels arrive.
            waveView.removeCallbacks(waveUpdateTask);
            waveView.post(waveUpdateTask);
        }
    };

    /**
     * Self-rescheduling redraw loop on the wave view. It repeats the last stored level until a new
     * broadcast replaces it.
     */
    public final Runnable waveUpdateTask = new Runnable() {
        @Override
        public void run() {
            final int UPDATE_FREQ_MS = 20;
            // Reposts before sampling, so at 20 ms per tick the view gets 50 samples per second.
            waveView.postDelayed(this, UPDATE_FREQ_MS);
            waveView.addSample(currentLevel);
        }
    };

    /**
     * Clears the pending-reset flag and unregisters itself, so each registration handles one stop
     * broadcast. stopTuning registers it again.
     */
    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TunerState.sPendingReset = false;
            setStopReceiver(false);

            App.getInstance().log(StringDecoder.decode("~}u|~"));

            // The boolean extra defaults to false, so the toast appears only when the sender sets
            // it.
            if (intent.getBooleanExtra(StringDecoder.decode("~}u|}"), false)) {
                App.getInstance().log(StringDecoder.decode("~}u||"));
                ToastHelper.showToast(StringDecoder.decode("~}u|s"));
            }
        }
    };

    /**
     * Copies the service's reset flag into TunerState. On true it registers the data receivers and
     * applies drum settings; on false it shows a long toast.
     */
    public final BroadcastReceiver tunerStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // A missing key leaves the flag false, which takes the toast branch below.
            TunerState.sPendingReset = bundle.getBoolean(StringDecoder.decode("~zrzz"), false);
            App.getInstance().log(StringDecoder.decode("~}u~y"));
            App.getInstance().log(StringDecoder.decode("~}u~x") + TunerState.sPendingReset);

            if (TunerState.sPendingReset) {
                // These four registrations happen only here; stopTuning is the only place that
                // removes them.
                setLevelReceiver(true);
                setNoOpReceiver(true);
                setFrequencyReceiver(true);
                setIdleReceiver(true);
                try {
                    updateDrumSettings();
                } catch (NullPointerException e) { // drum type 0 (its stored code and default are hidden literals) has no preset
                    App.logError(e);
                }
                // Replaces the blank placeholder with the hit prompt once the detector has been
                // configured.
                frequencyText.setText(R.string.hit_your_drum);
            } else {
                Toast.makeText(getActivity(), StringDecoder.decode("~}u~\u007f"), Toast.LENGTH_LONG).show();
            }

        }
    };
    public TextView extraText1;
    public TextView extraText2;
    /**
     * Rebuilt from scratch on each updateDrumSettings call; receives the preset values sent to the
     * service.
     */
    public TunerConfig settings;
    /**
     * Its onReceive does nothing; it is registered and unregistered together with the data
     * receivers, and its setter logs each change.
     */
    public final BroadcastReceiver noOpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    public static Fragment newInstance() {
        return new SensitivityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * onCreateView runs on the main thread, so new Handler() binds uiHandler to the main looper,
     * where the service start and receiver registration later run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sensitivity, container, false);
        uiHandler = new Handler();
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (uiHandler != null) {
            // Passing null removes every pending runnable on uiHandler, including a service start
            // still waiting inside startTuning's 1000 ms delay.
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (micHandler != null) {
            micHandler.removeCallbacks(micPickerTask);
        }
        if (switchHandler != null) {
            switchHandler.removeCallbacks(switchEnableTask);
        }
        uiHandler = null;
        switchHandler = null;
        micHandler = null;
        super.onDestroyView();
    }

    /**
     * Reached from the boost button in onClick.
     */
    public final void openMicBoostSettings() {
        MicBoostActivity.launch(getActivity());
    }

    // Hit threshold multiplier for the stored sensitivity level and the selected drum
    public final float getSensitivityFactor() {
        // Reads the stored level string. The default is the value the lowest level writes, which
        // matches none of the branches below and returns 1.0.
        String sens = App.getInstance().prefs.getString(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}\u007fpx"));
        Objects.requireNonNull(sens);
        // The phase groups match the drum groups in updateDrumSettings: 1/5 snare, 3/7 floor tom,
        // 4/6 kick, and every other phase takes the last value. Example: second level with phase 3
        // gives 12f; with phase 9 it gives 15f.
        if (sens.equals(StringDecoder.decode("}{qx"))) {
            return (App.getInstance().startupPhase == 1 || App.getInstance().startupPhase == 5) ? 20f :
                    (App.getInstance().startupPhase == 3 || App.getInstance().startupPhase == 7) ? 12f :
                    (App.getInstance().startupPhase == 4 || App.getInstance().startupPhase == 6) ? 5f : 15f;
        } else if (sens.equals(StringDecoder.decode("}}v~"))) {
            // Third level. Example: phase 4 (kick) gives 10f, phase 1 gives 35f.
            return (App.getInstance().startupPhase == 1 || App.getInstance().startupPhase == 5) ? 35f :
                    (App.getInstance().startupPhase == 3 || App.getInstance().startupPhase == 7) ? 20f :
                    (App.getInstance().startupPhase == 4 || App.getInstance().startupPhase == 6) ? 10f : 30f;
        } else if (sens.equals(StringDecoder.decode("}{q|"))) {
            // Highest level. Example: phase 5 gives 70f, phase 2 gives 60f.
            return (App.getInstance().startupPhase == 1 || App.getInstance().startupPhase == 5) ? 70f :
                    (App.getInstance().startupPhase == 3 || App.getInstance().startupPhase == 7) ? 40f :
                    (App.getInstance().startupPhase == 4 || App.getInstance().startupPhase == 6) ? 12f : 60f;
        }
        // Also returned for any stored string that matches none of the three checks.
        return 1.0f;
    }

    /**
     * Looks up every widget and attaches listeners. It then restores three things from saved
     * state: the level selection from preferences, the switch from App.defaultDeviceIndex and the
     * microphone label from the App device list.
     */
    public final void bindViews(View v) {
        sensLabelContainer = v.findViewById(R.id.sensLabelContainer);
        boostLabelContainer = v.findViewById(R.id.boostLabelContainer);
        cantDetectButton = (Button) v.findViewById(R.id.textCantDetect);
        // The button and the four labels below all route to this fragment's onClick.
        cantDetectButton.setOnClickListener(this);

        verticalSeekBar = (VerticalSeekBar) v.findViewById(R.id.seekBar);
        verticalSeekBar.setOnSeekBarChangeListener(this);

        highLevelText = (TextView) v.findViewById(R.id.txt1);
        highLevelText.setOnClickListener(this);

        midHighText = (TextView) v.findViewById(R.id.txt2);
        midHighText.setOnClickListener(this);

        midLowText = (TextView) v.findViewById(R.id.txt3);
        midLowText.setOnClickListener(this);

        lowLevelText = (TextView) v.findViewById(R.id.txt4);
        lowLevelText.setOnClickListener(this);

        waveView = (WaveView) v.findViewById(R.id.waveView);
        waveView.setScale(1.0f, false);
        labelContainer = (RelativeLayout) v.findViewById(R.id.lablContatiner);

        TextView title = (TextView) v.findViewById(R.id.txtTitle);
        title.setText(getResources().getString(R.string.sensitivity));

        drumImage = (ImageView) v.findViewById(R.id.imageDrumIcon);
        // Left empty until updateDrumSettings picks an image for the current phase.
        drumImage.setImageDrawable(null);

        // Same key and default as getSensitivityFactor. Each known value maps to a seek bar stop
        // of 0, 33, 67 or 100 and a wave line index of 0 to 3. An unknown value highlights nothing
        // and leaves the bar at its layout position.
        String sens = App.getInstance().prefs.getString(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}\u007fpx"));
        Objects.requireNonNull(sens);
        if (sens.equals(StringDecoder.decode("}\u007fpx"))) {
            verticalSeekBar.setProgress(0);
            verticalSeekBar.setProgressAndThumb(0);
            lowLevelText.setTextColor(SELECTED_COLOR);
            lowLevelText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            waveView.setSelectedLine(0);
        } else if (sens.equals(StringDecoder.decode("}{qx"))) {
            verticalSeekBar.setProgress(33);
            verticalSeekBar.setProgressAndThumb(33);
            midLowText.setTextColor(SELECTED_COLOR);
            midLowText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            waveView.setSelectedLine(1);
        } else if (sens.equals(StringDecoder.decode("}}v~"))) {
            verticalSeekBar.setProgress(67);
            verticalSeekBar.setProgressAndThumb(67);
            midHighText.setTextColor(SELECTED_COLOR);
            midHighText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            waveView.setSelectedLine(2);
        } else if (sens.equals(StringDecoder.decode("}{q|"))) {
            verticalSeekBar.setProgress(100);
            verticalSeekBar.setProgressAndThumb(100);
            highLevelText.setTextColor(SELECTED_COLOR);
            highLevelText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            waveView.setSelectedLine(3);
        }

        modeSwitch = (Switch) v.findViewById(R.id.swMode);
        frequencyText = (TextView) v.findViewById(R.id.txtFrequency);

        // set the text and switch accordingly
        if (App.getInstance().defaultDeviceIndex == 0) {
            modeSwitch.setText(StringDecoder.decode("~zs}x"));
            modeSwitch.setChecked(false);
        } else {
            modeSwitch.setText(StringDecoder.decode("~zs}\u007f"));
            modeSwitch.setChecked(true);
        }
        // The listener is attached after setChecked above, so restoring the initial state does not
        // trigger a service restart.
        modeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    modeSwitch.setText(StringDecoder.decode("~zs}x"));
                    // Persists the choice as 0 or 1 and mirrors it in App.defaultDeviceIndex,
                    // which bindViews reads on the next view creation.
                    App.getInstance().prefs.putInt2(StringDecoder.decode("~}u}{"), 0);
                    App.getInstance().defaultDeviceIndex = 0;
                } else {
                    modeSwitch.setText(StringDecoder.decode("~zs}\u007f"));
                    App.getInstance().prefs.putInt2(StringDecoder.decode("~}u}{"), 1);
                    App.getInstance().defaultDeviceIndex = 1;
                }

                // The switch stays disabled for the 1000 ms restart window, so it cannot be
                // toggled again while the service is down. Each toggle creates a new handler, and
                // onDestroyView cancels only the most recent task.
                modeSwitch.setEnabled(false);
                // Stops the service at once; the start happens after the delay below.
                stopTuning();

                switchHandler = new Handler();
                switchEnableTask = new Runnable() {
                    @Override
                    public void run() {
                        modeSwitch.setEnabled(true);
                        // A pause inside the window leaves the start to onResume.
                        if (isResumed()) {
                            startTuning();
                        }
                    }
                };
                // startTuning adds its own 1000 ms delay, so the service comes back about 2000 ms
                // after the toggle.
                switchHandler.postDelayed(switchEnableTask, 1000);
            }
        });

        micSelectorLayout = v.findViewById(R.id.llMicSelector);
        micButton = v.findViewById(R.id.selectMic);
        micButton.setOnClickListener(this);

        // Label chain: with an empty list or a negative index the button gets the fallback label.
        // Otherwise the selected AudioDeviceInfo supplies the label.
        if (App.getInstance().audioDevices.size() > 0) {
            if (App.getInstance().selectedDeviceIndex >= 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Only index >= 0 is checked; the index must also be below audioDevices.size()
                    // or get() throws.
                    AudioDeviceInfo audioDeviceInfo = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                    // getAddress exists from API 28. When the address equals the same decoded
                    // string used to blank the drum and frequency texts, the label comes from the
                    // device type. Any other address is shown as is.
                    if (App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex).getAddress().equals(StringDecoder.decode("\u007fy"))) {
                        if(audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC){
                            // For a built-in mic the label comes from SumAppender, given
                            // selectedDeviceIndex, 1 and a prefix builder.
                            StringBuilder append = android.support.v4.media.e_2.a(StringDecoder.decode("~zrt~"));
                            micButton.setText(SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, append));
                        }else{
                            // Other device types are named by App.getDrumName from the type
                            // constant.
                            micButton.setText(App.getInstance().getDrumName(audioDeviceInfo.getType()));
                        }
                    } else {
                        micButton.setText(audioDeviceInfo.getAddress());
                    }
                } else {
                    AudioDeviceInfo audioDeviceInfo = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                    // AudioDeviceInfo needs API 23; below that no label is set and the button
                    // keeps its layout text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if(audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC){
                            StringBuilder append = android.support.v4.media.e_2.a(StringDecoder.decode("~zrt~"));
                            micButton.setText(SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, append));
                        }else {
                            micButton.setText(App.getInstance().getDrumName(audioDeviceInfo.getType()));
                        }
                    }
                }

            } else {
                micButton.setText(StringDecoder.decode("{~t{"));
            }
        } else {
            micButton.setText(StringDecoder.decode("{~t{"));
        }

        drumTypeText = (TextView) v.findViewById(R.id.textDrumType);
        // Both texts start with the same decoded placeholder that onPause writes back.
        drumTypeText.setText(StringDecoder.decode("\u007fy"));
        frequencyText.setText(StringDecoder.decode("\u007fy"));
    }

    /**
     * Uses requireActivity, which throws IllegalStateException without an activity. stopTuning
     * checks getActivity for null before calling it.
     */
    public void setTunerStateReceiver(boolean enabled) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(requireActivity());
        if (enabled) {
            localBroadcastManager.registerReceiver(tunerStateReceiver, new IntentFilter(StringDecoder.decode("~zr{}")));
        } else {
            localBroadcastManager.unregisterReceiver(tunerStateReceiver);
        }
    }


    /**
     * Registration is one-shot in effect, because stopReceiver unregisters itself when it fires.
     */
    public final void setStopReceiver(boolean enabled) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(getActivity());
        if (enabled) {
            App.getInstance().log(StringDecoder.decode("~}uyz"));
            localBroadcastManager.registerReceiver(stopReceiver, new IntentFilter(StringDecoder.decode("~}uyy")));
        } else {
            App.getInstance().log(StringDecoder.decode("~}uyx"));
            localBroadcastManager.unregisterReceiver(stopReceiver);
        }
    }

    /**
     * Enabled only when the state receiver sees a pending reset; disabled in stopTuning.
     */
    public final void setFrequencyReceiver(boolean enabled) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(getActivity());
        if (enabled) {
            localBroadcastManager.registerReceiver(frequencyReceiver, new IntentFilter(StringDecoder.decode("~}uy\u007f")));
            App.getInstance().log(StringDecoder.decode("~}u{s"));
        } else {
            localBroadcastManager.unregisterReceiver(frequencyReceiver);
            App.getInstance().log(StringDecoder.decode("~}u{r"));
        }
    }

    /**
     * Pairs dimReceiver with its own action; enabled and disabled together with the frequency
     * receiver.
     */
    public final void setIdleReceiver(boolean enabled) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(getActivity());
        if (enabled) {
            localBroadcastManager.registerReceiver(dimReceiver, new IntentFilter(StringDecoder.decode("~}uy|")));
            App.getInstance().log(StringDecoder.decode("~}ut{"));
        } else {
            localBroadcastManager.unregisterReceiver(dimReceiver);
            App.getInstance().log(StringDecoder.decode("~}utz"));
        }
    }

    /**
     * Pairs levelReceiver with its action so level broadcasts drive the wave view while tuning
     * runs.
     */
    public final void setLevelReceiver(boolean enabled) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(getActivity());
        if (enabled) {
            localBroadcastManager.registerReceiver(levelReceiver, new IntentFilter(StringDecoder.decode("~}uz{")));
        } else {
            localBroadcastManager.unregisterReceiver(levelReceiver);
        }
    }

    @Override
    public void onClick(View v) {

        // Decoded on every click, though only the empty-device-list case shows it.
        String message = StringDecoder.decode("~}uzx");

        switch (v.getId()) {
            case R.id.selectMic:
                // With no devices the method returns before stopTuning, so the service keeps
                // running.
                if (App.getInstance().audioDevices.size() == 0) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    return;
                }
                // The service is stopped while the dialog is open; a restart is scheduled only in
                // onConfirm below.
                stopTuning();
                MicrophoneSelectionDialog.showMicrophoneDialog(getParentFragmentManager(), new PopupCallback() {
                    @Override
                    public void onConfirm(androidx.fragment.app.DialogFragment dialog, View view, Object cookie) {
                        // Same label chain as in bindViews, now reading the index as it stands
                        // after the dialog.
                        if (App.getInstance().selectedDeviceIndex >= 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                AudioDeviceInfo audioDeviceInfo = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                                if (App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex).getAddress().equals(StringDecoder.decode("\u007fy"))) {
                                    if (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                                        StringBuilder append = android.support.v4.media.e_2.a(StringDecoder.decode("~zrt~"));
                                        micButton.setText(SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, append));
                                    } else {
                                        micButton.setText(App.getInstance().getDrumName(audioDeviceInfo.getType()));
                                    }
                                } else {
                                    micButton.setText(audioDeviceInfo.getAddress());
                                }
                            } else {
                                AudioDeviceInfo audioDeviceInfo = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                                        StringBuilder append = android.support.v4.media.e_2.a(StringDecoder.decode("~zrt~"));
                                        micButton.setText(SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, append));
                                    } else {
                                        micButton.setText(App.getInstance().getDrumName(audioDeviceInfo.getType()));
                                    }
                                }
                            }
                        } else {
                            micButton.setText(StringDecoder.decode("{~t{"));
                        }
                        // 1000 ms here plus startTuning's own 1000 ms means tuning resumes about
                        // 2000 ms after confirm. onPause cancels this task if it is still pending.
                        micHandler = new Handler();
                        micPickerTask = new Runnable() {
                            @Override
                            public void run() {
                                startTuning();
                            }
                        };
                        micHandler.postDelayed(micPickerTask, 1000);
                    }
                });
                break;
            case R.id.textCantDetect:
                openMicBoostSettings();
                break;
            // Each label case sets a fixed stop (txt1 100, txt2 67, txt3 33, txt4 0), highlights
            // its label, whitens the others and stores the matching level string. The new
            // threshold reaches the service only the next time updateDrumSettings runs.
            case R.id.txt1:
                verticalSeekBar.setProgress(100);
                verticalSeekBar.setProgressAndThumb(100);
                highLevelText.setTextColor(SELECTED_COLOR);
                highLevelText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                midHighText.setTextColor(-1);
                midLowText.setTextColor(-1);
                lowLevelText.setTextColor(-1);
                App.getInstance().prefs.putString2(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}{q|"));
                waveView.setSelectedLine(3);
                break;
            case R.id.txt2:
                verticalSeekBar.setProgress(67);
                verticalSeekBar.setProgressAndThumb(67);
                highLevelText.setTextColor(-1);
                midHighText.setTextColor(SELECTED_COLOR);
                midHighText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                midLowText.setTextColor(-1);
                lowLevelText.setTextColor(-1);
                App.getInstance().prefs.putString2(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}}v~"));
                waveView.setSelectedLine(2);
                break;
            case R.id.txt3:
                verticalSeekBar.setProgress(33);
                verticalSeekBar.setProgressAndThumb(33);
                highLevelText.setTextColor(-1);
                midHighText.setTextColor(-1);
                midLowText.setTextColor(SELECTED_COLOR);
                midLowText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                lowLevelText.setTextColor(-1);
                App.getInstance().prefs.putString2(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}{qx"));
                waveView.setSelectedLine(1);
                break;
            case R.id.txt4:
                verticalSeekBar.setProgress(0);
                verticalSeekBar.setProgressAndThumb(0);
                highLevelText.setTextColor(-1);
                midHighText.setTextColor(-1);
                midLowText.setTextColor(-1);
                lowLevelText.setTextColor(SELECTED_COLOR);
                lowLevelText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                App.getInstance().prefs.putString2(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}\u007fpx"));
                waveView.setSelectedLine(0);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * Only the release position counts; the two callbacks above ignore drag updates.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // Snaps the bar to the nearest defined stop; for example a release at 40 becomes 33.
        selectLevelFromProgress(progress);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a delayed start from startTuning. A pause within 1000 ms of onResume therefore
        // never starts the service.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (micHandler != null) {
            micHandler.removeCallbacks(micPickerTask);
        }
        // Stops the service and clears the receivers. The switch task is not cancelled here, but
        // it checks isResumed before starting.
        stopTuning();
        drumTypeText.setText(StringDecoder.decode("\u007fy"));
        frequencyText.setText(StringDecoder.decode("\u007fy"));
    }

    /**
     * Adds or removes the empty receiver and logs each change.
     */
    public final void setNoOpReceiver(boolean enabled) {
        LocalBroadcaster localBroadcastManager = LocalBroadcaster.getInstance(getActivity());
        if (enabled) {
            localBroadcastManager.registerReceiver(noOpReceiver, new IntentFilter(StringDecoder.decode("~}uzz")));
            App.getInstance().log(StringDecoder.decode("~}uty"));
        } else {
            localBroadcastManager.unregisterReceiver(noOpReceiver);
            App.getInstance().log(StringDecoder.decode("~}utx"));
        }
    }

    /**
     * Bands: 0-15 go to stop 0, 16-49 to 33, 50-82 to 67, and everything else to 100, negative
     * values included. Examples: 49 gives 33, 50 gives 67, 83 gives 100. The non-short-circuit &
     * gives the same result as && here, because both sides are plain comparisons.
     */
    public final void selectLevelFromProgress(int progress) {
        if (progress >= 0 & progress < 16) {
            verticalSeekBar.setProgress(0);
            verticalSeekBar.setProgressAndThumb(0);
            highLevelText.setTextColor(-1);
            midHighText.setTextColor(-1);
            midLowText.setTextColor(-1);
            lowLevelText.setTextColor(SELECTED_COLOR);
            lowLevelText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            App.getInstance().prefs.putString2(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}\u007fpx"));
            waveView.setSelectedLine(0);
        } else if (progress > 15 & progress < 50) {
            verticalSeekBar.setProgress(33);
            verticalSeekBar.setProgressAndThumb(33);
            highLevelText.setTextColor(-1);
            midHighText.setTextColor(-1);
            midLowText.setTextColor(SELECTED_COLOR);
            lowLevelText.setTextColor(-1);
            midLowText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            App.getInstance().prefs.putString2(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}{qx"));
            waveView.setSelectedLine(1);
        } else if (progress > 49 & progress < 83) {
            verticalSeekBar.setProgress(67);
            verticalSeekBar.setProgressAndThumb(67);
            highLevelText.setTextColor(-1);
            midHighText.setTextColor(SELECTED_COLOR);
            midLowText.setTextColor(-1);
            lowLevelText.setTextColor(-1);
            midHighText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            App.getInstance().prefs.putString2(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}}v~"));
            waveView.setSelectedLine(2);
        } else {
            verticalSeekBar.setProgress(100);
            verticalSeekBar.setProgressAndThumb(100);
            highLevelText.setTextColor(SELECTED_COLOR);
            midHighText.setTextColor(-1);
            midLowText.setTextColor(-1);
            lowLevelText.setTextColor(-1);
            highLevelText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            App.getInstance().prefs.putString2(StringDecoder.decode("~}u\u007fx"), StringDecoder.decode("}{q|"));
            waveView.setSelectedLine(3);
        }
    }

    /**
     * Three steps: set the drum label and image for App.startupPhase, fill a new TunerConfig from
     * TuningCalculator, then send each value to the service in a fixed order. Phases outside 1-13
     * keep the current label and image.
     */
    public final void updateDrumSettings() {
        settings = new TunerConfig();
        // Phases come in pairs (1/5 snare, 2/8 tom, 3/7 floor tom, 4/6 kick). Phases 9-11 share
        // one image and 12-13 share another.
        switch (App.getInstance().startupPhase) {
            case 1:
            case 5:
                drumTypeText.setText(R.string.snare);
                drumImage.setImageDrawable(getResources().getDrawable(R.drawable.snaredrum_img));
                break;
            case 2:
            case 8:
                drumTypeText.setText(R.string.tom);
                drumImage.setImageDrawable(getResources().getDrawable(R.drawable.tomdrum_img));
                break;
            case 3:
            case 7:
                drumTypeText.setText(R.string.floor_tom);
                drumImage.setImageDrawable(getResources().getDrawable(R.drawable.floortomdrum_img));
                break;
            case 4:
            case 6:
                drumTypeText.setText(R.string.kick);
                drumImage.setImageDrawable(getResources().getDrawable(R.drawable.kickdrum_img));
                break;
            case 9:
                drumTypeText.setText(R.string.Tumba_type);
                drumImage.setImageDrawable(getResources().getDrawable(R.drawable.congadrum));
                break;
            case 10:
                drumTypeText.setText(R.string.conga);
                drumImage.setImageDrawable(getResources().getDrawable(R.drawable.congadrum));
                break;
            case 11:
                drumTypeText.setText(R.string.Quinto_type);
                drumImage.setImageDrawable(getResources().getDrawable(R.drawable.congadrum));
                break;
            case 12:
                drumTypeText.setText(R.string.Hembra_type);
                drumImage.setImageDrawable(getResources().getDrawable(R.drawable.bongadrum_menu));
                break;
            case 13:
                drumTypeText.setText(R.string.Macho_type);
                drumImage.setImageDrawable(getResources().getDrawable(R.drawable.bongadrum_menu));
                break;
            default:
                break;
        }

        // In drum mode the preset is built with a false fifth argument; every other path passes
        // true.
        if (App.getInstance().drumModeEnabled) {
            settings = TuningCalculator.applyTuningPreset(settings, App.getInstance().startupPhase, App.getInstance().drumModeEnabled, false, false, false);
        } else {
            // Each inner call passes the current phase with the same flags, so the outcome equals
            // that of the general call further down.
            if (App.getInstance().startupPhase >= 9 && App.getInstance().startupPhase <= 11
            ) {
                // Latin Drum conga = 10 ,quinto = 11,tumbadora=9 will be called only when alt tuning is false
                if (App.getInstance().startupPhase == 9) {
                    settings = TuningCalculator.applyTuningPreset(settings, 9, App.getInstance().drumModeEnabled, false, true, false);
                } else if (App.getInstance().startupPhase == 10) {
                    settings = TuningCalculator.applyTuningPreset(settings, 10, App.getInstance().drumModeEnabled, false, true, false);
                } else {
                    settings = TuningCalculator.applyTuningPreset(settings, 11, App.getInstance().drumModeEnabled, false, true, false);
                }
            } else {
                if (App.getInstance().startupPhase == 12 && App.getInstance().startupPhase <= 13) {
                    // call for macho and hembra only
                    if (App.getInstance().startupPhase == 12) {
                        settings = TuningCalculator.applyTuningPreset(settings, 12, App.getInstance().drumModeEnabled, false, true, false);
                    } else {
                        settings = TuningCalculator.applyTuningPreset(settings, 13, App.getInstance().drumModeEnabled, false, true, false);
                    }
                } else {
                    settings = TuningCalculator.applyTuningPreset(settings, App.getInstance().startupPhase, App.getInstance().drumModeEnabled, false, true, false);
                }
            }
        }


        // The calls run in a fixed sequence, and lastCallOk is overwritten each time instead of
        // stopping the sequence on a failure.
        lastCallOk = DrumtuneCoreService.setTriggerAaFilterParameters(settings.triggerAaFilter);
        lastCallOk = DrumtuneCoreService.setTuningAaFilterParameters(settings.tuningAaFilter);

        lastCallOk = DrumtuneCoreService.setScalingParameters(settings.scalingParam1, settings.scalingParam2, settings.scalingParam3, settings.scalingParam4);
        if (!lastCallOk) {
            boolean pendingReset = TunerState.sPendingReset;
        }

        lastCallOk = DrumtuneCoreService.setFrequencyFuzzAreaWidth(settings.fuzzAreaWidth);
        if (!lastCallOk) {
            boolean pendingReset = TunerState.sPendingReset;
        }
        lastCallOk = DrumtuneCoreService.setAttackSkipTime(settings.attackSkipTime);
        if (!lastCallOk) {
            boolean pendingReset = TunerState.sPendingReset;
        }
        lastCallOk = DrumtuneCoreService.setHitDetectionHoldOffTime(settings.holdOffTime);
        if (!lastCallOk) {
            boolean pendingReset = TunerState.sPendingReset;
        }

        float levelFactor = 1.0f;

        // A modifier of 1, also the default, leaves the factor at 1.0. Any other value m gives
        // 2·10^(−m): m = 2 gives 0.02, m = 0 gives 2.0, m = 3 gives 0.002. By the formula m = 1
        // would give 0.2, but it is special-cased to 1.0.
        int modifier = App.instance.prefs.getInt(StringDecoder.decode("~}uzs"), 1);
        if (modifier != 1) {
            levelFactor = (2 * (float) Math.pow(10, (float) -modifier));
        }

        // Final threshold = level factor × preset threshold × modifier factor. Example: second
        // level on a kick (phase 4) gives 5. With preset threshold T and modifier 2 the result is
        // 5 × T × 0.02 = 0.1 × T.
        float notificationThreshold = getSensitivityFactor() * settings.hitDetectionThreshold * levelFactor;
        lastCallOk = DrumtuneCoreService.setHitDetectionThreshold(notificationThreshold);
        if (!lastCallOk) {
            boolean pendingReset = TunerState.sPendingReset;
        }

        lastCallOk = DrumtuneCoreService.setHitDetectionDerivativeThreshold(settings.derivativeThreshold);
        if (!lastCallOk) {
            boolean pendingReset = TunerState.sPendingReset;
        }
        lastCallOk = DrumtuneCoreService.setTriggerRange(settings.triggerRangeMin, settings.triggerRangeMax);
        if (!lastCallOk) {
            boolean pendingReset = TunerState.sPendingReset;
        }
        lastCallOk = DrumtuneCoreService.setHitDetectionDisableTime(settings.disableTime);

        if (!lastCallOk) {
            boolean pendingReset = TunerState.sPendingReset;
        }
        float bp1a = settings.bandpass1Param1;
        float bp1b = settings.bandpass1Param2;
        float bp1c = settings.bandpass1Param3;

        float bp2a = settings.bandpass2Param1;
        float bp2b = settings.bandpass2Param2;
        float bp2c = settings.bandpass2Param3;

        // Both bandpass filters get their three preset values in order, taken straight from the
        // config.
        lastCallOk = DrumtuneCoreService.setBandpassFilter1Parameters(settings.bandpass1Param1, settings.bandpass1Param2, settings.bandpass1Param3);
        lastCallOk = DrumtuneCoreService.setBandpassFilter2Parameters(settings.bandpass2Param1, settings.bandpass2Param2, settings.bandpass2Param3);

        float peakLevelMin = settings.peakParam1;
        float peakMaxDistanceBelowTrigger = settings.peakParam2;
        float peakMinDistanceBelowMax = settings.peakParam3;

        boolean pendingReset = TunerState.sPendingReset;

        // Last setter call; its result is the final value of lastCallOk.
        lastCallOk = DrumtuneCoreService.setPeakDetectorParameters(settings.peakParam1, settings.peakParam2, settings.peakParam3);
    }

    /**
     * Does nothing without a view. The duration −2 is Snackbar.LENGTH_INDEFINITE, so the bar stays
     * until the action is used or it is dismissed.
     */
    public final void showPermissionSnackbar() {
        if (getView() == null) {
            return;
        }
        final Snackbar snack = Snackbar.make(getView(),
                getResources().getString(R.string.msg_no_mic_permission), -2
        ).setAction(getResources().getText(R.string.Setting), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The intent is built from a decoded action, a decoded URI prefix joined with
                    // this package name, and a decoded category. Only NullPointerException is
                    // caught.
                    Intent intent = new Intent(StringDecoder.decode("~|tz"),
                            Uri.parse(StringDecoder.decode("~zrz}") + requireActivity().getPackageName()));
                    intent.addCategory(StringDecoder.decode("~zrz|"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (NullPointerException e) {
                    String message = e.getLocalizedMessage();
                    Objects.requireNonNull(message);
                    Logger.log(StringDecoder.decode("}zvxx"), message);
                }
            }
        });
        snack.setActionTextColor(Color.WHITE);
        snack.show();
    }

    /**
     * On API 23 and later a missing runtime permission shows the snackbar and returns before
     * stopTuning, so a running service is left as it was.
     */
    public final void startTuning() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ResourceCompat.checkSelfPermission(App.getInstance().getApplicationContext(), StringDecoder.decode("~zrt{")) != PackageManager.PERMISSION_GRANTED) {
                showPermissionSnackbar();
                return;
            }
        }
        // Stopping first means every start begins from a stopped service with the data receivers
        // removed.
        stopTuning();
        // onPause and onDestroyView clear this queue, so the start runs only if the fragment stays
        // up for the whole 1000 ms.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                frequencyText.setText(R.string.hit_your_drum);
                // The service is started with App's intent. The state receiver then waits for the
                // service's broadcast before anything is configured.
                getActivity().getApplicationContext().startService(App.getInstance().buildServiceIntent());
                setStopReceiver(true);
                setTunerStateReceiver(true);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the service, including a return from the microphone boost screen.
        startTuning();
    }

    /**
     * When getActivity() returns null only the log line runs, and the service and receivers are left as they
     * are. Otherwise it stops the service, drops every receiver except the stop receiver, and
     * registers the stop receiver.
     */
    public final void stopTuning() {
        App.getInstance().log(StringDecoder.decode("~}ut\u007f") + TunerState.sPendingReset);
        if (getActivity() == null) {
            return;
        }
        getActivity().stopService(App.getInstance().buildServiceIntent());
        setTunerStateReceiver(false);
        setLevelReceiver(false);
        setNoOpReceiver(false);
        setFrequencyReceiver(false);
        setIdleReceiver(false);
        // Left registered, so the service's stop broadcast can clear sPendingReset; the receiver
        // then unregisters itself.
        setStopReceiver(true);
    }
}
