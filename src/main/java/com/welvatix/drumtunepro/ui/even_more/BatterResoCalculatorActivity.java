/*
 * Computes suggested batter-head and resonant-head values for one drum from three inputs: a chosen
 * diameter, a tapped piano note and two seek bars. onCreate reads the mode flag, drum type id and
 * image name from the intent extras and loads the drum type from a JSON asset. It then opens the
 * diameter editor and sets up the interval labels; batter mode swaps in 12-entry name and ratio
 * arrays that drop the first entry of the 13-entry defaults. Saving a diameter rebuilds the
 * keyboard for it, and tapping a key fills selectedNoteText and calls updateFrequencyDisplay.
 * Releasing a seek bar or tapping a label snaps the bar to a section, stores intervalIndex or
 * fundamentalIndex, and silently re-clicks the selected key so the shown values are recomputed.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.ExtendedDrumTypes;
import com.welvatix.drumtunepro.pojo.ExtendedDrumsModel;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.google.gson.Gson;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.dialog.QuickTipsDialog;

import app.anim.ToastHelper;
import app.anim.SlideAnimation;
import app.anim.TuningCalculator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.help.AudioPlayer;
import app.help.AppUtils;

import androidx.core.view.ViewCompat;

public class BatterResoCalculatorActivity extends AppCompatActivity
        implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Notes used to build the keyboard and to search for matches. onClick loads the range for the
     * chosen diameter, while findPianoByName and both findNearest methods reload a range with a
     * null drum type, so the contents depend on which of these ran last.
     */
    public List<PianoModel> pianoModels;
    /**
     * Kept so the key lambdas in buildPianoKeys can reach the application context for audio
     * playback.
     */
    public final Context activityContext = this;
    /**
     * Key number of the last tapped key, matched against button ids when the keyboard is rebuilt;
     * -1 matches no key.
     */
    public int selectedKeyNumber = -1;
    public Button previousWhiteKey;
    /**
     * Currently highlighted key; selectInterval, selectFundamental and the pitch-bend toggle
     * re-click it to recompute the values.
     */
    public Button selectedKeyButton;
    /**
     * Taken from frequencyRatios at selectedIntervalIndex; findNearestPianoUp multiplies a note
     * frequency by it and findNearestPianoDown divides by it.
     */
    public float frequencyScale;
    public Button spareButton1;
    public Button spareButton2;

    public HorizontalScrollView pianoScroll;
    /**
     * Resolved from App.instance in a field initializer, so the application instance must exist
     * before this activity is constructed.
     */
    public int defaultTextColor =
            ContextCompat.getColor(App.instance, R.color.piano_black_key_text);
    public int highlightColor = ContextCompat.getColor(App.instance, R.color.yellow);

    /**
     * Hidden in batter mode together with the thirteenth interval label.
     */
    public Space lastSpace;
    /**
     * Thumbnail of the current diameter in the picker; applyDiameter reverts it to its plain image
     * before highlighting a new one.
     */
    public ImageView selectedDiameterItem;

    /**
     * Interval ratios indexed by intervalIndex and selectedIntervalIndex, aligned entry for entry
     * with intervalNames; 13 entries here, replaced by 12 in batter mode. Index 7 gives 1.5, so
     * updateFrequencyDisplay makes the reso value 1.5 times the batter value.
     */
    public float[] frequencyRatios = {
        1f, 1.067f, 1.125f, 1.2f, 1.25f, 1.33f, 1.406f, 1.5f, 1.6f, 1.67f, 1.75f, 1.875f, 2
    };
    /**
     * Multipliers indexed by fundamentalIndex from 0 to 12. Index 6 is 1.0, the middle label;
     * lower indices raise and higher indices lower the batter value.
     */
    public float[] tensionFactors = {1.12f, 1.1f, 1.08f, 1.06f, 1.04f, 1.02f, 1f, 0.98f, 0.96f, 0.94f, 0.92f, 0.90f, 0.88f};

    public Toolbar toolbar;
    public TextView titleText;

    public TextView batterLabel;
    public TextView batterValueText;
    public TextView resoLabel;
    public TextView resoValueText;

    public TextView pianoFrequencyText;
    public SeekBar batterSeekBar;
    public SeekBar resoSeekBar;
    public ToggleButton pitchBendToggle;

    /**
     * Black keys collected during buildPianoKeys and added only after every white key, so they
     * come later in the RelativeLayout's child order and draw on top.
     */
    public ArrayList<Button> blackKeyButtons;
    /**
     * Keyboard container, cleared at the start of every buildPianoKeys.
     */
    public RelativeLayout dynamicLayout;

    public LinearLayout diameterLugsLayout, diameterImageContainer;
    public TextView diameterText, intervalSwitchText, playLabel;
    public ImageView selectedDiameterImage;
    public ImageView drumImage;
    public Button saveDiameterButton, savePianoButton;
    public RelativeLayout fundamentalLayout, leftPanelLayout;
    public View diameterEditPanel;
    public RelativeLayout fundamentalArea;
    public ImageView spareImageView;
    /**
     * Prefix for pianoFrequencyText; each key tap replaces it with the note name and rounded
     * frequency.
     */
    public String selectedNoteText = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    /**
     * Read from the intent in onCreate; it selects the array sizes, default indices, label texts,
     * seek bar mappings and the snapping branch of updateFrequencyDisplay.
     */
    public boolean isBatterMode = false;
    /**
     * fundamentalIndex starts at 6, which matches reso progress 50 (50 / 8 = 6) and the
     * highlighted middle fundamental label.
     */
    public int drumTypeId, fundamentalIndex = 6;
    public ExtendedDrumTypes drumType;
    public TableRow keyTableRow;
    public String drumImageName;
    public TextView intervalLabel1,
            intervalLabel2,
            intervalLabel3,
            intervalLabel4,
            intervalLabel5,
            intervalLabel6,
            intervalLabel7,
            intervalLabel8,
            intervalLabel9,
            intervalLabel10,
            intervalLabel11,
            intervalLabel12,
            intervalLabel13;
    public TextView fundamentalLabel1, fundamentalLabel2, fundamentalLabel3;
    /**
     * Names for the 13 interval positions, parallel to frequencyRatios. onCreate replaces it with
     * a 12-entry array in batter mode, and onStopTrackingTouch derives its section width from this
     * array's length.
     */
    public String[] intervalNames = {
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su\u007fs"),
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
     * selectedDiameter 0 means no diameter is chosen, and onClick refuses with a toast in that
     * case. intervalIndex starts at 4, but onCreate resets it to 9 or 0 depending on the mode.
     */
    public int selectedDiameter, selectedIntervalIndex, selectedDiameterIndex, intervalIndex = 4;
    /**
     * audioEnabled is cleared only around programmatic key clicks so the recomputation is silent;
     * the key handler sets it back to true itself. pitchBendDisabled swaps which computed value
     * appears in which field.
     */
    public boolean audioEnabled = true, pitchBendDisabled = false;
    /**
     * Read by setupToolbar, so onCreate must assign it before calling initViews.
     */
    public String intervalTitle;
    /**
     * Track whether the diameter editor and the keyboard area are showing; onClick branches on
     * both.
     */
    public boolean isDiameterPanelOpen = false, isFundamentalPanelOpen = false;

    /**
     * Item id for the tips menu entry, matched again in onOptionsItemSelected.
     */
    public static final int TIPS_MENU_ID = 14151515;

    /* -------------------------------------------------
     * Diameter + Lug helpers
     * ------------------------------------------------- */

    public final void populateDiameters() {
        // Rebuilds the diameter picker from drumType's possible diameters. Each image is loaded by
        // a resource name built from a prefix and the diameter, with an extra suffix for the one
        // equal to selectedDiameter. On the first run selectedDiameter is 0, so every thumbnail
        // gets the plain image and selectedDiameterItem is set to the first one, giving
        // applyDiameter an item to track. drumType must already be loaded.
        diameterImageContainer.removeAllViews();

        for (Integer diameter : drumType.getPossibleDiameters()) {

            ImageView imageView = new ImageView(this);
            String resourceType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr");
            String lugPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rrx");
            if (selectedDiameter == diameter) {
                int id =
                        getResources()
                                .getIdentifier(lugPrefix + diameter
                                        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rr~"),
                                        resourceType, getPackageName());
                imageView.setImageResource(id);

                selectedDiameter = diameter;
                selectedDiameterItem = imageView;

            } else {
                int id =
                        getResources()
                                .getIdentifier(lugPrefix + diameter, resourceType, getPackageName());
                imageView.setImageResource(id);

                /* FIRST DIAMETER LOGIC */
                if (selectedDiameterItem == null) {
                    selectedDiameterItem = imageView; // set as active
                }
            }

            // Right padding of 16 dp spaces the thumbnails in the horizontal container.
            imageView.setPadding(
                    0,0,AppUtils.dpToPx(this,16),0
            );

            diameterImageContainer.addView(imageView);

            // Each thumbnail captures its own diameter, so a tap passes both the view and its
            // value to applyDiameter.
            imageView.setOnClickListener(
                    v -> {
                        applyDiameter(imageView, diameter);
                    }
            );
        }
    }

    /**
     * Moves the highlight: the previous selectedDiameterItem gets the plain image for the old
     * diameter, then the large preview and the tapped thumbnail both get the suffixed image for
     * the new one. The revert is skipped while selectedDiameter is 0, the no-selection value.
     * Going from 12 to 14, the thumbnail for 12 reverts to prefix+12 and prefix+14+suffix is shown
     * twice.
     */
    public final void applyDiameter(ImageView imageView, Integer diameter) {
        String resourceType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr");
        String lugPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rrx");
        if (selectedDiameter != 0) {
            int oldId =
                    getResources()
                            .getIdentifier(
                                    lugPrefix + selectedDiameter,
                                    resourceType,
                                    getPackageName()
                            );
            selectedDiameterItem.setImageResource(oldId);
        }
        selectedDiameter = diameter;
        String selectedSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rr~");
        int lugId =
                getResources()
                        .getIdentifier(lugPrefix + diameter + selectedSuffix, resourceType, getPackageName());
        selectedDiameterImage.setImageResource(lugId);
        int selID =
                getResources()
                        .getIdentifier(
                                lugPrefix + diameter + selectedSuffix,
                                resourceType,
                                getPackageName()
                        );
        imageView.setImageResource(selID);

        // diameterText shows the number followed by a fixed suffix; onClick writes the same text
        // when the editor closes.
        diameterText.setText(selectedDiameter + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|s"));
        // Set after the revert step above, so the next call reverts this thumbnail.
        selectedDiameterItem = imageView;
    }

    /* -------------------------------------------------
     * Piano keys
     * ------------------------------------------------- */

    public final void buildPianoKeys() {
        // Lays out one Button per entry of pianoModels. Every key, white or black, is anchored
        // RIGHT_OF the most recent white key. White keys are added immediately and become the new
        // anchor; black keys get negative left and right margins to straddle the boundary and are
        // added at the end. Resetting previousWhiteKey to null leaves the first key without a
        // rule, so it sits at the left edge.
        previousWhiteKey = null;
        dynamicLayout.removeAllViews();
        blackKeyButtons.clear();
        ContextThemeWrapper blackStyle =
                new ContextThemeWrapper(this, R.style.piano_black_key_style);
        ContextThemeWrapper whiteStyle =
                new ContextThemeWrapper(this, R.style.piano_white_key_style);
        for (PianoModel piano : pianoModels) {

            // The color is compared case-insensitively with one fixed string; any other value is
            // treated as a white key.
            boolean isBlack = piano.getColor().equalsIgnoreCase(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt|"));
            Button button;
            RelativeLayout.LayoutParams params;
            if (isBlack) {
                button = new Button(blackStyle);
                /* WIDTH / HEIGHT */
                params = new RelativeLayout.LayoutParams(
                    AppUtils.dpToPx(this, 21),
                    AppUtils.dpToPx(this, 35)
                );
                // LEFT  TOP RIGHT BOTTOM
                params.setMargins(
                    AppUtils.dpToPx(this, -10),
                    AppUtils.dpToPx(this, -3),
                    AppUtils.dpToPx(this, -6),
                    0
                );
                button.setLayoutParams(params);
                button.setBackgroundResource(R.drawable.piano_black_key);

                // Make sure it renders above white keys
                button.setElevation(10f);
                button.setTranslationZ(10f);

                // Disable the default press animation
                button.setStateListAnimator(null);
            } else {
                button = new Button(whiteStyle);
                params = new RelativeLayout.LayoutParams(
                    AppUtils.dpToPx(this, 35),
                    AppUtils.dpToPx(this, 80));

                button.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
                button.setLayoutParams(params);
                button.setBackgroundResource(R.drawable.piano_key);
            }
            // Button ids are the key numbers, which the RIGHT_OF rules and the selectedKeyNumber
            // match both rely on, so they need to be unique within the layout.
            button.setId(piano.getKeynumber());
            if (previousWhiteKey != null) {
                params.addRule(RelativeLayout.RIGHT_OF, previousWhiteKey.getId());
            }

            String note = piano.getScientificName();
            button.setText(note);
            if (isBlack) {
                // Black key labels keep only the first two characters of the scientific name with
                // a fixed string between them, so these names need at least two characters.
                button.setText(note.toCharArray()[0]
                        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr") + note.toCharArray()[1]);
                blackKeyButtons.add(button);
            } else {
                // Negative elevation keeps white keys below the black keys, which are raised to
                // 10.
                ViewCompat.setElevation(button,-50f);
                String log = piano.getKeynumber() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt")
                        + piano.getScientificName();
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|}"), log);
                dynamicLayout.addView(button);
                previousWhiteKey = button;
            }

            // A tap plays the key's sound, moves the highlight, reloads the note by name and
            // recomputes the batter and reso values from its frequency.
            button.setOnClickListener(
                    v -> {
                        if (audioEnabled) {
                            AudioPlayer audioPlayer = new AudioPlayer();
                            // The raw audio resource is looked up by the note's audio name;
                            // audioEnabled false skips only this playback.
                            audioPlayer.play(
                                    activityContext.getApplicationContext(),
                                    getResources()
                                            .getIdentifier(
                                                    piano.getAudio(),
                                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv}"),
                                                    getPackageName()
                                            )
                            );
                        }
                        // Reset here so a programmatic click never leaves audio muted for the next
                        // real tap.
                        audioEnabled = true;

                        if (selectedKeyButton != null) {
                            selectedKeyButton.setSelected(false);
                        }
                        selectedKeyNumber = piano.getKeynumber();
                        // findPianoByName replaces pianoModels with the getPianoModelRange list
                        // before matching, so later snapping in updateFrequencyDisplay runs on
                        // that list rather than on the diameter range.
                        PianoModel pianoModel =
                                findPianoByName(piano.getScientificName());
                        if (pianoModel != null) {
                            selectedNoteText =
                                    pianoModel.getScientificName()
                                            + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyvu")
                                            + AppUtils.roundToHalf(
                                            pianoModel.getFrequency().floatValue()
                                    )
                                            + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{");

                            // Appends the interval name at intervalIndex to the note text.
                            pianoFrequencyText.setText(
                                    selectedNoteText + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spu}")
                                            + intervalNames[intervalIndex]
                            );
                        }

                        // Uses the reloaded model's frequency, so the shown text and the computed
                        // values come from the same model.
                        updateFrequencyDisplay(pianoModel.getFrequency());

                        button.setSelected(true);
                        selectedKeyButton = button;
                    });

            // Restores the highlight after a rebuild when the previously tapped key number is
            // present again.
            if (button.getId() == selectedKeyNumber) {
                selectedKeyButton = button;
            }
        }
        // Added last so the black keys draw over the white keys.
        for (Button button : blackKeyButtons) {
            dynamicLayout.addView(button);
        }

        if (selectedKeyButton != null) {
            selectedKeyButton.setSelected(true);
        }
    }

    /* -------------------------------------------------
     * Interval logic
     * ------------------------------------------------- */

    public void selectInterval(int buttonId) {
        // Records the batter section index and highlights its label; callers run
        // resetIntervalColors first, so only this label stays lit. It then re-clicks the selected
        // key with audio muted, and updateFrequencyDisplay recomputes with the new intervalIndex.
        // In batter mode index 12 cannot arrive, since 100 / 9 = 11.
        intervalIndex = buttonId;

        switch (buttonId) {
            case 0:
                intervalLabel1.setTextColor(highlightColor);
                break;

            case 1:
                intervalLabel2.setTextColor(highlightColor);
                break;

            case 2:
                intervalLabel3.setTextColor(highlightColor);
                break;

            case 3:
                intervalLabel4.setTextColor(highlightColor);
                break;

            case 4:
                intervalLabel5.setTextColor(highlightColor);
                break;

            case 5:
                intervalLabel6.setTextColor(highlightColor);
                break;

            case 6:
                intervalLabel7.setTextColor(highlightColor);
                break;

            case 7:
                intervalLabel8.setTextColor(highlightColor);
                break;

            case 8:
                intervalLabel9.setTextColor(highlightColor);
                break;

            case 9:
                intervalLabel10.setTextColor(highlightColor);
                break;

            case 10:
                intervalLabel11.setTextColor(highlightColor);
                break;

            case 11:
                intervalLabel12.setTextColor(highlightColor);
                break;

            case 12:
                intervalLabel13.setTextColor(highlightColor);
                break;

            default:
                break;
        }
        if (selectedKeyButton != null) {
            audioEnabled = false;
            selectedKeyButton.performClick();
            audioEnabled = true;
        }
    }

    /**
     * Hides the result labels and pitch-bend controls until a key is tapped, sets both seek bars
     * and all label colors to agree with the default indices, and wires the label taps. In batter
     * mode, progress 81 with section width 9 lands on section 9, which matches intervalIndex 9 and
     * the lit tenth label. Otherwise progress 0 matches index 0 and the first label. Reso progress
     * 50 matches fundamentalIndex 6 and the middle label.
     */
    public void initIntervalLabels() {
        batterLabel.setVisibility(View.INVISIBLE);
        resoLabel.setVisibility(View.INVISIBLE);
        resoValueText.setVisibility(View.INVISIBLE);
        batterValueText.setVisibility(View.INVISIBLE);
        playLabel.setVisibility(View.INVISIBLE);
        pitchBendToggle.setVisibility(View.INVISIBLE);
        if (isBatterMode) {
            batterSeekBar.setProgress(81);
        } else {
            batterSeekBar.setProgress(0);
        }
        resoSeekBar.setProgress(50);

        // intervalNames must already be the array for the current mode; onCreate calls this method
        // after the swap.
        intervalLabel1.setText(intervalNames[0]);
        intervalLabel2.setText(intervalNames[1]);
        intervalLabel3.setText(intervalNames[2]);
        intervalLabel4.setText(intervalNames[3]);
        intervalLabel5.setText(intervalNames[4]);
        intervalLabel6.setText(intervalNames[5]);
        intervalLabel7.setText(intervalNames[6]);
        intervalLabel8.setText(intervalNames[7]);
        intervalLabel9.setText(intervalNames[8]);
        intervalLabel10.setText(intervalNames[9]);
        intervalLabel11.setText(intervalNames[10]);
        intervalLabel12.setText(intervalNames[11]);

        fundamentalLabel1.setText(getString(R.string.tooLow));
        fundamentalLabel2.setText(getString(R.string.spoton));
        fundamentalLabel3.setText(getString(R.string.tooHigh));

        if (!isBatterMode) {
            intervalLabel1.setTextColor(highlightColor);
        } else {
            intervalLabel1.setTextColor(defaultTextColor);
        }
        intervalLabel2.setTextColor(defaultTextColor);
        intervalLabel3.setTextColor(defaultTextColor);
        intervalLabel4.setTextColor(defaultTextColor);
        intervalLabel5.setTextColor(defaultTextColor);
        intervalLabel6.setTextColor(defaultTextColor);
        intervalLabel7.setTextColor(defaultTextColor);
        intervalLabel8.setTextColor(defaultTextColor);
        intervalLabel9.setTextColor(defaultTextColor);
        if (isBatterMode) {
            intervalLabel10.setTextColor(highlightColor);
        } else {
            intervalLabel10.setTextColor(defaultTextColor);
        }
        intervalLabel11.setTextColor(defaultTextColor);
        intervalLabel12.setTextColor(defaultTextColor);
        // In batter mode the thirteenth label gets no name, because the 12-entry array has no
        // index 12.
        if (!isBatterMode) {
            intervalLabel13.setText(intervalNames[12]);
            intervalLabel13.setTextColor(defaultTextColor);
        }

        fundamentalLabel1.setTextColor(defaultTextColor);
        fundamentalLabel2.setTextColor(highlightColor);
        fundamentalLabel3.setTextColor(defaultTextColor);

        /* BATTER INTERVALS */
        View.OnClickListener batterClickListener =
                v -> {
                    // Each label maps to a seek bar position on a section boundary: multiples of 9
                    // up to 90 in batter mode and multiples of 8 up to 88 otherwise, with the last
                    // label at 100. Label taps and drags therefore share one path through
                    // onStopTrackingTouch.
                    int progress = 0;
                    if (isBatterMode) {
                        switch (v.getId()) {
                            case R.id.txt1:
                                progress = 0;
                                break;
                            case R.id.txt2:
                                progress = 9;
                                break;
                            case R.id.txt3:
                                progress = 18;
                                break;
                            case R.id.txt4:
                                progress = 27;
                                break;
                            case R.id.txt5:
                                progress = 36;
                                break;
                            case R.id.txt6:
                                progress = 45;
                                break;
                            case R.id.txt7:
                                progress = 54;
                                break;
                            case R.id.txt8:
                                progress = 63;
                                break;
                            case R.id.txt9:
                                progress = 72;
                                break;
                            case R.id.txt10:
                                progress = 81;
                                break;
                            case R.id.txt11:
                                progress = 90;
                                break;
                            case R.id.txt12:
                                progress = 100;
                                break;
                        }
                    } else {
                        switch (v.getId()) {
                            case R.id.txt1:
                                progress = 0;
                                break;
                            case R.id.txt2:
                                progress = 8;
                                break;
                            case R.id.txt3:
                                progress = 16;
                                break;
                            case R.id.txt4:
                                progress = 24;
                                break;
                            case R.id.txt5:
                                progress = 32;
                                break;
                            case R.id.txt6:
                                progress = 40;
                                break;
                            case R.id.txt7:
                                progress = 48;
                                break;
                            case R.id.txt8:
                                progress = 56;
                                break;
                            case R.id.txt9:
                                progress = 64;
                                break;
                            case R.id.txt10:
                                progress = 72;
                                break;
                            case R.id.txt11:
                                progress = 80;
                                break;
                            case R.id.txt12:
                                progress = 88;
                                break;
                            case R.id.txt13:
                                progress = 100;
                                break;
                        }
                    }
                    // setProgress alone does nothing here because onProgressChanged is empty; the
                    // explicit onStopTrackingTouch call does the work.
                    batterSeekBar.setProgress(progress);
                    onStopTrackingTouch(batterSeekBar);
                };
        intervalLabel1.setOnClickListener(batterClickListener);
        intervalLabel2.setOnClickListener(batterClickListener);
        intervalLabel3.setOnClickListener(batterClickListener);
        intervalLabel4.setOnClickListener(batterClickListener);
        intervalLabel5.setOnClickListener(batterClickListener);
        intervalLabel6.setOnClickListener(batterClickListener);
        intervalLabel7.setOnClickListener(batterClickListener);
        intervalLabel8.setOnClickListener(batterClickListener);
        intervalLabel9.setOnClickListener(batterClickListener);
        intervalLabel10.setOnClickListener(batterClickListener);
        intervalLabel11.setOnClickListener(batterClickListener);
        intervalLabel12.setOnClickListener(batterClickListener);
        intervalLabel13.setOnClickListener(batterClickListener);
        /* FUNDAMENTAL INTERVALS */
        View.OnClickListener fundamentalClickListener =
                v -> {
                    // The three labels map to 0, 50 and 100, which onStopTrackingTouch turns into
                    // fundamentalIndex 0, 6 and 12.
                    int progress = 0;
                    switch (v.getId()) {
                        case R.id.fund_txt1:
                            progress = 0;
                            break;
                        case R.id.fund_txt2:
                            progress = 50;
                            break;
                        case R.id.fund_txt3:
                            progress = 100;
                            break;
                    }
                    resoSeekBar.setProgress(progress);
                    onStopTrackingTouch(resoSeekBar);
                };
        fundamentalLabel1.setOnClickListener(fundamentalClickListener);
        fundamentalLabel2.setOnClickListener(fundamentalClickListener);
        fundamentalLabel3.setOnClickListener(fundamentalClickListener);
    }

    /**
     * Clears all 13 interval labels before onStopTrackingTouch lights the new one.
     */
    public void resetIntervalColors() {
        intervalLabel1.setTextColor(defaultTextColor);
        intervalLabel2.setTextColor(defaultTextColor);
        intervalLabel3.setTextColor(defaultTextColor);
        intervalLabel4.setTextColor(defaultTextColor);
        intervalLabel5.setTextColor(defaultTextColor);
        intervalLabel6.setTextColor(defaultTextColor);
        intervalLabel7.setTextColor(defaultTextColor);
        intervalLabel8.setTextColor(defaultTextColor);
        intervalLabel9.setTextColor(defaultTextColor);
        intervalLabel10.setTextColor(defaultTextColor);
        intervalLabel11.setTextColor(defaultTextColor);
        intervalLabel12.setTextColor(defaultTextColor);
        intervalLabel13.setTextColor(defaultTextColor);
    }

    /**
     * Stores fundamentalIndex, which picks the entry in tensionFactors, and highlights one of
     * three labels: indices 0 to 5 light the first, 6 the second and 7 to 12 the third. Like
     * selectInterval, it then re-clicks the selected key silently to refresh the values.
     */
    public void selectFundamental(int buttonId) {
        fundamentalIndex = buttonId;

        switch (buttonId) {
            case 0:
                fundamentalLabel1.setTextColor(highlightColor);
                break;

            case 1:
                fundamentalLabel1.setTextColor(highlightColor);
                break;

            case 2:
                fundamentalLabel1.setTextColor(highlightColor);
                break;

            case 3:
                fundamentalLabel1.setTextColor(highlightColor);
                break;

            case 4:
                fundamentalLabel1.setTextColor(highlightColor);
                break;

            case 5:
                fundamentalLabel1.setTextColor(highlightColor);
                break;

            case 6:
                fundamentalLabel2.setTextColor(highlightColor);
                break;

            case 7:
                fundamentalLabel3.setTextColor(highlightColor);
                break;

            case 8:
                fundamentalLabel3.setTextColor(highlightColor);
                break;

            case 9:
                fundamentalLabel3.setTextColor(highlightColor);
                break;

            case 10:
                fundamentalLabel3.setTextColor(highlightColor);
                break;

            case 11:
                fundamentalLabel3.setTextColor(highlightColor);
                break;

            case 12:
                fundamentalLabel3.setTextColor(highlightColor);
                break;

            default:
                break;
        }
        if (selectedKeyButton != null) {
            audioEnabled = false;
            selectedKeyButton.performClick();
            audioEnabled = true;
        }
    }

    /**
     * Clears the three fundamental labels before selectFundamental lights one.
     */
    public void resetFundamentalColors() {
        fundamentalLabel1.setTextColor(defaultTextColor);
        fundamentalLabel2.setTextColor(defaultTextColor);
        fundamentalLabel3.setTextColor(defaultTextColor);
    }

    /**
     * Computes the batter and reso values from a note frequency f, writes them rounded by
     * AppUtils.roundToHalf, and marks any value outside 50 to 400 in red with a toast. By default
     * batter = tension × f × 3.46 / (1 + ratio) and reso = ratio × batter. With f 100, ratio 1.5
     * (index 7) and tension 1.0 (index 6): batter = 346 / 2.5 = 138.4 and reso = 207.6; with ratio
     * 1 both are 173.
     */
    public void updateFrequencyDisplay(float frequency) {

        this.batterLabel.setVisibility(View.VISIBLE);
        this.resoLabel.setVisibility(View.VISIBLE);
        this.resoValueText.setVisibility(View.VISIBLE);
        this.batterValueText.setVisibility(View.VISIBLE);
        leftPanelLayout.setVisibility(View.VISIBLE);

        // The pitch-bend controls are shown only outside batter mode.
        if (!isBatterMode) {
            playLabel.setVisibility(View.VISIBLE);
            pitchBendToggle.setVisibility(View.VISIBLE);
        }

        float intervalRatio = frequencyRatios[intervalIndex];
        float fundamentalRatio = tensionFactors[fundamentalIndex];
        float fundamentalConstant = 3.46f;

        float batterDefault = fundamentalRatio * frequency * (fundamentalConstant / (1f + intervalRatio));
        float resoDefault = intervalRatio * batterDefault;

        // In batter mode the batter value is taken instead from a pianoModels entry near ratio ×
        // f. Reso then becomes 3.46 × f minus that value, shifted by the distance of
        // fundamentalIndex from 7.
        if (isBatterMode) {
            // snap the batter frequency to the nearest piano note
            float tempF = intervalRatio * frequency;
            // The scan starts from entry 0's absolute distance and replaces the running value
            // whenever an entry's signed difference from tempF is smaller; nextI stays 0 when no
            // entry does.
            int nextI = 0;

            double nextF = Math.abs(pianoModels.get(0).getFrequency() - tempF);

            for (int i = 1; i < pianoModels.size(); i++) {
                double newD = pianoModels.get(i).getFrequency() - tempF;
                if (nextF < 0) nextF = nextF * -1;

                if (newD < nextF) {
                    nextI = i;
                    nextF = newD;
                }

            }

            if (nextI != -1) {
                batterDefault = pianoModels.get(nextI).getFrequency();
            }

            // If the chosen note is 175 and f is 100, fundamentalIndex 6 gives 346 − 175 + 1 =
            // 172, and fundamentalIndex 10 gives 346 − 175 − 3 = 168.
            if (fundamentalIndex <= 7) {
                resoDefault = (float) (3.46 * frequency - batterDefault) + (7 - fundamentalIndex);
            } else {
                resoDefault = (float) (3.46 * frequency - batterDefault) - Math.abs((float) (7 - fundamentalIndex));
            }
        }
        String unit = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        // When pitchBendDisabled is true the two values trade fields, and the range checks below
        // follow each value to the field it is shown in.
        if (!pitchBendDisabled) {
            this.batterValueText.setText(AppUtils.roundToHalf(batterDefault) + unit);
            this.resoValueText.setText(AppUtils.roundToHalf(resoDefault) + unit);
        } else {
            this.batterValueText.setText(AppUtils.roundToHalf(resoDefault) + unit);
            this.resoValueText.setText(AppUtils.roundToHalf(batterDefault) + unit);
        }
        if (!pitchBendDisabled) {
            // The thresholds compare the rounded value, so the check matches what is displayed;
            // two toasts can fire when both values are out of range.
            if (AppUtils.roundToHalf(batterDefault) < 50) {
                ToastHelper.showToast(getString(R.string.batterLowMsg));
                this.batterValueText.setTextColor(getResources().getColor(R.color.redColor));
            } else if (AppUtils.roundToHalf(batterDefault) > 400) {
                ToastHelper.showToast(getString(R.string.batterHighMsg));
                this.batterValueText.setTextColor(getResources().getColor(R.color.redColor));
            } else {
                this.batterValueText.setTextColor(getResources().getColor(R.color.white));
            }
            if (AppUtils.roundToHalf(resoDefault) < 50) {
                ToastHelper.showToast(getString(R.string.resoLowMsg));
                this.resoValueText.setTextColor(getResources().getColor(R.color.redColor));
            } else if (AppUtils.roundToHalf(resoDefault) > 400) {
                ToastHelper.showToast(getString(R.string.resoHighMsg));
                this.resoValueText.setTextColor(getResources().getColor(R.color.redColor));
            } else {
                this.resoValueText.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            if (AppUtils.roundToHalf(resoDefault) < 50) {
                ToastHelper.showToast(getString(R.string.batterLowMsg));
                this.batterValueText.setTextColor(getResources().getColor(R.color.redColor));
            } else if (AppUtils.roundToHalf(resoDefault) > 400) {
                ToastHelper.showToast(getString(R.string.batterHighMsg));
                this.batterValueText.setTextColor(getResources().getColor(R.color.redColor));
            } else {
                this.batterValueText.setTextColor(getResources().getColor(R.color.white));
            }
            if (AppUtils.roundToHalf(batterDefault) < 50) {
                ToastHelper.showToast(getString(R.string.resoLowMsg));
                this.resoValueText.setTextColor(getResources().getColor(R.color.redColor));
            } else if (AppUtils.roundToHalf(batterDefault) > 400) {
                ToastHelper.showToast(getString(R.string.resoHighMsg));
                this.resoValueText.setTextColor(getResources().getColor(R.color.redColor));
            } else {
                this.resoValueText.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /* -------------------------------------------------
     * Utilities
     * ------------------------------------------------- */

    public final RelativeLayout.LayoutParams applyKeyMargins(
            int whiteKeyCount,
            int blackKeysInWhite,
            RelativeLayout.LayoutParams params) {
        // Picks negative margins for a black key from the white-key count and blackKeysInWhite;
        // whiteKeyCount 1 gives the same values buildPianoKeys uses. Every check is keyed on
        // whiteKeyCount, so at most one applies, and any other combination returns params
        // unchanged.
        if (whiteKeyCount == 1) {
            //                 left    top             right      bottom
            params.setMargins(
                    AppUtils.dpToPx(this, -10),
                    AppUtils.dpToPx(this, -3),
                    AppUtils.dpToPx(this, -6),
                    0);
        }
        if (whiteKeyCount == 2 && blackKeysInWhite == 2) {
            params.setMargins(
                    AppUtils.dpToPx(this, -6),
                    AppUtils.dpToPx(this, -3),
                    AppUtils.dpToPx(this, -10),
                    0);
        } else if (whiteKeyCount == 2 && blackKeysInWhite == 3) {
            params.setMargins(
                    AppUtils.dpToPx(this, -8),
                    AppUtils.dpToPx(this, -3),
                    AppUtils.dpToPx(this, -8),
                    0);
        }
        if (whiteKeyCount == 3) {
            params.setMargins(
                    AppUtils.dpToPx(this, -6),
                    AppUtils.dpToPx(this, -3),
                    AppUtils.dpToPx(this, -10),
                    0);
        }

        return params;
    }

    /**
     * Reloads pianoModels and scans for an entry near basePiano's frequency times frequencyScale,
     * using the same running comparison as the batter snap in updateFrequencyDisplay. Returns the
     * entry at the last index that replaced the running value, or null when no entry after index 0
     * does. A null basePiano searches around 0.
     */
    public final PianoModel findNearestPianoUp(PianoModel basePiano) {
        pianoModels =
                TuningCalculator.getPianoModelRange(this, null, 0, null, null);
        double baseFrequency =
                basePiano != null ? basePiano.getFrequency() * frequencyScale : 0;

        double nextD = Math.abs(pianoModels.get(0).getFrequency() - baseFrequency);
        int nextI = -1;
        for (int i = 1; i < pianoModels.size(); i++) {
            double newD = pianoModels.get(i).getFrequency() - baseFrequency;
            if (nextD < 0) nextD = nextD * -1;
            if (newD < nextD) {
                nextI = i;
                nextD = newD;
            }
        }
        return nextI != -1 ? pianoModels.get(nextI) : null;
    }

    /**
     * Same search, but the frequency is divided by frequencyScale; with scale 1.5 and a base of
     * 300 it searches around 200.
     */
    public final PianoModel findNearestPianoDown(PianoModel basePiano) {
        pianoModels =
                TuningCalculator.getPianoModelRange(this, null, 0, null, null);
        double baseFrequency =
                basePiano != null ? basePiano.getFrequency() / frequencyScale : 0;
        double nextD = Math.abs(pianoModels.get(0).getFrequency() - baseFrequency);
        int nextI = -1;
        for (int i = 1; i < pianoModels.size(); i++) {
            double newD = pianoModels.get(i).getFrequency() - baseFrequency;
            if (nextD < 0) nextD = nextD * -1;
            if (newD < nextD) {
                nextI = i;
                nextD = newD;
            }
        }
        return nextI != -1 ? pianoModels.get(nextI) : null;
    }

    /**
     * Reloads pianoModels, then returns the first entry whose scientific name matches
     * case-insensitively, or null; name must be non-null.
     */
    public final PianoModel findPianoByName(String name) {
        pianoModels  = TuningCalculator.getPianoModelRange(this, null, 0, null, null);
        for (PianoModel pianoModel : pianoModels) {
            if (name.equalsIgnoreCase(pianoModel.getScientificName())) {
                return pianoModel;
            }
        }
        return null;
    }

    // ====================================================
    // 1. INITIALIZE VIEWS
    // ====================================================
    public final void initViews() {

        // Must run after onCreate has bound the diameter views, because populateDiameters draws
        // into diameterImageContainer; setupToolbar also needs intervalTitle already set.
        setupToolbar();

        // ---- Core references ----
        dynamicLayout = findViewById(R.id.rlDynamic);
        pianoScroll = findViewById(R.id.pianoScrollView);

        blackKeyButtons = new ArrayList<>();

        // ---- Dynamic buttons ----
        previousWhiteKey = new Button(this);
        // These placeholder buttons make the fields non-null before any keyboard exists.
        // buildPianoKeys resets previousWhiteKey to null and replaces selectedKeyButton only when
        // a key number matches.
        selectedKeyButton = new Button(this);
        spareButton1 = new Button(this);
        spareButton2 = new Button(this);
        // ---- Diameter setup ----
        populateDiameters();

        getResources();
    }

    /**
     * Dims the diameter and fundamental areas to 20% and disables their clicks, then brings the
     * given view back to full opacity with a background and makes it clickable. For
     * fundamentalLayout its area is restored as well. restoreControls undoes all of this.
     */
    public final void focusView(View view) {
        selectedDiameterImage.setClickable(false);
        fundamentalLayout.setClickable(false);
        diameterLugsLayout.setClickable(false);
        fundamentalLayout.setAlpha(0.2f);
        diameterLugsLayout.setAlpha(0.2f);
        fundamentalArea.setAlpha(0.2f);

        view.setBackgroundColor(ContextCompat.getColor(this,R.color.dark_slate_grey));
        view.setAlpha(1);
        if(view == fundamentalLayout){
            fundamentalLayout.setAlpha(1);
            fundamentalArea.setAlpha(1);
        }
        view.setClickable(true);
    }

    /**
     * Installs the toolbar as the action bar and shows intervalTitle in upper case in the custom
     * title view; onCreate later overwrites that text according to the mode. intervalTitle must be
     * non-null here.
     */
    public final void setupToolbar() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));

        titleText = toolbar.findViewById(R.id.txtTitle);
        titleText.setText(intervalTitle.toUpperCase());

        // Navigation finishes with the same back transition as onBackPressed.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    /**
     * Parses the JSON asset with Gson into ExtendedDrumsModel and returns the first drum type
     * whose unique id equals drumTypeId. Returns null when no id matches or the asset cannot be
     * read; try-with-resources closes both readers either way. drumTypeId must be set before the
     * call.
     */
    public final ExtendedDrumTypes loadDrumType() {
        try (
            InputStreamReader inputStreamReader =
                new InputStreamReader(
                    getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru||")),
                    StandardCharsets.UTF_8
                );

            BufferedReader reader = new BufferedReader(inputStreamReader)
        ) {

            List<ExtendedDrumTypes> extendedDrumTypesList =
                new Gson()
                    .fromJson(reader, ExtendedDrumsModel.class)
                    .getExtendedDrumTypes();

            for (ExtendedDrumTypes drumTypeModel : extendedDrumTypesList) {

                if (drumTypeModel.getUniqueId().intValue() == this.drumTypeId) {
                    return drumTypeModel;
                }
            }

        } catch (IOException e) {
            e.getMessage();
        }
        return null;
    }

    /* -------------------------------------------------
     * Activity lifecycle
     * ------------------------------------------------- */

    @Override
    public void onBackPressed() {
        // Applies the back transition after finishing, matching the toolbar navigation.
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    // ====================================================
    // 2. EVENT DISPATCHER
    // ====================================================
    @Override
    public void onClick(View view) {
        // Handles the diameter header, the fundamental header and the two save buttons. Every path
        // that needs a diameter shows a toast instead while selectedDiameter is 0.
        String noDiameterMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|r");
        switch (view.getId()) {
            case R.id.llDiameterLugs:
                // Tapping the header while the editor is open closes it without touching the
                // keyboard; only btnSaveDiameter rebuilds the keyboard.
                if (isDiameterPanelOpen) {
                    if (selectedDiameter == 0) {
                        ToastHelper.showToast(noDiameterMessage);
                    } else {
                        restoreControls();
                        isDiameterPanelOpen = false;
                        saveDiameterButton.setVisibility(View.GONE);
                        // The panel is set GONE by the Runnable handed to SlideAnimation rather
                        // than right away.
                        diameterEditPanel.startAnimation(new SlideAnimation(diameterEditPanel, false,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        diameterEditPanel.setVisibility(View.GONE);
                                    }
                                }));
                        diameterText.setText(selectedDiameter
                                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru|s"));
                    }
                } else {
                    // Opening dims everything else via focusView, then shows the save button and
                    // the panel.
                    isDiameterPanelOpen = true;
                    focusView(diameterLugsLayout);
                    saveDiameterButton.setVisibility(View.VISIBLE);
                    diameterEditPanel.setVisibility(View.VISIBLE);
                    diameterEditPanel.startAnimation(new SlideAnimation(diameterEditPanel, true, null));
                }
                break;
            case R.id.rlFundamental:
                if (selectedDiameter == 0) {
                    ToastHelper.showToast(noDiameterMessage);
                } else if (!isFundamentalPanelOpen) {
                    // The diameter's position in the drum type's list selects the piano range;
                    // indexOf gives -1 when selectedDiameter is not in that list.
                    int drumDiameterIndex = drumType.getPossibleDiameters().indexOf(selectedDiameter);
                    // pianoModels now holds this diameter's range until a key tap reloads it.
                    pianoModels = TuningCalculator.loadPianoModelsInRange(this, drumType, drumDiameterIndex, null, null);
                    try {
                        buildPianoKeys();
                    } catch (NullPointerException e) { // the piano table's asset name is a hidden literal (""): no keys
                        App.logError(e);
                    }
                    // The area opens even when building the keys threw.
                    isFundamentalPanelOpen = true;
                    fundamentalArea.setVisibility(View.VISIBLE);
                    savePianoButton.setVisibility(View.GONE);
                }
                break;
            case R.id.btnSaveDiameter:
                if (selectedDiameter == 0) {
                    ToastHelper.showToast(noDiameterMessage);
                } else {
                    restoreControls();
                    // The position among the thumbnails, taken from indexOfChild, which gives -1
                    // if the item is no longer a child.
                    selectedDiameterIndex = diameterImageContainer.indexOfChild(selectedDiameterItem);
                    isDiameterPanelOpen = false;
                    diameterEditPanel.startAnimation(new SlideAnimation(diameterEditPanel, false,
                            new Runnable() {
                                @Override
                                public void run() {
                                    diameterEditPanel.setVisibility(View.GONE);
                                }
                            }));
                    saveDiameterButton.setVisibility(View.GONE);
                    savePianoButton.setVisibility(View.GONE);
                    // Cleared before callOnClick so that the fundamental branch runs and rebuilds
                    // the keyboard for the new diameter instead of being skipped.
                    isFundamentalPanelOpen = false;
                    fundamentalArea.setVisibility(View.GONE);
                    fundamentalLayout.callOnClick();
                }
                break;
            // Closes the keyboard area and undoes the focus; the selected key and the computed
            // values remain.
            case R.id.btnSavePiano:
                restoreControls();
                savePianoButton.setVisibility(View.GONE);
                isFundamentalPanelOpen = false;
                fundamentalArea.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Undoes focusView by restoring the clicks, full opacity and cleared backgrounds.
     */
    public final void restoreControls(){
        selectedDiameterImage.setClickable(true);
        fundamentalLayout.setClickable(true);
        diameterLugsLayout.setClickable(true);
        fundamentalLayout.setAlpha(1.0f);
        diameterLugsLayout.setAlpha(1.0f);
        fundamentalLayout.setBackground(null);
        diameterLugsLayout.setBackground(null);
        fundamentalArea.setAlpha(1.0f);
    }


    /**
     * The order matters here. Views used by focusView must be bound before
     * diameterLugsLayout.callOnClick opens the editor, intervalTitle must be set before initViews,
     * and the mode arrays must be swapped before initIntervalLabels reads them. The intent needs
     * extras, since all three values are read from getExtras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_batter_reso_calculator);
        isBatterMode = getIntent().getExtras().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tu}"));
        drumTypeId = getIntent().getExtras().getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtu|"));
        drumImageName = getIntent().getExtras().getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtus"));
        // drumTypeId is read first because loadDrumType matches on it.
        drumType = loadDrumType();
        batterSeekBar = findViewById(R.id.seekBar);
        resoSeekBar = findViewById(R.id.seekBar2);
        intervalSwitchText = findViewById(R.id.txt_interval_switch1);
        playLabel = findViewById(R.id.labelPitchBend);
        pitchBendToggle = findViewById(R.id.togglePitchBend);
        pitchBendToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // An unchecked toggle means a swapped display. The re-click recomputes the values
                // and, because audioEnabled is true at this point, also plays the note.
                pitchBendDisabled = !isChecked;
                if (selectedKeyButton != null) {
                    selectedKeyButton.performClick();
                }
            }
        });
        batterSeekBar.setOnSeekBarChangeListener(this);
        resoSeekBar.setOnSeekBarChangeListener(this);
        keyTableRow = findViewById(R.id.tableRow1);
        lastSpace = findViewById(R.id.lastSpace);
        intervalLabel1 = findViewById(R.id.txt1);
        intervalLabel2 = findViewById(R.id.txt2);
        intervalLabel3 = findViewById(R.id.txt3);
        intervalLabel4 = findViewById(R.id.txt4);
        intervalLabel5 = findViewById(R.id.txt5);
        intervalLabel6 = findViewById(R.id.txt6);
        intervalLabel7 = findViewById(R.id.txt7);
        intervalLabel8 = findViewById(R.id.txt8);
        intervalLabel9 = findViewById(R.id.txt9);
        intervalLabel10 = findViewById(R.id.txt10);
        intervalLabel11 = findViewById(R.id.txt11);
        intervalLabel12 = findViewById(R.id.txt12);
        intervalLabel13 = findViewById(R.id.txt13);

        fundamentalLabel1 = findViewById(R.id.fund_txt1);
        fundamentalLabel2 = findViewById(R.id.fund_txt2);
        fundamentalLabel3 = findViewById(R.id.fund_txt3);

        batterLabel = findViewById(R.id.lblBatter);
        batterValueText = findViewById(R.id.txtBatter);
        resoLabel = findViewById(R.id.lblReso);
        resoValueText = findViewById(R.id.txtReso);

        leftPanelLayout = findViewById(R.id.layoutLeftPanel);
        diameterEditPanel = findViewById(R.id.rlDiameterLugsEdit);
        diameterLugsLayout = findViewById(R.id.llDiameterLugs);
        diameterLugsLayout.setOnClickListener(this);
        saveDiameterButton = findViewById(R.id.btnSaveDiameter);
        saveDiameterButton.setOnClickListener(this);
        diameterText = findViewById(R.id.txtDiameter);
        pianoFrequencyText = findViewById(R.id.txtPianoFrequency);
        diameterImageContainer = findViewById(R.id.llDiameter);

        fundamentalLayout = findViewById(R.id.rlFundamental);
        fundamentalLayout.setOnClickListener(this);

        fundamentalArea = findViewById(R.id.RLfundArea);
        savePianoButton = findViewById(R.id.btnSavePiano);
        savePianoButton.setOnClickListener(this);

        drumImage = findViewById(R.id.imgDrum);
        // The drum artwork is looked up by the image name from the extras.
        drumImage.setImageResource(
                getResources().getIdentifier(this.drumImageName,
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), getPackageName()));
        selectedDiameterImage = findViewById(R.id.imgSelectedDiameter);

        // Opens the diameter editor at launch; isDiameterPanelOpen is still false here, so the
        // open branch runs.
        diameterLugsLayout.callOnClick();
        selectedIntervalIndex = 4;
        // Both values are read from the 13-entry arrays at index 4, because the batter-mode swap
        // happens later.
        intervalTitle = intervalNames[selectedIntervalIndex];
        frequencyScale = frequencyRatios[selectedIntervalIndex];

        initViews();

        if (isBatterMode) {
            intervalNames = new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su\u007fr"),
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
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suxr")};
            // Both arrays drop the first default entry, which keeps names and ratios aligned; the
            // seek bar then has sections of width 9.
            frequencyRatios = new float[]{1.067f, 1.125f, 1.2f, 1.25f, 1.33f, 1.406f, 1.5f, 1.6f, 1.67f, 1.75f, 1.875f, 2f};
            titleText.setText(getResources().getString(R.string.batterFundamental));
            intervalSwitchText.setText(getResources().getString(R.string.batterFundamentalInterval));
            lastSpace.setVisibility(View.GONE);
            intervalLabel13.setVisibility(View.GONE);
            // Index 9 in the 12-entry array is ratio 1.75.
            intervalIndex = 9;
        } else {
            titleText.setText(getResources().getString(R.string.batterResoInterval));
            intervalSwitchText.setText(getResources().getString(R.string.batterResoInterval));
            // Index 0 is ratio 1, so both heads start out equal.
            intervalIndex = 0;
        }

        initIntervalLabels();
        // Only drum type id 3 shifts its artwork: margins of −71 dp top and −14 dp left, plus a
        // translation equal to that left margin in pixels divided by 1.3.
        if (drumTypeId == 3) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) drumImage.getLayoutParams();
            layoutParams.topMargin = -AppUtils.dpToPx(BatterResoCalculatorActivity.this, 71);
            layoutParams.leftMargin = -AppUtils.dpToPx(BatterResoCalculatorActivity.this, 14);
            drumImage.setTranslationX(layoutParams.leftMargin / 1.3f);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The tips item is always shown as an action icon.
        MenuItem item = menu.add(0, TIPS_MENU_ID, 0, R.string.tips);
        item.setIcon(R.drawable.question_mark);
        item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The quick tips content depends on the mode; every item still passes on to super.
        if (item.getItemId() == TIPS_MENU_ID) {
            if (isBatterMode) {
                QuickTipsDialog.show(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}{"));
            } else {
                QuickTipsDialog.show(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}z"));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing happens while dragging; the values change only on release, in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seekBar.getProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The section width is 100 / (names − 1) in integer division: 8 for 13 names and 9 for 12.
        // Progress 50 gives section 6 and snaps to 48. Progress 100 gives 12 × 8 = 96, which the ≥
        // 89 rule lifts to 100, and 100 / 8 is still 12.
        if (seekBar == batterSeekBar) {
            resetIntervalColors();
            int progress = batterSeekBar.getProgress();
            int sectionWidth = 100 / (intervalNames.length - 1);
            int sectionIndex = progress / sectionWidth;
            // selectedIntervalIndex picks the title, the text suffix and frequencyScale.
            this.selectedIntervalIndex = sectionIndex;

            if (sectionIndex > intervalNames.length - 1) {
                progress = intervalNames.length;
            }
            intervalTitle = intervalNames[sectionIndex];
            pianoFrequencyText.setText(selectedNoteText + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spu}")
                    + intervalNames[this.selectedIntervalIndex]);
            this.frequencyScale = frequencyRatios[selectedIntervalIndex];
            int newProgess = (progress / sectionWidth) * sectionWidth;
            // Lifting the top section to 100 keeps the thumb at the end. In batter mode 11 × 9 =
            // 99 becomes 100, and 100 / 9 is still 11.
            if (isBatterMode) {
                if (newProgess >= 91) {
                    newProgess = 100;
                }
            } else {
                if (newProgess >= 89) {
                    newProgess = 100;
                }
            }

            batterSeekBar.setProgress(newProgess);
            // selectInterval stores the index and silently recomputes the values.
            selectInterval(newProgess / sectionWidth);
        } else {
            // The reso bar uses a fixed section width of 8, giving sections 0 to 12, with ≥ 95
            // lifted to 100. Progress 70 gives section 8, snaps to 64 and selects the too-high
            // label with tension 0.96; progress 30 gives section 3, snaps to 24 and selects too
            // low with tension 1.06.
            resetFundamentalColors();
            int position = resoSeekBar.getProgress();
            String log =
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}y")
                            + position
                            + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}x")
                            + 8
                            + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru}\u007f")
                            + position / 8;
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|{}"), log);

            this.selectedIntervalIndex = position / 8;
            int newProgess = (position / 8) * 8;
            if (newProgess >= 95) {
                newProgess = 100;
            }
            resoSeekBar.setProgress(newProgess);
            // selectFundamental stores the index, highlights one label and silently recomputes the
            // values.
            selectFundamental(newProgess / 8);
        }
    }
}
