/*
 * Probes each audio input device in turn, then lets the user pick one as the capture microphone.
 * startScan starts DrumtuneCoreService with the id of the device at currentIndex and registers
 * micReceiver on the local broadcaster. Each broadcast reports whether that device worked and
 * greys out its row if it failed, then either advances currentIndex and probes again or ends the
 * scan and fills the rows through populateMicList. The running flag is shared by the receiver and
 * onClick, so no row can be chosen mid-scan. A tap stores the chosen index in App, persists it,
 * notifies the PopupCallback and closes the dialog after a short flash.
 */
package app.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import app.text.SumAppender;

import annotation.NonNull;
import annotation.Nullable;

import broadcast.LocalBroadcaster;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.libdrumtunecore.DrumtuneCoreService;
import com.google.android.material.snackbar.Snackbar;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import compat.PermissionCompat;

import java.util.Objects;

/**
 * Implements OnClickListener itself, so one handler serves all five row layouts and tells them
 * apart by view id.
 */
public class MicrophoneSelectionDialog extends AppCompatDialogFragment implements View.OnClickListener {

    public static final String TAG = "GoEdgePopupDialog";

    public RelativeLayout rootLayout;
    /**
     * Row 1 is a fixed extra entry mapped to index -1, while rows 2 to 5 stand for audio device
     * positions 0 to 3.
     */
    public LinearLayout mic1Layout, mic2Layout,mic3Layout,mic4Layout,mic5Layout;

    public Button actionButton;
    public TextView titleText, name1Text, name2Text, name3Text, name4Text, name5Text;
    public TextView status1Text, status2Text, status3Text, status4Text, status5Text;

    public ProgressBar progressBar ;

    /**
     * Result of the latest probe broadcast, false when the extra is missing.
     */
    public boolean micReady;

    public PopupCallback listener;

    /**
     * Copied from App.selectedDeviceIndex when the view is built.
     */
    public int savedMicIndex = 0;
    /**
     * True from startScan until the last device has reported. It also stays true when permission
     * is missing. While it is true, onClick ignores taps and the receiver acts on broadcasts.
     */
    public boolean running = false;


    /**
     * The listener is set before show, because onCreate dismisses any instance whose listener is
     * null.
     */
    public static void showMicrophoneDialog(
            FragmentManager fragmentManager,
            PopupCallback listener) {

        MicrophoneSelectionDialog GoEdgePopupDialog = new MicrophoneSelectionDialog();
        GoEdgePopupDialog.listener =listener;
        GoEdgePopupDialog.show(fragmentManager, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{x"));
    }
    /**
     * Position in App.audioDevices of the device being probed, only ever increased during a scan.
     */
    public int currentIndex = 0;
    /**
     * Holds the intent most recently built by createServiceIntent.
     */
    public Intent serviceIntent = null;




    /**
     * Builds a fresh intent for DrumtuneCoreService and stores it in serviceIntent. The device id
     * extra is added only when at least one device is listed and the API level is M or higher,
     * since AudioDeviceInfo.getId needs M; otherwise the service gets an empty bundle. When the
     * list is non-empty, currentIndex must be a valid position in it.
     */
    public final Intent createServiceIntent() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{\u007f"));

        Bundle bundle = new Bundle();
        serviceIntent = new Intent(getActivity(), DrumtuneCoreService.class);
        if (App.getInstance().audioDevices.size() > 0
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int id = App.getInstance().audioDevices.get(currentIndex).getId();
            bundle.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{~"), id);
        }
        serviceIntent.putExtras(bundle);
        return serviceIntent;
    }

    /**
     * Tints the row light grey, then after 200 ms clears the tint and closes the dialog, so the
     * tap is visible before the dialog goes.
     */
    public void flashAndDismiss(final View view) {

        view.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setBackgroundTintList(null);
                dismiss();
            }
        }, 200);
    }


    /**
     * Handles one probe result per started service. A working device has its service stopped at
     * once, while a failed one gets its row disabled, half transparent and showing its status
     * text. Either way the scan moves on: with three devices, results for positions 0, 1 and 2 are
     * taken, and after position 2 the check 3 < 3 fails and the list is shown. Broadcasts that
     * arrive while running is false are ignored.
     */
    public final BroadcastReceiver micReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            micReady = intent.getExtras().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrzz"), false);
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrzy") + micReady);

            if (running) {
                if (micReady) {
                    stopCapture();
                } else {
                    // The row for currentIndex n is row n+2, the same mapping populateMicList and
                    // onClick use.
                    switch (currentIndex) {
                        case -1:
                            status1Text.setVisibility(View.VISIBLE);
                            mic1Layout.setEnabled(false);
                            mic1Layout.setAlpha(0.5f);
                            break;
                        case 0:
                            mic2Layout.setEnabled(false);
                            mic2Layout.setAlpha(0.5f);
                            status2Text.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            mic3Layout.setEnabled(false);
                            mic3Layout.setAlpha(0.5f);
                            status3Text.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mic4Layout.setEnabled(false);
                            mic4Layout.setAlpha(0.5f);
                            status4Text.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            mic5Layout.setEnabled(false);
                            mic5Layout.setAlpha(0.5f);
                            status5Text.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                if (currentIndex + 1 < App.getInstance().audioDevices.size()) {
                    currentIndex += 1;
                    startScan();
                } else {

                    // A failed last device still has its service running and the receiver
                    // registered, while a working one was already stopped above.
                    if (!micReady) stopCapture();
                    running = false;
                    progressBar.setVisibility(View.GONE);
                    titleText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrzx"));

                    // Rows stay hidden until here, so they appear only after every device has
                    // reported.
                    populateMicList();
                }
            }
        }
    };

    /**
     * Registers or unregisters through the same LocalBroadcaster instance. Each register in
     * checkPermissionAndStart comes after the stopCapture that unregisters, which keeps the two
     * paired.
     */
    public void setReceiverActive(boolean active) {
        LocalBroadcaster localManager = LocalBroadcaster.getInstance(getActivity());
        if (active) {
            localManager.registerReceiver(micReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{}")));
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{|"));
        } else {
            localManager.unregisterReceiver(micReceiver);
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{s"));
        }
    }
    public void startScan() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{r"));
        running = true;
        checkPermissionAndStart();
    }


    /**
     * Without the record permission on M or higher, no service is started and running stays true,
     * so rows stay unselectable; the dialog is made cancelable so the user can leave. Otherwise
     * any earlier probe service is stopped and its receiver removed before the next one starts, so
     * the receiver is not registered twice.
     */
    public final void checkPermissionAndStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                PermissionCompat.checkSelfPermission(
                        App.getInstance().getApplicationContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt{")) != PackageManager.PERMISSION_GRANTED) {
            setCancelable(true);
            showPermissionSnackbar();
        } else {
            stopCapture();
            getActivity().startService(createServiceIntent());
            setReceiverActive(true);
        }
    }

    /**
     * stopService matches the service by component, not by extras, so a newly built intent stops
     * the running probe whatever device id it carries.
     */
    public final void stopCapture() {
        getActivity().stopService(createServiceIntent());
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrtz"));
        setReceiverActive(false);
    }

    /**
     * Does nothing once the view is gone. The snackbar stays up until dismissed, and its action
     * opens a system screen for this app's package in a new task. A NullPointerException, such as
     * when getActivity returns null, is logged instead of thrown.
     */
    public final void showPermissionSnackbar() {
        if (getView() == null) {
            return;
        }
        Snackbar snackbar = Snackbar
                .make(getView(), getResources().getString(R.string.msg_no_mic_permission), Snackbar.LENGTH_INDEFINITE)
                .setAction(getResources().getText(R.string.Setting), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|tz"),
                                    Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz}")
                                            + getActivity().getPackageName()));
                            intent.addCategory(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz|"));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (NullPointerException e) {
                            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvxx"), Objects.requireNonNull(e.getLocalizedMessage()));
                        }
                    }
                });
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();
    }

    // Default Constructor
    public MicrophoneSelectionDialog() {

    }

    /**
     * Made non-cancelable so the dialog can't be closed mid-scan; checkPermissionAndStart relaxes
     * this when permission is missing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        // A dialog that the system recreates (after a turn) has no listener to confirm a row to,
        // so it closes.
        if (listener == null) dismiss();
    }

    /**
     * All five rows start hidden and share this fragment as their click listener; the scan reveals
     * them later.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.microphone_selection_dialog, container);

        rootLayout = (RelativeLayout) view.findViewById(R.id.rootLayout);
        mic1Layout = (LinearLayout) view.findViewById(R.id.llMic1);
        mic2Layout = (LinearLayout) view.findViewById(R.id.llMic2);
        mic3Layout = (LinearLayout) view.findViewById(R.id.llMic3);
        mic4Layout = (LinearLayout) view.findViewById(R.id.llMic4);
        mic5Layout = (LinearLayout) view.findViewById(R.id.llMic5);

        mic1Layout.setVisibility(View.GONE);
        mic2Layout.setVisibility(View.GONE);
        mic3Layout.setVisibility(View.GONE);
        mic4Layout.setVisibility(View.GONE);
        mic5Layout.setVisibility(View.GONE);

        mic1Layout.setOnClickListener(this);
        mic2Layout.setOnClickListener(this);
        mic3Layout.setOnClickListener(this);
        mic4Layout.setOnClickListener(this);
        mic5Layout.setOnClickListener(this);

        name1Text = (TextView) view.findViewById(R.id.name1);
        name2Text = (TextView) view.findViewById(R.id.name2);
        name3Text = (TextView) view.findViewById(R.id.name3);
        name4Text = (TextView) view.findViewById(R.id.name4);
        name5Text = (TextView) view.findViewById(R.id.name5);

        status1Text = (TextView) view.findViewById(R.id.status1);
        status2Text = (TextView) view.findViewById(R.id.status2);
        status3Text = (TextView) view.findViewById(R.id.status3);
        status4Text = (TextView) view.findViewById(R.id.status4);
        status5Text = (TextView) view.findViewById(R.id.status5);

        progressBar = (ProgressBar) view.findViewById(R.id.pgBar);

        savedMicIndex = App.getInstance().selectedDeviceIndex;

        titleText = (TextView) view.findViewById(R.id.textDialogTitle);
        titleText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrty"));

        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrtx"));

        return view;
    }

    /**
     * The scan starts only once the views exist, since the receiver writes to the rows and the
     * progress bar.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startScan();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener = null;

    }

    /**
     * Gives the window created by the base class a fade animation.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d =super.onCreateDialog(savedInstanceState);
        d.getWindow().getAttributes().windowAnimations = R.style.FadeDialogAnimation;
        return d;
    }

    /**
     * Maps row 1 to -1 and rows 2 to 5 to device positions 0 to 3 in App.selectedDeviceIndex. The
     * index is saved to prefs and the dialog flashes and closes even for a view id outside the
     * switch; in that case the previous index is saved again and no callback runs.
     */
    @Override
    public void onClick(View view) {  

        if (running) return;


        switch (view.getId()) {
            case R.id.llMic1:
                App.getInstance().selectedDeviceIndex = -1;
                listener.onConfirm(this, view, null);
                break;
            case R.id.llMic2:
                App.getInstance().selectedDeviceIndex = 0;
                listener.onConfirm(this, view, null);
                break;
            case R.id.llMic3:
                App.getInstance().selectedDeviceIndex = 1;
                listener.onConfirm(this, view, null);
                break;
            case R.id.llMic4:
                App.getInstance().selectedDeviceIndex = 2;
                listener.onConfirm(this, view, null);
                break;
            case R.id.llMic5:
                App.getInstance().selectedDeviceIndex = 3;
                listener.onConfirm(this, view, null);
                break;
        }
        App.getInstance().prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt\u007f"), App.getInstance().selectedDeviceIndex);
        flashAndDismiss(view);


    }
    /**
     * Labels each listed device and shows it in its row. From API P, a device whose address equals
     * initialText is named by type: built-in microphones get a SumAppender label built from their
     * position, and others get App.getDrumName. A device with any other address shows that
     * address. From M up to P only the type is used, and below M the label is not set per device.
     * Row 1 is shown with a fixed label once any device exists.
     */
    public void populateMicList() {

        int index = 0;
        String initialText = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        String text = initialText;
        for (AudioDeviceInfo device : App.getInstance().audioDevices) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (device.getAddress().equals(initialText)) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC)
                        text = SumAppender.appendSum(index, 1, new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt~")));
                    else
                        text = App.getInstance().getDrumName(device.getType());
                }else
                    text = device.getAddress();
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC)
                    text = SumAppender.appendSum(index, 1, new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt~")));
                else
                    text = App.getInstance().getDrumName(device.getType());
            }

            mic1Layout.setVisibility(View.VISIBLE);
            name1Text.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~t{"));
            // Only positions 0 to 3 fill rows, and index stops at 4. With six devices, the first
            // four appear and the last two are skipped.
            if (index <= 3) {
                if (index == 0) {
                    mic2Layout.setVisibility(View.VISIBLE);
                    name2Text.setText(text);
                }else if (index == 1) {
                    mic3Layout.setVisibility(View.VISIBLE);
                    name3Text.setText(text);
                }else if (index == 2) {
                    mic4Layout.setVisibility(View.VISIBLE);
                    name4Text.setText(text);
                }else if (index == 3) {
                    mic5Layout.setVisibility(View.VISIBLE);
                    name5Text.setText(text);
                }
                index++;
            }

        }
    }


    /**
     * A transparent window background leaves only the inflated layout visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
