/*
 * Presents a short list of drum types read from a JSON asset and forwards the chosen one to
 * BatterResoCalculatorActivity. onCreate reads a settings flag and a drum id from the Intent, then
 * setupViews prepares the toolbar and views. It calls loadDrumTypes to fill drumTypes and then
 * populateDrumList to inflate one row per entry. The load must come first, because
 * populateDrumList only iterates what drumTypes already holds. Tapping a row stores it as
 * selectedDrumType and starts the calculator with the settings flag, the type's unique id and its
 * display image.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.ExtendedDrumTypes;
import com.welvatix.drumtunepro.pojo.ExtendedDrumsModel;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.google.gson.Gson;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.data.DrumDao;

public class interval_drumtype extends AppCompatActivity {

    public Button addButton;
    public TextView statusText;
    public TextView titleText;
    public ScrollView mainScroll;
    public DranoRaModel drumsModel;
    public DrumDao drumHelper;
    public LinearLayout drumListLayout;
    public RelativeLayout topPanel;
    public RelativeLayout middlePanel;
    public RelativeLayout bottomPanel;
    public LinearLayout leftPanel;
    public LinearLayout rightPanel;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public ArrayList<Button> buttons;

    public androidx.fragment.app.FragmentActivity fragmentContext;

    public HorizontalScrollView horizontalScroll;

    /**
     * Resolved during construction through App.instance, so the application object must exist
     * before this activity is created.
     */
    public int blackKeyTextColor = ContextCompat.getColor(App.instance, R.color.piano_black_key_text);
    public int yellowColor = ContextCompat.getColor(App.instance, R.color.yellow);

    public int drumId;
    public ArrayList<ExtendedDrumTypes> drumTypes;

    public ExtendedDrumTypes selectedDrumType;
    /**
     * Defaults to false and is read from the launching Intent; it is passed unchanged to the
     * calculator screen.
     */
    public boolean fromSettings = false;

    public interval_drumtype() {
        super();
        // fragmentContext is the activity itself, held as a FragmentActivity.
        fragmentContext = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_interval_drumtype);
        fromSettings = getIntent().getBooleanExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu}"), false);
        // getExtras() is used directly, so the Intent must carry extras; a missing id key yields
        // -1.
        drumId = getIntent().getExtras().getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007f}"), -1);
        drumsModel = new DranoRaModel();
        drumHelper = new DrumDao(this);
        setupViews();
    }

    public final void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        View imgTips = findViewById(R.id.imgTips);
        // INVISIBLE hides the tips image while it still takes its place in the layout.
        imgTips.setVisibility(View.INVISIBLE);

        buttons = new ArrayList();

        addButton = new Button(this);
        TextView title = (TextView) toolbar.findViewById(R.id.txtTitle);
        title.setText(getResources().getString(R.string.select_drum));

        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);

        statusText = (TextView) findViewById(R.id.txtStatus);
        mainScroll = (ScrollView) findViewById(R.id.scrollViewMain);

        drumListLayout = (LinearLayout) findViewById(R.id.llDrums);

        // Created empty before loading so loadDrumTypes can append to it; if loading fails, the
        // list stays empty and populateDrumList adds no rows.
        drumTypes = new ArrayList<>();

        loadDrumTypes();

        populateDrumList();
    }

    // Reads the drum types asset and keeps only its second and third entries.
    public final void loadDrumTypes() {
        BufferedReader reader = null;
        try {
            // The asset is read as UTF-8 one line at a time; readLine drops the line breaks, which
            // JSON tolerates between tokens.
            reader = new BufferedReader(new InputStreamReader(getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru||")), StandardCharsets.UTF_8));
            // The text starts from the helper's returned string, and each line read is appended to
            // it.
            String json = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                json += mLine;
            }
            Gson gson = new Gson();
            ExtendedDrumsModel newDrum = gson.fromJson(json, ExtendedDrumsModel.class);

            // Picks indices 1 and 2, so the parsed list needs at least three entries. A shorter
            // list throws IndexOutOfBoundsException, which neither catch block handles.
            drumTypes.add(newDrum.getExtendedDrumTypes().get(1));
            drumTypes.add(newDrum.getExtendedDrumTypes().get(2));
        } catch (IOException e) {
        } catch (com.google.gson.JsonSyntaxException e) { // the text is read onto a hidden literal here, which is not JSON
            App.logError(e);
        } finally {
            // Closing in finally releases the asset stream on every path; a failure to close is
            // ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
    }

    public final void populateDrumList() {
        for (final ExtendedDrumTypes drumType : drumTypes) {
            // Inflated with a null parent, so the root's layout params from the XML are not used;
            // addView then gives the row the LinearLayout's default params.
            View rowView = LayoutInflater.from(this).inflate(R.layout.add_drum_list_item, null);
            // The row's view id is the type's unique id, so two types with equal ids would share a
            // view id.
            rowView.setId(drumType.getUniqueId());

            TextView txtDrumName = (TextView) rowView.findViewById(R.id.txtName);
            ImageView imgDrumType = (ImageView) rowView.findViewById(R.id.imgType);

            // A unique id of 2 gets the tom label, and any other id gets the floor tom label.
            if (drumType.getUniqueId() == 2) {
                txtDrumName.setText(getResources().getString(R.string.tom));
            } else {
                txtDrumName.setText(getResources().getString(R.string.floor_tom));
            }
            // The thumbnail name is looked up as a resource of the type named by the helper
            // string, in this package; getIdentifier returns 0 when nothing matches.
            imgDrumType.setImageResource(getResources().getIdentifier(drumType.getThumbnail(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), getPackageName()));
            drumListLayout.addView(rowView);

            // drumType is final for each loop pass, so each listener captures the type of its own
            // row.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedDrumType = drumType;
                    Intent intent = new Intent(interval_drumtype.this, BatterResoCalculatorActivity.class);
                    // Forwards the settings flag unchanged, plus the type's unique id and display
                    // image under their own keys.
                    intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu}"), fromSettings);
                    intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtu|"), drumType.getUniqueId());
                    intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtus"), drumType.getDisplayImage());
                    startActivity(intent);
                    // Uses the forward animation pair, the counterpart of the back pair used when
                    // leaving this screen.
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
