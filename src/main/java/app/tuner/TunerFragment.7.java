package app.tuner;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.anim.DrumFaceAnimator;
import app.anim.ToastHelper;
import broadcast.LocalBroadcasts;
import app.dialog.HitCenterDialog;
import app.help.AppUtils;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.google.android.material.snackbar.Snackbar;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class TunerFragment extends Fragment implements View.OnClickListener,
                                                        CompoundButton.OnCheckedChangeListener {

    public TunerState tunerState;

    public TextView tensionView;
    public TextView drumNameView;
    public ImageView arrowImage;
    public TextView hintText;
    public LinearLayout centsLayout;
    public LinearLayout edgeLayout;
    public LinearLayout centerLayout;
    public LinearLayout barContainer;
    public CheckBox secondCheckBox;
    public ImageView drumImage;
    public ImageView drumHeadImage;
    public DrumFaceAnimator drumImageSet;
    public View divider;
    public LinearLayout controlsLayout;
    public LinearLayout bottomLayout;
    public LinearLayout bottomPanel;

    public Context context;
    public Snackbar snackbar;
    public Dialog dialog;

    public int drumIndex;
    public boolean drumMode;

    public boolean centsVisible = false;
    /**
     * Default 2 selects the standard tom in the switch in onCreateView, so a tuner opened without
     * a drum shows that name.
     */
    public int drumType = 2;

    public boolean fromHistory;
    public boolean autoTuned;

    public boolean isAutoAdvancing = false;
    public boolean paused = false;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tuner, container, false);

        // Absent argument yields -1, which marks "no drum chosen" and drives drumMode below.
        drumIndex = K().getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fy"), -1);
        fromHistory = K().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fx"), false);
        // Any index other than -1, including 0, counts as a chosen drum.
        drumMode = drumIndex != -1;

        // The screen stays on only while this view is attached to a window.
        view.setKeepScreenOn(true);

        bindViews(view);

        if (!App.session.isLoaded && drumMode && HitCenterDialog.isNeverShow()) {
            HitCenterDialog.show(U(), null);
        }

        refreshState();
        refreshDisplay();

        // Without a chosen drum, show the default drum type and remember it
        if (!drumMode) {
            // Types 1 to 8 store a fixed string under the shared key, while 9 to 13 store the
            // decimal text of the string resource id. Any other value matches no case, so the name
            // text and the stored preference are left untouched.
            switch (drumType) {
                case 1: {
                    DrumTypeTextUpdater.apply(this, R.string.snare_standard, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxs"));
                    break;
                }
                case 2: {
                    DrumTypeTextUpdater.apply(this, R.string.tom_standard, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux|"));
                    break;
                }
                case 3: {
                    DrumTypeTextUpdater.apply(this, R.string.floor_tom_standard, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux}"));
                    break;
                }
                case 4: {
                    DrumTypeTextUpdater.apply(this, R.string.kick_low, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux~"));
                    break;
                }
                case 5: {
                    DrumTypeTextUpdater.apply(this, R.string.snare_high, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux\u007f"));
                    break;
                }
                case 6: {
                    DrumTypeTextUpdater.apply(this, R.string.kick_standard, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxx"));
                    break;
                }
                case 7: {
                    DrumTypeTextUpdater.apply(this, R.string.floor_tom_low, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxy"));
                    break;
                }
                case 8: {
                    DrumTypeTextUpdater.apply(this, R.string.tom_high, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxz"));
                    break;
                }

                // From here on the stored value is a resource id rendered as text, not one of the
                // fixed strings used by types 1 to 8.
                case 9: {
                    DrumTypeTextUpdater.apply(this, R.string.Tumba_type, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.Tumba_type));
                    break;
                }
                case 10: {
                    DrumTypeTextUpdater.apply(this, R.string.conga, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.conga));
                    break;
                }
                case 11: {
                    DrumTypeTextUpdater.apply(this, R.string.Quinto_type, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.Quinto_type));
                    break;
                }
                case 12: {
                    DrumTypeTextUpdater.apply(this, R.string.Hembra_type, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.Hembra_type));
                    break;
                }
                case 13: {
                    DrumTypeTextUpdater.apply(this, R.string.Macho_type, drumNameView);
                    drumNameView.setTextColor(j0().getColor(R.color.light_grey));
                    App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{"), String.valueOf(R.string.Macho_type));
                    break;
                }
                default:
                    break;
            }
        }

        return view;
    }

    /**
     * Does nothing when F() returns null, so the runnable is dropped rather than queued for later.
     */
    public final void runOnUi(Runnable runnable) {
        if (F() != null) F().runOnUiThread(runnable);
    }

    @Override
    public void e1() {
        super.e1();
        // The snackbar is dismissed only when M() reports true, so a call with none showing does
        // nothing.
        if (snackbar != null && snackbar.M()) {
            snackbar.t();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Cleared so a later pass does not dismiss the same dialog again.
            dialog = null;
        }
    }


    /**
     * Receives its broadcast but takes no action, so registering it only keeps it subscribed.
     */
    public final BroadcastReceiver idleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Read by the delayed check in setHighVisibility when it fires, not when it is posted.
     */
    public boolean hasPitchData = false;

    /**
     * The parameter shadows the divider field; only the boolean is used here.
     */
    public final void layoutImages(boolean divider) {
        FrameLayout.LayoutParams drumParams = (FrameLayout.LayoutParams) drumImage.getLayoutParams();
        FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) drumHeadImage.getLayoutParams();

        // Both images are hidden while margins and translation change and are shown again at the
        // end.
        drumImage.setAlpha(0f);
        drumHeadImage.setAlpha(0f);

        // Only types 3 and 7, the floor toms in onCreateView's switch, get shifted, and only when
        // the flag is set. All other cases fall through to a full reset.
        if ((drumType == 3 || drumType == 7) && divider) {
            int v = AppUtils.dpToPx(context, 56.25f);
            drumParams.topMargin = v * -1;
            headParams.topMargin = v * -1;

            int v2 = AppUtils.dpToPx(context, 13.8f);
            headParams.leftMargin = v2 * -1;
            drumParams.leftMargin = v2 * -1;

            // Translation is the negative left margin divided by 1.3. If dpToPx returns 28 px, the
            // margin is -28 and the translation is about -21.5 px.
            drumImage.setTranslationX(drumParams.leftMargin / 1.3f);
            drumHeadImage.setTranslationX(drumParams.leftMargin / 1.3f);

            // The image resource is looked up by name from the prefix and suffix joined with
            // nothing between them.
            String str = drumImageSet.imagePrefix + drumImageSet.imageSuffix;
            drumImage.setImageResource(F().getResources().getIdentifier(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), F().getPackageName()));
        } else {
            // Every margin and translation is reset so a shift from an earlier floor-tom layout
            // does not persist.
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
     * Despite the parameter name, true registers and false unregisters the receiver. The same
     * field is used for both, so calls are meant to alternate. The same applies to the other
     * register helpers below.
     */
    public final void toggleTuneStepReceiver(boolean visibility) {
        LocalBroadcasts bM = LocalBroadcasts.getInstance(F());
        if (visibility) {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxr"));
            bM.registerReceiver(tuneStepReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{}")));
        } else {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy{"));
            bM.unregisterReceiver(tuneStepReceiver);
        }
    }

    public final void setBlinkingState(boolean visibility) {
        LocalBroadcasts bM = LocalBroadcasts.getInstance(F());
        if (visibility) {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyz"));
            bM.registerReceiver(stopReceiver2, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyy")));
        } else {
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyx"));
            bM.unregisterReceiver(stopReceiver2);
        }
    }

    public final void setRightVisibility(boolean visibility) {
        LocalBroadcasts bM = LocalBroadcasts.getInstance(F());
        if (visibility) {
            bM.registerReceiver(pitchReceiver2, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy\u007f")));
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy~"));
        } else {
            bM.unregisterReceiver(pitchReceiver2);
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy}"));
        }
    }

    public final void setLowVisibility(boolean visibility) {
        LocalBroadcasts bM = LocalBroadcasts.getInstance(F());
        if (visibility) {
            bM.registerReceiver(stopReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uy|")));
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uys"));
        } else {
            bM.unregisterReceiver(stopReceiver);
            App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uyr"));
        }
    }
    public final void setHighVisibility(boolean visibility) {
        LocalBroadcasts bM = LocalBroadcasts.getInstance(F());
        if (visibility) {
            // autoTuned keeps a repeated true call from registering twice and from posting a
            // second timer. A false call clears it so the next true re-arms both.
            if (!autoTuned) {
                autoTuned = true;
                bM.registerReceiver(pitchReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz{")));

                // If no pitch data arrived after 5 s, move on to the next audio device
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advancing happens only when no pitch data has arrived, the tuner is not
                        // paused, and auto-advance is on.
                        if (!hasPitchData && !paused && isAutoAdvancing) {
                            App.getInstance().log(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~~"))
                                    .append(App.getInstance().altDeviceIndex).toString());
                            // The index advances only while it is below the device count. With 3
                            // devices it can go 0 to 1 to 2 to 3, and after that only the final
                            // toast is shown.
                            if (App.getInstance().altDeviceIndex < App.getInstance().audioDevices.size()) {
                                ToastHelper.showToast(android.support.v4.media.e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~}"))
                                        .append(App.getInstance().altDeviceIndex).toString());
                                App.getInstance().altDeviceIndex++;
                                // Restarting the tuner here lets the next setHighVisibility(true)
                                // post a new check against the new device, provided autoTuned has
                                // been cleared in between.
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
        LocalBroadcasts bM = LocalBroadcasts.getInstance(F());
        if (visibility) {
            bM.registerReceiver(idleReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzz")));
        } else {
            bM.unregisterReceiver(idleReceiver);
        }
    }

    public final void beginListening() {
        // Nothing is reset or shown when F0() returns false.
        if (!F0()) return;
        centsVisible = false;
        // The cents display and target lock are cleared before the indicator animates, so it
        // starts from an unlocked state.
        tunerState.setTargetLocked(false);
        animateIndicator();
        controlsLayout.setVisibility(View.GONE);
        // Only a chosen drum switches between the edge and center layouts. Without one, both keep
        // their current visibility.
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
                hintText.setText(q0(R.string.hit_your_drum_edge));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            } else {
                hintText.setText(q0(R.string.hit_your_drum_center));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            }
        } else {
            // Types 9 to 13 are the hand-drum types from onCreateView's switch. They get the edge
            // or center hint, and every other type gets the generic hint.
            if (drumType >= 9 && drumType <= 13) {
                if (secondCheckBox.isChecked()) {
                    hintText.setText(q0(R.string.hit_your_drum_edge));
                    TextColorHelper.apply(this, R.color.steel_blue, hintText);
                } else {
                    // The coarse tension is reset to -1 and the checkbox faded out only on this
                    // unchecked hand-drum path.
                    tunerState.tensionCoarse = -1F;
                    fadeVisibility(secondCheckBox, View.INVISIBLE);
                    hintText.setText(q0(R.string.hit_your_drum_center));
                    TextColorHelper.apply(this, R.color.steel_blue, hintText);
                }
            } else {
                hintText.setText(q0(R.string.hit_your_drum));
                TextColorHelper.apply(this, R.color.steel_blue, hintText);
            }
        }
    }
}
