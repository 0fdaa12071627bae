/*
 * Shows one tuning range as a title and an image, both chosen by string extras that
 * TuningRangesActivity puts on the Intent when an item is tapped. setupViews must call
 * setupToolbar first, because titleText and imageView are looked up there and are null before it
 * runs. The image name is built from one extra, lower-cased, with one substring replaced and a
 * suffix added. It is then appended to a fixed prefix, parsed as a Uri and loaded by ImageLoader.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.image.ImageLoader;

public class TuningRangeDetailActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView imageView;
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuning_range_detail);
        setupViews();
    }

    public final void setupViews() {
        setupToolbar();

        // This key matches the one TuningRangesActivity fills with the text of the tapped view.
        String rangeName = getIntent().getStringExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzqy"));
        titleText.setText(rangeName);

        String fileName = getIntent().getStringExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxs~"));
        // The replace runs on the lower-cased name, so only the lower-case form of the searched
        // text is found.
        fileName = fileName.toLowerCase().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{"));
        fileName += jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtuz");

        ImageLoader.with(getApplicationContext()).load(Uri.parse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtuy") + fileName))
                .into(imageView);
    }

    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        titleText = toolbar.findViewById(R.id.txtTitle);
        titleText.setAllCaps(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        // imageView is found here and not in setupViews, so it is already set when setupViews
        // loads the image into it.
        imageView = findViewById((R.id.imageView));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.btnBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
