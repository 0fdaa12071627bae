/*
 * Shows one of four fixed information screens, picked by an int extra on the launching intent.
 * Most of the title and detail texts are fetched from App.getRemoteHtml using decrypted keys. The
 * link button is hidden unless the variant enables it, and tapping it hands a decrypted action and
 * URI to another app. Taps on the back button or the link button both arrive at the shared
 * onClick.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.StringDecryptor;

public class Find_freeTrial_link extends AppCompatActivity implements View.OnClickListener {
    public ImageButton backButton;
    public TextView titleText, detailText2, detailText;

    public Button linkButton;

    @Override
    public void onClick(View v) {
        // Both registered views route here by id; any other id falls through the switch and does
        // nothing.
        switch (v.getId()) {
            case R.id.fftl_back:
                finish();
                break;
            case R.id.txtLink:
                Intent i = new Intent(StringDecryptor.decrypt("{yu"), Uri.parse(StringDecryptor.decrypt("~ruts")));
                // If no installed app handles the intent, startActivity throws
                // ActivityNotFoundException, which is caught so the tap silently does nothing
                // instead of crashing.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app is available to handle the intent
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_free_trial_link);

        backButton = findViewById(R.id.fftl_back);
        backButton.setOnClickListener(this);
        detailText = findViewById(R.id.tv_detail);
        detailText2 = findViewById(R.id.tv_detail2);
        titleText = findViewById(R.id.ua_title);
        linkButton = findViewById(R.id.txtLink);
        linkButton.setOnClickListener(this);
        // Hidden by default so only variant 1, which sets it VISIBLE below, ever shows the link.
        linkButton.setVisibility(View.GONE);

        // Defaults to 0, so a launch without the extra shows the first variant; any value other
        // than 0 to 3 matches no case and leaves the three text views with their layout text.
        int i = getIntent().getIntExtra(StringDecryptor.decrypt("~}tus"), 0);
        switch (i) {
            case 0:
                detailText.setText(App.getInstance().getRemoteHtml(StringDecryptor.decrypt("~ruu}")));
                titleText.setText(App.getInstance().getRemoteHtml(StringDecryptor.decrypt("~ruu|")));
                // Variants 0 and 2 fill the second detail line from a decrypted literal rather
                // than from remote HTML.
                detailText2.setText(StringDecryptor.decrypt("\u007fy"));
                break;
            case 1:
                detailText.setText(App.getInstance().getRemoteHtml(StringDecryptor.decrypt("~ruux")));
                titleText.setText(App.getInstance().getRemoteHtml(StringDecryptor.decrypt("~ruu\u007f")));
                linkButton.setVisibility(View.VISIBLE);
                detailText2.setText(App.getInstance().getRemoteHtml(StringDecryptor.decrypt("~ruu~")));
                break;
            case 2:

                detailText.setText(App.getInstance().getRemoteHtml(StringDecryptor.decrypt("~ruuz")));
                titleText.setText(App.getInstance().getRemoteHtml(StringDecryptor.decrypt("~ruuy")));
                detailText2.setText(StringDecryptor.decrypt("\u007fy"));
                break;
            case 3:

                // Variant 3 uses this inline message for the detail text, and its title and second
                // line come straight from decrypted strings rather than from remote HTML.
                String mgs = "You can always view and check on your subscription status via your Play Store account. We cannot manage purchases made with your Play account on your behalf. You are the only person who can do that. If you wish to cancel a subscription, or modify it, you can manage your subscription at any time, via your Play Store account. To do so, access the Play Store app on your device, ensure you're singed-in into your Play account, and open the menu at the top. Next, go to SUBSCRIPTIONS to view and manage your app subscription for any app. If you have any doubts, please contact support@helpdesk.example. Thanks.";
                detailText.setText(mgs);
                titleText.setText(StringDecryptor.decrypt("~rutr"));
                detailText2.setText(StringDecryptor.decrypt("~ruu{"));
                break;
        }


    }


}
