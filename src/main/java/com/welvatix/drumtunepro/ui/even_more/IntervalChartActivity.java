/*
 * Presents seven musical interval rows; tapping one opens IntervalChartDetailActivity with that
 * interval's index and display name. The activity is the single click listener for all seven rows,
 * and onClick maps the tapped view's id to an index from 0 to 6 and a string resource. A
 * question-mark item added to the options menu opens QuickTipsDialog for this screen. bindViews
 * must run after setContentView, since it looks up the toolbar and rows in the inflated layout.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.dialog.QuickTipsDialog;

public class IntervalChartActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The seven tappable interval rows; all share this activity as their click listener, so
     * onClick tells them apart by view id.
     */
    public LinearLayout minor3rdButton, major3rdButton, perfect4thButton, perfect5thButton, minor6thButton, major6thButton, perfectOctaveButton;
    /**
     * Item id for the tips entry, created in onCreateOptionsMenu and matched in
     * onOptionsItemSelected; it must differ from any other menu item id on this screen.
     */
    public static final int MENU_TIPS_ID = 4145151;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interval_chart);

        // Runs after setContentView because findViewById needs the inflated layout; if a row id
        // were missing from it, the following setOnClickListener call would throw.
        bindViews();
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        TextView txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.interval_chart).toUpperCase());
        // Registered after setSupportActionBar, so it replaces the action bar's own navigation
        // handling, and arrow taps finish the screen directly instead of reaching
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Set last so that this drawable replaces the default up indicator installed by
        // setDisplayHomeAsUpEnabled.
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    /**
     * Configures the toolbar first, then looks up each row and registers this activity as its
     * click listener.
     */
    public final void bindViews() {
        setupToolbar();
        minor3rdButton = findViewById(R.id.llMinor3rd);
        minor3rdButton.setOnClickListener(this);
        major3rdButton = findViewById(R.id.llMajor3rd);
        major3rdButton.setOnClickListener(this);
        perfect4thButton = findViewById(R.id.llPerfect4th);
        perfect4thButton.setOnClickListener(this);
        perfect5thButton = findViewById(R.id.llPerfect5th);
        perfect5thButton.setOnClickListener(this);
        minor6thButton = findViewById(R.id.llMinor6th);
        minor6thButton.setOnClickListener(this);
        major6thButton = findViewById(R.id.llMajor6th);
        major6thButton.setOnClickListener(this);
        perfectOctaveButton = findViewById(R.id.llPerfectOctave);
        perfectOctaveButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onClick(View v) {
        // Every case puts an int index and a display name under the same two keys, so the detail
        // screen gets both for any row. The indexes follow the row order: minor third 0, major
        // third 1, perfect fourth 2, perfect fifth 3, minor sixth 4, major sixth 5, perfect octave
        // 6.
        Intent i = new Intent(IntervalChartActivity.this, IntervalChartDetailActivity.class);
        // Only the seven rows registered in bindViews call this method, so one case matches each
        // click.
        switch (v.getId()) {
            case R.id.llMinor3rd: {
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usr{"), 0);
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}{"), getString(R.string.minor_third));
                break;
            }

            case R.id.llMajor3rd: {
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usr{"), 1);
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}{"), getString(R.string.major_third));
                break;
            }

            case R.id.llPerfect4th: {
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usr{"), 2);
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}{"), getString(R.string.perfect_fourth));
                break;
            }

            case R.id.llPerfect5th: {
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usr{"), 3);
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}{"), getString(R.string.perfect_fifth));
                break;
            }

            case R.id.llMinor6th: {
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usr{"), 4);
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}{"), getString(R.string.minor_sixth));
                break;
            }

            case R.id.llMajor6th: {
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usr{"), 5);
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}{"), getString(R.string.major_sixth));
                break;
            }

            case R.id.llPerfectOctave: {
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usr{"), 6);
                i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp}{"), getString(R.string.perfect_octave));
                break;
            }
        }
        // A single startActivity after the switch serves every row; the forward transition pairs
        // with the back transition used when returning.
        startActivity(i);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Added in code rather than from a menu resource; SHOW_AS_ACTION_ALWAYS keeps the
        // question-mark icon on the toolbar instead of in the overflow menu.
        MenuItem lastRecordedTuningTracker = menu.add(Menu.NONE, MENU_TIPS_ID, Menu.NONE, R.string.tips);
        lastRecordedTuningTracker.setIcon(R.drawable.question_mark);
        lastRecordedTuningTracker.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the tips item is handled here; the toolbar arrow never arrives, because its own
        // navigation listener finishes the screen.
        if (item.getItemId() == MENU_TIPS_ID) {
            // Passes this activity as the dialog's context together with the string from this
            // call.
            QuickTipsDialog.show(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zutz"));
        }
        // Every item, the tips item included, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
