/*
 * Shows a product popup with back and buy buttons. The buy button and the product image both call
 * openStore, which starts a view intent and switches to a second URI if the first has no handler.
 * Hardware back is ignored, so only the back button closes the popup.
 */
package com.welvatix.drumtunepro.ui.Subscriptions.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class DrumTunerEZpopup extends AppCompatActivity implements View.OnClickListener {
    public ImageButton backButton;

    public ImageButton buyButton;

    public ImageView productImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drum_tuner_ezpopup);

        backButton = (ImageButton)findViewById(R.id.btn_ez_back);
        backButton.setOnClickListener(this);

        buyButton = (ImageButton)findViewById(R.id.btn_ez_buy);
        buyButton.setOnClickListener(this);

        productImage = (ImageView)findViewById(R.id.img_product_ez);
        productImage.setOnClickListener(this);
    }

    /**
     * The same action string is used for both URIs. An ActivityNotFoundException from the second
     * attempt is not caught and propagates out of onClick.
     */
    public void openStore()
    {
        String scheme = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yu");
        try {
            startActivity(new Intent(scheme, Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rut}"))));
        } catch (ActivityNotFoundException exc) {
            startActivity(new Intent(scheme, Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rut|"))));
        }
    }

    /**
     * Swallowing back presses leaves btn_ez_back as the only way to close the popup.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_ez_back:
                finish();
                break;

            case R.id.btn_ez_buy:
            // The case falls through, so tapping the image acts the same as tapping the buy
            // button.
            case R.id.img_product_ez:
                openStore();
                break;

        }
    }
}
