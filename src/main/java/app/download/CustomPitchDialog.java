/*
 * Lets the user edit three drum pitches in Hz (batter head, resonant head and fundamental) and
 * hands them back through a callback. show() stores the callback before the fragment is shown.
 * onCreateView reads the starting values from it at indices 0, 1 and 2, and every edit in any
 * field reruns updateRatios, which refreshes the nearest-note labels and the three pairwise ratio
 * rows. Pressing update rounds each value to the nearest 0.5 Hz, checks the 30 to 600 Hz range and
 * passes the list back through onResult in the same order. A starting resonant pitch of exactly
 * 0.0 marks a drum with no resonant head, which disables that field and drops it from validation.
 */
package app.download;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.LoginCallback;
import app.anim.TuningCalculator;
import app.anim.ToastHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class CustomPitchDialog extends androidx.appcompat.app.AppCompatDialogFragment implements View.OnClickListener, TextWatcher {
    public EditText fundamentalPitchInput;
    public LinearLayout rbRatioLayout;
    public LinearLayout rfRatioLayout;
    public TextView batterNoteText, resoNoteText, fundNoteText;
    public EditText batterPitchInput;
    public EditText resoPitchInput;
    public LinearLayout bfRatioLayout;
    public TextView ratio1Text, ratio2Text, ratio3Text;
    /**
     * Supplies the starting pitches through getValues() and receives the edited list through
     * onResult(). It has to be set before the dialog is created, which show() does.
     */
    public LoginCallback<ArrayList<Double>, ArrayList<Double>> pitchCallback;
    /**
     * Set in onCreateView when the starting resonant pitch is 0.0. When it is set, onClick skips
     * the range check on the resonant field.
     */
    public boolean noResonator = false;

    /**
     * Assigns the callback directly on the new instance before showing it, so the callback lives
     * only in memory and is not put into the fragment's arguments.
     */
    public static void show(androidx.appcompat.app.AppCompatActivity activity, LoginCallback<ArrayList<Double>, ArrayList<Double>> callback) {
        CustomPitchDialog fragment = new CustomPitchDialog();
        fragment.pitchCallback = callback;
        fragment.show(activity.getSupportFragmentManager(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xty}"));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // A dialog that the system recreates (after a turn) has no callback to read from or hand
        // the pitches to, so it closes.
        if (pitchCallback == null) dismiss();
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and the theme comes from Popup_Theme.
        setStyle(1, R.style.Popup_Theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Bundle bundle) {
        View v = layoutInflater.inflate(R.layout.dialog_edit_drum_custom_pitch,viewGroup);
        v.findViewById(R.id.viewClose).setOnClickListener(this);
        v.findViewById(R.id.buttonUpdate).setOnClickListener(this);
        bfRatioLayout = v.findViewById(R.id.llBFRatio);
        rbRatioLayout = v.findViewById(R.id.llRBRatio);
        rfRatioLayout = v.findViewById(R.id.llRFRatio);
        batterNoteText = v.findViewById(R.id.noteBatter);
        resoNoteText = v.findViewById(R.id.noteReso);
        fundNoteText = v.findViewById(R.id.noteFund);
        batterPitchInput = v.findViewById(R.id.editBatterPitch);
        resoPitchInput = v.findViewById(R.id.editResoPitch);
        fundamentalPitchInput = v.findViewById(R.id.editFundamentalPitch);
        ratio1Text = v.findViewById(R.id.txtratio1);
        ratio2Text = v.findViewById(R.id.txtratio2);
        ratio3Text = v.findViewById(R.id.txtratio3);
        // String.valueOf on a Double always writes a decimal part, so a starting value of 120
        // appears as 120.0.
        batterPitchInput.setText(String.valueOf(pitchCallback.getValues().get(0)));
        resoPitchInput.setText(String.valueOf(pitchCallback.getValues().get(1)));
        // Only an exact 0.0 counts as no resonant head. The field keeps its 0.0 text but is
        // disabled, and its note label is hidden.
        if (pitchCallback.getValues().get(1) == 0.0){
            resoNoteText.setVisibility(View.INVISIBLE);
            noResonator = true;
            resoPitchInput.setEnabled(false);
        }
        fundamentalPitchInput.setText(String.valueOf(pitchCallback.getValues().get(2)));
        // The listeners are attached after the initial setText calls, so filling the fields does
        // not fire updateRatios. The single explicit call below does that instead.
        batterPitchInput.addTextChangedListener(this);
        resoPitchInput.addTextChangedListener(this);
        fundamentalPitchInput.addTextChangedListener(this);
        updateRatios();
        return  v;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.buttonUpdate){
            String batterText = batterPitchInput.getText().toString();
            String resonatorText = resoPitchInput.getText().toString();
            String fundText = fundamentalPitchInput.getText().toString();
            // Empty or unparsable text becomes 0.0, which fails the 30 Hz lower bound below, so in
            // every checked field bad text shows the range toast instead of being sent.
            Double batterPitch = 0.0;
            try {
                batterPitch = roundToHalf(Double.parseDouble(batterText));
            } catch (Exception ignored){
                batterPitch = 0.0;
            }
            Double resonatorPitch = 0.0;
            try {
                resonatorPitch = roundToHalf(Double.parseDouble(resonatorText));
            } catch (Exception ignored){
                resonatorPitch = 0.0;
            }
            Double fundPitch = 0.0;
            try {
                fundPitch = roundToHalf(Double.parseDouble(fundText));
            } catch (Exception ignored){
                fundPitch = 0.0;
            }

            // The bounds apply to the rounded values: 29.8 rounds to 30.0 and passes, while 600.3
            // rounds to 600.5 and fails. Returning early keeps the dialog open.
            if (!this.noResonator){
                if (batterPitch < 30 || batterPitch > 600 || resonatorPitch < 30 || resonatorPitch > 600 || fundPitch < 30 || fundPitch > 600){
                    ToastHelper.showToast(getResources().getString(R.string.enter_frequency_range_from));
                    return;
                }
            } else {
                if (batterPitch < 30 || batterPitch > 600 || fundPitch < 30 || fundPitch > 600){
                    ToastHelper.showToast(getResources().getString(R.string.enter_frequency_range_from));
                    return;
                }
            }

            // The list keeps the input order of batter, resonant and fundamental. With no resonant
            // head, the middle entry is whatever the disabled field parses to, normally 0.0.
            ArrayList<Double> result = new ArrayList<Double>();
            result.add(batterPitch);
            result.add(resonatorPitch);
            result.add(fundPitch);
            pitchCallback.onResult(result);
            dismiss();
        } else if (id == R.id.viewClose){
            dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateRatios();
    }

    /**
     * Rebuilds the labels and ratio rows from the current text of all three fields. It runs once
     * on creation and again after every text change, and it changes only views, never the
     * callback's values.
     */
    public final void updateRatios() {
        String noteString = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|w~");
        String default_string = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        String s1 = batterPitchInput.getText().toString();
        String s2 = resoPitchInput.getText().toString();
        String s3 = fundamentalPitchInput.getText().toString();

        Double b = 0.0, r = 0.0, f = 0.0;

        try {
            b = roundToHalf(Double.parseDouble(s1));
            // The note lookup parses the raw text rather than the rounded value, so 146.3 is named
            // from 146.3 while the ratio uses 146.5. A parse error leaves that pitch at 0.0 and
            // shows the fallback label.
            String noteName = TuningCalculator.getNearestNoteName(requireContext(),Float.parseFloat(s1));
            batterNoteText.setText(noteName + noteString);
        } catch (Exception ignored){
            batterNoteText.setText(default_string);
        }

        try {
            r = roundToHalf(Double.parseDouble(s2));
            String noteName = TuningCalculator.getNearestNoteName(requireContext(),Float.parseFloat(s2));
            resoNoteText.setText(noteName + noteString);
        } catch (Exception ignored){
            resoNoteText.setText(default_string);
        }

        try {
            f = roundToHalf(Double.parseDouble(s3));
            String noteName = TuningCalculator.getNearestNoteName(requireContext(),Float.parseFloat(s3));
            fundNoteText.setText(noteName + noteString);
        } catch (Exception ignored){
            fundNoteText.setText(default_string);
        }

        // Each block below overwrites rows set by the block before it, so the last write wins:
        // bfRatioLayout and rfRatioLayout end up following only f's range, and rbRatioLayout
        // follows only r's range.
        if (b < 30 || b > 600){
            bfRatioLayout.setVisibility(View.GONE);
            rbRatioLayout.setVisibility(View.GONE);
        } else {
            bfRatioLayout.setVisibility(View.VISIBLE);
            rbRatioLayout.setVisibility(View.VISIBLE);
        }

        if (r < 30 || r > 600){
            rbRatioLayout.setVisibility(View.GONE);
            rfRatioLayout.setVisibility(View.GONE);
        } else {
            rbRatioLayout.setVisibility(View.VISIBLE);
            rfRatioLayout.setVisibility(View.VISIBLE);
        }

        if (f < 30 || f > 600){
            rfRatioLayout.setVisibility(View.GONE);
            bfRatioLayout.setVisibility(View.GONE);
        } else {
            rfRatioLayout.setVisibility(View.VISIBLE);
            bfRatioLayout.setVisibility(View.VISIBLE);
        }

		// A zero pitch, coming from empty or bad text, hides the row and avoids dividing by zero.
		// The ratio is always the larger pitch over the smaller, so it is at least 1: b = 100 and
		// f = 150 give 1.5 whichever is larger.
		if (b == 0 || f == 0){
            bfRatioLayout.setVisibility(View.GONE);
        } else {
            double max = b>=f ? b : f;
            double min = b<f ? b : f;
            double ratio = max/min;
            ratio1Text.setText(TuningCalculator.describeRatio(ratio));
        }

        // With no resonant head r parses to 0.0, so this row and the resonant-batter row below
        // stay hidden.
        if (r == 0 || f == 0){
            rfRatioLayout.setVisibility(View.GONE);
        } else {
            double max = r>=f ? r : f;
            double min = r<f ? r : f;
            double ratio = max/min;
            ratio2Text.setText(TuningCalculator.describeRatio(ratio));
        }

        if (r == 0 || b == 0){
            rbRatioLayout.setVisibility(View.GONE);
        } else {
            double max = r>=b ? r : b;
            double min = r<b ? r : b;
            double ratio = max/min;
            ratio3Text.setText(TuningCalculator.describeRatio(ratio));
        }
    }

    /**
     * Doubles the value, rounds it to a whole number and halves it. For example, 146.3 becomes
     * 292.6, then 293, then 146.5. Math.round rounds halves up, so 146.25 gives 146.5.
     */
    public final double roundToHalf(double value) {
        return (double) Math.round(value * 2.0d) / 2.0d;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null)
            return;

        Window window = getDialog().getWindow();
        if (window != null) {
            // Copying the current attributes first keeps every other window setting and changes
            // only the size, which becomes full screen.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
