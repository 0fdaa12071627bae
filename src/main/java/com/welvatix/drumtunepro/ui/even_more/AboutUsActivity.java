/*
 * Shows the app's about screen: onCreate inflates the layout, makes this activity the click
 * listener for five legal-document links, fills the version line from the installed package info,
 * and then calls setupToolbar. Every link opens the same User_Agreement screen, and onClick
 * changes only the string extra that tells that screen which document to show. Both the toolbar
 * arrow and the system back button close the screen with the same back transition animations.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.ui.Subscriptions.User_Agreement;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate, where all five link views get this activity as their shared click
     * listener.
     */
    public TextView eulaLink, versionText,termsLink,cookiesLink,disclaimerLink,privacyLink;

    public final void setupToolbar() {
        // ========================for setting custom toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar's built-in title is set to a fixed string, while the visible title comes
        // from the custom txtTitle view filled just below.
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        TextView tvTtle = toolbar.findViewById(R.id.txtTitle);
        String fName = getResources().getString(R.string.about_us);
        tvTtle.setText(fName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called right after finish so the closing uses the back animations instead of the
                // default transition.
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Set after the up-button flags so this drawable is the navigation icon that is shown.
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }
        @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
    @Override
    public void onClick(View view) {
        // One intent is built for every click, and each case adds the same extra key with a
        // different value; a view that matches no case would start the screen without that extra.
        Intent intent = new Intent(getApplicationContext(), User_Agreement.class);
        switch (view.getId()) {
            case R.id.aboutus_terms:
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}~"));

                break;
            case R.id.aboutus_cookies:
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}|"));

                break;
            case R.id.aboutus_disclaimer:
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}}"));

                break;
            case R.id.aboutus_privacy:
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|u|x"));

                break;
            case R.id.aboutus_eula:
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rt{r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtt{"));

                break;
        }
        startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        cookiesLink = (TextView) findViewById(R.id.aboutus_cookies);
        disclaimerLink = (TextView) findViewById(R.id.aboutus_disclaimer);
        eulaLink = (TextView) findViewById(R.id.aboutus_eula);
        privacyLink = (TextView) findViewById(R.id.aboutus_privacy);
        termsLink = (TextView) findViewById(R.id.aboutus_terms);

        termsLink.setOnClickListener(this);
        privacyLink.setOnClickListener(this);
        eulaLink.setOnClickListener(this);
        disclaimerLink.setOnClickListener(this);
        cookiesLink.setOnClickListener(this);
        versionText = (TextView) findViewById(R.id.txt_about_version);
        try {
            // If the package lookup throws NameNotFoundException, the catch below does nothing and
            // the version view keeps its layout text.
            String version = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            versionText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}s")+version+jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt")+getResources().getString(R.string.is_superpowered_enjoy));
        } catch (PackageManager.NameNotFoundException e) {

        }
        // Runs after setContentView, since it looks up the toolbar in the inflated layout.
        setupToolbar();

    }
    }
