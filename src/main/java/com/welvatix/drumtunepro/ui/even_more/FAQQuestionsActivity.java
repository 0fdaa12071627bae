/*
 * Shows a tappable list of either FAQ or troubleshooting questions, and opens FAQActivity with the
 * chosen entry's question, answer and section title. onCreate calls populateList, which reads the
 * list type from the launching intent, sets up the toolbar from it, then loads both lists from the
 * HelpContent singleton and inflates one row per entry into container. The fields container, faqs,
 * troubleshootingItems and listType are shared between these steps, so the order of calls inside
 * populateList matters. Leaving through the toolbar arrow or the back button plays the same
 * reverse transition.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.Faq;
import com.welvatix.drumtunepro.pojo.TroubleShooting;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

import app.help.HelpContent;

public class FAQQuestionsActivity extends AppCompatActivity {

    /**
     * The vertical layout at R.id.llMain that receives one inflated faq_item row per entry; it is
     * assigned in populateList before any row is added.
     */
    public LinearLayout container;
    public List<Faq> faqs;
    public List<TroubleShooting> troubleshootingItems;
    /**
     * Selects the list: 1 shows FAQ entries and any other value shows troubleshooting entries. It
     * is read from the launching intent and defaults to 1 when that extra is absent.
     */
    public int listType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqquestions);

        populateList();
    }

    /**
     * Takes both lists from the HelpContent singleton each time it runs; populateList calls it
     * before iterating, because the loops read these fields.
     */
    public final void loadData() {
        faqs = HelpContent.getInstance().faqs;
        troubleshootingItems = HelpContent.getInstance().troubleShootingItems;
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar's own title is replaced with the string from this call; the visible
        // heading is the custom txtTitle view set below.
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        TextView txtTitle = toolbar.findViewById(R.id.txtTitle);
        if (listType == 1)
            txtTitle.setText(getResources().getString(R.string.faq).toUpperCase());
        else
            txtTitle.setText(getResources().getString(R.string.troubleshooting).toUpperCase());
        // Registered after setSupportActionBar, so it replaces the action bar's default navigation
        // handling: the arrow finishes this screen with the same reverse animation as
        // onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Set last so that this drawable replaces the default up indicator installed by
        // setDisplayHomeAsUpEnabled.
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    public final void populateList() {
        // The launching intent must carry extras: getExtras returns null when there are none, and
        // the getInt call below would then throw.
        Bundle aes = getIntent().getExtras();

        listType = aes.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u|z"), 1);
        // Must follow the listType assignment, because setupToolbar chooses the heading text from
        // it.
        setupToolbar();
        container = findViewById(R.id.llMain);
        loadData();

        if (listType == 1) {
            for (final Faq faq : faqs) {
                // Inflated with no parent, so the item root's own layout attributes are dropped
                // and addView gives it the container's default layout params.
                View view = (LayoutInflater.from(this)).inflate(R.layout.faq_item, null);
                TextView txtQuestion = view.findViewById(R.id.txtQuestion);
                txtQuestion.setText(faq.getQuestion());
                container.addView(view);
                // Each listener captures its own loop item, so tapping a row opens that row's
                // question and answer.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(FAQQuestionsActivity.this, FAQActivity.class);
                        String question = faq.getQuestion();
                        // Both branches write the same three extra keys (question, answer, section
                        // title), so FAQActivity reads them the same way whichever list the row
                        // came from.
                        i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|x"), question);
                        String answer = faq.getAnswer();
                        i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|\u007f"), answer);
                        String title = getResources().getString(R.string.faq);
                        i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|~"), title);
                        startActivity(i);
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }
                });
            }
        } else {
            // Builds rows the same way as the FAQ branch; only the source list and the title
            // string passed on differ.
            for (final TroubleShooting troubleShooting : troubleshootingItems) {
                View view = (LayoutInflater.from(this)).inflate(R.layout.faq_item, null);
                TextView txtQuestion = view.findViewById(R.id.txtQuestion);
                txtQuestion.setText(troubleShooting.getQuestion());
                container.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(FAQQuestionsActivity.this, FAQActivity.class);
                        String question = troubleShooting.getQuestion();
                        i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|x"), question);
                        String answer = troubleShooting.getAnswer();
                        i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|\u007f"), answer);
                        String title = getResources().getString(R.string.troubleshooting);
                        i.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|~"), title);
                        startActivity(i);
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse transition after finishing, matching the toolbar arrow.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
