/*
 * Lists five lug-count choices and opens LugPatternDetailActivity for the one tapped. initViews
 * sets this activity as the click listener of each option layout. onClick maps the tapped view's
 * id to a lug count and a title string and puts both into the intent under the keys the detail
 * screen reads. Leaving through the toolbar arrow or the system back button plays the reverse
 * transition.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.StringDecoder;

/**
 * A single listener serves all five option layouts; onClick tells them apart by view id.
 */
public class LugPatternsActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout lug10Button;
    public LinearLayout lug4Button;
    public LinearLayout lug5Button;
    public LinearLayout lug6Button;
    public LinearLayout lug8Button;

    /**
     * setupToolbar runs first so the action bar exists before the options are wired.
     */
    public final void initViews() {
        setupToolbar();
        this.lug4Button = findViewById(R.id.llLugPattern4);
        this.lug5Button = findViewById(R.id.llLugPattern5);
        this.lug6Button = findViewById(R.id.llLugPattern6);
        this.lug8Button = findViewById(R.id.llLugPattern8);
        this.lug10Button = findViewById(R.id.llLugPattern10);
        this.lug4Button.setOnClickListener(this);
        this.lug5Button.setOnClickListener(this);
        this.lug6Button.setOnClickListener(this);
        this.lug8Button.setOnClickListener(this);
        this.lug10Button.setOnClickListener(this);
    }

    /**
     * The default action bar title is replaced by the decoded value, and the custom title view
     * shows the chart heading in upper case.
     */
    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode("\u007fy"));
        ((TextView) toolbar.findViewById(R.id.txtTitle)).setText(getString(R.string.lug_pattern_charts).toUpperCase());
        // The back arrow finishes with the reverse transition, matching onBackPressed.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onClick(View view) {
        // Each branch stores the lug count under one key and the matching title under the other;
        // the detail screen reads the count with a default of 4 and shows the title in its
        // toolbar.
        Intent intent = new Intent(this, LugPatternDetailActivity.class);
        if (view.getId() == R.id.llLugPattern4) {
            intent.putExtra(StringDecoder.decode("~rtu}"), 4);
            intent.putExtra(StringDecoder.decode("~rtu~"), getString(R.string.lug_pattern_4));
        } else if (view.getId() == R.id.llLugPattern5) {
            intent.putExtra(StringDecoder.decode("~rtu}"), 5);
            intent.putExtra(StringDecoder.decode("~rtu~"), getString(R.string.lug_pattern_5));
        } else if (view.getId() == R.id.llLugPattern6) {
            intent.putExtra(StringDecoder.decode("~rtu}"), 6);
            intent.putExtra(StringDecoder.decode("~rtu~"), getString(R.string.lug_pattern_6));
        } else if (view.getId() == R.id.llLugPattern8) {
            intent.putExtra(StringDecoder.decode("~rtu}"), 8);
            intent.putExtra(StringDecoder.decode("~rtu~"), getString(R.string.lug_pattern_8));
        } else if (view.getId() == R.id.llLugPattern10) {
            intent.putExtra(StringDecoder.decode("~rtu}"), 10);
            intent.putExtra(StringDecoder.decode("~rtu~"), getString(R.string.lug_pattern_10));
        }
        // The forward transition pairs with the back animation that plays when the detail screen
        // closes.
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lug_patterns);
        initViews();
    }
}
