package app.tuner;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Build;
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
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.custom.CircleRevealHideView;
import com.welvatix.drumtunepro.ui.custom.GageMeterView;
import com.google.android.gms.ads.AdView;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.AdLoader;
import app.help.ThemeStyle;
import app.help.ViewHelper;
import app.text.SumAppender;

/**
 * The fragment acts as the click listener for the buttons and as the checked-change listener for
 * the two checkboxes. The handlers must therefore tell the views apart by their identity.
 */
public class TunerFragment extends Fragment implements
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public static final int MAX_BARS = 65;
    public Button machoButton;
    public Button hembraButton;
    public LinearLayout sideStrip;
    public Button logButton;
    public View backButton;
    public RelativeLayout batterResoLayout;
    public Button micButton;
    public RelativeLayout centerEdgeLayout;
    public TextView primaryLabel;
    public TextView secondaryLabel;
    public TextView resoLabel;
    public TextView batterLabel;
    public View divider;
    public ImageView lugTunerButton;
    public ImageView stringIconSix;
    public TextView drumSuffixView;
    public TextView drumNameView;
    public ImageView centerImage;
    public ImageView drumBigImage;
    public RelativeLayout drumBigContainer;
    public ImageView rightIndicator;
    public ImageView leftIndicator;
    public TextView freqFocusBox;
    public TextView centsLabel;
    public TextView fundamentalTitleText;
    public ImageView leftArrow;
    public TextView frequencyText;
    public TextView bpmLabel;
    public TextView frequencyLabel;
    public TextView frequencyText2;
    public TextView deviationLabel;
    public TextView lockTargetNoteText;
    public LinearLayout bottomPanel;
    public TextView levelLabel;
    public TextView frequencyInfoView;
    public TextView noteText;
    public ImageView colorImage;
    public LinearLayout controlsLayout;
    public LinearLayout bottomLayout;
    public LinearLayout barContainer;
    public TextView statusText;
    public TextView hintText;
    public LinearLayout centsLayout;
    public LinearLayout edgeLayout;
    public LinearLayout centerLayout;
    public ImageView drumImage;
    public ImageView drumHeadImage;
    public ImageView arrowImage;
    public TextView screenTitle;
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    public GageMeterView gageMeterView;
    public CircleRevealHideView circleRevealView;
    public View stickAnimContainer;
    public View drumStickImage;
    public AdView adView;
    public boolean fromHistory;
    public boolean drumMode;
    public boolean drumViewsHidden;

    /**
     * Finds and wires every view of the tuner screen. Visibility depends on drumMode, fromHistory,
     * the ad settings, stored preferences and the audio device list, so those must be set before
     * this is called.
     */
    public final void bindViews(View view) {
        AdView adView = view.findViewById(R.id.adView);
        adView = (AdView) adView;
        this.adView = adView;
        // Ads are loaded only in drum mode with ad mode 0; every other case hides the banner.
        if (this.drumMode) {
            if (App.getInstance().prefs.getAdMode() == 0) {
                AdLoader.load(this.adView);
            } else {
                this.adView.setVisibility(View.GONE);
            }
        } else {
            adView.setVisibility(View.GONE);
        }
        // This runs after the load above, so turning ads off globally hides the banner even when
        // it was just loaded.
        if (!App.isAdsEnabled()) {
            this.adView.setVisibility(View.GONE);
        }
        if (this.drumMode) {
            ((TextView) view.findViewById(R.id.btnTune)).setText(q0(R.string.edit));
            view.findViewById(R.id.btnTune).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btnTune).setOnClickListener(this);
            view.findViewById(R.id.imgTune).setVisibility(View.VISIBLE);
            // This visibility decision replaces the VISIBLE set just above. The edit button shows
            // only in drum mode when opened from history.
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
        if (this.drumMode) {
            // The lock and release target labels get their text only in drum mode; otherwise the
            // layout text stays.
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
        // The artwork is made INVISIBLE, not GONE, so the rest of the layout does not shift when
        // it is hidden.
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
        this.screenTitle.setText(j0().getString(R.string.basic_tuner));
        this.drumNameView  = (TextView) view.findViewById(R.id.txtName1);
        this.drumSuffixView = (TextView) view.findViewById(R.id.txtName2);
        this.frequencyInfoView = (TextView) view.findViewById(R.id.txtNameFrequency);
        LabelHelper.setLabel(this, R.string.tuner_lbl_tap_drum, this.frequencyInfoView);
        if (!this.drumMode) {
            this.frequencyInfoView.postDelayed(new Runnable() {
                public void run() {
                    // The label is looked up and null-checked when the runnable fires, not when it
                    // is posted, because the view can be gone 4 s later.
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
        // Each view gets its theme style here, after all the views it touches have been found. A
        // view looked up below this line would not be styled.
        ViewHelper.applyStyle(ThemeStyle.PRIMARY, this.drumNameView, this.drumSuffixView, this.frequencyInfoView, this.centsLayout, this.controlsLayout, this.lockTargetNoteText, this.deviationLabel, this.frequencyText, this.noteText);
        ViewHelper.applyStyle(ThemeStyle.TITLE, this.screenTitle);
        ViewHelper.applyStyle(ThemeStyle.SECONDARY, this.bottomLayout, this.hintText, this.frequencyText2, this.bpmLabel, this.fundamentalTitleText, this.levelLabel);
        // This preference check uses the same match string as the artwork check above. When it
        // matches, the note and both frequency boxes are hidden but keep their space.
        if (App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ttr"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~")).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"))) {
            this.noteText.setVisibility(View.INVISIBLE);
            this.freqFocusBox.setVisibility(View.INVISIBLE);
            this.frequencyLabel.setVisibility(View.INVISIBLE);
        }
        this.sideStrip = (LinearLayout) view.findViewById(R.id.llMicSelector);
        this.micButton = (Button) view.findViewById(R.id.selectMic);
        this.micButton.setOnClickListener(this);
        // An empty device list and a negative selected index both fall back to the same default
        // label. The selector strip is hidden with INVISIBLE, not GONE, so it keeps its space.
        if (App.getInstance().audioDevices.size() > 0) {
            sideStrip.setVisibility(View.INVISIBLE);
            // A negative index means no device is selected. A non-negative one is used directly
            // with get(), so it must be below the list size.
            if (App.getInstance().selectedDeviceIndex >= 0) {
                // AudioDeviceInfo.getAddress() exists only from API 28, so address matching is
                // limited to this branch.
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
                    // AudioDeviceInfo was added in API 23. Below that the button keeps whatever
                    // text the layout gave it.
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
        // The log button is always GONE on bind, but its listener is still attached, so making it
        // visible later is enough to enable it.
        this.logButton = (Button) view.findViewById(R.id.btn_log);
        this.logButton.setVisibility(View.GONE);
        this.logButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}\u007f"));
                intent.setData(Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fq~r")));
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{q}z"), new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u}~")});
                String logContent = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                // Log entries are joined in list order, with the separator literal appended after
                // each one, including the last. An empty list leaves only the starting literal.
                for (int i = 0; i < App.getInstance().logEntries.size(); i++) {
                    logContent = android.support.v4.media.b_2.a(android.support.v4.media.e_2.a(logContent), App.getInstance().logEntries.get(i),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr"));
                }
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzqx"), logContent);
                // If no app can handle the chooser intent, the ActivityNotFoundException is caught
                // and turned into a short toast instead of a crash.
                try {
                    Fragment fragment = TunerFragment.this;
                    fragment.Q2(Intent.createChooser(intent, fragment.j0().getString(R.string.send_email)));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(TunerFragment.this.M(), TunerFragment.this.j0().getString(R.string.no_email_client), 0).show();
                }
            }
        });
    }
}
