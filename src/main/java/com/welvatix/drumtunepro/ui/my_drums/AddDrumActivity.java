/*
 * Runs a step-by-step screen for adding one drum to a kit. The user picks a drum type from a list
 * read from a JSON asset, then a diameter, then a lug count, then a piano key for the fundamental
 * tone, and then a sustain setting on a seek bar. Every choice is written into the shared
 * drumModel, and the save button inserts it through drumStore and returns the new row id. The
 * steps chain by clicks: populateDrumList leads to showPropertiesPanel and populateDiameters, a
 * diameter click leads to populateLugs, and a lug click leads to setupSustainControls and
 * buildPianoKeys. Because selectedDrumType and selectedIndex pick the diameters, the lugs and the
 * note range, each step needs the one before it to have run.
 */
package com.welvatix.drumtunepro.ui.my_drums;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.ExtendedDrumTypes;
import com.welvatix.drumtunepro.pojo.ExtendedDrumsModel;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.dialog.QuickTipsDialog;

import app.anim.SlideAnimation;
import app.anim.AdLoader;
import app.anim.TuningCalculator;

import app.dranora.MyDrumAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.help.AudioPlayer;
import app.help.PreferenceStore;
import app.help.AppUtils;

import app.data.DatabaseInitializer;
import app.data.DrumDao;

import model.Measurement;

import androidx.core.view.ViewCompat;

public class AddDrumActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Colors for the sustain labels: normalTextColor for unselected labels and highlightColor for
     * the active one.
     */
    public int normalTextColor;
    public int highlightColor;
    /**
     * The piano key currently marked selected, or null before the first key click; used to clear
     * the old selection and as the target of the scroll after a click.
     */
    public Button selectedKey;
    /**
     * The last white key added to the piano, which the next key is positioned to the right of;
     * setupToolbar first sets it to a new Button that is not in any layout.
     */
    public Button previousKey;
    public ScrollView mainScroll;
    /**
     * Pitch statistics found for the chosen note and drum type on the latest key click; when null,
     * sustain changes leave batterPitch and resoPitch unchanged.
     */
    public Measurement pitchData;
    public String startingNote;
    public String endingNote;
    public AdView adView;
    /**
     * Black keys held back during the key loop so they can be added after every white key and
     * drawn above them.
     */
    public ArrayList<Button> blackKeys;
    public ArrayList<ExtendedDrumTypes> drumTypes;
    public DatabaseInitializer pitchLookup;
    public ExtendedDrumTypes selectedDrumType;
    /**
     * Kit the new drum belongs to, read from the launching intent, with -1 when the extra is
     * absent.
     */
    public int kitId;
    public DranoRaModel drumModel;
    /**
     * First playable key past the middle of the playable range, scrolled to when the piano is
     * first shown.
     */
    public View centerKey;
    public View spacer;
    public TextView txtFrequency;
    public HorizontalScrollView pianoScrollView;
    public DrumDao drumStore;
    public int drumPosition;
    /**
     * Index of the chosen diameter in the type's list of possible diameters; buildPianoKeys also
     * uses it to index the type's note pair lists, so those lists need an entry for each diameter.
     */
    public int selectedIndex;
    public ImageView btnSave, imgArrow;
    public LinearLayout llLugs, llDiameter, llDrums;
    public TextView txtStatus, txt1, txt2, txt3, txt4, txtExtendRange;
    public RelativeLayout rlDrum, rlPiano, rlDynamic;
    public SeekBar seekBar;
    public FragmentActivity activity;

    public AddDrumActivity() {
        // Reads the colors through the application instance because this runs in the constructor,
        // and an activity's own base context is attached only after construction.
        normalTextColor = androidx.core.content.ContextCompat.getColor(App.getInstance(), R.color.piano_black_key_text);
        highlightColor = androidx.core.content.ContextCompat.getColor(App.getInstance(), R.color.yellow);
        activity = this;
    }

    /**
     * Adds one image per possible diameter to llDiameter. A click records the diameter and its
     * index, builds a default name, swaps the image to its selected form and moves on to the lug
     * step.
     */
    public final void populateDiameters() {
        int index = 0;
        for (final Integer diameter : selectedDrumType.getPossibleDiameters()) {

            // A copy of index that the anonymous listener can capture, since index itself changes
            // each pass.
            final int finalIndex = index;
            final ImageView img = new ImageView(this);
            int resourceId = getResources().getIdentifier(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + diameter,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName());
            img.setImageResource(resourceId);
            img.setPadding(0, 0, AppUtils.dpToPx(this, 16.0F), 0);
            llDiameter.addView(img);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedIndex = finalIndex;
                    // Counts drums already stored with this type id and diameter (both passed as
                    // strings) and adds one, so with two such drums the new one gets suffix 3.
                    int countDrums = drumStore.countDrumsWith(String.valueOf(selectedDrumType.getUniqueId()), String.valueOf(diameter)) + 1;
                    String suffixNumber = String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), countDrums);
                    // The default name is the diameter, the type abbreviation, a separator string
                    // and the formatted suffix number, in that order.
                    drumModel.name = String.valueOf(diameter) + selectedDrumType.getAbbreviation()
                            + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + suffixNumber;
                    drumModel.diameter = diameter;
                    txtStatus.setText(getResources().getString(R.string.lugs));
                    txtFrequency.setText(getResources().getString(R.string.select_no_of_lugs));
                    int selectedResourceId = getResources().getIdentifier(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                    + diameter + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName());
                    img.setImageResource(selectedResourceId);
                    populateLugs();
                }
            });

            index++;
        }
    }

    /**
     * Clears the diameter row and fills llLugs with one image per possible lug count. A click
     * stores the lug count, swaps the image and opens the tone and sustain step.
     */
    public final void populateLugs() {
        llDiameter.removeAllViews();
        for (final Integer lugs : selectedDrumType.getPossibleLugs()) {

            final ImageView img = new ImageView(this);
            int resourceId = getResources().getIdentifier(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + lugs,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName());
            img.setImageResource(resourceId);
            img.setPadding(0, 0, AppUtils.dpToPx(this, 16.0F), 0);
            llLugs.addView(img);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drumModel.lugs = lugs;
                    txtStatus.setText(getResources().getString(R.string.lbl_fundamental_tone));
                    txtFrequency.setText(getResources().getString(R.string.lbl_fundamental_tone));
                    int selectedResourceId = getResources().getIdentifier(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                    + lugs + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName());
                    img.setImageResource(selectedResourceId);
                    // A repeated lug click runs setupSustainControls again, and buildPianoKeys
                    // then clears and rebuilds the keys.
                    setupSustainControls();
                }
            });
        }
        // Starts the row transition at once, while the lug images are only just added.
        animateLugsIn();
    }

    /**
     * Builds the whole piano into rlDynamic and enables only the keys in the note range for the
     * chosen type and diameter. A key click plays its sound, shows its rounded frequency and fills
     * the tone and pitch fields of drumModel.
     */
    public final void buildPianoKeys() {
        Button btn;
        RelativeLayout.LayoutParams lp;
        // Clearing the container and blackKeys first keeps a rebuild from adding every key twice.
        rlDynamic.removeAllViews();
        blackKeys.clear();

        PreferenceStore prefHelper = new PreferenceStore(this);
        String selectedTuning = selectedIndex + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), selectedTuning);

        // The preference flag picks the extended note pairs over the normal ones; only in the
        // normal case is txtExtendRange shown, whose click points the user to that setting.
        if (!prefHelper.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), false)) {
            startingNote = selectedDrumType.getNotePairs().get(selectedIndex).get(0);
            endingNote = selectedDrumType.getNotePairs().get(selectedIndex).get(1);
            txtExtendRange.setVisibility(View.VISIBLE);
        } else {
            startingNote = selectedDrumType.getExtendedPairs().get(selectedIndex).get(0);
            endingNote = selectedDrumType.getExtendedPairs().get(selectedIndex).get(1);
        }
        // The range is stored on selectedDrumType before the range call below, which receives the
        // type as well as the two notes.
        selectedDrumType.setStartingNote(startingNote);
        selectedDrumType.setEndingNote(endingNote);

        // The call with a null type and null notes gives every key, while the second call gives
        // only the playable keys; key numbers link the two lists.
        List<PianoModel> fullPiano = TuningCalculator.getPianoModelRange(this, null, 0, null, null);
        List<PianoModel> customizePiano = TuningCalculator.getPianoModelRange(this, selectedDrumType, selectedIndex, startingNote, endingNote);

        if (fullPiano != null && customizePiano != null) {

            int index = 0;
            // Key numbers of the playable keys, checked against each key of the full piano to
            // decide whether it is enabled.
            ArrayList<Integer> keyNos = new ArrayList<>();

            for (PianoModel p : customizePiano) {
                keyNos.add(p.getKeynumber());
            }

            Context ctx1 = new ContextThemeWrapper(this, R.style.piano_black_key_style);
            Context ctx2 = new ContextThemeWrapper(this, R.style.piano_white_key_style);

            for (final PianoModel pianoModel : fullPiano) {

                // The color string from the model chooses between a narrow raised black key and a
                // wide white key with its label at the bottom.
                if (pianoModel.getColor().equalsIgnoreCase(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    btn = new Button(ctx1);
                    lp = new RelativeLayout.LayoutParams(AppUtils.dpToPx(this, 21.0F), AppUtils.dpToPx(this, 35.0F));
                    // Negative side margins pull a black key back over the edge between the two
                    // white keys around it.
                    lp.setMargins(AppUtils.dpToPx(this, -10.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -6.0F), 0);
                    btn.setLayoutParams(lp);
                    btn.setBackgroundResource(R.drawable.piano_black_key);
                    btn.setElevation(10);
                    btn.setTranslationZ(10);
                    btn.setStateListAnimator(null);

                } else {
                    btn = new Button(ctx2);
                    lp = new RelativeLayout.LayoutParams(AppUtils.dpToPx(this, 35.0F), AppUtils.dpToPx(this, 80.0F));
                    btn.setPadding(0, 0, 0, AppUtils.dpToPx(this, 12.0F));
                    btn.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    btn.setLayoutParams(lp);
                    btn.setBackgroundResource(R.drawable.piano_key);
                }

                btn.setId(pianoModel.getKeynumber());
                final Button keyBtn = btn;

                if (keyNos.contains(pianoModel.getKeynumber())) {
                    // remember a playable key past the middle of the range to scroll to
                    if (centerKey == null) {
                        // index counts playable keys in piano order until centerKey is set. With 7
                        // playable keys, 7 / 2 is 3, so the key at index 4, the fifth one, becomes
                        // centerKey.
                        if (index > keyNos.size() / 2) {
                            centerKey = btn;
                        }
                        index++;
                    }

                    btn.setEnabled(true);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // stop the animation when user select the notes
                            imgArrow.setAnimation(null);
                            imgArrow.setVisibility(View.GONE);
                            btnSave.setVisibility(View.VISIBLE);

                            AudioPlayer player = new AudioPlayer();
                            player.play(activity.getApplicationContext(), getResources().getIdentifier(pianoModel.getAudio(),
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName()));

                            // A click on the key that is already selected only plays its sound
                            // again; the displayed values and pitches stay as they are.
                            if (selectedKey == null || selectedKey != keyBtn) {
                                if (selectedKey != null) {
                                    selectedKey.setSelected(false);
                                }
                                keyBtn.setSelected(true);
                                selectedKey = keyBtn;

                                DecimalFormat df = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                // The frequency is rounded to the nearest half hertz before
                                // formatting, so 146.83 becomes 147.0.
                                Double frequency = roundToHalf(pianoModel.getFrequency().floatValue());
                                txtFrequency.setText(df.format(frequency) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                        + pianoModel.getScientificName());
                                drumModel.scientificName = pianoModel.getScientificName();
                                drumModel.frequency = String.valueOf(df.format(frequency));
                                // The lookup uses the note's scientific name and the drum type id;
                                // the pitches then come from the current sustainState, so they
                                // match the slider.
                                pitchData = pitchLookup.findStat(drumModel.scientificName, selectedDrumType.getUniqueId());

                                if (pitchData != null) {
                                    drumModel.batterPitch = pitchData.getBatterPitch(drumModel.sustainState);
                                    drumModel.resoPitch = pitchData.getResoPitch(drumModel.sustainState);
                                }

                                // Posted with a short delay so the scroll runs after the current
                                // click has been handled.
                                pianoScrollView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        pianoScrollView.smoothScrollTo(selectedKey.getLeft(), 0);
                                    }
                                }, 100);
                            }
                        }
                    });
                } else {
                    btn.setEnabled(false);
                }

                if (previousKey != null) {
                    // Both white and black keys are placed right of the last white key added, so a
                    // black key starts at the right edge of the white key before it and its
                    // margins shift it left.
                    lp.addRule(RelativeLayout.RIGHT_OF, previousKey.getId());
                }

                String text = pianoModel.getScientificName();
                btn.setText(text);

                if (pianoModel.getColor().equalsIgnoreCase(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    char[] c = text.toCharArray();
                    // A black key label is the first two characters of the scientific name joined
                    // by a fixed string, so the name needs at least two characters.
                    btn.setText(c[0] + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + c[1]);

                    blackKeys.add(btn);
                } else {
                    rlDynamic.addView(btn);
                    previousKey = btn;
                }
            }

            // Adding the black keys last, with a higher elevation, draws them above the white keys
            // they overlap.
            for (Button blackKey : blackKeys) {
                rlDynamic.addView(blackKey);
                ViewCompat.setElevation(blackKey, 55);
            }

            // The delay gives the new keys time to be laid out so getLeft returns real positions;
            // without a center key it scrolls by half the scroll view's width.
            pianoScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int selectionLeft;
                    if (centerKey != null) {
                        selectionLeft = centerKey.getLeft();
                    } else {
                        selectionLeft = pianoScrollView.getWidth() / 2;
                    }

                    pianoScrollView.scrollTo(selectionLeft, 0);

                }
            }, 100);
        }
    }

    /**
     * Slides the diameter row left by its own width while fading it out, then shows the lug row
     * with its loaded animation.
     */
    public final void animateLugsIn() {
        llDiameter.animate()
                .translationX(-llDiameter.getWidth())
                .setDuration(500)
                .alpha(0.0f);
        llLugs.setVisibility(View.VISIBLE);
        Animation animUpDown = AnimationUtils.loadAnimation(this, R.anim.lugs_animation);
        llLugs.startAnimation(animUpDown);
    }

    /**
     * Opens the details panel inside the tapped list item and resets drumModel for a new drum of
     * the selected type. Views are looked up in that item's layout, so each item's own panel is
     * used.
     */
    public final void showPropertiesPanel(View layout) {
        View rlProperties = layout.findViewById(R.id.rlProperties);
        rlProperties.setVisibility(View.VISIBLE);

        for (ExtendedDrumTypes drumType : drumTypes) {
            if (drumType.getUniqueId().intValue() != selectedDrumType.getUniqueId().intValue()) {
                // Lookups by unique id work because populateDrumList gives each inflated item its
                // type's unique id as its view id.
                findViewById(drumType.getUniqueId()).setAlpha(0.2f); // Fade only unselected panels
            }
        }

        imgArrow = layout.findViewById(R.id.imgArrow);
        llLugs = layout.findViewById(R.id.llLugs);
        llDiameter = layout.findViewById(R.id.llDiameter);
        rlDrum = layout.findViewById(R.id.rlDrum);
        rlPiano = layout.findViewById(R.id.rlPiano);
        rlDynamic = layout.findViewById(R.id.rlDynamic);
        btnSave = layout.findViewById(R.id.btnSave);
        txtFrequency = layout.findViewById(R.id.txtFrequency);
        pianoScrollView = layout.findViewById(R.id.pianoScrollView);
        populateDiameters();
        // txtStatus must already be set, which setupToolbar does, so this method only runs after
        // the toolbar setup.
        txtStatus.setText(getResources().getString(R.string.diameter));
        txtFrequency.setText(getResources().getString(R.string.select_diameter));

        Animation animUpDown = AnimationUtils.loadAnimation(this, R.anim.arrow_rotation);
        imgArrow.startAnimation(animUpDown);
        // Values not chosen in later steps are reset to defaults here; both kitID and kitId get
        // the kit passed in the intent.
        drumModel.drumType = selectedDrumType.getUniqueId();
        drumModel.image = selectedDrumType.getDisplayImage();
        drumModel.battarID = 0;
        drumModel.resoID = 0;
        drumModel.scID = 0;
        drumModel.sustainState = 0;
        drumModel.isUp = 1;
        drumModel.scRID = 0;
        drumModel.isCustomPitch = 0;
        drumModel.batterPitch = 0.0;
        drumModel.resoPitch = 0.0;
        drumModel.kitID = kitId;
        drumModel.kitId = kitId;

        llDiameter.setVisibility(View.VISIBLE);

        for (ExtendedDrumTypes drumType : drumTypes) {
            final View view = findViewById(drumType.getUniqueId());
            // Only types with a lower unique id than the selected one slide out and are hidden,
            // which lifts the selected item toward the top of the list.
            if (drumType.getUniqueId() < selectedDrumType.getUniqueId()) {
                SlideAnimation slideOut = new SlideAnimation(view, false, new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.GONE); // Fully hide the layout after animation
                        // Set a scaling animation to the newly visible llDiameter
                        if (llDiameter.getAnimation() == null) {  // Set animation only if none has been set yet
                            ScaleAnimation scaleUp = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f); // Creates the expanding effect
                            scaleUp.setDuration(300);  // Set the duration of the animation
                            llDiameter.setAnimation(scaleUp);
                        }
                    }
                });

                // Start the animation
                view.startAnimation(slideOut);

            }

            // Removing every item's listener keeps the drum type from being changed once a type is
            // chosen.
            view.setOnClickListener(null);
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new drum is stored with sort position 0, and the row id returned by insert
                // is cast to int for the adapter and the result.
                drumModel.sortPosition = 0;
                long id = drumStore.insert(drumModel);
                // The adapter's shared id set and pending id are updated before finishing, so the
                // list screen can animate the new row.
                MyDrumAdapter.animatedIds.add((int) id);
                MyDrumAdapter.pendingAnimationId = (int) id;
                Intent intent = new Intent();
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), (int) id);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });
    }

    /**
     * Sets up the toolbar, ads, tips button and back navigation, then creates the lists and
     * reference views used by later steps and builds the drum type list. It must run before any
     * list item can be tapped.
     */
    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        adView = findViewById(R.id.adView);
        // An ad is requested only in mode 0; in any other mode the ad view is hidden.
        if (App.getInstance().prefs.getMode() == 0) {
            AdLoader.setup(adView);
            app.ads2.AdRequest adRequest = new app.ads2.AdRequest.AdRequestBuilder().build();
            adView.c(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        // Whatever the mode, the ad view is hidden again when isFirstRun reports false.
        if (!App.isFirstRun()) {
            adView.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbar);
        findViewById(R.id.imgTips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuickTipsDialog.show(activity, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            }
        });

        blackKeys = new ArrayList<>();
        // The starting previousKey is a Button with no layout parent, so the first key's RIGHT_OF
        // rule points at a view that is not in rlDynamic.
        previousKey = new Button(this);

        TextView txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(getResources().getString(R.string.add_drum));

        // for enable toolbar back button and on back button finish the activity
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            // back button on toolbar call this

            @Override
            public void onClick(View view) {
                finish();  // finish the activity
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);  // slide the activity in opposite side
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);

        txtStatus = findViewById(R.id.txtStatus);
        mainScroll = findViewById(R.id.scrollViewMain);
        llDrums = findViewById(R.id.llDrums);
        txtExtendRange = findViewById(R.id.txt_extend_range);
        txtExtendRange.setOnClickListener(this);
        drumTypes = new ArrayList<>();
        // Types must be loaded before the list is built, since populateDrumList only iterates
        // drumTypes.
        loadDrumTypes();
        populateDrumList();
    }

    /**
     * Opens the tone step. It slides the lug row away, shows and builds the piano, and sets up the
     * sustain labels and seek bar for a type with three or four sustain types.
     */
    public final void setupSustainControls() {
        // slide the lugs row out
        llLugs.animate()
                .translationX(-llLugs.getWidth()) // Slide to the left
                .setDuration(500) // Animation duration in milliseconds
                .alpha(0.0f); // Fade out while sliding

        rlPiano.setVisibility(View.VISIBLE);
        ScaleAnimation lpa = new ScaleAnimation(1f, 1f, 0f, 1f);
        lpa.setDuration(500);
        rlPiano.setAnimation(lpa);

        buildPianoKeys();

        txt1 = rlPiano.findViewById(R.id.txt1);
        txt2 = rlPiano.findViewById(R.id.txt2);
        txt3 = rlPiano.findViewById(R.id.txt3);
        spacer = rlPiano.findViewById(R.id.spacerAfterTxt3);
        txt4 = rlPiano.findViewById(R.id.txt4);

        View.OnClickListener labelClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // A label click turns into a seek bar position and then runs the same snapping
                // code as a finished drag. txt1 and any label not listed keep progress 0.
                int progress = 0;
                // With three sustain types the stops are 0, 50 and 100 and txt3 is hidden; with
                // four they are 0, 33, 67 and 100.
                if (selectedDrumType.getSustainTypes().size() == 3) {
                    switch (v.getId()) {
                        case R.id.txt2:
                            progress = 50;
                            break;
                        case R.id.txt4:
                            progress = 100;
                            break;
                    }
                } else {
                    switch (v.getId()) {
                        case R.id.txt2:
                            progress = 33;
                            break;
                        case R.id.txt3:
                            progress = 67;
                            break;
                        case R.id.txt4:
                            progress = 100;
                            break;
                    }
                }
                seekBar.setProgress(progress);
                onStopTrackingTouch(seekBar);
            }
        };

        txt1.setOnClickListener(labelClickListener);
        txt2.setOnClickListener(labelClickListener);
        txt3.setOnClickListener(labelClickListener);
        txt4.setOnClickListener(labelClickListener);

        txt1.setTextColor(normalTextColor);
        txt2.setTextColor(normalTextColor);
        txt3.setTextColor(normalTextColor);
        txt4.setTextColor(normalTextColor);

        seekBar = rlPiano.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        // With three sustain types the default is the last one, except type id 1, which starts at
        // the first, and type id 4, which starts at the middle one with the bar at 50.
        if (selectedDrumType.getSustainTypes().size() == 3) {
            drumModel.sustainState = 2;
            TextView label = txt4;
            if (drumModel.drumType == 1) {
                label = txt1;
                drumModel.sustainState = 0;
                seekBar.setProgress(0);
            } else if (drumModel.drumType == 4) {
                label = txt2;
                drumModel.sustainState = 1;
                seekBar.setProgress(50);
            }
            txt1.setText(selectedDrumType.getSustainTypes().get(0));
            txt2.setText(selectedDrumType.getSustainTypes().get(1));
            txt4.setText(selectedDrumType.getSustainTypes().get(2));
            txt3.setVisibility(View.GONE);
            spacer.setVisibility(View.GONE);
            // The highlighted label takes the sustain name at the chosen state index, so the list
            // must hold three entries.
            label.setText(selectedDrumType.getSustainTypes().get(drumModel.sustainState));
            label.setTextColor(highlightColor);
        } else if (selectedDrumType.getSustainTypes().size() == 4) {
            // With four sustain types the default is the last one; the two middle labels use fixed
            // strings rather than the list entries.
            drumModel.sustainState = 3;
            txt1.setText(selectedDrumType.getSustainTypes().get(0));
            txt2.setText(getString(R.string.sustain_short));
            txt3.setText(getString(R.string.sustain_long));
            txt4.setText(selectedDrumType.getSustainTypes().get(3));
            txt4.setTextColor(highlightColor);
        }
    }

    /**
     * Reads the drum type JSON asset as UTF-8, joins its lines, parses it with Gson and keeps the
     * first four types. An IOException leaves drumTypes unchanged, so the list can stay empty.
     */
    public final void loadDrumTypes() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets()
                    .open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), StandardCharsets.UTF_8));

            // do reading, usually loop until end of file reading
            String mLine;
            String json = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            while ((mLine = reader.readLine()) != null) {
                // Lines are joined without line breaks, which JSON tolerates because whitespace
                // between tokens has no meaning.
                json += mLine;
            }

            Gson gson = new Gson();
            ExtendedDrumsModel drums = gson.fromJson(json, ExtendedDrumsModel.class);

            // Exactly four entries are taken by index, so the asset must hold at least four types
            // or get throws IndexOutOfBoundsException.
            drumTypes.add(drums.getExtendedDrumTypes().get(0));
            drumTypes.add(drums.getExtendedDrumTypes().get(1));
            drumTypes.add(drums.getExtendedDrumTypes().get(2));
            drumTypes.add(drums.getExtendedDrumTypes().get(3));
        } catch (IOException e) {
            // ignored
        } finally {
            // The reader is closed in finally so the asset stream is released whether parsing
            // worked or not; a failure on close is ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    /**
     * Doubles the value, rounds to the nearest integer and halves it: 146.6 becomes 293.2, then
     * 293, then 146.5.
     */
    public final double roundToHalf(double d) {
        return Math.round(d * 2) / 2.0;
    }

    /**
     * Sets black key margins by octave and key id and returns the same params object; octave 2
     * with a key id other than 2 or 3, or any other octave, leaves the margins unchanged.
     */
    public final RelativeLayout.LayoutParams applyKeyMargins(int octave, int keyId, RelativeLayout.LayoutParams layoutParams) {
        if (octave == 1) {
            layoutParams.setMargins(AppUtils.dpToPx(this, -10.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -6.0F), 0);
        }

        if (octave == 2 && keyId == 2) {
            layoutParams.setMargins(AppUtils.dpToPx(this, -6.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -10.0F), 0);
        } else if (octave == 2 && keyId == 3) {
            layoutParams.setMargins(AppUtils.dpToPx(this, -8.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -8.0F), 0);
        }

        if (octave == 3) {
            layoutParams.setMargins(AppUtils.dpToPx(this, -6.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -10.0F), 0);
        }
        return layoutParams;
    }

    /**
     * Inflates one list item per loaded drum type, with a name chosen by type id and a thumbnail
     * found by resource name. A tap selects that type and opens its details panel.
     */
    public final void populateDrumList() {
        for (final ExtendedDrumTypes drumType : drumTypes) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.add_drum_list_item, null);
            // The view id is the type's unique id, which showPropertiesPanel relies on for
            // findViewById.
            inflate.setId(drumType.getUniqueId());
            TextView txtName = inflate.findViewById(R.id.txtName);
            ImageView imgType = inflate.findViewById(R.id.imgType);

            // Type ids outside 1 to 4 and 9 to 11 keep whatever text the item layout gives
            // txtName.
            switch (drumType.getUniqueId()) {
                case 1:
                    txtName.setText(getResources().getString(R.string.snare));
                    break;
                case 2:
                    txtName.setText(getResources().getString(R.string.tom));
                    break;
                case 3:
                    txtName.setText(getResources().getString(R.string.floor_tom));
                    break;
                case 4:
                    txtName.setText(getResources().getString(R.string.kick));
                    break;
                case 9:
                    txtName.setText(getResources().getString(R.string.Tumba_type));
                    break;
                case 10:
                    txtName.setText(getResources().getString(R.string.conga));
                    break;
                case 11:
                    txtName.setText(getResources().getString(R.string.Quinto_type));
                    break;
            }

            int resourceId = getResources().getIdentifier(drumType.getThumbnail(),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName());
            imgType.setImageResource(resourceId);
            llDrums.addView(inflate);

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedDrumType = drumType;

                    // A touch listener that returns true consumes every touch, so the main list
                    // can no longer be scrolled once a type is chosen.
                    mainScroll.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return true;
                        }
                    });

                    showPropertiesPanel(view);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    /**
     * The activity listens only to txt_extend_range; a tap there shows a toast pointing to the
     * extended tone setting.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_extend_range) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.switch_on_extended_tone), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_drum);

        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with at least one extra.
        Bundle extras = getIntent().getExtras();
        kitId = extras.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), -1);

        // The model and both data helpers are created before setupToolbar, since the list and the
        // later steps use them.
        drumModel = new DranoRaModel();
        drumStore = new DrumDao(this);
        pitchLookup = new DatabaseInitializer(getApplicationContext());
        setupToolbar();
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad view is looked up again on each resume.
        adView = findViewById(R.id.adView);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Snaps the seek bar to the nearest stop, highlights the matching label and stores the sustain
     * state, then updates both pitches from pitchData when it is set. Label clicks also end here.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (selectedDrumType.getSustainTypes().size() == 3) {
            txt1.setTextColor(normalTextColor);
            txt2.setTextColor(normalTextColor);
            txt4.setTextColor(normalTextColor);
            // With three sustain types, 0 to 25 snaps to 0 (state 0), 26 to 75 to 50 (state 1) and
            // anything higher to 100 (state 2); for example, 80 gives state 2.
            if (progress >= 0 & progress < 26) {
                seekBar.setProgress(0);
                txt1.setTextColor(highlightColor);
                drumModel.sustainState = 0;
            } else if (progress > 25 & progress < 76) {
                txt2.setTextColor(highlightColor);
                drumModel.sustainState = 1;
                seekBar.setProgress(50);
            } else {
                txt4.setTextColor(highlightColor);
                drumModel.sustainState = 2;
                seekBar.setProgress(100);
            }
        } else if (selectedDrumType.getSustainTypes().size() == 4) {
            txt1.setTextColor(normalTextColor);
            txt2.setTextColor(normalTextColor);
            txt3.setTextColor(normalTextColor);
            txt4.setTextColor(normalTextColor);
            // With four sustain types, 0 to 15 snaps to 0, 16 to 49 to 33, 50 to 82 to 67 and
            // higher to 100, giving states 0 to 3; for example, 40 gives state 1.
            if (progress >= 0 & progress < 16) {
                seekBar.setProgress(0);
                txt1.setTextColor(highlightColor);
                drumModel.sustainState = 0;
            } else if (progress > 15 & progress < 50) {
                seekBar.setProgress(33);
                txt2.setTextColor(highlightColor);
                drumModel.sustainState = 1;
            } else if (progress > 49 & progress < 83) {
                seekBar.setProgress(67);
                txt3.setTextColor(highlightColor);
                drumModel.sustainState = 2;
            } else {
                seekBar.setProgress(100);
                txt4.setTextColor(highlightColor);
                drumModel.sustainState = 3;
            }
        }
        // Recomputing here keeps batterPitch and resoPitch in step with the sustain state after a
        // tone has been chosen.
        if (pitchData != null) {
            drumModel.batterPitch = pitchData.getBatterPitch(drumModel.sustainState);
            drumModel.resoPitch = pitchData.getResoPitch(drumModel.sustainState);
        }
    }
}
