package com.telnenor.security;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

/**
 * The screen showSecurityWindow opens once a threat is found: it names the issue by the code it was
 * started with and lets the user only close the app. ActivityLifeCycle brings it back on every
 * resume, so the app stays blocked.
 */
public class InsecureSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insecure_settings);
        int index = getIntent().getIntExtra(StringTable.decode(""), 0);
        TextView message = findViewById(R.id.insecure_settings_message);
        message.setText(getString(R.string.insecure_settings_message, index));
        findViewById(R.id.insecure_settings_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
