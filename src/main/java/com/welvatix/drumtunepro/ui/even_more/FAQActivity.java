/*
 * Shows one question and answer passed in through the launching Intent's extras, under a toolbar
 * whose title comes from a third extra in upper case. onCreate inflates the layout and calls
 * initViews, which sets up the toolbar before filling the two text views. The system back key and
 * the toolbar's navigation icon both close the screen with the same exit animation.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telnenor.security.StringDecoder;

public class FAQActivity extends AppCompatActivity {
  public String question, answer;

  public TextView
          questionView,
          answerView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.layout.activity_faq);
    initViews();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.anim.activity_back_in, com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.anim.activity_back_out);
  }

  public final void initViews() {
    setupToolbar();
    questionView = findViewById(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.txtQuestion);
    answerView = findViewById(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.txtAnswer);
    // The launching Intent must carry extras, since getExtras() returns null otherwise. A missing
    // key falls back to the decoded default.
    question = getIntent().getExtras().getString(StringDecoder.decode("~ru|x"), StringDecoder.decode("\u007fy"));
    answer = getIntent().getExtras().getString(StringDecoder.decode("~ru|\u007f"), StringDecoder.decode("\u007fy"));
    questionView.setText(question);
    answerView.setText(answer);
  }

  public final void setupToolbar() {
    Toolbar toolbar = findViewById(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.toolbar);
    setSupportActionBar(toolbar);

    getSupportActionBar().setTitle(StringDecoder.decode("\u007fy"));
    ((TextView) toolbar.findViewById(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.id.txtTitle)).setText(getIntent().getExtras().getString(StringDecoder.decode("~ru|~"), StringDecoder.decode("\u007fy")).toUpperCase());
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Calls finish() directly rather than onBackPressed(), then applies the same transition
          // that onBackPressed() uses.
          finish();
          overridePendingTransition(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.anim.activity_back_in, com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.anim.activity_back_out);
        }
      });
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    toolbar.setNavigationIcon(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.drawable.back_icon);
  }

}
