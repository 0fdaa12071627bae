package app.tuner;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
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
import app.anim.DrumFaceAnimator;
import app.anim.TuningCalculator;
import app.anim.ToastHelper;
import app.anim.TunerConfig;
import app.dialog.GoEdgeDialog;
import app.dialog.HitCenterDialog;
import app.dialog.HitEdgeDialog;
import app.dialog.LockTargetDialog;
import app.dialog.MicrophoneSelectionDialog;
import app.dialog.PopupCallback;
import app.dialog.QuickTipsDialog;
import app.help.AppPreferences;
import app.help.AppUtils;
import app.text.SumAppender;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.libdrumtunecore.DrumtuneCoreService;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.ui.LugTunerActivity;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.welvatix.drumtunepro.ui.my_drums.EditDrumActivity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class TunerFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  //**********************Booleans
  public boolean tuningActive;
  public boolean coreResult;
  public boolean presetMode;
  public boolean editMode;
  public boolean suppressToggle = false;
  public boolean skipFocusRange = false;
  public boolean initialized = false;

  public int drumId;
  public int drumType = 2;

  //***********************Click
  public long lastClickTime;

  //***********************Config
  public TunerConfig tunerConfig;

  //***********************Models
  public DranoRaModel drumModel;

  //***********************Headers
  public View indicatorView;
  public TextView titleText, subtitleText;
  public TextView resoLabel, centerLabel, edgeLabel, batterLabel;

  //***********************Interfaces
  public DrumFaceAnimator drumFaceAnimator;
  public TunerState tunerState;

  //***********************Context
  public Context context;

  //***********************Footer
  public RelativeLayout drumTypeSelector;
  public TextView drumTypeText;
  public Button micButton;
  public CheckBox resoCheckBox, edgeCheckBox;

  //***********************Body
  public LinearLayout bodyLayout;
  public ImageView drumImage;
  public View centerIndicator;


  /**
   * Sets the core's focus range around the pitch of the active head: resonant when resoCheckBox is
   * checked, otherwise batter. It does nothing without a drum model, when skipFocusRange is set,
   * or when TuningCalculator.ENABLED is false.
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
      double lowerBound = 0.95d * targetPitch;
      float base = tunerState.baseFrequency;
      // A target whose lower bound (95% of its pitch) stays within 1.15x the base frequency gets a
      // focus range starting at 0. For example, with base 100 Hz and pitch 120 Hz, 114 <= 115, so
      // the call is setFocusRange(0, high).
      if (lowerBound <= base * 1.15d) {
        this.coreResult = DrumtuneCoreService.setFocusRange(0.0f, high);
      } else {
        double upperBound = targetPitch * 1.15d;
        // Only when the upper bound (115% of the pitch) reaches 2.25x the base is high replaced by
        // a computed range. For example, with base 100 Hz and pitch 300 Hz the bound is 345, so
        // the range is 2.45.
        if (upperBound >= base * 2.25d) {
          float range = ((float) (upperBound / base)) - 1.0f;
          // ratio equals upperBound / base, so base * ratio is the upper bound itself (345 Hz in
          // the example).
          float ratio = 1.0f + range;
          // widen the anti-alias filter when the focus range goes above it
          if (base * ratio > this.tunerConfig.aaFilterFrequency) {
            float cutoff = base * ratio;
            // The filter cutoff is clamped to 1600 Hz, so an upper bound of 2000 Hz still sets
            // 1600.
            if (cutoff > 1600.0f) {
              this.coreResult = DrumtuneCoreService.setTuningAaFilterParameters(1600.0f);
            } else {
              this.coreResult = DrumtuneCoreService.setTuningAaFilterParameters(cutoff);
            }
          }
          // coreResult keeps only the result of this last call; the result of the filter call
          // above is overwritten.
          this.coreResult = DrumtuneCoreService.setFocusRange(low, range);
        } else {
          this.coreResult = DrumtuneCoreService.setFocusRange(low, high);
        }
      }
    }
  }


  /**
   * Places the indicator for the current drum type and head. Types 9 to 13 take their offset from
   * the edge checkbox and use zero margins. All other types return early with margin 30, or 50 for
   * types 4 and 6.
   */
  public final void showIdle() {
    int margin = 30;
    int offset;
    switch (drumType) {
      case 2:
      case 8:
        AppUtils.dpToPx(context, 2.5f);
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
        // Unlisted types sit at offset 0 unless the resonant head is selected.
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
    if (!F0()) {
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
      // Coarse tension is marked as unset here; the animation callback sets it back to 0.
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
      // Only a user press runs the flip animation; programmatic setChecked calls skip it.
      if (compoundButton.isPressed()) {
        // The tag keeps the visibility the image had before it was hidden.
        drumImage.setTag(Integer.valueOf(drumImage.getVisibility()));
        drumImage.setVisibility(View.GONE);

        DrumFaceAnimator.DrumImageCallback callback = new DrumFaceAnimator.DrumImageCallback() {
          @Override
          public void onAnimationFinished() {
            showIdleState(TunerFragment.this);

            getTunerState(TunerFragment.this).tensionCoarse = 0f;
            getTunerState(TunerFragment.this).pitchOffset = 0f;


            if (getLinkedMode(TunerFragment.this)) {
              // The listener is detached so that unchecking here doesn't re-enter
              // onCheckedChanged; it is reattached right after.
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

            // Re-enables the checkboxes that are disabled below once the animation ends.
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

        if (checked && !presetMode) {
          layoutImages(true);
        }

        int type = drumType;
        // For types 4 and 6, unchecking chains the side animation, then the overlay animation, and
        // only then the shared callback.
        if (type == 4 || type == 6) {
          if (checked) {
            drumFaceAnimator.animateToSide(true, callback);
          } else {
            drumFaceAnimator.animateToSide(false, new DrumFaceAnimator.DrumImageCallback() {
              @Override
              public void onAnimationFinished() {
                getTunerController(TunerFragment.this).animateOverlay(true, callback);
                drumImage.animate().setDuration(300L).alpha(1.0f).start();
              }
            });
          }
        } else {
          drumFaceAnimator.animateToSide(checked, callback);
        }

        // Both checkboxes stay unclickable until the callback runs, so a second toggle can't start
        // an overlapping animation.
        edgeCheckBox.setClickable(false);
        resoCheckBox.setClickable(false);
      }
      beginListening();
      indicatorView.animate().alpha(0.0f).setDuration(200L).start();
    } else if (compoundButton == edgeCheckBox) {
      //**********Hit edge
      if (checked) {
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
      // The edge is unchecked silently and the dialog is shown instead. Confirming calls
      // setChecked(true), which re-enters this listener with isPressed() false, so the dialog does
      // not reopen.
      if (checked && compoundButton.isPressed() && GoEdgeDialog.isNeverShow()) {
        edgeCheckBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        edgeCheckBox.setChecked(false);
        tunerState.setTargetLocked(false);
        edgeCheckBox.setOnCheckedChangeListener(this);
        GoEdgeDialog.show(U(), new PopupCallback() {
          @Override
          public void onConfirm(androidx.fragment.app.c_2 dialog, View view, Object result) {
            edgeCheckBox.setChecked(true);
            getTunerState(TunerFragment.this).setTargetLocked(true);
          }
        });
        // Returning here skips the checkbox styling and leaves tuningActive unchanged until the
        // dialog is confirmed.
        return;
      }
      tunerState.setTargetLocked(checked);
      beginListening();
      applyTuningSettings();

      if (presetMode) {
        if (checked) {
          if (HitEdgeDialog.isNeverShowHitEdge()) {
            HitEdgeDialog.showHitEdge(U(), null);
          }
          centerIndicator.setVisibility(View.INVISIBLE);
          // Types 9 and up hide the resonant-head option while the edge is selected.
          if (drumType >= 9) {
            fadeVisibility(resoCheckBox, View.INVISIBLE);
          } else {
            fadeVisibility(resoCheckBox, View.VISIBLE);
          }
        } else {
          if (HitCenterDialog.isNeverShow()) {
            HitCenterDialog.show(U(), null);
          }

          // Listening stops now and restarts one second later, after the pitch is cleared.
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
    styleCheckBoxView(edgeCheckBox);
    styleCheckBoxView(resoCheckBox);
    tuningActive = true;
    if (presetMode) {
      resetReadoutState();
    }
  }

  @Override
  public void onClick(View view) {
    // Clicks within 200 ms of the previous one are dropped. elapsedRealtime is monotonic, so
    // wall-clock changes don't affect the gap.
    if (SystemClock.elapsedRealtime() - this.lastClickTime < 200) {
      return;
    }
    this.lastClickTime = SystemClock.elapsedRealtime();
    switch (view.getId()) {
      case R.id.btnBack:
        F().onBackPressed();
        return;
      case R.id.btnTune:
        F().onBackPressed();
        Intent intent = new Intent(this.context, EditDrumActivity.class);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fy"), this.drumId);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fx"), this.editMode);
        // Request code 44 identifies this result in onActivityResult; the lug tuner uses 65.
        startActivityForResult(intent, 44);
        F().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        return;
      case R.id.btnLugTuner:
        stopListeningState();
        tunerState.setTargetLocked(true);
        Intent intent2 = new Intent(F(), LugTunerActivity.class);
        intent2.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"), this.tunerState);
        // The drum model is passed only in preset mode.
        if (this.presetMode) {
          intent2.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uz\u007f"),
              (Parcelable) this.drumModel);
        }
        startActivityForResult(intent2, 65);
        F().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        return;
      case R.id.btnMacho:
        // This button acts only when the current type is 12; for any other type the click is
        // ignored.
        if (this.drumType == 12) {
          String nameKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{");
          String typeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s");
          AppPreferences prefs = App.getInstance().prefs;
          prefs.putString2(typeKey, jt0ocfjrn74h8urchg2ioa457k
              .hpo4tc8m8vu6clune412jfo7l8("uywy"));
          this.resoCheckBox.setChecked(false);
          this.edgeCheckBox.setChecked(false);
          this.tunerState.setTargetLocked(false);
          this.drumTypeText.setText(j0().getString(R.string.Macho_type));
          prefs.putString2(nameKey,
              getString(R.string.Macho_type));
          TextColorHelper.setTextColor(this, R.color.light_grey, this.drumTypeText);
          drumTypeSelector.setVisibility(View.INVISIBLE);
          resetTunerState();
          return;
        }
        return;
      case R.id.btnHembra:
        // This button acts only when the current type is 13; for any other type the click is
        // ignored.
        if (this.drumType == 13) {
          String nameKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{");
          String typeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s");
          AppPreferences prefs2 = App.getInstance().prefs;
          prefs2.putString2(typeKey,
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q}"));
          this.resoCheckBox.setChecked(false);
          this.edgeCheckBox.setChecked(false);
          this.tunerState.setTargetLocked(false);
          this.drumTypeText.setText(j0().getString(R.string.Hembra_type));
          prefs2.putString2(nameKey,
              getString(R.string.Hembra_type));
          TextColorHelper.setTextColor(this, R.color.light_grey, this.drumTypeText);
          drumTypeSelector.setVisibility(View.INVISIBLE);
          resetTunerState();
          return;
        }
        return;
      case R.id.imgDrum:
        // Tapping the drum image opens the menu only when drumId is -1.
        if (this.drumId == -1) {
          showDialog();
          return;
        }
        return;
      case R.id.imgTips:
        QuickTipsDialog.show(F(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{|"));
        return;
      case R.id.btnMenu:
        showDialog();
        return;
      case R.id.btnReleaseTarget:
        beginListening();
        applyTuningSettings();
        setBasicTuningMode();
        if (this.presetMode) {
          // In preset mode the edge listener is re-run with the checkbox's current state to
          // reapply its settings.
          onCheckedChanged(this.edgeCheckBox, this.edgeCheckBox.isChecked());
        } else {
          int type = this.drumType;
          // Outside preset mode, only types 9 to 13 get the fixed 0.15 to 1.25 focus and frequency
          // -1.
          if (type >= 9 && type <= 13) {
            applyPitchFocus(0.15f, 1.25f);
            applyFrequency(-1.0f);
          }
        }
        this.tuningActive = true;
        return;
      case R.id.selectMic:

        // With no audio devices the dialog is never shown and listening is not stopped.
        if(App.getInstance().audioDevices.size() == 0) {
          Toast.makeText(F(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uzx"), Toast.LENGTH_LONG).show();
          return;
        }

        stopListeningState();
        MicrophoneSelectionDialog.showMicrophoneDialog(U(), new PopupCallback() {
          @Override
          public void onConfirm(androidx.fragment.app.c_2 dialog, View view, Object result) {

            // A negative index means no device is selected, and a fixed label is shown.
            if (App.getInstance().selectedDeviceIndex >= 0) {
              String prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt~");
              // getAddress needs API 28. AudioDeviceInfo itself needs API 23, so below M the
              // button text stays unchanged.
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

            // The tuner start is deferred by one second, while listening and the readout restart
            // immediately.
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
        // The dialog opens only when the flag for the current mode (preset or basic) is true;
        // otherwise sharp mode is applied at once.
        if (presetMode && LockTargetDialog.presetLockNeverShow
            || !presetMode && LockTargetDialog.basicLockNeverShow) {
          LockTargetDialog.showLockTarget(U(), presetMode, new PopupCallback() {
            @Override
            public void onConfirm(androidx.fragment.app.c_2 dialog, View view, Object result) {
              // The confirm callback switches to the UI thread before changing sharp mode.
              F().runOnUiThread(new Runnable() {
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

}
