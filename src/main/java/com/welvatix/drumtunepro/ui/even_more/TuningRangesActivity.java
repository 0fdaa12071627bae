/*
 * Lists typical tuning ranges and opens TuningRangeDetailActivity for the tapped item. onClick
 * reads the view's tag as an integer held in a string, then puts three extras on the Intent: that
 * id, a name from getRangeName, and the view's own text as the title. The detail screen builds its
 * image file name from the getRangeName string, so the two screens must agree on those strings and
 * on the extra keys.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class TuningRangesActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuning_ranges);
        setupViews();
    }

    public final void setupViews() {
        setupToolbar();
    }

    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        TextView txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(getResources().getString(R.string.typical_tuning_ranges));
        txtTitle.setAllCaps(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    /**
     * Maps ids 1 to 6 to fixed strings. For a tag of "3", parseInt gives 3 and the third case is
     * returned. Tags "0" or "7" fall to the default, which is built from the same argument used
     * for the action bar title.
     */
    public String getRangeName(int id) {
        String name;

        switch (id) {
            case 1:
                name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt{\u007f");
                break;
            case 2:
                name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruz{");
                break;
            case 3:
                name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruyr");
                break;
            case 4:
                name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruys");
                break;
            case 5:
                name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruy|");
                break;
            case 6:
                name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruy}");
                break;
            default:
                name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                break;
        }

        return name;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so this back pair replaces the default exit transition.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.btnBack:
                onBackPressed();
                break;

            case R.id.viewItem:
                Intent intent = new Intent(this, TuningRangeDetailActivity.class);
                // The tag must be a String holding an integer. A non-String tag throws
                // ClassCastException, and non-numeric text throws NumberFormatException.
                int rangeId = Integer.parseInt((String) v.getTag());
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fy"), rangeId);

                // The tag is parsed a second time here, giving the same value as rangeId.
                String rangeName = getRangeName(Integer.parseInt((String) v.getTag()));

                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxs~"), rangeName);

                // This cast requires the clicked viewItem to be a TextView; its displayed text
                // becomes the detail screen's title.
                CharSequence titleName = ((TextView) v).getText();
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzqy"), titleName);

                startActivity(intent);
                // This forward pair is the mirror of the back pair that the detail screen applies
                // when it closes.
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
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
