/*
 * Handles a tap on one piano-key button in EditDrumActivity. Each tap plays the key's sound and
 * moves the selected highlight to this button. If the drum has a custom pitch, a dialog asks for
 * confirmation before anything is committed. applyPitch turns the key's frequency into the
 * editor's frequency text, looks up a matching entry by scientific name and drum type, fills the
 * batter and reso pitch texts from it, and then scrolls the keyboard to the selected key.
 */
package com.welvatix.drumtunepro.ui.my_drums;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.anim.TuningCalculator;
import app.help.AudioPlayer;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.text.DecimalFormat;
import java.util.List;

public class PitchButtonClickListener implements View.OnClickListener {
    final PianoModel model;
    final Button button;
    final EditDrumActivity drumEditor;

    PitchButtonClickListener(EditDrumActivity self, PianoModel model, Button button) {
        this.drumEditor = self;
        this.model = model;
        this.button = button;
    }

    public final void applyPitch() {
        DecimalFormat decimalFormat = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zus"));
        // The frequency is first passed through applyDbScale. The scaled value is what gets
        // formatted and doubled below, not the raw frequency.
        Double d = EditDrumActivity.applyDbScale(drumEditor, this.model.getFrequency().floatValue());
        drumEditor.drumIdText = String.valueOf(decimalFormat.format(d));
        drumEditor.exportPath = this.model.getScientificName();
        drumEditor.frequencyDetailTextView.setText(drumEditor.drumIdText + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy~") + drumEditor.exportPath);
        // The lookup result is stored on the editor, and each branch below reads it back through
        // getRecorderHelper. A null result leaves both pitch texts unchanged.
        EditDrumActivity.setRecorderHelper(drumEditor, EditDrumActivity.getSeriesHelper(drumEditor).findStat(drumEditor.exportPath, drumEditor.myDrum.drumType));
        // With clickLocked set, the batter pitch becomes twice the scaled frequency (100.0 gives
        // 200.0), and the reso text gets a fixed string. Otherwise isUp equal to 1 shows the
        // batter and reso pitches in place, and any other isUp value swaps them between the two
        // texts.
        if (EditDrumActivity.getRecorderHelper(drumEditor) != null && drumEditor.clickLocked) {
            drumEditor.myDrum.batterPitch = d * 2.0d;
            drumEditor.batterPitchText.setText(String.valueOf(drumEditor.myDrum.batterPitch));
            drumEditor.resoPitchText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~q\u007f"));
        } else if (EditDrumActivity.getRecorderHelper(drumEditor) != null && drumEditor.myDrum.isUp.intValue() == 1) {
            drumEditor.batterPitchText.setText(String.valueOf(EditDrumActivity.getRecorderHelper(drumEditor).getBatterPitch(drumEditor.maxLength)));
            drumEditor.resoPitchText.setText(String.valueOf(EditDrumActivity.getRecorderHelper(drumEditor).getResoPitch(drumEditor.maxLength)));
        } else if (EditDrumActivity.getRecorderHelper(drumEditor) != null) {
            drumEditor.batterPitchText.setText(String.valueOf(EditDrumActivity.getRecorderHelper(drumEditor).getResoPitch(drumEditor.maxLength)));
            drumEditor.resoPitchText.setText(String.valueOf(EditDrumActivity.getRecorderHelper(drumEditor).getBatterPitch(drumEditor.maxLength)));
        }
        // The posted task reads firstSelectedButton when it runs, 100 ms later. Both callers in
        // onClick assign it before calling applyPitch, so the scroll targets the key that was just
        // chosen.
        drumEditor.pianoScrollView.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        drumEditor.pianoScrollView.smoothScrollTo(drumEditor.firstSelectedButton.getLeft(), 0);
                    }
                }, 100);
    }

    @Override
    public void onClick(View v) {
        // The sound resource is found by name from getAudio within this package. getIdentifier
        // returns 0 when no such resource exists.
        new AudioPlayer().play(drumEditor.activity.getApplicationContext(), drumEditor.getResources().getIdentifier(this.model.getAudio(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv}"), drumEditor.getPackageName()));
        // The highlight moves right away, even before any confirmation. The cancel handler below
        // has to restore it.
        if (drumEditor.firstSelectedButton != null)
            drumEditor.firstSelectedButton.setSelected(false);
        button.setSelected(true);
        if (drumEditor.myDrum.isCustomPitch.intValue() == 1) {
            new AlertDialog.Builder(drumEditor.activity)
                    .setTitle(drumEditor.getResources().getString(R.string.title_custom_pitch_warn))
                    .setCancelable(false)
                    .setMessage(drumEditor.getResources().getString(R.string.msg_custom_pitch_warn))
                    .setNegativeButton(
                            drumEditor.getResources().getString(R.string.splash_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // Cancelling puts the highlight back on the previous button.
                                    // firstSelectedButton and the drum's pitch stay untouched.
                                    button.setSelected(false);
                                    if (drumEditor.firstSelectedButton != null) {
                                        drumEditor.firstSelectedButton.setSelected(true);
                                    }
                                }
                            })
                    .setPositiveButton(
                            drumEditor.getResources().getString(R.string.btn_ok_continue),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming commits this button and clears the custom-pitch
                                    // flag before applyPitch. The piano range is then rebuilt from
                                    // the position of the drum's diameter in the
                                    // possible-diameters list, and indexOf gives -1 if the
                                    // diameter is not in that list.
                                    drumEditor.firstSelectedButton = button;
                                    drumEditor.myDrum.isCustomPitch = 0;
                                    applyPitch();
                                    int index = drumEditor.drumTypes.getPossibleDiameters().indexOf(drumEditor.myDrum.diameter);
                                    List<PianoModel> pianoModelList = TuningCalculator.getPianoModelRange(drumEditor, drumEditor.drumTypes, index, null, null);
                                    EditDrumActivity.applyAmplitudes(drumEditor, pianoModelList);
                                }
                            })
                    .show();
        } else {
            // Without a custom pitch there is nothing to overwrite, so the selection is committed
            // and applied at once.
            drumEditor.firstSelectedButton = button;
            applyPitch();
        }
    }
}
