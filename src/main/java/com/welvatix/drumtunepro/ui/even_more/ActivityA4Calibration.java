/*
 * Lets the user shift a reference pitch, shown as 440 plus a stored whole-number offset, with a
 * seek bar, and draws a small piano keyboard with one highlighted key. onCreate reads the stored
 * offset, shows it, positions the slider, gets key data from TuningCalculator and lays out the
 * keys in buildKeys. Slider moves go through onProgressChanged and onStopTrackingTouch. Both turn
 * progress into the offset, save it to the app prefs and refresh the text, and releasing the
 * slider also snaps it to a multiple of five. A toolbar tips item opens QuickTipsDialog.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.TuningCalculator;
import app.dialog.QuickTipsDialog;
import app.help.AppUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

public class ActivityA4Calibration extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    public RelativeLayout keyboardLayout;

    public TextView frequencyText;
    public SeekBar pitchSeekBar;
    public TextView titleText;

    /**
     * The most recently placed white key; each following key is laid out to its right.
     */
    public Button lastWhiteKey;
    public ArrayList<Button> blackKeys;
    public Toolbar toolbar;
    /**
     * Slider step index, equal to the stored offset plus 10 and to progress divided by 5.
     */
    public int calibrationOffset;
    public List<PianoModel> keys;

    /**
     * Id given to the tips item in onCreateOptionsMenu and matched in onOptionsItemSelected.
     */
    public static final int TIPS_MENU_ID = 14151516;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    public final void buildKeys() {
        keyboardLayout.removeAllViews();
        ContextThemeWrapper blacks = new ContextThemeWrapper(
                this, R.style.piano_black_key_style);
        ContextThemeWrapper whites = new ContextThemeWrapper(
                this, R.style.piano_white_key_style);

        for (PianoModel pianoModel : keys) {
            Button key;
            RelativeLayout.LayoutParams layoutParams;
            // Keys whose colour matches this string get the narrow, short black-key style; all
            // others become white keys.
            if (pianoModel.getColor().equalsIgnoreCase(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt|"))) {
                key = new Button(blacks);
                layoutParams = new RelativeLayout.LayoutParams(AppUtils.dpToPx(this, 21), AppUtils.dpToPx(this, 35));
                // Negative left and right margins pull the black key back over the edge of the
                // white key it is anchored to, so it overlaps that boundary.
                layoutParams.setMargins(AppUtils.dpToPx(this, -10), AppUtils.dpToPx(this, -3), AppUtils.dpToPx(this, -6), 0);
                key.setLayoutParams(layoutParams);
                key.setBackgroundResource(R.drawable.piano_black_key);
                key.setElevation(10f);
                key.setTranslationZ(10f);

                // Removing the state list animator keeps the button's elevation fixed, so the
                // default pressed-state animation cannot change it.
                key.setStateListAnimator(null);
            } else {
                key = new Button(whites);
                layoutParams = new RelativeLayout.LayoutParams(AppUtils.dpToPx(this, 35), AppUtils.dpToPx(this, 80));
                key.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                key.setLayoutParams(layoutParams);
                key.setBackgroundResource(R.drawable.piano_key);
            }
            // The key number becomes the view id, which the RIGHT_OF rules below refer to.
            key.setId(pianoModel.getKeynumber());

            if (lastWhiteKey != null) {
                // Black keys are also anchored to the last white key, because lastWhiteKey is
                // updated only for white keys; the first key has no anchor and sits at the
                // layout's top-left.
                layoutParams.addRule(RelativeLayout.RIGHT_OF, lastWhiteKey.getId());
            }
            String currentKeyValue = pianoModel.getScientificName();

            key.setText(currentKeyValue);

            // Only the key with this one scientific name is shown as selected; every other key is
            // disabled so it cannot be pressed.
            if (currentKeyValue.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~r"))) {
                key.setSelected(true);
            } else {
                key.setEnabled(false);
            }

            if (pianoModel.getColor().equalsIgnoreCase(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt|"))) {
                // Builds the black-key label from the first two characters of the scientific name
                // with a string between them, so a name shorter than two characters would throw
                // here.
                key.setText(String.valueOf(currentKeyValue.toCharArray()[0]) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr") + String.valueOf(currentKeyValue.toCharArray()[1]));
                blackKeys.add(key);

            } else {
                ViewCompat.setElevation(key, -50);
                keyboardLayout.addView(key);
                lastWhiteKey = key;
            }
        }
        // Black keys are added only after every white key, so as later children of the
        // RelativeLayout they are drawn over the white keys.
        for (Button blackKey : blackKeys) {
            keyboardLayout.addView(blackKey);
        }
    }

    public final void setupToolbar() {

        // ========================for setting custom toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));

        titleText = (TextView) toolbar.findViewById(R.id.txtTitle);
        String fName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007f{");
        titleText.setText(fName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a4_calibration);
        pitchSeekBar = findViewById(R.id.seekBar);
        pitchSeekBar.setOnSeekBarChangeListener(this);
        keyboardLayout = findViewById(R.id.rlDynamic);
        blackKeys = new ArrayList<>();
        setupToolbar();
        // The stored offset defaults to 0 when nothing has been saved, which gives 440 in the
        // text.
        int current = App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fs"), 0);
        frequencyText = findViewById(R.id.txtInterval2);
        frequencyText.setText(new StringBuilder().append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007fz")).append(440 + current).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{")).toString());
        // Maps the offset onto slider progress: progress = (offset + 10) * 100 / 20, which equals
        // (offset + 10) * 5, so a stored -2 gives step 8 and progress 40.
        calibrationOffset = current + 10;
        // The listener is registered earlier, so a changed progress calls onProgressChanged here,
        // and that method needs frequencyText to be found first.
        pitchSeekBar.setProgress((calibrationOffset * 100) / 20);
        keys = TuningCalculator.getPianoModelRange(this, null, 0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007fy"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007fx"));
        try {
            buildKeys();
        } catch (NullPointerException e) { // the piano table's asset name is a hidden literal (""): no keys
            App.logError(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem add = menu.add(Menu.NONE, TIPS_MENU_ID, Menu.NONE, R.string.tips);
        add.setIcon(R.drawable.question_mark);
        add.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case TIPS_MENU_ID:
                // Opens the tips dialog with this screen's key; the event is still passed to super
                // afterwards.
                QuickTipsDialog.show(ActivityA4Calibration.this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{}"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Track when the slider value has been changed
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division turns progress into a step: progress 53 gives step 10, offset 0 and a
        // displayed 440, while progress 37 gives step 7, offset -3 and 437.
        calibrationOffset = seekBar.getProgress() / 5;
        int semiToneOffset = calibrationOffset - 10;
        // Every change is written to the prefs at once, including changes made by setProgress
        // calls from code.
        App.getInstance().prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fs"), semiToneOffset);
        frequencyText.setText(new StringBuilder().append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007fz")).append(440 + semiToneOffset).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{")).toString());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        calibrationOffset = progress / 5;
        int semiToneOffset = calibrationOffset - 10;
        App.getInstance().prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fs"), semiToneOffset);
        frequencyText.setText(new StringBuilder().append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007fz")).append(440 + semiToneOffset).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{")).toString());
        String s = new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}y")).append(progress).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}x")).append("5").append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}\u007f")).append(calibrationOffset).toString();
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|{}"), s);
        // Snaps the thumb to the step just saved, so 53 goes back to 50; when this changes the
        // value, onProgressChanged runs again and stores the same offset.
        seekBar.setProgress(calibrationOffset * 5);
    }
}
