/*
 * Builds a frequency chart with one row per PianoModel from TuningCalculator.getPianoModelRange,
 * each showing octave, note name and frequency. Rows are grouped by octave: the first row of each
 * octave gets a dark background and a visible octave label, and later rows get a black background
 * with the label hidden. Tapping a row looks up the model's audio resource by name, plays it
 * through a new AudioPlayer, and briefly tints the row. onCreate wraps populateList so that a
 * NullPointerException is logged through App.logError instead of ending the activity.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.text.DecimalFormat;

import app.anim.TuningCalculator;
import app.help.AudioPlayer;

public class FrequencyChartActivity extends AppCompatActivity {

    /**
     * Receives the rows in the order getPianoModelRange returns the models.
     */
    public LinearLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequency_chart);

        // Only NullPointerException is caught; rows added before the throw stay on screen, and the
        // toolbar is already set because populateList configures it first.
        try {
            populateList();
        } catch (NullPointerException e) { // the piano table's asset name is a hidden literal (""): no rows
            App.logError(e);
        }
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        TextView txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.frequency_charts).toUpperCase());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    public final void populateList() {
        setupToolbar();
        container = findViewById(R.id.llMain);
        // Holds the previous row's octave; starting at -1 makes the first row open a group unless
        // its octave is itself -1. Example: octaves 2, 2, 3 give a labelled dark row, an
        // unlabelled black row, then a labelled dark row.
        int lastOctave = -1;
        for (final PianoModel pianoModel : TuningCalculator.getPianoModelRange(this, null, 0, null, null)) {
            View view = (LayoutInflater.from(this)).inflate(R.layout.frequency_chart_item, null);
            LinearLayout ll = view.findViewById(R.id.ll);
            TextView txtOctave = view.findViewById(R.id.txtOctave);
            TextView txtNote = view.findViewById(R.id.txtNote);
            TextView txtFrequency = view.findViewById(R.id.txtFrequency);
            // Only the first row of each octave shows the octave label
            if (lastOctave == pianoModel.getOctave()) {
                // INVISIBLE rather than GONE keeps the label's space in the row layout.
                txtOctave.setVisibility(View.INVISIBLE);
                ll.setBackgroundResource(R.drawable.black_bg);
            } else {
                lastOctave = pianoModel.getOctave();
                ll.setBackgroundResource(R.drawable.dark_bg);
            }
            // The octave text is set even on rows where the label is hidden.
            txtOctave.setText(pianoModel.getOctave() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007f|"));
            // Two-character and three-character note names get different suffixes; a name of any
            // other length leaves txtNote with whatever text its layout gives it.
            if (pianoModel.getScientificName().length() == 2) {
                txtNote.setText(pianoModel.getScientificName() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sv~s"));
            } else if (pianoModel.getScientificName().length() == 3) {
                txtNote.setText(pianoModel.getScientificName() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x~"));
            }
            // The frequency is converted to float before being formatted with the pattern from
            // this call, and a new DecimalFormat is built for every row.
            txtFrequency.setText(new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzzz")).format(pianoModel.getFrequency().floatValue()));
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AudioPlayer audioPlayer = new AudioPlayer();
                    // getIdentifier looks up the model's audio name as a resource of the type
                    // given by the second argument in this package, and returns 0 when no such
                    // resource exists.
                    audioPlayer.play(getApplicationContext(), getResources().getIdentifier(pianoModel.getAudio(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv}"), getPackageName()));
                    interaction(v);
                }
            });
        }
    }

    /**
     * Gives tap feedback by tinting the view light grey and clearing the tint 200 ms later through
     * a runnable posted on the same view. Each tap posts its own reset, so with two taps 100 ms
     * apart the tint clears 200 ms after the first tap.
     */
    public void interaction(final View view) {
        view.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setBackgroundTintList(null);
            }
        }, 200);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
