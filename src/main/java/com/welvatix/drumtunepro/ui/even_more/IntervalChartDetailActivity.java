/*
 * Shows an interval chart: twelve interval labels and a seek bar pick one interval, and a
 * scrollable piano built from PianoModel data lets the user tap a note. onCreate starts at
 * interval index 4, then initViews builds the toolbar and the keys, and setupIntervalLabels fills
 * and wires the labels. A label tap or a seek-bar release goes through onStopTrackingTouch to
 * selectInterval, which re-clicks the selected key. That key's click handler plays the notes,
 * finds the keys above and below by currentRatio, writes their names and frequencies in coloured
 * spans and scrolls the piano. The finders reload the shared pianoModels list on every call.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.dialog.QuickTipsDialog;
import app.anim.TuningCalculator;
import app.help.AudioPlayer;
import app.help.AppUtils;
import compat.ResourceCompat;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

/**
 * The activity is its own seek-bar listener, but it reacts only when a touch ends or when a label
 * tap calls onStopTrackingTouch directly.
 */
public class IntervalChartDetailActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Arbitrary id given to the tips menu item so onOptionsItemSelected can recognise it.
     */
    public static final int MENU_TIPS_ID = 14151515;
    public TextView toolbarTitleView;
    public Toolbar toolbar;
    /**
     * Lets the anonymous click handlers and runnables reach the application context for
     * AudioPlayer.
     */
    public final Context activityContext = this;
    public TextView intervalText1;
    public TextView intervalText2;
    public TextView intervalText3;
    public TextView intervalText4;
    public TextView intervalText5;
    public TextView intervalText6;
    public TextView intervalText7;
    public TextView intervalText8;
    public TextView intervalText9;
    public TextView intervalText10;
    public TextView intervalText11;
    public TextView intervalText12;
    /**
     * Toolbar titles, indexed 0..11 in the same order as intervalKeys and frequencyRatios;
     * applyTitleSuperscript restyles them.
     */
    public String[] intervalNames;
    /**
     * Longer interval descriptions shown in intervalTitleView, filled in initViews with the same
     * 0..11 order.
     */
    public String[] intervalAllNames;
    /**
     * These three values always describe one interval; onCreate and onStopTrackingTouch set them
     * together from the same index.
     */
    public String currentIntervalKey;
    public float currentRatio;
    public int   currentIntervalIndex;
    /**
     * Both colours are read from App.instance when the field initialisers run, so App.instance
     * must already be set when the activity is constructed.
     */
    public int   defaultTextColor   = ResourceCompat.getColor(App.instance, R.color.piano_black_key_text);
    public int   highlightColor     = ResourceCompat.getColor(App.instance, R.color.yellow);
    /**
     * Frequency multipliers, one per interval. findHigherModel multiplies the tapped note's
     * frequency by currentRatio and findLowerModel divides by it. For example, index 6 gives 1.5,
     * so 220 Hz targets 330 Hz above and about 146.7 Hz below.
     */
    public float[] frequencyRatios  = {1.067f, 1.125f, 1.2f, 1.25f, 1.33f, 1.406f, 1.5f, 1.6f, 1.67f, 1.75f, 1.875f, 2.0f};
    /**
     * Short interval labels, parallel to frequencyRatios. setupIntervalLabels writes the same
     * literals into txt1..txt12, so each label matches its key.
     */
    public String[] intervalKeys    = {
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su\u007fr"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxz"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxy"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxx"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{sw~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxs"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxr")
    };

    /**
     * Filled in initViews, but findHigherModel, findLowerModel and findModelByName each replace
     * it. Later loops in the click handler therefore walk the most recently loaded list.
     */
    public List<PianoModel> pianoModels;
    /**
     * Keys currently marked as the interval above and below. Each click deselects them before it
     * picks new ones.
     */
    public Button           selectedHigherButton;
    public Button           selectedLowerButton;
    public HorizontalScrollView pianoScrollView;
    public Button           selectedKeyButton;
    public TextView         intervalTitleView;
    public TextView         selectedNoteView;
    public SeekBar          seekBar;
    /**
     * Black keys are collected here while the white keys are laid out, and are added to the
     * container only after the loop.
     */
    public ArrayList<Button> blackKeyButtons;
    public RelativeLayout   keyContainer;
    /**
     * The most recent white key. Each new key is placed to the right of it.
     */
    public Button           lastKeyButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so that the back animation replaces the default transition of the
        // finishing activity.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, and intervalNames must exist before
        // setupIntervalLabels reads it.
        setContentView(R.layout.activity_interval_chart_detail);

        intervalNames = new String[]{
                getResources().getString(R.string.minor_second),
                getResources().getString(R.string.major_second),
                getResources().getString(R.string.minor_third),
                getResources().getString(R.string.major_third),
                getResources().getString(R.string.perfect_fourth),
                getResources().getString(R.string.tritone),
                getResources().getString(R.string.perfect_fifth),
                getResources().getString(R.string.minor_sixth),
                getResources().getString(R.string.major_sixth),
                getResources().getString(R.string.minor_seventh),
                getResources().getString(R.string.major_seventh),
                getResources().getString(R.string.octave_small)
        };

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        intervalText1 = findViewById(R.id.txt1);
        intervalText2 = findViewById(R.id.txt2);
        intervalText3 = findViewById(R.id.txt3);
        intervalText4 = findViewById(R.id.txt4);
        intervalText5 = findViewById(R.id.txt5);
        intervalText6 = findViewById(R.id.txt6);
        intervalText7 = findViewById(R.id.txt7);
        intervalText8 = findViewById(R.id.txt8);
        intervalText9 = findViewById(R.id.txt9);
        intervalText10 = findViewById(R.id.txt10);
        intervalText11 = findViewById(R.id.txt11);
        intervalText12 = findViewById(R.id.txt12);

        // Start on index 4. This matches seek progress 36 (4 × 9) and the highlighted txt5 in
        // setupIntervalLabels. It must be set before initViews, because initToolbar reads
        // currentIntervalKey.
        currentIntervalIndex = 4;
        currentIntervalKey = intervalKeys[4];
        currentRatio = frequencyRatios[4];

        // Order matters: initViews creates toolbarTitleView, which setupIntervalLabels then
        // retitles with intervalNames[4].
        initViews();
        setupIntervalLabels();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(0, MENU_TIPS_ID, 0, R.string.tips);
        item.setIcon(R.drawable.question_mark);
        // Keeps the question-mark icon visible in the toolbar instead of the overflow menu.
        item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();

        if (i == MENU_TIPS_ID) {
            // Opens the tips dialog for this screen's key, then still passes the item to super, so
            // the navigation item keeps its default handling.
            QuickTipsDialog.show(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zut~"));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the toolbar and views, creates placeholder buttons, loads the key range and builds
     * the keyboard. A NullPointerException during the build is logged and leaves the container
     * without keys.
     */
    public final void initViews() {

        initToolbar();

        intervalTitleView = findViewById(R.id.txtInterval);
        selectedNoteView = findViewById(R.id.txtSelectedNote);
        keyContainer = findViewById(R.id.rlDynamic);
        pianoScrollView = findViewById(R.id.pianoScrollView);

        blackKeyButtons = new ArrayList<>();

        // Placeholders keep these fields non-null before any key is tapped. selectInterval's
        // performClick on the placeholder selectedKeyButton does nothing, because it has no
        // listener.
        lastKeyButton = new Button(this);
        selectedKeyButton = new Button(this);
        selectedHigherButton = new Button(this);
        selectedLowerButton = new Button(this);

        intervalAllNames = new String[]{
                getResources().getString(R.string.intervalAll1),
                getResources().getString(R.string.intervalAll2),
                getResources().getString(R.string.intervalAll3),
                getResources().getString(R.string.intervalAll4),
                getResources().getString(R.string.intervalAll5),
                getResources().getString(R.string.intervalAll6),
                getResources().getString(R.string.intervalAll7),
                getResources().getString(R.string.intervalAll8),
                getResources().getString(R.string.intervalAll9),
                getResources().getString(R.string.intervalAll10),
                getResources().getString(R.string.intervalAll11),
                getResources().getString(R.string.intervalAll12)
        };
        // currentIntervalIndex is already 4 here, because onCreate set it before calling
        // initViews.
        intervalTitleView.setText(intervalAllNames[currentIntervalIndex]);

        // Loads the PianoModel list between two literal bounds. Later calls from the finders pass
        // null bounds instead.
        pianoModels = TuningCalculator.getPianoModelRange(this, null, 0,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007f\u007f"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007f~"));

        try {
            buildPianoKeys();
        } catch (NullPointerException e) { // the piano table's asset name is a hidden literal (""): no keys
            App.logError(e);
        }
    }

    /**
     * Creates one Button per PianoModel, styled as a black or white key by its colour string.
     * White keys are chained left to right in the container, and black keys are overlaid
     * afterwards. Each key gets a click handler that drives the note, interval and scroll display.
     */
    public final void buildPianoKeys() {
        // Clears earlier keys so that a rebuild does not duplicate buttons or ids.
        keyContainer.removeAllViews();

        ContextThemeWrapper blackWrapper = new ContextThemeWrapper(this, R.style.piano_black_key_style);
        ContextThemeWrapper whiteWrapper = new ContextThemeWrapper(this, R.style.piano_white_key_style);

        for (PianoModel pianoModel : pianoModels) {

            boolean isBlackKey = pianoModel.getColor()
                    .equalsIgnoreCase(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt|"));

            final Button keyButton;
            RelativeLayout.LayoutParams params;

            if (isBlackKey) {
                // Black keys are narrower and shorter (21×35 dp against 35×80 dp). Negative
                // margins pull them left and up across the boundary of the white key they sit
                // beside.
                keyButton = new Button(blackWrapper);
                params = new RelativeLayout.LayoutParams(
                        AppUtils.dpToPx(this, 21f),
                        AppUtils.dpToPx(this, 35f)
                );
                params.setMargins(
                        AppUtils.dpToPx(this, -10),
                        AppUtils.dpToPx(this, -3),
                        AppUtils.dpToPx(this, -6),
                        0
                );
                keyButton.setLayoutParams(params);
                keyButton.setBackgroundResource(R.drawable.piano_black_key);
                // Elevation and translationZ lift black keys above the white keys. Removing the
                // state-list animator stops presses from changing that elevation.
                keyButton.setElevation(10f);
                keyButton.setTranslationZ(10f);
                keyButton.setStateListAnimator(null);
            } else {
                keyButton = new Button(whiteWrapper);
                params = new RelativeLayout.LayoutParams(
                        AppUtils.dpToPx(this, 35f),
                        AppUtils.dpToPx(this, 80f)
                );
                keyButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                keyButton.setLayoutParams(params);
                keyButton.setBackgroundResource(R.drawable.piano_key);
            }

            // The key number becomes the view id, so the click handler can find keys with
            // findViewById. Key numbers must therefore be distinct.
            keyButton.setId(pianoModel.getKeynumber());

            // A black key is also placed RIGHT_OF the previous white key. Because lastKeyButton
            // moves only on white keys, several keys can share one anchor.
            if (lastKeyButton != null) {
                params.addRule(RelativeLayout.RIGHT_OF, lastKeyButton.getId());
            }

            String noteName = pianoModel.getScientificName();
            keyButton.setText(noteName);

            // The black-key label is the first character of the note name, a literal separator and
            // the second character. Names must have at least two characters.
            if (isBlackKey) {
                keyButton.setText(noteName.toCharArray()[0]
                        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr")
                        + noteName.toCharArray()[1]);
                // Adding black keys after every white key puts them later in the draw order, on
                // top of the white keys.
                blackKeyButtons.add(keyButton);
            } else {
                // Negative elevation keeps white keys beneath the raised black keys.
                ViewCompat.setElevation(keyButton, -50f);
                keyContainer.addView(keyButton);
                lastKeyButton = keyButton;
            }

            keyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getIdentifier turns the model's audio name into a resource id of the literal
                    // type in this package, and returns 0 if there is no match. Sound timeline:
                    // tapped note at 0 ms, higher note at 600, tapped note again at 1200, lower
                    // note at 1800.
                    AudioPlayer audioPlayer = new AudioPlayer();
                    audioPlayer.play(activityContext.getApplicationContext(),
                            getResources().getIdentifier(
                                    pianoModel.getAudio(),
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv}"),
                                    getPackageName()));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AudioPlayer audioPlayer2 = new AudioPlayer();
                            audioPlayer2.play(activityContext.getApplicationContext(),
                                    getResources().getIdentifier(
                                            pianoModel.getAudio(),
                                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv}"),
                                            getPackageName()));
                        }
                    }, 1200);

                    // Clears the previous key's selected state before the new one is marked at the
                    // end of this handler.
                    if (selectedKeyButton != null) {
                        selectedKeyButton.setSelected(false);
                    }

                    // Looks the tapped note up again by name in a freshly loaded list, and then
                    // derives the higher and lower keys from that model using currentRatio.
                    PianoModel selectedModel = findModelByName(pianoModel.getScientificName());
                    PianoModel higherModel = findHigherModel(selectedModel);
                    PianoModel lowerModel  = findLowerModel(selectedModel);

                    String j = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyvu");
                    String x = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt");

                    String higherNoteName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                    String lowerNoteName  = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");

                    // The text fades in over 2 s with a bounce. It is rebuilt as the selected-note
                    // prefix, the name and the frequency rounded by AppUtils.roundToHalf.
                    if (selectedModel != null) {
                        selectedNoteView.setAlpha(0f);
                        selectedNoteView.animate().alpha(1f).setDuration(2000)
                                .setInterpolator(new BounceInterpolator()).start();

                        selectedNoteView.setText(
                                getResources().getString(R.string.selected_note)
                                        + x + selectedModel.getScientificName() + j
                                        + AppUtils.roundToHalf(selectedModel.getFrequency().floatValue())
                                        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru~s")
                        );

                        // The prefix (selected_note plus x) stays white and the rest takes
                        // highlightColor. Both boundaries come from the same string, so the spans
                        // cannot overlap.
                        SpannableString spannableString = new SpannableString(selectedNoteView.getText().toString());
                        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                                (getResources().getString(R.string.selected_note) + x).length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(highlightColor),
                                (getResources().getString(R.string.selected_note) + x).length(),
                                selectedNoteView.getText().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        selectedNoteView.setText(spannableString);
                    }

                    // The higher line is appended with its own spans: white up to the end of the
                    // "above" label, highlight colour from there to the end.
                    if (higherModel != null) {
                        higherNoteName = higherModel.getScientificName();
                        String higherLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr")
                                + currentIntervalKey + x + getResources().getString(R.string.above) + x
                                + higherModel.getScientificName() + j
                                + AppUtils.roundToHalf(higherModel.getFrequency().floatValue())
                                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{");
                        SpannableString spannableString2 = new SpannableString(higherLabel);
                        spannableString2.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                                (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr")
                                        + currentIntervalKey + x + getResources().getString(R.string.above))
                                        .length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString2.setSpan(new ForegroundColorSpan(highlightColor),
                                (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr")
                                        + currentIntervalKey + x + getResources().getString(R.string.above))
                                        .length(),
                                higherLabel.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        selectedNoteView.append(spannableString2);
                    } else {
                        selectedNoteView.append(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr")
                                        + currentIntervalKey + x + getResources().getString(R.string.above)
                                        + x + getResources().getString(R.string.ascending_interval_note)
                        );
                        // If no higher key was found, a fixed explanatory note is appended and the
                        // view's base colour turns grey. Spans already set keep their own colours.
                        selectedNoteView.setTextColor(Color.GRAY);
                    }

                    if (lowerModel != null) {
                        lowerNoteName = lowerModel.getScientificName();
                        String lowerLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr")
                                + currentIntervalKey + x + getResources().getString(R.string.below) + x
                                + lowerModel.getScientificName() + j
                                + AppUtils.roundToHalf(lowerModel.getFrequency().floatValue())
                                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{");
                        SpannableString spannableString3 = new SpannableString(lowerLabel);
                        spannableString3.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                                (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr")
                                        + currentIntervalKey + x + getResources().getString(R.string.below))
                                        .length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString3.setSpan(new ForegroundColorSpan(highlightColor),
                                (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr")
                                        + currentIntervalKey + x + getResources().getString(R.string.below))
                                        .length(),
                                lowerLabel.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        selectedNoteView.append(spannableString3);
                    } else {
                        selectedNoteView.append(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr")
                                        + currentIntervalKey + x + getResources().getString(R.string.below)
                                        + x + getResources().getString(R.string.desceding_interval_note)
                        );
                        selectedNoteView.setTextColor(Color.GRAY);
                    }

                    // Deselects the keys marked by the previous click before new ones are found.
                    if (selectedHigherButton != null) {
                        selectedHigherButton.setSelected(false);
                    }
                    if (selectedLowerButton != null) {
                        selectedLowerButton.setSelected(false);
                    }

                    // Matches by case-insensitive name in the current pianoModels and marks the
                    // first match as the higher key. Its sound is scheduled at 600 ms.
                    if (!higherNoteName.isEmpty()) {
                        for (final PianoModel pianoModel2 : pianoModels) {
                            if (pianoModel2.getScientificName().equalsIgnoreCase(higherNoteName)) {
                                selectedHigherButton = findViewById(pianoModel2.getKeynumber());
                                if (selectedHigherButton != null) {
                                    selectedHigherButton.setSelected(true);
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AudioPlayer audioPlayer3 = new AudioPlayer();
                                        audioPlayer3.play(activityContext.getApplicationContext(),
                                                getResources().getIdentifier(
                                                        pianoModel2.getAudio(),
                                                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv}"),
                                                        getPackageName()));
                                    }
                                }, 600);
                                break;
                            }
                        }
                    }

                    if (!lowerNoteName.isEmpty()) {
                        for (final PianoModel pianoModel3 : pianoModels) {
                            if (pianoModel3.getScientificName().equalsIgnoreCase(lowerNoteName)) {
                                selectedLowerButton = findViewById(pianoModel3.getKeynumber());
                                if (selectedLowerButton != null) {
                                    selectedLowerButton.setSelected(true);
                                }
                                // The lower key's sound waits until 1800 ms, after the tapped
                                // note's repeat at 1200 ms.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AudioPlayer audioPlayer4 = new AudioPlayer();
                                        audioPlayer4.play(activityContext.getApplicationContext(),
                                                getResources().getIdentifier(
                                                        pianoModel3.getAudio(),
                                                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv}"),
                                                        getPackageName()));
                                    }
                                }, 1800);
                            }
                        }
                    }

                    // Mark the tapped key only after the higher and lower keys have been handled.
                    // The scroll runnable then reads this field.
                    keyButton.setSelected(true);
                    selectedKeyButton = keyButton;

                    // The 100 ms delay lets the selection settle before hit rects are read. Bounds
                    // span from the tapped key's left edge to the higher key's right edge when
                    // there is one.
                    pianoScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Rect bounds = new Rect();
                            selectedKeyButton.getHitRect(bounds);

                            if (selectedHigherButton != null) {
                                Rect higherBounds = new Rect();
                                selectedHigherButton.getHitRect(higherBounds);
                                bounds.right = higherBounds.right;
                            }

                            int leftDisabledWidth = findViewById(R.id.startDisableKeys).getWidth();
                            // The scroll centres that span on screen, corrected by the disabled
                            // strip's width and a 16 dp offset. For example: left 700, width 140,
                            // screen 1080, strip 50, 16 dp = 32 px gives 700 − 540 + 50 + 70 − 32
                            // = 248.
                            int scrollX = (bounds.left
                                    - (getResources().getDisplayMetrics().widthPixels / 2)
                                    + leftDisabledWidth)
                                    + (bounds.width() / 2)
                                    - AppUtils.dpToPx(activityContext, 16f);

                            pianoScrollView.smoothScrollTo(scrollX, 0);
                        }
                    }, 100);
                }
            });
        }

        // The second pass adds the black keys last so they sit above the white keys.
        for (Button blackKeyButton : blackKeyButtons) {
            keyContainer.addView(blackKeyButton);
        }
    }

    /**
     * Highlights label index (0..11), retitles the toolbar and detail text, then re-clicks the
     * selected key so the higher and lower notes are recomputed with the new currentRatio. Callers
     * reset all label colours first, as onStopTrackingTouch does. Indices outside 0..11 highlight
     * nothing and fail on the array reads below.
     */
    public void selectInterval(int index) {
        switch (index) {
            case 0:
                intervalText1.setTextColor(highlightColor);
                break;
            case 1:
                intervalText2.setTextColor(highlightColor);
                break;
            case 2:
                intervalText3.setTextColor(highlightColor);
                break;
            case 3:
                intervalText4.setTextColor(highlightColor);
                break;
            case 4:
                intervalText5.setTextColor(highlightColor);
                break;
            case 5:
                intervalText6.setTextColor(highlightColor);
                break;
            case 6:
                intervalText7.setTextColor(highlightColor);
                break;
            case 7:
                intervalText8.setTextColor(highlightColor);
                break;
            case 8:
                intervalText9.setTextColor(highlightColor);
                break;
            case 9:
                intervalText10.setTextColor(highlightColor);
                break;
            case 10:
                intervalText11.setTextColor(highlightColor);
                break;
            case 11:
                intervalText12.setTextColor(highlightColor);
                break;
        }

        // The title is set to plain text first, because applyTitleSuperscript reads it back to add
        // its spans.
        toolbarTitleView.setText(intervalNames[index]);
        intervalTitleView.setText(intervalAllNames[index]);
        applyTitleSuperscript(index);

        // performClick replays the key's full handler, including the sounds and the scroll.
        if (selectedKeyButton != null) {
            selectedKeyButton.performClick();
        }
    }

    /**
     * Installs the toolbar as the action bar, hides the default title in favour of the custom
     * txtTitle view, and makes navigation finish the activity with the back animation.
     */
    public final void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));

        toolbarTitleView = toolbar.findViewById(R.id.txtTitle);
        // This title is temporary; setupIntervalLabels replaces it with
        // intervalNames[currentIntervalIndex].
        toolbarTitleView.setText(currentIntervalKey.toUpperCase());

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes first so that overridePendingTransition applies to the closing
                // transition.
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    /**
     * Puts every label back to the default colour so that selectInterval can highlight exactly
     * one.
     */
    public void resetIntervalColors() {
        intervalText1.setTextColor(defaultTextColor);
        intervalText2.setTextColor(defaultTextColor);
        intervalText3.setTextColor(defaultTextColor);
        intervalText4.setTextColor(defaultTextColor);
        intervalText5.setTextColor(defaultTextColor);
        intervalText6.setTextColor(defaultTextColor);
        intervalText7.setTextColor(defaultTextColor);
        intervalText8.setTextColor(defaultTextColor);
        intervalText9.setTextColor(defaultTextColor);
        intervalText10.setTextColor(defaultTextColor);
        intervalText11.setTextColor(defaultTextColor);
        intervalText12.setTextColor(defaultTextColor);
    }

    /**
     * Runs once from onCreate. It sets the starting bar position, label texts, title and
     * highlight, and installs one click listener shared by all twelve labels.
     */
    public void setupIntervalLabels() {
        // 36 is step 4 × 9, which matches currentIntervalIndex = 4 and the highlighted txt5 below.
        seekBar.setProgress(36);

        intervalText1.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su\u007fr"));
        intervalText2.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux{"));
        intervalText3.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxz"));
        intervalText4.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxy"));
        intervalText5.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxx"));
        intervalText6.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{sw~"));
        intervalText7.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux\u007f"));
        intervalText8.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux~"));
        intervalText9.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux}"));
        intervalText10.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sux|"));
        intervalText11.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxs"));
        intervalText12.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxr"));

        toolbarTitleView.setText(intervalNames[currentIntervalIndex]);
        // The superscript must be applied after the title text is set, since it spans characters
        // of the current text.
        applyTitleSuperscript(currentIntervalIndex);

        intervalText1.setTextColor(defaultTextColor);
        intervalText2.setTextColor(defaultTextColor);
        intervalText3.setTextColor(defaultTextColor);
        intervalText4.setTextColor(defaultTextColor);
        intervalText5.setTextColor(highlightColor);
        intervalText6.setTextColor(defaultTextColor);
        intervalText7.setTextColor(defaultTextColor);
        intervalText8.setTextColor(defaultTextColor);
        intervalText9.setTextColor(defaultTextColor);
        intervalText10.setTextColor(defaultTextColor);
        intervalText11.setTextColor(defaultTextColor);
        intervalText12.setTextColor(defaultTextColor);

        // Each label maps to its step on the bar (index × 9, with the last at 100). For example,
        // txt7 gives 54, and 54 / 9 = 6 in onStopTrackingTouch.
        View.OnClickListener intervalClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int targetProgress = 0;

                switch (v.getId()) {
                    case R.id.txt1:  targetProgress = 0;    break;
                    case R.id.txt2:  targetProgress = 9;    break;
                    case R.id.txt3:  targetProgress = 18;   break;
                    case R.id.txt4:  targetProgress = 27;   break;
                    case R.id.txt5:  targetProgress = 36;   break;
                    case R.id.txt6:  targetProgress = 45;   break;
                    case R.id.txt7:  targetProgress = 54;   break;
                    case R.id.txt8:  targetProgress = 63;   break;
                    case R.id.txt9:  targetProgress = 72;   break;
                    case R.id.txt10: targetProgress = 81;   break;
                    case R.id.txt11: targetProgress = 90;   break;
                    case R.id.txt12: targetProgress = 100;  break;
                }

                seekBar.setProgress(targetProgress);
                // setProgress from code does not end a touch, so the handler is called directly to
                // apply the interval.
                onStopTrackingTouch(seekBar);
            }
        };

        intervalText1.setOnClickListener(intervalClickListener);
        intervalText2.setOnClickListener(intervalClickListener);
        intervalText3.setOnClickListener(intervalClickListener);
        intervalText4.setOnClickListener(intervalClickListener);
        intervalText5.setOnClickListener(intervalClickListener);
        intervalText6.setOnClickListener(intervalClickListener);
        intervalText7.setOnClickListener(intervalClickListener);
        intervalText8.setOnClickListener(intervalClickListener);
        intervalText9.setOnClickListener(intervalClickListener);
        intervalText10.setOnClickListener(intervalClickListener);
        intervalText11.setOnClickListener(intervalClickListener);
        intervalText12.setOnClickListener(intervalClickListener);
    }

    /**
     * Redraws the toolbar title with two characters raised and shrunk to 75% size. For one system
     * language these are characters 1..3; otherwise they are the last two. Indices 5 and 11
     * (tritone and octave in intervalNames) keep plain text. The title needs at least 3 or 2
     * characters respectively.
     */
    public void applyTitleSuperscript(int intervalIndex) {
        // Reads the system locale rather than the activity's own configuration.
        String currentLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        String targetLanguage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~szx");

        // The superscript sits after the first character in one language and at the end in all others
        if (currentLanguage.equals(targetLanguage)) {
            if (!(intervalIndex == 5) && !(intervalIndex == 11)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(toolbarTitleView.getText().toString());
                spannableStringBuilder.setSpan(new SuperscriptSpan(), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new RelativeSizeSpan(0.75f), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                toolbarTitleView.setText(spannableStringBuilder);
            }
        } else if (!(intervalIndex == 5) && !(intervalIndex == 11)) {
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(toolbarTitleView.getText().toString());
            spannableStringBuilder2.setSpan(new SuperscriptSpan(),
                    toolbarTitleView.getText().length() - 2,
                    toolbarTitleView.getText().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder2.setSpan(new RelativeSizeSpan(0.75f),
                    toolbarTitleView.getText().length() - 2,
                    toolbarTitleView.getText().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            toolbarTitleView.setText(spannableStringBuilder2);
        }
    }

    /**
     * Left empty: dragging has no effect until the touch ends.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    /**
     * Reads the progress without storing it, so starting a drag changes nothing.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekBar.getProgress();
    }

    /**
     * Turns the bar position into an interval, snaps the bar to that interval's step and refreshes
     * the display. For example, progress 40 gives 40 / 9 = 4, so the bar snaps to 36 and
     * selectInterval(4) is called.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Clears all highlights first, because selectInterval only sets one label and never unsets
        // the others.
        resetIntervalColors();
        int progress = seekBar.getProgress();
        String logMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}y")
                + progress + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}x")
                + 9 + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}\u007f")
                + (progress / 9);
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|{}"), logMessage);

        // Integer division maps each band of 9 progress units to one index. Progress 99 or 100
        // both give 11; values from 108 up would go past the arrays.
        currentIntervalIndex = progress / 9;
        currentIntervalKey = intervalKeys[currentIntervalIndex];
        currentRatio = frequencyRatios[currentIntervalIndex];

        // Snap the bar to the step of the chosen interval; the last one goes to the end
        int adjustedProgress = currentIntervalIndex * 9;
        // Index 11 gives 99, which snaps to 100 so the last interval sits at the end of the bar.
        // 100 / 9 is still 11.
        if (adjustedProgress >= 95) {
            adjustedProgress = 100;
        }

        seekBar.setProgress(adjustedProgress);
        selectInterval(adjustedProgress / 9);
    }

    // Key whose frequency is closest to the selected one raised by the current interval
    public final PianoModel findHigherModel(PianoModel baseModel) {
        // Reloads the whole list with null bounds, so the buildPianoKeys loop that follows sees
        // this list.
        pianoModels = TuningCalculator.getPianoModelRange(this, null, 0, null, null);

        // target = base frequency × currentRatio; a null base gives a target of 0.0.
        // lowestDifference starts as the absolute gap at index 0. The scan starts at index 1 and
        // takes each key whose signed difference is below the current lowestDifference, so index 0
        // is never returned and no match yields null.
        double targetFrequency = (baseModel != null) ? baseModel.getFrequency() * currentRatio : 0.0;
        double lowestDifference = Math.abs(pianoModels.get(0).getFrequency().floatValue() - targetFrequency);
        int bestMatchIndex = -1;

        for (int i = 1; i < pianoModels.size(); i++) {
            double difference = pianoModels.get(i).getFrequency().floatValue() - targetFrequency;
            if (lowestDifference < 0.0) lowestDifference *= -1;
            if (difference < lowestDifference) {
                bestMatchIndex = i;
                lowestDifference = difference;
            }
        }

        return (bestMatchIndex != -1) ? pianoModels.get(bestMatchIndex) : null;
    }

    // Key whose frequency is closest to the selected one lowered by the current interval
    public final PianoModel findLowerModel(PianoModel baseModel) {
        pianoModels = TuningCalculator.getPianoModelRange(this, null, 0, null, null);

        // Same scan as findHigherModel, but with target = base frequency ÷ currentRatio. For
        // example, 330 Hz ÷ 1.5 = 220 Hz.
        double targetFrequency = (baseModel != null) ? baseModel.getFrequency() / currentRatio : 0.0;
        double lowestDifference = Math.abs(pianoModels.get(0).getFrequency().floatValue() - targetFrequency);
        int bestMatchIndex = -1;

        for (int i = 1; i < pianoModels.size(); i++) {
            double difference = pianoModels.get(i).getFrequency().floatValue() - targetFrequency;
            if (lowestDifference < 0.0) lowestDifference *= -1;
            if (difference < lowestDifference) {
                bestMatchIndex = i;
                lowestDifference = difference;
            }
        }

        return (bestMatchIndex != -1) ? pianoModels.get(bestMatchIndex) : null;
    }

    /**
     * Reloads the list and returns the first model whose name matches case-insensitively, or null
     * when none does. name must not be null.
     */
    public final PianoModel findModelByName(String name) {
        pianoModels = TuningCalculator.getPianoModelRange(this, null, 0, null, null);

        for (PianoModel pianoModel : pianoModels) {
            if (name.equalsIgnoreCase(pianoModel.getScientificName())) {
                return pianoModel;
            }
        }

        return null;
    }

    /**
     * Sets key margins by key type and returns the same params object it was given. Type 1 uses
     * the black-key margins from buildPianoKeys. Type 2 changes margins only for key numbers 2 and
     * 3, and any other type leaves params unchanged.
     */
    public final RelativeLayout.LayoutParams applyKeyMargins(int keyType, int keyNumber, RelativeLayout.LayoutParams params) {
        if (keyType == 1) {
            params.setMargins(AppUtils.dpToPx(this, -10), AppUtils.dpToPx(this, -3), AppUtils.dpToPx(this, -6), 0);
        }
        // These checks are separate from the type-1 check, so only one branch applies for a given
        // type.
        if (keyType == 2 && keyNumber == 2) {
            params.setMargins(AppUtils.dpToPx(this, -6), AppUtils.dpToPx(this, -3), AppUtils.dpToPx(this, -10), 0);
        } else if (keyType == 2 && keyNumber == 3) {
            params.setMargins(AppUtils.dpToPx(this, -8), AppUtils.dpToPx(this, -3), AppUtils.dpToPx(this, -8), 0);
        }
        if (keyType == 3) {
            params.setMargins(AppUtils.dpToPx(this, -6), AppUtils.dpToPx(this, -3), AppUtils.dpToPx(this, -10), 0);
        }
        return params;
    }
}
