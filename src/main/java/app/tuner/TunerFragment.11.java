package app.tuner;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.WelcomePopupDialog;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.libdrumtunecore.DrumtuneCoreService;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.google.android.material.snackbar.Snackbar;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotations.NonNull;
import annotations.Nullable;

import activityhelpers.PermissionCompat;
import contexthelpers.ResourceCompat;

public class TunerFragment extends Fragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    public static final int MAX_BARS = 65;

    public Context context;
    public LinearLayout barContainer;
    public RelativeLayout batterResoLayout;
    public boolean isSampling = false;
    public boolean hasDetected = false;
    public TextView statusText;
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    public TextView frequencyText2;
    public TextView bpmLabel;
    public boolean paused = false;
    public boolean isPaused;
    public TunerState tunerState;
    public boolean isListening;
    public Dialog dialog;

    public final BroadcastReceiver intentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getIntExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}z|\u007f"), -1);
        }
    };
    public Snackbar snackbar;


    @Override
    public void onResume() {
        super.onResume();
        isListening = false;
        counter = 0;
        paused = false;
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzr"));
        this.firstCheckBox.setVisibility(View.INVISIBLE);
        this.secondCheckBox.setVisibility(View.INVISIBLE);
        refreshState();
        // The readout refresh runs 500 ms after resume, once refreshState has run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TunerFragment.refreshReadout(TunerFragment.this);
            }
        }, 500);

        // Clearing isPaused here lets clearPitchDisplay ask for the permission once per resume.
        isPaused = false;
        if (App.getInstance().prefs.isEnabled() && App.getInstance().prefs.getMode() == 0) {
            stopListeningState();
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y}vu"));
        IntentFilter intentFilter = new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{{"));
        // The receiver is registered again on every resume.
        context.registerReceiver(intentReceiver, intentFilter);

        // Both branches end in clearPitchDisplay. The deferred branch also clears isPitchStable
        // first.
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


    public final void showMicPermissionSnackbar() {
        // A snackbar needs a view to anchor to, so nothing is shown before the view exists.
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
        this.snackbar.A0(-1);
        this.snackbar.g0();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The state may be null. onCreate reads it back under the same key.
        TunerState state = this.tunerState;
        outState.putParcelable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"), state);
        super.onSaveInstanceState(outState);
    }

    public int counter = 0;

    public boolean isPitchStable = false;

    public void startTunerDeferred() {
        isPitchStable = false;
        clearPitchDisplay();
    }

    public boolean hasPitchData = false;

    /**
     * Despite the name, this checks the microphone permission and starts the tuning service.
     * Without the permission it asks or explains instead and returns early.
     */
    public final void clearPitchDisplay() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{z"));
        this.isListening = true;

        // Runtime permission checks exist only from API 23 on. Below that the permission is
        // granted at install, so the code goes straight to starting the service.
        if (Build.VERSION.SDK_INT >= 23) {
            Context context2 = this.context;
            String permission = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt{");
            // A result other than 0 (PERMISSION_GRANTED) means the permission is missing.
            if (ResourceCompat.checkSelfPermission(context2, permission) != 0) {
                // Ask only once: either explain via snackbar or request the permissions
                if (this.isPaused) {
                    return;
                }
                if (PermissionCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    showMicPermissionSnackbar();
                } else {
                    // 26 is the request code that identifies this request in the permission result
                    // callback.
                    requestPermissions(new String[]{permission, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzt|")}, 26);
                }
                this.isPaused = true;
                return;
            }
        }
        this.isPaused = false;
        if (App.instance.isLoaded) {
            App.instance.isLoaded = false;
        }
        // Any running service is stopped first, but only if TunerState.sPendingReset is set.
        stopListeningState();

        // IllegalStateException must be caught before RuntimeException, its superclass, or the
        // second catch would swallow it. startService throws it when the app may not start a
        // service from the background.
        try {
            this.context.startService(App.getInstance().buildServiceIntent());
            setBlinkingState(true);
            setListeningActive(true);
        } catch (IllegalStateException e) {
            // Exceptions with a null message are swallowed without any log entry.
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
     * This does nothing unless TunerState.sPendingReset is true. When it is, the service stops and
     * every indicator is reset.
     */
    public final void stopListeningState() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u{|") + TunerState.sPendingReset);
        if (TunerState.sPendingReset) {
            this.context.stopService(App.getInstance().buildServiceIntent());
            DrumtuneCoreService.getVersion();
            this.hasPitchData = false;
            setListeningActive(false);
            setLowVisibility(false);
            setHighVisibility(false);
            setLeftVisibility(false);
            setRightVisibility(false);
            setBlinkingState(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start tunerState keeps its current value.
        if (savedInstanceState != null) {
            this.tunerState = (TunerState) savedInstanceState.getParcelable(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"));
        }
    }

    /**
     * The reset runs after 300 ms, but isListening is set at once.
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

                // hasDetected limits the welcome popup to once per fragment instance. It appears
                // only when the string index is 12 or 13.
                if (TunerFragment.getStringIndex(TunerFragment.this) >= 12 && TunerFragment.getStringIndex(TunerFragment.this) <= 13 && WelcomePopupDialog.isShouldShow() && !hasDetected) {
                    hasDetected = true;
                    WelcomePopupDialog.show(getParentFragmentManager(), null);
                }
            }
        }, 300);
        this.isListening = true;
    }


    /**
     * Drag events are accepted and ignored.
     */
    public void onTouchDrag(float llxposition, float llyposition) {
    }

}
