/*
 * Lets the user pick an input microphone, a five-step sensitivity level and a two-state mode,
 * while showing a live level wave and the latest detected frequency. Recording follows the
 * lifecycle: onResume calls startRecording, which checks the permission, waits one second, starts
 * DrumtuneCoreService and listens for its mode broadcast. onPause calls stopRecording, which stops
 * the service and removes every local receiver. When the mode broadcast reports the service
 * active, the level, frequency and status receivers are registered and applyTuningParameters
 * pushes a preset, scaled by gain and sensitivity, into the service. Sensitivity and mode are
 * shared with the rest of the app through App's preferences and fields, and getGainFactor is used
 * both to scale incoming levels and to set the hit threshold.
 */
package com.welvatix.drumtunepro.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.anim.TunerConfig;
import app.anim.TuningCalculator;
import app.dialog.MicrophoneSelectionDialog;
import app.dialog.PopupCallback;
import app.help.AppUtils;
import app.text.SumAppender;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.libdrumtunecore.DrumtuneCoreService;
import com.welvatix.drumtunepro.ui.custom.WaveView;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.welvatix.drumtunepro.utils.VerticalSeekBar;
import com.google.android.material.snackbar.Snackbar;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Objects;

/**
 * Mic settings and boost activity
 * 1) Select microphone
 * 2) select mic sensitivity
 * 3) display sound level wave reflecting volume of microphone settings
 * 4) Audio mode setting
 * 5) Microphone frequency display
 */
public class MicBoostActivity extends AppCompatActivity implements
        SeekBar.OnSeekBarChangeListener,
        View.OnClickListener {

    public static final String coreServiceName = DrumtuneCoreService.class.getCanonicalName();
    /**
     * updateSensitivityLevel snaps this bar's thumb to 0, 25, 50, 75 or 100. Its raw progress is
     * read only when a drag ends.
     */
    public VerticalSeekBar sensitivitySeekBar;

    /**
     * The five clickable labels for sensitivity steps 1 to 5. After updateSensitivityLevel runs
     * with a valid step, exactly one of them is drawn in highlightColor.
     */
    public TextView firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel;

    public LinearLayout micSelectorLayout;
    public Button selectMicButton;
    public WaveView waveView;

    public Switch modeSwitch;
    public TextView frequencyText;
    /**
     * The latest scaled input level. It is written on each level broadcast and read every 20 ms by
     * levelUpdater, so between broadcasts the wave keeps receiving the last value.
     */
    public float level;

    /**
     * Written only by modeReceiver from the service's broadcast; it decides whether the data
     * receivers get registered.
     */
    public boolean active = false; // are we currently analyzing the audio.
    /**
     * Rebuilt by applyTuningParameters on each active mode broadcast; it stays null until the
     * first one arrives.
     */
    public TunerConfig tuningParams;
    public static final int WHITE = 0xFFFFFFFF;
    /**
     * Holds the return value of the most recent DrumtuneCoreService setter in
     * applyTuningParameters. Each call overwrites it, so after the method it holds only the
     * peak-detector result.
     */
    public boolean lastCallOk;
    /**
     * Gain preference string read in onCreate, using the same key and default that getGainFactor
     * uses.
     */
    public String micPreference;
    /**
     * Resolved from App.instance when the class is initialised, so App.instance must already be
     * set before this activity class is first used.
     */
    public static final int highlightColor = ContextCompat.getColor(App.instance, R.color.yellow);

   /**
    * Scales each raw level broadcast by the stored sensitivity step, divides it by the gain
    * factor, stores the result and restarts the wave sampling loop.
    */
   public final BroadcastReceiver levelReceiver = new BroadcastReceiver() {
       @Override
       public void onReceive(Context context, Intent intent) {
           // set the level based on mic sensitivity.
           Bundle extras = intent.getExtras();
           // Expects the broadcast to carry extras; the float is read straight from the bundle
           // with no fallback for a missing bundle.
           float inputLEvel = extras.getFloat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~z"));
           int prevLevel = App.instance.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 1);
           // Step 1 leaves the level unchanged, and any other step n multiplies it by 2·10^n, so
           // step 2 gives 200 and step 5 gives 200000. For example, with step 2 and a gain factor
           // of 6.0, an input of 0.01 becomes 0.01 × 200 / 6 ≈ 0.333.
           float valToUse = prevLevel == 1 ? 1.0f : (float) Math.pow(10, prevLevel) * 2.0f;
           setLevel(inputLEvel * valToUse / getGainFactor());

           // Removing before posting keeps a single sampling loop alive. Without it, every
           // broadcast would start another self-reposting chain and the wave would get several
           // samples per tick.
           waveView.removeCallbacks(levelUpdater);
           waveView.post(levelUpdater);

       }
   };


    /**
     * Feeds the current level into the wave and reposts itself on the wave view every 20 ms, so
     * the wave advances at a steady rate whether or not new levels arrive. It keeps running until
     * onPause removes it.
     */
    public final Runnable levelUpdater = new Runnable() {
        @Override
        public void run() {
            if (waveView != null){
                waveView.addSample(getLevel());
                waveView.postDelayed(this, 20);
            }
        }
    };

    /**
     * Handles the service's mode broadcast. When the broadcast reports active, it subscribes to
     * level, frequency and status broadcasts and loads the tuning parameters; otherwise it only
     * shows a long toast.
     */
    public final BroadcastReceiver modeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing flag counts as inactive, but the extras bundle itself must be present.
            setActive(intent.getExtras().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrzz"), false));
            if (isActive()){
                // stopRecording undoes these registrations, and startRecording runs it before
                // starting the service again, so each session begins with no data receivers.
                registerLevelReceiver(true);
                registerFrequencyReceiver(true);
                registerStatusReceiver(true);
                // The preset lookup can throw NullPointerException. It is logged so that the
                // receivers registered above stay in place.
                try {
                applyTuningParameters();
                } catch (NullPointerException e) { // drum type 0 (its stored code and default are hidden literals) has no preset
                    App.logError(e);
                }
            }else{
                Toast.makeText(getApplicationContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~\u007f")
                        , Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Shows the first element of the frequency array between two fixed text pieces and makes the
     * text fully opaque; statusReceiver dims it again later.
     */
    public final BroadcastReceiver frequencyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // get extra
            try{
                // Only IllegalStateException is caught, so an empty array or a missing extra
                // propagates out of onReceive.
                float x = intent.getFloatArrayExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ut}"))[0];
                frequencyText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + x + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uuy"));
                frequencyText.setAlpha(1f);
            }catch (IllegalStateException e){
                String errorMsg = e.getLocalizedMessage();
                Logger.e(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt|"), errorMsg);
            }
        }
    };

    /**
     * On each status broadcast, vibrates according to the user's setting and sets the frequency
     * text to 40% alpha in white, the reverse of the opaque state that frequencyReceiver sets.
     */
    public final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A NullPointerException from vibration is logged so that the dimming below still
                // runs.
                AppUtils.vibrateWithSetting();
            } catch (NullPointerException e) { // the vibrator service name is a hidden literal here: no service
                App.logError(e);
            }
            frequencyText.setAlpha(0.4f);
            frequencyText.setTextColor(WHITE);
        }
    };

    /**
     * Explicit intent used both to start and to stop the service, so both calls address the same
     * component.
     */
    public final Intent createServiceIntent() {
        return new Intent(this, DrumtuneCoreService.class);
    }


    /**
     * Maps the stored gain preference to a factor. The string selects option 0 to 3, and options 1
     * to 3 return a value that also depends on App.startupPhase. Option 0 or any unmatched string
     * returns 1.0.
     */
    public final float getGainFactor() {
        // from the preferences, get the gain values.
        final String defaultGain = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx");
        // The key and default here match the ones onCreate uses for micPreference.
        final String gain = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fx"), defaultGain);
        Objects.requireNonNull(gain);

        int option = -1;
        // The hash switch narrows the string to one candidate and the equals check confirms it, so
        // a different string with the same hash leaves option at -1.
        switch (gain.hashCode()) {
            case 48:
                if (gain.equals(defaultGain))
                    option = 0;
                break;
            case 49:
                if (gain.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx")))
                    option = 1;
                break;
            case 50:
                if (gain.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~")))
                    option = 2;
                break;
            case 51:
                if (gain.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q|")))
                    option = 3;
                break;
            default:
                break;
        }

        // Each option has a base value for other phases: 3.0, 6.0 or 8.5. Phases 1 and 5 get 1.2
        // times the base. Phases 3, 4, 6 and 7 get 0.75 times the base for option 1 and 0.85 times
        // for options 2 and 3; for example, option 3 in phase 4 returns 8.5 × 0.85 = 7.225.
        switch (option) {
            case 1:
                if (App.getInstance().startupPhase == 1 || App.getInstance().startupPhase == 5)
                    return 3.6000001f;
                else if (App.getInstance().startupPhase == 3 || App.getInstance().startupPhase == 7 || App.getInstance().startupPhase == 4 || App.getInstance().startupPhase == 6)
                    return 2.25f;
               else
                    return 3.0f;
            case 2:
                if (App.getInstance().startupPhase == 1 || App.getInstance().startupPhase == 5)
                    return 7.2000003f;
                else if (App.getInstance().startupPhase == 3 || App.getInstance().startupPhase == 7 || App.getInstance().startupPhase == 4 || App.getInstance().startupPhase == 6)
                    return 5.1000004f;
               else
                    return 6.0f;
            case 3:
                if (App.getInstance().startupPhase == 1 || App.getInstance().startupPhase == 5)
                    return 10.200001f;
                else if (App.getInstance().startupPhase == 3 || App.getInstance().startupPhase == 7 || App.getInstance().startupPhase == 4 || App.getInstance().startupPhase == 6)
                    return 7.2250004f;
               else
                    return 8.5f;
            default:
                return 1.0f;
        }

    }

    /**
     * Public static launch
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MicBoostActivity.class);
        context.startActivity(intent);
    }

    /**
     * Binds views and listeners, sets the mode switch from App.defaultDeviceIndex and labels the
     * microphone button from the selected audio device. It must run after setContentView, because
     * every view is looked up in that layout.
     */
    public final void initViews() {
        sensitivitySeekBar = findViewById(R.id.seekBar);
        sensitivitySeekBar.setOnSeekBarChangeListener(this);

        firstLabel = findViewById(R.id.txt0);
        firstLabel.setOnClickListener(this);
        secondLabel = findViewById(R.id.txt1);
        secondLabel.setOnClickListener(this);
        thirdLabel = findViewById(R.id.txt2);
        thirdLabel.setOnClickListener(this);
        fourthLabel = findViewById(R.id.txt3);
        fourthLabel.setOnClickListener(this);
        fifthLabel = findViewById(R.id.txt4);
        fifthLabel.setOnClickListener(this);

        waveView = findViewById(R.id.waveView);
        waveView.setScale(1, false);
        waveView.setFlatLine();
        // setup mode switch

        modeSwitch = findViewById(R.id.swMode);
        frequencyText = findViewById(R.id.txtFrequency);
        //get the current preference
        if (App.getInstance().defaultDeviceIndex == 0) {
            // Index 0 shows the switch off and any other value shows it on, so values above 1 also
            // appear as on.
            modeSwitch.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
            modeSwitch.setChecked(false);
        } else {
            modeSwitch.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
            modeSwitch.setChecked(true);
        }


        // Saves the new mode to preferences and to App.defaultDeviceIndex, then stops recording
        // and restarts it after a pause.
        modeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String modeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~|");
                if (!isChecked) {
                    modeSwitch.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
                    App.getInstance().prefs.putInt2(modeKey, 0);
                    App.getInstance().defaultDeviceIndex = 0;
                } else {
                    modeSwitch.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
                    App.getInstance().prefs.putInt2(modeKey, 1);
                    App.getInstance().defaultDeviceIndex = 1;

                }
                // The switch stays disabled until the delayed restart, so a second toggle cannot
                // start another stop/restart cycle while one is pending.
                modeSwitch.setEnabled(false);
                // stop the service.
                stopRecording();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modeSwitch.setEnabled(true);
                        // Restarts only if the activity is still resumed; if it was paused in the
                        // meantime, onResume starts recording instead. startRecording adds its own
                        // one-second delay, so the service starts again about six seconds after a
                        // toggle.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                            startRecording();
                    }
                }, 5000);
            }
        });



        micSelectorLayout = findViewById(R.id.llMicSelector);
        selectMicButton = findViewById(R.id.selectMic);
        selectMicButton.setOnClickListener(this);

        // An empty device list shows a fixed text. Otherwise the button shows the selected
        // device's label, and a negative index leaves the layout's text unchanged.
        if (App.getInstance().audioDevices.size() > 0) {
            micSelectorLayout.setVisibility(View.VISIBLE);
            // set the text
            if (App.getInstance().selectedDeviceIndex >= 0) {
                String builtinMicLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt~");
                // On API 28 and above, a device address other than the fixed literal is shown
                // as-is. Otherwise, built-in mics get the label passed with the index and 1 to
                // SumAppender.appendSum, and other types are named through App.getDrumName.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AudioDeviceInfo addrInfo = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                    if (!App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex).getAddress().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"))) {
                        selectMicButton.setText(addrInfo.getAddress());
                    } else {
                        String micType;
                        if (addrInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                            StringBuilder builder = android.support.v4.media.e_2.a(builtinMicLabel);
                            micType = SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, builder);
                        } else {
                            micType = App.getInstance().getDrumName( addrInfo.getType());
                        }
                        selectMicButton.setText(micType);
                    }
                }else {
                    AudioDeviceInfo addrInfo = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                    // Below API 28 the address check is skipped, and below API 23 the button text
                    // is left unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String micType;
                        if (addrInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                            StringBuilder builder = android.support.v4.media.e_2.a(builtinMicLabel);
                            micType = SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, builder);
                        } else {
                            micType = App.getInstance().getDrumName( addrInfo.getType());
                        }
                        selectMicButton.setText(micType);
                    }
                }
            }
        } else {
            selectMicButton.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~t{"));
        }

    }

    /**
     * Uses the application context, but LocalBroadcastManager.getInstance returns one process-wide
     * instance, so this pairs with the receivers registered through the activity context.
     */
    public void setModeReceiver(boolean register){
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        if (register){
            localBroadcastManager.registerReceiver(modeReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{}")));
        }else {
            localBroadcastManager.unregisterReceiver(modeReceiver);
        }

    }

    public final void registerFrequencyReceiver(boolean register) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (register)
            localBroadcastManager.registerReceiver(frequencyReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy\u007f")));
        else
            localBroadcastManager.unregisterReceiver(frequencyReceiver);
    }

    public final void registerStatusReceiver(boolean register){
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (register)
            localBroadcastManager.registerReceiver(statusReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy|")));
        else
            localBroadcastManager.unregisterReceiver(statusReceiver);
    }

    /**
     * Each register method subscribes its receiver when passed true and unsubscribes it when
     * passed false. LocalBroadcastManager ignores unregistering a receiver it does not hold, which
     * lets stopRecording run at any time.
     */
    public final void registerLevelReceiver(boolean register) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (register)
            localBroadcastManager.registerReceiver(levelReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz{")));
        else
            localBroadcastManager.unregisterReceiver(levelReceiver);
    }

    private float getLevel() {
        return level;
    }

    private float setLevel(float lvl){
        return this.level = lvl;
    }

    private boolean isActive() {
        return active;
    }

    private boolean setActive(boolean active){
        return this.active = active;
    }

    /**
     * Sets the content view, then the toolbar, then the views, because setupToolbar and initViews
     * look up views in the layout. It then shows the stored sensitivity step (default 1) and reads
     * the gain preference.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mic_boost);
        // add back button functionality
        setupToolbar();
        initViews();

        // updateSensitivityLevel ignores values outside 1 to 5, so a stored value out of that
        // range leaves the bar at its layout position.
        updateSensitivityLevel(App.instance.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 1));
        // fetch the mic gain value
        micPreference = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fx"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
    }

    /**
     * Stopping here pairs with the start in onResume. Removing levelUpdater ends the 20 ms loop,
     * which would otherwise keep reposting while the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        // stop service
        stopRecording();
        waveView.removeCallbacks(levelUpdater);
    }

    /**
     * Recording starts on every resume, including a return from the settings screen after the user
     * grants the permission.
     */
    @Override
    public void onResume() {
        super.onResume();
        // start service
        startRecording();
    }

    /**
     * Replaces the default action bar title with a fixed literal, puts the activity's own text
     * into the toolbar's title view, and makes the navigation icon act as back.
     */
    public final void setupToolbar() {
        // setup the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is not null here because setSupportActionBar was just called with the
        // layout's toolbar.
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        TextView myTitle = toolbar.findViewById(R.id.txtTitle);
        myTitle.setText(getResources().getString(R.string.boost_mic));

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

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // no-op
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    /**
     * Converts the raw drag result into a step: 0–15 → 1, 16–34 → 2, 35–54 → 3, 55–79 → 4,
     * anything else → 5. For example, releasing at 40 stores step 3 and snaps the thumb to 50.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        final int progress = seekBar.getProgress();
        // The non-short-circuit & evaluates both comparisons, but neither has side effects, so the
        // result is the same as with &&.
        if ((progress >= 0) & (progress < 16)) {
            updateSensitivityLevel(1);
            App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 1);
        } else if ((progress > 15) & (progress < 35)) {
            updateSensitivityLevel(2);
            App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 2);
        } else if ((progress > 34) & (progress < 55)) {
            updateSensitivityLevel(3);
            App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 3);
        } else if ((progress > 54) & (progress < 80)) {
            updateSensitivityLevel(4);
            App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 4);
        } else {
            updateSensitivityLevel(5);
            App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 5);
        }
    }

    /**
     * Snaps the bar to 25 × (i − 1) through both setProgress and VerticalSeekBar's
     * setProgressAndThumb, and highlights only the matching label. Any i outside 1 to 5 changes
     * nothing.
     */
    public final void updateSensitivityLevel(int i) {
        switch (i) {
            case 1:
                sensitivitySeekBar.setProgress(0);
                sensitivitySeekBar.setProgressAndThumb(0);
                firstLabel.setTextColor(highlightColor);
                secondLabel.setTextColor(WHITE);
                thirdLabel.setTextColor(WHITE);
                fourthLabel.setTextColor(WHITE);
                fifthLabel.setTextColor(WHITE);
                break;
            case 2:
                sensitivitySeekBar.setProgress(25);
                sensitivitySeekBar.setProgressAndThumb(25);
                firstLabel.setTextColor(WHITE);
                secondLabel.setTextColor(highlightColor);
                thirdLabel.setTextColor(WHITE);
                fourthLabel.setTextColor(WHITE);
                fifthLabel.setTextColor(WHITE);
                break;
            case 3:
                sensitivitySeekBar.setProgress(50);
                sensitivitySeekBar.setProgressAndThumb(50);
                firstLabel.setTextColor(WHITE);
                secondLabel.setTextColor(WHITE);
                thirdLabel.setTextColor(highlightColor);
                fourthLabel.setTextColor(WHITE);
                fifthLabel.setTextColor(WHITE);
                break;
            case 4:
                sensitivitySeekBar.setProgress(75);
                sensitivitySeekBar.setProgressAndThumb(75);
                firstLabel.setTextColor(WHITE);
                secondLabel.setTextColor(WHITE);
                thirdLabel.setTextColor(WHITE);
                fourthLabel.setTextColor(highlightColor);
                fifthLabel.setTextColor(WHITE);
                break;
            case 5:
                sensitivitySeekBar.setProgress(100);
                sensitivitySeekBar.setProgressAndThumb(100);
                firstLabel.setTextColor(WHITE);
                secondLabel.setTextColor(WHITE);
                thirdLabel.setTextColor(WHITE);
                fourthLabel.setTextColor(WHITE);
                fifthLabel.setTextColor(highlightColor);
                break;
        }
    }

    /**
     * Label clicks store the step directly, the same as a drag. The mic button only shows a toast
     * when App knows no devices; otherwise it stops recording and opens the selection dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectMic:
                if (App.getInstance().audioDevices.size() == 0) {
                  Toast.makeText(getApplicationContext(),jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzx") , Toast.LENGTH_LONG).show();
                } else {
                    // stop service
                    stopRecording();
                    // show dialog
                    MicrophoneSelectionDialog.showMicrophoneDialog(getSupportFragmentManager(), new PopupCallback() {
                        // Recording was stopped before the dialog opened. This label update
                        // mirrors initViews but reads App.selectedDeviceIndex at confirm time.
                        @Override
                        public void onConfirm(DialogFragment sender, View view, Object data) {
                            String builtinMicLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt~");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                AudioDeviceInfo addrInfo = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                                if (!App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex).getAddress().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"))) {
                                    selectMicButton.setText(addrInfo.getAddress());
                                } else {
                                    String micType;
                                    if (addrInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                                        StringBuilder builder = android.support.v4.media.e_2.a(builtinMicLabel);
                                        micType = SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, builder);
                                    } else {
                                        micType = App.getInstance().getDrumName(addrInfo.getType());
                                    }
                                    selectMicButton.setText(micType);
                                }
                            }else {
                                AudioDeviceInfo addrInfo = App.getInstance().audioDevices.get(App.getInstance().selectedDeviceIndex);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    String micType;
                                    if (addrInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                                        StringBuilder builder = android.support.v4.media.e_2.a(builtinMicLabel);
                                        micType = SumAppender.appendSum(App.getInstance().selectedDeviceIndex, 1, builder);
                                    } else {
                                        micType = App.getInstance().getDrumName(addrInfo.getType());
                                    }
                                    selectMicButton.setText(micType);
                                }
                            }
                            // Restarts recording, which was stopped before the dialog was shown.
                            startRecording();
                        }
                    });

                }

                break;
            case R.id.txt0:
                updateSensitivityLevel(1);
                App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 1);
                break;
            case R.id.txt1:
                updateSensitivityLevel(2);
                App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 2);
                break;
            case R.id.txt2:
                updateSensitivityLevel(3);
                App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 3);
                break;
            case R.id.txt3:
                updateSensitivityLevel(4);
                App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 4);
                break;
            case R.id.txt4:
                updateSensitivityLevel(5);
                App.instance.prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 5);

                break;
        }
    }

    /**
     * Builds a fresh TunerConfig, fills it from TuningCalculator according to drum mode and
     * App.startupPhase, then pushes each group of values into DrumtuneCoreService in a fixed
     * order.
     */
    public final void applyTuningParameters() {

        this.tuningParams = new TunerConfig();
        // In drum mode the fifth flag is false. In every branch below it is true, and each branch
        // passes the current startupPhase, so every phase outside drum mode gets the same call.
        if (App.getInstance().drumModeEnabled) {
            this.tuningParams = TuningCalculator.applyTuningPreset(this.tuningParams, App.getInstance().startupPhase, App.getInstance().drumModeEnabled, false, false, false);
        } else {
            if(App.getInstance().startupPhase >= 9 && App.getInstance().startupPhase <= 11) {
                if (App.getInstance().startupPhase == 9) {
                    this.tuningParams = TuningCalculator.applyTuningPreset(this.tuningParams, 9, App.getInstance().drumModeEnabled, false, true, false);
                } else if (App.getInstance().startupPhase == 10) {
                    this.tuningParams = TuningCalculator.applyTuningPreset(this.tuningParams, 10, App.getInstance().drumModeEnabled, false, true, false);
                } else {
                    this.tuningParams = TuningCalculator.applyTuningPreset(this.tuningParams, 11, App.getInstance().drumModeEnabled, false, true, false);
                }
            }else if(App.getInstance().startupPhase ==12  && App.getInstance().startupPhase <= 13) {
                if (App.getInstance().startupPhase == 12) {
                    this.tuningParams = TuningCalculator.applyTuningPreset(this.tuningParams, 12, App.getInstance().drumModeEnabled, false, true, false);
                } else {
                    this.tuningParams = TuningCalculator.applyTuningPreset(this.tuningParams, 13, App.getInstance().drumModeEnabled, false, true, false);
                }
            }
            else {
                this.tuningParams = TuningCalculator.applyTuningPreset(this.tuningParams, App.getInstance().startupPhase, App.getInstance().drumModeEnabled, false, true, false);
            }
        }

        int myDrumtuneType = App.getInstance().startupPhase;

        // Each setter returns a success flag into lastCallOk, and the next call overwrites it.
        this.lastCallOk = DrumtuneCoreService.setTriggerAaFilterParameters(this.tuningParams.triggerAaFilter);
        float ret = this.tuningParams.triggerAaFilter;
        this.lastCallOk = DrumtuneCoreService.setTuningAaFilterParameters(this.tuningParams.tuningAaFilter);
        ret = this.tuningParams.tuningAaFilter;

        this.lastCallOk = DrumtuneCoreService.setScalingParameters(this.tuningParams.scalingParam1, this.tuningParams.scalingParam2,
                this.tuningParams.scalingParam3, this.tuningParams.scalingParam4);

        ret = this.tuningParams.scalingParam1;
        ret = this.tuningParams.scalingParam2;
        ret = this.tuningParams.scalingParam3;

        ret = this.tuningParams.scalingParam4;
        if(!this.lastCallOk){
            boolean debug = TunerState.debug;
        }
        this.lastCallOk = DrumtuneCoreService.setFrequencyFuzzAreaWidth(this.tuningParams.fuzzAreaWidth);
        ret = this.tuningParams.fuzzAreaWidth;
        if(!this.lastCallOk){
            boolean debug = TunerState.debug;
        }
        this.lastCallOk = DrumtuneCoreService.setAttackSkipTime(this.tuningParams.attackSkipTime);
        ret =  this.tuningParams.attackSkipTime;
        if(!this.lastCallOk){
            boolean debug = TunerState.debug;
        }
        this.lastCallOk = DrumtuneCoreService.setHitDetectionHoldOffTime(this.tuningParams.holdOffTime);
        ret = this.tuningParams.holdOffTime;
        if(!this.lastCallOk){
            boolean debug = TunerState.debug;
        }

        // set the sensitivity and gain value here
        int sensitivitySetting = App.instance.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzs"), 1);
        // Step 1 gives 1.0, and any other step n gives 2·10^−n, the reciprocal of the factor used
        // in levelReceiver; for example, step 3 gives 0.002.
        float sensitivityVal = sensitivitySetting == 1  ? 1.0f : 2.0f *(float)(Math.pow(10, -sensitivitySetting)) ;

        ret = this.tuningParams.hitDetectionThreshold;
        // Threshold = preset threshold × gain factor × sensitivity value. For example, gain 8.5
        // with step 3 gives the preset × 0.017, while option 0 with step 1 leaves the preset
        // unchanged.
        this.lastCallOk = DrumtuneCoreService.setHitDetectionThreshold(getGainFactor() * ret * sensitivityVal);

        if(!this.lastCallOk){
            boolean debug = TunerState.debug;
        }
        this.lastCallOk = DrumtuneCoreService.setHitDetectionDerivativeThreshold(this.tuningParams.derivativeThreshold);
        if(!this.lastCallOk){
            boolean debug = TunerState.debug;
        }
        this.lastCallOk = DrumtuneCoreService.setTriggerRange(this.tuningParams.triggerRangeMin, this.tuningParams.triggerRangeMax);
        ret = this.tuningParams.triggerRangeMin;
        ret = this.tuningParams.triggerRangeMax;
        if(!this.lastCallOk){
            boolean debug = TunerState.debug;
        }
        this.lastCallOk = DrumtuneCoreService.setHitDetectionDisableTime(this.tuningParams.disableTime);
        ret = this.tuningParams.disableTime;
        if(!this.lastCallOk){
            boolean debug = TunerState.debug;
        }

        this.lastCallOk = DrumtuneCoreService.setBandpassFilter1Parameters(this.tuningParams.bandpass1Param1,
                this.tuningParams.bandpass1Param2, this.tuningParams.bandpass1Param3);
        ret = this.tuningParams.bandpass1Param1;
        ret = this.tuningParams.bandpass1Param2;
        ret = this.tuningParams.bandpass1Param3;
        this.lastCallOk = DrumtuneCoreService.setBandpassFilter2Parameters(this.tuningParams.bandpass2Param1,
                this.tuningParams.bandpass2Param2, this.tuningParams.bandpass2Param3);
        ret = this.tuningParams.bandpass2Param1;
        ret = this.tuningParams.bandpass2Param2;
        ret = this.tuningParams.bandpass2Param3;
        boolean debug = TunerState.debug;

        this.lastCallOk = DrumtuneCoreService.setPeakDetectorParameters(this.tuningParams.peakParam1,
                this.tuningParams.peakParam2, this.tuningParams.peakParam3);
        ret = this.tuningParams.peakParam1;
        ret = this.tuningParams.peakParam2;
        ret = this.tuningParams.peakParam3;

    }

    /**
     * Shows an indefinite snackbar whose action opens an intent for this package, built from a
     * fixed prefix plus getPackageName(). Nothing is shown once the activity is finishing.
     */
    public final void showPermissionSnackbar() {
        if (isFinishing())
            return;

        Snackbar sn = Snackbar.make(getWindow().getDecorView(), getResources().getString(R.string.msg_no_mic_permission)
                , Snackbar.LENGTH_INDEFINITE);
        sn = sn.setAction( getResources().getString(R.string.Setting), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri packageUri = Uri.parse(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz}"))
                        .append(getPackageName()).toString());
                Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|tz"), packageUri);
                intent.addCategory(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz|"));
                // NEW_TASK starts the target activity in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        sn.setActionTextColor(WHITE);
        sn.show();
    }


    /**
     * Without the permission, only the snackbar appears and the service is not started. With it,
     * any running session is stopped first and the service starts one second later if the activity
     * is still resumed.
     */
    public final void startRecording() {
        // without the permission, offer a snackbar leading to the app settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(App.getInstance().getApplicationContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt{")) != PackageManager.PERMISSION_GRANTED) {
            showPermissionSnackbar();
        } else {
            stopRecording();
            // pause and start
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                        return;
                    // Only the mode receiver is registered here; the data receivers wait until the
                    // service broadcasts that it is active.
                    startService(createServiceIntent());
                    setModeReceiver(true);
                }
            },1000);

        }
    }

    /**
     * Tears down what startRecording and modeReceiver set up. It does not cancel a pending delayed
     * start; that start checks the lifecycle state before it runs.
     */
    public final void stopRecording() {
        stopService(createServiceIntent());
        registerLevelReceiver(false);
        registerStatusReceiver(false);
        registerFrequencyReceiver(false);
        setModeReceiver(false);
    }
}
