/*
 * Loads one stored drum by the id in its starting intent, fills the form with its name, pitches
 * and frequency, and builds a row of note keys and two head lists for it. onCreate must run first:
 * it sets drumDao, myDrum and the views that every click handler and helper reads, and it closes
 * the screen at once when no drum comes back for the id. Edits stay in myDrum and the text views
 * until Save copies the form into myDrum and writes it with DrumDao.updateDrum. Delete removes the
 * row by id. Both return RESULT_OK, while Back closes the screen without setting a result.
 */
package com.welvatix.drumtunepro.ui.my_drums;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnenor.security.StringCipher;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.ExtendedDrumTypes;
import com.welvatix.drumtunepro.pojo.ExtendedDrumsModel;
import com.welvatix.drumtunepro.pojo.HeadBrandsModel;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.welvatix.drumtunepro.pojo.ProductModel;

import app.anim.LoginCallback;
import app.anim.TuningCalculator;
import app.data.DatabaseInitializer;
import app.data.DrumDao;
import app.data.HeadBrandsDao;
import app.data.ProductDao;
import app.download.CustomPitchDialog;
import app.download.HeadBrandAdapter;
import app.download.ProductAdapter;
import app.download.ProductSpecsDialog;
import model.Measurement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Edits one stored drum (opened from My Drums and the tuner with the drum id): its name, its pitch
 * key on the keyboard (PitchButtonClickListener), custom pitches (CustomPitchDialog) and its batter
 * head (HeadBrandAdapter, ProductAdapter, ProductSpecsDialog). Save writes the drum back; delete
 * removes it.
 */
public class EditDrumActivity extends AppCompatActivity implements View.OnClickListener {
    public Activity activity = this;
    public DranoRaModel myDrum;
    public ExtendedDrumTypes drumTypes;
    public DrumDao drumDao;
    public EditText nameInput;
    public TextView batterPitchText;
    public TextView resoPitchText;
    public TextView frequencyDetailTextView;
    public HorizontalScrollView pianoScrollView;
    public LinearLayout pianoKeys;
    /**
     * The key whose note matched the drum's stored scientific name when the keys were laid out.
     * Save takes exportPath as the new note only while this is non-null.
     */
    public Button firstSelectedButton;
    public String drumIdText;
    /**
     * Note name that Save writes into myDrum.scientificName; null keeps the stored note.
     */
    public String exportPath;
    public boolean clickLocked = false;
    /** The drum's sustain state, which picks the pitch pair of a looked-up size. */
    public int maxLength;
    private DatabaseInitializer seriesHelper;
    private Measurement recorderHelper;
    private ProductAdapter productAdapter;

    /**
     * Rounds a frequency to the nearest half. For example, 123.3 doubles to 246.6, rounds to 247
     * and halves to 123.5.
     */
    public static Double applyDbScale(EditDrumActivity activity, float frequency) {
        return Math.round(frequency * 2) / 2.0;
    }

    public static void setRecorderHelper(EditDrumActivity activity, Measurement measurement) {
        activity.recorderHelper = measurement;
    }

    public static Measurement getRecorderHelper(EditDrumActivity activity) {
        return activity.recorderHelper;
    }

    public static DatabaseInitializer getSeriesHelper(EditDrumActivity activity) {
        return activity.seriesHelper;
    }

    /** Lays out one key per note of the drum's range and selects the drum's own note. */
    public static void applyAmplitudes(EditDrumActivity activity, List<PianoModel> notes) {
        // Clearing first lets the keys be rebuilt without duplicating the row.
        activity.pianoKeys.removeAllViews();
        for (PianoModel note : notes) {
            Button key = new Button(activity);
            key.setText(note.getScientificName());
            key.setOnClickListener(new PitchButtonClickListener(activity, note, key));
            activity.pianoKeys.addView(key);
            // Every key whose note equals the stored one is marked selected; if several match, the
            // last one stays in firstSelectedButton.
            if (note.getScientificName().equals(activity.myDrum.scientificName)) {
                key.setSelected(true);
                activity.firstSelectedButton = key;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_drum);
        drumDao = new DrumDao(this);
        seriesHelper = new DatabaseInitializer(this);
        // The drum id comes under the key the tuner writes it with.
        myDrum = drumDao.getDrumById(getIntent().getIntExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fy"), -1));
        // When the lookup returns no drum, the screen closes before any view is bound or read.
        if (myDrum == null) {
            finish();
            return;
        }
        maxLength = myDrum.sustainState;
        nameInput = findViewById(R.id.etName);
        batterPitchText = findViewById(R.id.txtBatterPitch);
        resoPitchText = findViewById(R.id.txtResoPitch);
        frequencyDetailTextView = findViewById(R.id.txtFrequency);
        pianoScrollView = findViewById(R.id.pianoScrollView);
        pianoKeys = findViewById(R.id.pianoKeys);
        findViewById(R.id.btnSave).setOnClickListener(this);
        findViewById(R.id.btnDelete).setOnClickListener(this);
        findViewById(R.id.btnCustomPitch).setOnClickListener(this);
        findViewById(R.id.imageBack).setOnClickListener(this);

        nameInput.setText(myDrum.name);
        batterPitchText.setText(String.valueOf(myDrum.batterPitch));
        resoPitchText.setText(String.valueOf(myDrum.resoPitch));
        // The frequency is stored as text; the custom-pitch dialog parses it back into a number.
        frequencyDetailTextView.setText(myDrum.frequency);
        drumTypes = loadDrumType(myDrum.drumType);
        // This is -1 when the type wasn't found or the drum's diameter isn't among the type's
        // possible diameters.
        int index = drumTypes == null ? -1 : drumTypes.getPossibleDiameters().indexOf(myDrum.diameter);
        // The key row is built from the range TuningCalculator returns for this type and diameter
        // index.
        applyAmplitudes(this, TuningCalculator.getPianoModelRange(this, drumTypes, index, null, null));
        // The head lists are wired only after the drum is loaded, because their callbacks write
        // myDrum.battarID and filter by myDrum.drumType.
        setupHeads();
    }

    /** The drum's type from the same drum-type asset the add screen reads. */
    public final ExtendedDrumTypes loadDrumType(int drumType) {
        // Reads the whole asset as UTF-8 into one string, parses it with Gson and returns the
        // first type whose unique id equals drumType. Try-with-resources closes the reader on
        // every path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getAssets().open(StringCipher.decode("")), StandardCharsets.UTF_8))) {
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
            ExtendedDrumsModel drums = new Gson().fromJson(json.toString(), ExtendedDrumsModel.class);
            for (ExtendedDrumTypes type : drums.getExtendedDrumTypes()) {
                if (type.getUniqueId().intValue() == drumType) {
                    return type;
                }
            }
        } catch (IOException ignored) {
        }
        // A read failure and a missing id both yield null, which onCreate turns into index -1.
        return null;
    }

    /** Head brands on top; a brand shows its heads, a tap picks the batter head, a long tap its specs. */
    public final void setupHeads() {
        final ProductDao productDao = new ProductDao(this);
        RecyclerView brandList = findViewById(R.id.recyclerHeadBrands);
        RecyclerView productList = findViewById(R.id.recyclerHeads);
        brandList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        productList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final int thumbSize = getResources().getDimensionPixelSize(R.dimen.head_thumb_size);
        // Tapping a head makes it the drum's batter head in memory, highlights its position and
        // opens its specs dialog. The lambda reads productAdapter only when a head is tapped,
        // after the field has been assigned.
        productAdapter = new ProductAdapter(this, thumbSize, new ArrayList<ProductModel>(), (v, product, position) -> {
            myDrum.battarID = product.id;
            productAdapter.setSelectedPosition(position);
            ProductSpecsDialog.newInstance(getSupportFragmentManager(), product, product.name, thumbSize, 0);
        });
        productList.setAdapter(productAdapter);
        brandList.setAdapter(new HeadBrandAdapter(this, new HeadBrandsDao(this).findAll(), (v, brand, position) -> {
            // A null brand clears the batter head to 0 and empties the head list. Any other brand
            // refills the list with that brand's heads for this drum's type.
            if (brand == null) {
                myDrum.battarID = 0;
                productAdapter.replaceProducts(new ArrayList<ProductModel>());
            } else {
                productAdapter.replaceProducts(productDao.findFiltered(StringCipher.decode(""), brand.id, myDrum.drumType, StringCipher.decode("")));
            }
        }, true));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSave) {
            myDrum.name = nameInput.getText().toString();
            // The note is replaced only when a key was selected at layout and exportPath was set.
            if (firstSelectedButton != null && exportPath != null) {
                myDrum.scientificName = exportPath;
            }
            // Pitches are read back from the text views, so values set by the custom-pitch dialog
            // are saved. Text that isn't a number makes Double.valueOf throw NumberFormatException
            // before anything is written.
            myDrum.batterPitch = Double.valueOf(batterPitchText.getText().toString());
            myDrum.resoPitch = Double.valueOf(resoPitchText.getText().toString());
            // One update writes everything changed on myDrum since loading, including battarID and
            // isCustomPitch.
            drumDao.updateDrum(myDrum);
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.btnDelete) {
            // Deletes by id and reports RESULT_OK like Save, so the caller sees a change either
            // way.
            drumDao.deleteDrumById(myDrum.drumID);
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.btnCustomPitch) {
            CustomPitchDialog.show(this, new LoginCallback<ArrayList<Double>, ArrayList<Double>>() {
                @Override
                public void onResult(ArrayList<Double> pitches) {
                    // The dialog's result holds the batter pitch at index 0 and the resonant pitch
                    // at index 1, the same order defaultValue supplies.
                    myDrum.batterPitch = pitches.get(0);
                    myDrum.resoPitch = pitches.get(1);
                    // Marks the drum as custom-pitched; this reaches storage only on Save.
                    myDrum.isCustomPitch = 1;
                    batterPitchText.setText(String.valueOf(myDrum.batterPitch));
                    resoPitchText.setText(String.valueOf(myDrum.resoPitch));
                }

                @Override
                public ArrayList<Double> defaultValue() {
                    // The stored frequency text is parsed as the third default; non-numeric text
                    // throws NumberFormatException here.
                    double fundamental = Double.parseDouble(myDrum.frequency);
                    return new ArrayList<>(Arrays.asList(myDrum.batterPitch, myDrum.resoPitch, fundamental));
                }
            });
        } else if (id == R.id.imageBack) {
            finish();
        }
    }
}
