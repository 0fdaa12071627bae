/*
 * Lets the user edit the pitches of a saved drum kit, shown as a row of drums ordered by
 * frequency. Interval labels sit between neighbours, a small overview piano marks each drum's
 * note, and a full keyboard is limited to the selected drum's allowed range. onCreate reads the
 * kit and its drums through the DAOs, sorts them, loads the drum-type and piano JSON assets and
 * builds the drum row; tapping a drum builds its keyboard through buildKeyboardPanel,
 * highlightPianoRange and buildPianoKeys, and key taps or arrow touches go to selectKey, which
 * stores the new note at once, updates labels, re-sorts the drums and rebuilds the row. Most state
 * lives in the dranoRa list and in view arrays indexed by a drum's position in it, so the list
 * must be sorted, and piano data and drum types loaded, before views are built. The same screen
 * edits the kit's brand, series and name and plays the kit's sounds in sequence.
 */
package com.welvatix.drumtunepro.ui.kit_interval;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.download.DrumBrandAdapter;
import app.download.HeadImages;
import app.download.SeriesAdapter;
import app.ads2.AdRequest;
import alerts.SnackView;
import app.anim.AdLoader;
import app.anim.ItemClickListener;
import app.anim.OnEmptyListener;
import app.anim.TuningCalculator;
import compat.ResourceCompat;
import config.ApiConfig;
import app.data.DatabaseInitializer;
import app.data.DrumBrandDao;
import app.data.DrumDao;
import app.data.KitDao;
import app.data.ProductDao;
import app.image.ImageLoader;
import app.image.ImageOptions;
import app.text.TextFormatter;
import model.Measurement;
import app.help.AppPreferences;
import app.help.AppUtils;
import app.help.AudioPlayer;
import app.help.PreferenceStore;
import androidx.core.view.ViewCompat;
import widgets.PopupPanel;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.DrumBrandsModel;
import com.welvatix.drumtunepro.pojo.DrumSeries;
import com.welvatix.drumtunepro.pojo.ExtendedDrumTypes;
import com.welvatix.drumtunepro.pojo.ExtendedDrumsModel;
import com.welvatix.drumtunepro.pojo.KitModel;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.Piano;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.welvatix.drumtunepro.pojo.ProductModel;
import com.welvatix.drumtunepro.ui.helpers.MyHorizontalLayoutManager;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Per-drum arrays (keyImages, keyImages2, keyShadows, productImages, keyIndicators, the arrows,
 * pianoKeyLabels) are indexed by a drum's current position in dranoRa, and gapLabels by the lower
 * drum of each pair; pianoKeyButtons and pianoKeyModels are indexed by key slot. buildDrumViews
 * reallocates the per-drum arrays whenever the drum row is rebuilt.
 */
public class KitIntervalActivity extends AppCompatActivity {

    public PopupPanel mainPanel;
    public RecyclerView brandRecycler;
    public PopupPanel extraPanel;
    public RecyclerView seriesRecycler;
    public DrumBrandDao drumBrandLoader;
    public ArrayList<DrumSeries> seriesList;
    public ArrayList<DrumBrandsModel> brandList;
    public LinearSnapHelper seriesSnapHelper;
    public ArrayList<Button> keyButtonList;
    public LinearSnapHelper brandSnapHelper;
    public RelativeLayout pianoContainer;
    public ImageButton playButton;
    public RelativeLayout dynamicKeysContainer;
    public SoundPool soundPool;
    public Button[] pianoKeyButtons;
    public PianoModel[] pianoKeyModels;
    /**
     * Position in dranoRa of the drum the preview sequence plays next; it counts down from the
     * last position to -1.
     */
    public int playIndex;
    public MediaPlayer mediaPlayer;
    public Timer playTimer;
    public View pianoMarkerView;
    /**
     * Per drum, the raw resource id of its bundled sample, or -122 when the drum plays its
     * recording from the matching soundPaths entry.
     */
    public int[] soundIds;
    public View firstKeyIndicator;
    /**
     * Per drum, the recording URI produced by Uri.decode when soundIds holds -122, otherwise the
     * resource id written as text.
     */
    public String[] soundPaths;
    public ImageView previewImageView;
    public HorizontalScrollView drumsScrollView;
    public ImageView previewIconView;
    public ImageView[] rightArrows;
    public Piano piano;
    public ImageView[] leftArrows;
    public RelativeLayout pianoKeysContainer;
    public ImageView[] keyShadows;
    public HorizontalScrollView smallPianoScrollView;
    public CoordinatorLayout[] coordinatorLayouts;
    public DatabaseInitializer sampleRepository;
    public DrumDao drumDataStore;
    public Measurement pitchCalculator;
    public View pianoView;
    public AdView adView;
    public HorizontalScrollView pianoScrollView;
    public ExpandableLayout brandExpandable;
    public ExpandableLayout customNameExpandable;
    public EditText kitNameEdit;
    public String kitName;
    public ImageView setKitArrow;
    public ImageView brandArrow;
    public ImageView customNameArrow;
    public ConstraintLayout setKitContainer;
    public Button setKitSaveButton;
    public ConstraintLayout brandSeriesContainer;
    public Button brandSeriesSaveButton;
    public ConstraintLayout customNameContainer;
    public Button customNameSaveButton;
    public ExpandableLayout setKitExpandable;
    public TextView brandSeriesDetailText;
    public RelativeLayout drumsContainerMain;
    public TextView customNameDetailText;
    public KitDao kitRepository;
    public TextView freqText;
    /**
     * The kit's drums, kept in ascending frequency order by sortDrumsByFrequency; positions in
     * this list index the per-drum view arrays and gapLabels.
     */
    public List<DranoRaModel> dranoRa;
    public TextView[] pianoKeyLabels;
    public int kitId;
    public List<String> playedFrequencies;
    /**
     * History of selected drum positions. The last entry is the drum the keyboard currently edits;
     * entries are only ever appended, at 738, 772 and 1634.
     */
    public List<Integer> selectedIndexes;
    public List<String> playedNames;
    public ArrayList<ExtendedDrumTypes> extendedDrumTypes;
    public List<String> changedFrequencies;
    public ArrayList<ExtendedDrumTypes> extraDrumTypes;
    public List<String> changedNames;
    public ImageView[] keyImages;
    public ImageView[] keyImages2;
    /**
     * Interval labels between neighbouring drums; entry i sits between drums i and i+1, so there
     * is one fewer label than there are drums.
     */
    public TextView[] gapLabels;
    /**
     * Yellow marker lines on the small piano, one per drum, anchored below the key of that drum's
     * note; keyImages2 holds the matching drum icons there.
     */
    public View[] keyIndicators;
    public ExtendedDrumTypes currentDrumType;
    public TextView kitNameText;
    public Button lastKeyButton;
    public TextView drumNameText;
    public Button selectedKeyButton;
    public KitModel kit;
    public View firstEnabledKey;
    /**
     * Set to the key number of the highlighted key by buildPianoKeys and to the keyNumber argument
     * by selectKey; the arrow handlers step from it and compare it with the 88-slot bounds.
     */
    public int selectedKeyNumber;
    public TextView titleText;
    public ImageView[] productImages;
    public TextView subtitleText;
    /**
     * changedNames, changedFrequencies and changedIndexes are parallel lists: entry i holds the
     * note and frequency that the drum at position changedIndexes[i] had before its first edit,
     * and refreshChangedKeys writes these back.
     */
    public List<Integer> changedIndexes;
    public TextView noteText;
    public View firstPianoKey;
    public TextView infoText;
    public int firstKeyId;
    public TextView sustainText;
    /**
     * Label of the first drum, kept so freqText can be reset to it when the interval section is
     * left or saved.
     */
    public String freqLabelText;
    public ImageView backButton;
    public float[] intervalRatios = {1.2F, 1.25F, 1.33F, 1.5F, 1.6F, 1.66F, 2.0F, 1.0F};
    /**
     * Interval names indexed by the distance in keys between two notes, so the 13 entries cover
     * distances 0 to 12; computeIntervalName returns a fixed fallback for larger distances.
     */
    public String[] intervalNames = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")};
    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to
     * that thread's looper; playPreviewSequence schedules every step on it.
     */
    public Handler handler = new Handler();
    /**
     * Position of the drum whose image is currently shown highlighted, or -1 when none is.
     */
    public int selectedDrumIndex = -1;
    public final HashMap keyCache = new HashMap<>();
    public Button pressedButton = null;
    /**
     * Direction of the last arrow step; selectKey uses it to choose which neighbouring gap label
     * gets the white border.
     */
    public boolean navigatingDown = false;

    /**
     * Sorts dranoRa in place from lowest to highest frequency. Collections.sort is stable, so
     * drums with equal frequency keep their current relative order.
     */
    public final void sortDrumsByFrequency() {
        Collections.sort(dranoRa, new Comparator<DranoRaModel>() {
            @Override
            public int compare(DranoRaModel o1, DranoRaModel o2) {
                // Frequencies are stored as strings, so every comparison parses both. "98.5" and
                // "110" compare as 98.5 < 110, so the 98.5 drum comes first. An unparsable pair is
                // logged and treated as equal.
                try {
                    return Float.compare(Float.parseFloat(o1.getFrequency()), Float.parseFloat(o2.getFrequency()));
                } catch (NumberFormatException e) {
                    String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + o1.getFrequency() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + o2.getFrequency();
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), message);
                    return 0;
                }
            }
        });
    }

    /**
     * Sorts the given list in place from largest to smallest diameter and returns that same list.
     * Diameters are strings parsed with Integer.valueOf, so a non-numeric one throws
     * NumberFormatException; 16, 12 and 14 come out as 16, 14, 12.
     */
    public final List<DranoRaModel> sortDrumsByDiameter(List<DranoRaModel> drums) {
        Collections.sort(drums, new Comparator<DranoRaModel>() {
            @Override
            public int compare(DranoRaModel o1, DranoRaModel o2) {
                return Integer.valueOf(o2.getDiameter()).compareTo(Integer.valueOf(o1.getDiameter()));
            }
        });
        return drums;
    }

    /**
     * Turns the note names of the allowed range and of the drum's note into key numbers, cuts the
     * matching run out of the piano data, and passes it to buildPianoKeys, which decides from it
     * which keys are enabled and which key is selected.
     */
    public final void highlightPianoRange(Piano piano, String lowestKey, String highestKey, String dynamicText) {
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // Only the part of the drum's note before the separator names a key.
        if (dynamicText.contains(separator)) {
            dynamicText = dynamicText.split(separator)[0];
        }
        int lowValue = 0, highValue = 0, value = 0;
        // A full scan with no break, so if a name occurs twice the last match wins; a name not
        // found leaves its value at 0.
        for (PianoModel pianoModel : piano.getData()) {
            if (pianoModel.getScientificName().equals(lowestKey)) {
                lowValue = pianoModel.getKeynumber();
            }
            if (pianoModel.getScientificName().equals(highestKey)) {
                highValue = pianoModel.getKeynumber();
            }
            if (pianoModel.getScientificName().equals(dynamicText)) {
                value = pianoModel.getKeynumber();
            }
        }
        int size;
        // subList's end is exclusive, so the end is the high key number plus one, except at 88,
        // where it stays 88 to keep within the list. With low key 20, high key 32 and the data in
        // key-number order, subList(19, 33) yields keys 20 to 32. An unknown high note gives an
        // end of 1.
        if (highValue < 88) {
            size = highValue + 1;
        } else {
            size = highValue;
        }
        // An unknown low note would give a start index of -1, so it is raised to 1 and the run
        // starts at the first entry.
        if (lowValue < 1) {
            lowValue = 1;
        }
        buildPianoKeys(piano.getData().subList(lowValue - 1, size), Integer.valueOf(value));
    }

    /**
     * Lays out the whole keyboard returned by TuningCalculator, but enables and wires clicks only
     * for keys whose numbers appear in keys; selectedKey picks the highlighted key for drums
     * without a custom pitch.
     */
    public final void buildPianoKeys(List<PianoModel> keys, Integer selectedKey) {
        List<PianoModel> pianoModelList = TuningCalculator.getPianoModelRange(this, null, 0, null, null);
        // If the full range cannot be obtained, the method returns before clearing
        // dynamicKeysContainer, so the previous keyboard stays on screen.
        if (pianoModelList == null) {
            return;
        }
        // Reset so that the first white key gets no RIGHT_OF rule and firstEnabledKey records the
        // first enabled key of this build.
        this.lastKeyButton = null;
        this.firstEnabledKey = null;
        ArrayList<Integer> dbKeyRefList = new ArrayList<>();
        for (PianoModel key : keys) {
            dbKeyRefList.add(key.getKeynumber());
        }
        ArrayList<Button> blackPianoKeys = new ArrayList<>();
        dynamicKeysContainer.removeAllViews();
        ContextThemeWrapper blackContextWrapper = new ContextThemeWrapper(this, R.style.piano_black_key_style);
        ContextThemeWrapper whiteContextWrapper = new ContextThemeWrapper(this, R.style.piano_white_key_style);
        // Both arrays have 88 slots filled in list order, and click handlers use key number minus
        // one as the slot. Slot n therefore holds key n+1 only while the list runs in key-number
        // order from key 1.
        this.pianoKeyButtons = new Button[88];
        this.pianoKeyModels = new PianoModel[88];
        int index = 0;
        for (PianoModel key : pianoModelList) {
            this.pianoKeyModels[index] = key;
            // The colour comparison ignores case; keys whose colour matches the fixed string are
            // built as black keys.
            boolean isBlackKey = key.getColor().equalsIgnoreCase(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            Button pianoButton;
            RelativeLayout.LayoutParams params;
            // Black keys are narrower and shorter. Negative margins let them straddle the white
            // key placed before them, and elevation raises them above the white keys.
            if (isBlackKey) {
                pianoKeyButtons[index] = new Button(blackContextWrapper);
                pianoButton = new Button(blackContextWrapper);
                params = new RelativeLayout.LayoutParams(AppUtils.dpToPx(this, 21.0F), AppUtils.dpToPx(this, 35.0F));
                params.setMargins(AppUtils.dpToPx(this, -10.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -6.0F), 0);
                pianoButton.setLayoutParams(params);
                pianoButton.setBackgroundResource(R.drawable.piano_black_key);
                pianoButton.setElevation(10.0f);
                pianoButton.setTranslationZ(10.0f);
                pianoButton.setStateListAnimator(null);
            } else {
                pianoKeyButtons[index] = new Button(whiteContextWrapper);
                pianoButton = new Button(whiteContextWrapper);
                params = new RelativeLayout.LayoutParams(AppUtils.dpToPx(this, 35.0F), AppUtils.dpToPx(this, 80.0F));
                pianoButton.setPadding(0, 0, 0, AppUtils.dpToPx(this, 12.0F));
                pianoButton.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                pianoButton.setLayoutParams(params);
                pianoButton.setBackgroundResource(R.drawable.piano_key);
            }
            // The key number doubles as the view id so later keys can be placed RIGHT_OF it. Only
            // white keys become lastKeyButton, so every key is positioned after the most recent
            // white key.
            pianoButton.setId(key.getKeynumber());
            Button previousButton = this.lastKeyButton;
            if (previousButton != null) {
                params.addRule(RelativeLayout.RIGHT_OF, previousButton.getId());
            }

            String tempTextValue = key.getScientificName();
            pianoButton.setText(tempTextValue);
            if (isBlackKey) {
                // Black key labels are the first two characters of the name joined by a fixed
                // string, so the name needs at least two characters.
                pianoButton.setText(tempTextValue.toCharArray()[0] + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + tempTextValue.toCharArray()[1]);
                blackPianoKeys.add(pianoButton);
            } else {
                // White keys are added now; black keys are collected and added after the loop so
                // they are drawn over the whites.
                dynamicKeysContainer.addView(pianoButton);
                this.lastKeyButton = pianoButton;
            }

            // Enable key if used in this extended Drum Type
            if (dbKeyRefList.contains(key.getKeynumber())) {
                // firstEnabledKey is the first enabled key in list order.
                if (firstEnabledKey == null) {
                    firstEnabledKey = pianoButton;
                }
                pianoButton.setEnabled(true);
                pianoButton.setTag(key);
                pianoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The drum to edit is read from the last entry of selectedIndexes when the
                        // key is clicked, not when the keyboard is built.
                        int drumIndex = selectedIndexes.get(selectedIndexes.size() - 1);
                        selectKey(drumIndex, key, key.getKeynumber() - 1);
                    }
                });
                // For a drum without a custom pitch, the key whose number equals selectedKey is
                // highlighted. For a custom-pitch drum, the key named by the part of its stored
                // note before the separator is highlighted instead.
                if (dranoRa.get(selectedDrumIndex).isCustomPitch == 0) {
                    if (key.getKeynumber() == selectedKey) {
                        pianoButton.setSelected(true);
                        selectedKeyButton = pianoButton;
                        selectedKeyNumber = key.getKeynumber();
                    }
                } else if (dranoRa.get(selectedDrumIndex).scientificName.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))[0].contentEquals(key.getScientificName())) {
                    pianoButton.setSelected(true);
                    selectedKeyButton = pianoButton;
                    selectedKeyNumber = key.getKeynumber();
                }
            } else {
                // Keys outside the allowed range stay visible but disabled; selectKey shows the
                // lower or upper limit message when an arrow step targets one of them.
                pianoButton.setEnabled(false);
            }
            pianoKeyButtons[index] = pianoButton;
            index++;
        }
        // Elevation 55 is set on black keys only, which keeps them above the white keys.
        for (Button key : blackPianoKeys) {
            dynamicKeysContainer.addView(key);
            ViewCompat.setElevation(key, 55.0F);
        }
        // Posted 100 ms later so the keys have been laid out and getLeft returns a real position;
        // the selected key ends up 30 px from the left edge. If no key matched, selectedKeyButton
        // is the unattached button set in buildKeyboardPanel, and scrolling to -30 is clamped to
        // the start.
        pianoScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pianoScrollView.smoothScrollTo(selectedKeyButton.getLeft() - 30, 0);
            }
        }, 100L);
    }

    /**
     * Places a yellow line and a drum icon on the small overview piano, under the key that holds a
     * drum's note, replacing any pair placed earlier for the same drum position. The key is found
     * by resolving a name as a resource id in this package; that id is both the key view's id and
     * the anchor for the BELOW and ALIGN_LEFT rules.
     */
    public final void addDrumImageViews(boolean isBlack, String scientificName, String imgFileName, int drumIndex, boolean navigatingDown) {
        // Image names containing a fixed marker are replaced by one fixed fallback name.
        if (imgFileName.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
            imgFileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        }
        boolean useDrumNote = scientificName.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // When the name passed in equals a fixed string, the drum's own note (the part before the
        // separator) is looked up in the piano data, and its audio name becomes the key's resource
        // name. With no match, the name stays as passed.
        if (useDrumNote) {
            for (int i = 0; i < piano.getData().size(); i++) {
                if (piano.getData().get(i).getScientificName().equals(dranoRa.get(drumIndex).getScientificName().split(separator)[0])) {
                    scientificName = piano.getData().get(i).getAudio();
                }
            }
        }
        String resourceType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        int firstKeyResourceId = getResources().getIdentifier(scientificName, resourceType, getPackageName());
        String resourceName = scientificName + separator + firstKeyResourceId;
        String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Logger.log(tag, resourceName);
        // Drum 0 is the lowest after sorting. Its key is kept in firstKeyId and firstPianoKey,
        // which the scroll below and the play button use to bring the start of the kit into view.
        if (drumIndex == 0) {
            Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + drumIndex);
            firstKeyId = firstKeyResourceId;
            // firstPianoKey is looked up by the resolved id inside the small piano container only.
            firstPianoKey = pianoKeysContainer.findViewById(firstKeyResourceId);
            pianoKeysContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                }
            });
        }
        Logger.log(resourceType, scientificName + separator + firstKeyResourceId);
        // A repeated call for the same position removes the old marker first, so views do not pile
        // up on the small piano.
        if (keyIndicators[drumIndex] != null) {
            ((ViewManager) keyIndicators[drumIndex].getParent()).removeView(keyIndicators[drumIndex]);
        }
        keyIndicators[drumIndex] = new View(this);
        keyIndicators[drumIndex].setBackgroundColor(getResources().getColor(R.color.yellow));
        int keyIndicatorWidth = AppUtils.dpToPx(this, 2.0F);
        int keyIndicatorHeight = AppUtils.dpToPx(this, 30.0F);
        // Markers under black keys are 10 dp tall instead of 30 dp and are shifted 6.25 dp instead
        // of 4.5 dp, to sit within the narrower key.
        if (isBlack) {
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            keyIndicatorHeight = AppUtils.dpToPx(this, 10.0F);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(keyIndicatorWidth, keyIndicatorHeight);
        int indicatorTop = AppUtils.dpToPx(this, -5.0F);
        int indicatorLeft = AppUtils.dpToPx(this, 4.5F);
        if (isBlack) {
            indicatorLeft = AppUtils.dpToPx(this, 6.25F);
        }
        params.setMargins(indicatorLeft, indicatorTop, 0, 0);
        // BELOW and ALIGN_LEFT tie the marker to the key; the margins then move it 5 dp up and a
        // few dp right.
        params.addRule(RelativeLayout.BELOW, firstKeyResourceId);
        params.addRule(RelativeLayout.ALIGN_LEFT, firstKeyResourceId);
        keyIndicators[drumIndex].setLayoutParams(params);
        keyIndicators[drumIndex].bringToFront();
        pianoKeysContainer.addView(keyIndicators[drumIndex]);
        keyIndicators[drumIndex].requestLayout();

        // The drum icon follows the same replacement rule. It is 25 dp square and sits lower under
        // white keys (25 dp) than under black keys (5 dp).
        if (keyImages2[drumIndex] != null) {
            ((ViewManager) keyImages2[drumIndex].getParent()).removeView(keyImages2[drumIndex]);
        }
        keyImages2[drumIndex] = new ImageView(this);
        ImageView imageView = keyImages2[drumIndex];
        imageView.setImageResource(getResources().getIdentifier(imgFileName, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName()));
        int keyIndicatorIconWidth = AppUtils.dpToPx(this, 25.0F);
        int keyIndicatorIconHeight = AppUtils.dpToPx(this, 25.0F);
        RelativeLayout.LayoutParams indicatorIconParams = new RelativeLayout.LayoutParams(keyIndicatorIconWidth, keyIndicatorIconHeight);
        int iconLeft = AppUtils.dpToPx(this, -6.0F);
        int iconTop = AppUtils.dpToPx(this, 25.0F);
        if (isBlack) {
            iconLeft = AppUtils.dpToPx(this, -5.0F);
            iconTop = AppUtils.dpToPx(this, 5.0F);
        }
        indicatorIconParams.setMargins(iconLeft, iconTop, 0, 0);
        indicatorIconParams.addRule(RelativeLayout.BELOW, firstKeyResourceId);
        indicatorIconParams.addRule(RelativeLayout.ALIGN_LEFT, firstKeyResourceId);
        keyImages2[drumIndex].setLayoutParams(indicatorIconParams);
        keyImages2[drumIndex].bringToFront();
        pianoKeysContainer.addView(keyImages2[drumIndex], indicatorIconParams);
        // After 200 ms, once layout has run, the small piano scrolls so the first drum's key sits
        // 30 px from the left edge. getLeftOffsetOf returns 0 for a null key, so a missing key
        // scrolls to the start.
        smallPianoScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                smallPianoScrollView.scrollTo(getLeftOffsetOf(firstPianoKey) - 30, 0);
            }
        }, 200L);
    }

    /**
     * Finds where diameter sits in the possible diameters of the drum type at index; that position
     * is also the row used in the type's note-pair lists. With diameters 10, 12 and 13, a 12 gives
     * 1; an unlisted 15 gives 0, so it falls back to the first range.
     */
    public final int calcDiameterIndex(int diameter, int index) {
        List<Integer> diameters = extendedDrumTypes.get(index).getPossibleDiameters();
        for (int i = 0; i < diameters.size(); i++) {
            if (diameters.get(i).intValue() == diameter) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the position of the first drum type whose display image equals the drum's image, or
     * 0 when none matches, which selects the first type.
     */
    public final int lookupTypeIndex(String displayImage) {
        for (int i = 0; i < extendedDrumTypes.size(); i++) {
            if (extendedDrumTypes.get(i).getDisplayImage().equals(displayImage)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Finds the audio resource name for a note. When the text has a separator, only the part
     * before it is compared, so a stored note with extra text after it still matches. Returns the
     * first match, or a fixed fallback string when nothing matches.
     */
    public final String findAudioFor(String text) {
        for (int i = 0; i < piano.getData().size(); i++) {
            String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            if (text.contains(separator)) {
                if (piano.getData().get(i).getScientificName().equals(text.split(separator)[0])) {
                    return piano.getData().get(i).getAudio();
                }
            } else if (piano.getData().get(i).getScientificName().equals(text)) {
                return piano.getData().get(i).getAudio();
            }
        }
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }

    /**
     * Same lookup as findAudioFor but returns the key number, or -1 when no key matches. A caller
     * that uses the result minus one as a list index needs a name present in the data.
     */
    public final int findKeynumber(String key) {
        for (int i = 0; i < piano.getData().size(); i++) {
            String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            if (key.contains(separator)) {
                if (piano.getData().get(i).getScientificName().equals(key.split(separator)[0])) {
                    return piano.getData().get(i).getKeynumber();
                }
            } else if (piano.getData().get(i).getScientificName().equals(key)) {
                return piano.getData().get(i).getKeynumber();
            }
        }
        return -1;
    }

    /**
     * Names the interval between two frequencies by mapping each to a key and indexing
     * intervalNames with the distance between the keys. The piano JSON is read from assets and
     * retuned for the saved temperament on every call, so the mapping follows the current setting.
     */
    public final String computeIntervalName(float f1, float f2) {
        Gson gson = new Gson();
        int lowValue;
        List<PianoModel> pianoModelList;
        // try-with-resources closes the reader on every path; only IOException is caught.
        try (InputStreamReader reader = new InputStreamReader(App.getInstance().getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), StandardCharsets.UTF_8)) {
            List<PianoModel> loadedModels = gson.fromJson(new BufferedReader(reader), new TypeToken<ArrayList<PianoModel>>() {
            }.getType());
            SharedPreferences settings = App.getInstance().prefs.prefs;
            String temperamentKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            lowValue = 0;
            pianoModelList = AppUtils.setTemperamentFrequencies(settings.getInt(temperamentKey, 0), loadedModels);
        } catch (IOException e) {
            // When the asset cannot be read the result is null, which TextView.setText shows as
            // empty text.
            return null;
        }
        int highValue = 0;
        // Each key frequency is rounded up to the next half Hz and matches when the target lies
        // within 1 Hz of that value. The scan does not stop, so the last matching key wins, and an
        // unmatched frequency leaves 0. A key at 110.2 Hz rounds to 110.5 and matches any target
        // from 109.5 to 111.5.
        for (PianoModel pianoModel : pianoModelList) {
            if (Math.ceil(pianoModel.getFrequency() * 2.0f) / 2.0d == (double) f1 || (Math.ceil(pianoModel.getFrequency() * 2.0f) / 2.0d) + 1.0d >= (double) f1 && (Math.ceil(pianoModel.getFrequency() * 2.0f) / 2.0d) - 1.0d <= (double) f1) {
                lowValue = pianoModel.getKeynumber();
            }
            if (Math.ceil(pianoModel.getFrequency() * 2.0f) / 2.0d == (double) f2 || (Math.ceil(pianoModel.getFrequency() * 2.0f) / 2.0d) + 1.0d >= (double) f2 && (Math.ceil(pianoModel.getFrequency() * 2.0f) / 2.0d) - 1.0d <= (double) f2) {
                highValue = pianoModel.getKeynumber();
            }
        }
        // The distance is absolute, so argument order does not matter: keys 25 and 30 give index 5
        // either way. A distance above 12 returns the fallback string.
        int index = Math.abs(lowValue - highValue);
        String[] names = intervalNames;
        return index > names.length - 1 ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") : names[index];
    }

    /**
     * Sums getLeft of the view and of each ancestor to give its x offset within the root view,
     * stopping at the root's direct child. A key at 40 px inside a container at 100 px whose
     * parent is the root gives 140; null gives 0.
     */
    public final int getLeftOffsetOf(View view) {
        if (view == null) {
            return 0;
        }
        if (view.getParent() == view.getRootView()) {
            return view.getLeft();
        }
        if (view.getParent() != null) {
            return view.getLeft() + getLeftOffsetOf((View) view.getParent());
        }
        return view.getLeft();
    }

    /**
     * Returns the list position of the brand with this id; an id of 0, or an id not in the list,
     * gives 0, the first brand.
     */
    public final int findBrandIndex(int brandId) {
        if (brandId != 0) {
            for (int i = 0; i < brandList.size(); i++) {
                if (brandList.get(i).id == brandId) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the last key with this number. When none exists it returns a new, empty PianoModel
     * rather than null, so callers get an object with unset fields.
     */
    public final PianoModel findPianoModel(int keyNumber) {
        PianoModel newKey = new PianoModel();
        for (int i = 0; i < piano.getData().size(); i++) {
            if (piano.getData().get(i).getKeynumber().intValue() == keyNumber) {
                newKey = piano.getData().get(i);
            }
        }
        return newKey;
    }

    /**
     * Builds the screen in a fixed order: views and recyclers, then brands, then the kit and its
     * drums, sorting, drum types and piano data, the drum row, and last the click handlers that
     * depend on all of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kit_interval);
        sampleRepository = new DatabaseInitializer(getApplicationContext());
        Intent intent = getIntent();
        String kitIdKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // Without the extra, kitId stays 0 and kitName null; the kit lookup below still runs with
        // id 0.
        if (intent.hasExtra(kitIdKey)) {
            kitId = getIntent().getIntExtra(kitIdKey, 0);
            kitName = getIntent().getStringExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
        String kitMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + kitId + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + kitName;
        String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Logger.log(tag, kitMessage);

        adView = findViewById(R.id.adView);
        // The banner loads only in mode 0, and it is hidden again unless App.isFirstRun() is true,
        // so it shows only when both hold.
        if (App.getInstance().prefs.getMode() == 0) {
            AdLoader.prepare(adView);
            adView.c(new AdRequest.AdRequestBuilder().build());
        } else {
            adView.setVisibility(View.GONE);
        }
        if (!App.isFirstRun()) {
            adView.setVisibility(View.GONE);
        }

        kitNameText = findViewById(R.id.kitNameTxt);
        drumNameText = findViewById(R.id.drumNameTxt);
        freqText = findViewById(R.id.freqTxt);
        playButton = findViewById(R.id.playbutton);
        setKitContainer = findViewById(R.id.setKitIntervalCon);
        setKitExpandable = findViewById(R.id.setKitIntervalExpandableLayout);
        brandSeriesContainer = findViewById(R.id.kitBrandSeriesCon);
        brandExpandable = findViewById(R.id.kitBrandSeriesExpandableLayout);
        customNameContainer = findViewById(R.id.customNameCon);
        customNameExpandable = findViewById(R.id.customNameExpandableLayout);
        setKitArrow = findViewById(R.id.setKitIntervalArrowIcon);
        brandArrow = findViewById(R.id.kitBrandSeriesArrowIcon);
        customNameArrow = findViewById(R.id.customNameArrowIcon);
        setKitSaveButton = findViewById(R.id.setKitIntervalSaveBtn);
        brandSeriesSaveButton = findViewById(R.id.kitBrandSeriesSaveBtn);
        customNameSaveButton = findViewById(R.id.customNameSaveBtn);
        brandSeriesDetailText = findViewById(R.id.kitBrandSeriesDetailTxt);
        customNameDetailText = findViewById(R.id.customNameDetailTxt);
        drumsContainerMain = findViewById(R.id.drumsContainerMain);
        drumsScrollView = findViewById(R.id.drumsContainer);
        kitNameEdit = findViewById(R.id.kitNameEt);
        backButton = findViewById(R.id.backBtn);
        pianoContainer = findViewById(R.id.start_piano);
        smallPianoScrollView = pianoContainer.findViewById(R.id.pianoSmallScrollView);
        pianoKeysContainer = pianoContainer.findViewById(R.id.pianokeysCon);
        brandRecycler = findViewById(R.id.recyclerDrumBrands);
        // Both strips are given the screen width and the same item width, taken from the brand
        // item dimension.
        brandRecycler.setLayoutManager(new MyHorizontalLayoutManager(this, getResources().getDisplayMetrics().widthPixels, getResources().getDimensionPixelSize(R.dimen.item_width_drum_head_brand)));
        seriesRecycler = findViewById(R.id.recyclerDrumSeries);
        seriesRecycler.setLayoutManager(new MyHorizontalLayoutManager(this, getResources().getDisplayMetrics().widthPixels, getResources().getDimensionPixelSize(R.dimen.item_width_drum_head_brand)));

        brandSnapHelper = new LinearSnapHelper();
        seriesSnapHelper = new LinearSnapHelper();
        // When a fling settles, the brand snapped to the centre becomes the current brand; a
        // position of -1, meaning the view is not bound to an adapter item, is ignored.
        brandRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = brandSnapHelper.findSnapView(brandRecycler.getLayoutManager());
                    if (centerView != null) {
                        int pos = brandRecycler.getChildAdapterPosition(centerView);
                        if (pos != -1) {
                            setBrand(pos);
                        }
                    }
                }
            }
        });
        // The same for series: when scrolling stops, the snapped series is saved to preferences as
        // the current one.
        seriesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = seriesSnapHelper.findSnapView(seriesRecycler.getLayoutManager());
                    if (centerView != null) {
                        int pos = seriesRecycler.getChildAdapterPosition(centerView);
                        if (pos != -1) {
                            saveSeries(seriesList.get(pos));
                        }
                    }
                }
            }
        });
        drumBrandLoader = new DrumBrandDao(getApplicationContext());
        brandList = drumBrandLoader.getAll();
        // Snap helpers and adapters are set up only when brands exist. The brand id saved in
        // preferences is then restored, with position 0 when it is missing or unknown.
        if (brandList.size() > 0) {
            brandSnapHelper.attachToRecyclerView(brandRecycler);
            seriesSnapHelper.attachToRecyclerView(seriesRecycler);

            brandRecycler.setAdapter(new DrumBrandAdapter(this, brandList, new ItemClickListener<DrumBrandsModel>() {
                @Override
                public void onItemClick(View v, DrumBrandsModel brand, int position) {
                    brandRecycler.smoothScrollToPosition(position);
                    setBrand(position);
                }
            }, new OnEmptyListener() {
                @Override
                public void onEmpty() {
                }
            }));
            int brandPosition = findBrandIndex(App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 0));
            setBrand(brandPosition);
            brandRecycler.getLayoutManager().scrollToPosition(brandPosition);
        }

        drumDataStore = new DrumDao(this);
        kitRepository = new KitDao(getApplicationContext());
        // The kit is looked up with its id as text, and its name is read right away, so the lookup
        // has to return a kit.
        kit = kitRepository.findKit(kitId + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        dranoRa = drumDataStore.listByKit(kitId);
        selectedIndexes = new ArrayList<>();
        customNameDetailText.setText(kit.name);
        kitNameText.setText(kit.name);

        // The brand and series line is filled only when both are set; otherwise the layout's own
        // text stays.
        if (kit.brand != null && kit.series != null) {
            String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            brandSeriesDetailText.setText(kit.brand + separator + kit.series);
            drumNameText.setText(kit.brand + separator + kit.series);
        }

        // Sorting comes before buildDrumViews because the view arrays and gap labels are built
        // from list positions. The piano data must also be loaded first, since addDrumImageViews
        // reads it.
        sortDrumsByFrequency();
        Logger.log(tag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + dranoRa.size());
        loadExtendedDrumTypes();
        piano = loadPianoData();
        buildDrumViews();
        // The edit-tracking lists start empty; setKitSaveButton replaces them with new empty lists
        // after each save.
        playedNames = new ArrayList<>();
        playedFrequencies = new ArrayList<>();
        changedNames = new ArrayList<>();
        changedFrequencies = new ArrayList<>();
        changedIndexes = new ArrayList<>();

        // Tapping the interval header switches between two states. When setKitExpandable.g() is
        // true, it clears the drum highlight, restores full opacity, writes back the pre-edit
        // notes through refreshChangedKeys and calls c(). Otherwise it selects the first drum,
        // builds its keyboard, calls e() and calls c() on the brand and name sections, darkening
        // them.
        setKitContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freqText.setText(freqLabelText);
                String defaultImage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String drawableType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String imageMarker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                // The highlighted image of the selected drum is swapped back to its plain image,
                // using the fallback name for images that contain the marker.
                if (selectedDrumIndex != -1) {
                    String selectedKeyImage = dranoRa.get(selectedDrumIndex).getImage();
                    String imageName = selectedKeyImage.contains(imageMarker) ? defaultImage : selectedKeyImage;
                    keyImages[selectedDrumIndex].setImageResource(getResources().getIdentifier(imageName, drawableType, getPackageName()));
                }
                selectedDrumIndex = -1;

                if (setKitExpandable.g()) {
                    // Reads the last entry of selectedIndexes, so the list must not be empty here.
                    int drumIndex = selectedIndexes.get(selectedIndexes.size() - 1);

                    for (int i = 0; i < keyImages.length; i++) {
                        keyImages[i].setAlpha(1.0f);
                        keyShadows[i].setAlpha(1.0f);
                        keyImages2[i].setAlpha(1.0f);
                        if (productImages != null && productImages[i] != null) {
                            productImages[i].setAlpha(1.0f);
                        }
                    }

                    if (drumIndex != -1) {
                        rightArrows[drumIndex].setVisibility(View.GONE);
                        leftArrows[drumIndex].setVisibility(View.GONE);
                        dranoRa.get(drumIndex).getImage();
                    }
                    // refreshChangedKeys writes the recorded pre-edit notes and frequencies back
                    // to the drums and the store, so leaving the section this way discards the new
                    // notes.
                    refreshChangedKeys();
                    setKitExpandable.c();
                    setKitContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                    // View.setForeground is available from API 23, hence the version check before
                    // each foreground change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        customNameContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                        brandSeriesContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                        setKitContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                    }

                    setKitArrow.setVisibility(View.VISIBLE);
                    setKitSaveButton.setVisibility(View.GONE);
                    return;
                }
                // Drum 0, the lowest, becomes the edited drum. Position 0 is pushed here and again
                // below, so drumIndex resolves to 0.
                selectedIndexes.add(0);
                String drumImage = dranoRa.get(0).getImage();
                pianoKeyLabels[0].setTypeface(pianoKeyLabels[0].getTypeface(), Typeface.BOLD);
                pianoKeyLabels[0].setTextColor(getResources().getColor(R.color.yellow));
                rightArrows[0].setVisibility(View.VISIBLE);
                leftArrows[0].setVisibility(View.VISIBLE);
                int drumIndex;
                if (selectedIndexes.size() > 0) {
                    drumIndex = selectedIndexes.get(selectedIndexes.size() - 1);
                } else {
                    drumIndex = 0;
                }
                // The chosen drum stays opaque and the others fade to 35% opacity.
                for (int i = 0; i < keyImages.length; i++) {
                    if (drumIndex == i) {
                        keyImages[i].setAlpha(1.0f);
                        keyImages2[i].setAlpha(1.0f);
                        keyShadows[i].setAlpha(1.0f);
                        if (productImages != null && productImages[i] != null) {
                            productImages[i].setAlpha(1.0f);
                        }
                    } else {
                        keyImages[i].setAlpha(0.35f);
                        keyImages2[i].setAlpha(0.35f);
                        keyShadows[i].setAlpha(0.35f);
                        if (productImages != null && productImages[i] != null) {
                            productImages[i].setAlpha(0.35f);
                        }
                    }
                }

                // The highlighted image name is the plain name plus a fixed suffix, resolved as a
                // drawable in this package.
                String highlightImage = TextFormatter.concat(!drumImage.contains(imageMarker) ? drumImage : defaultImage, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                keyImages[0].setImageResource(getResources().getIdentifier(highlightImage, drawableType, getPackageName()));

                selectedDrumIndex = 0;
                selectedIndexes.add(0);
                // The keyboard is built for the type found from drum 0's image and limited to the
                // range for its diameter.
                buildKeyboardPanel(lookupTypeIndex(dranoRa.get(0).getImage()), 0);

                setKitExpandable.e();
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    setKitContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                }
                setKitContainer.setBackgroundColor(getResources().getColor(R.color.dark_slate_grey));
                setKitArrow.setVisibility(View.GONE);
                setKitSaveButton.setVisibility(View.VISIBLE);
                brandExpandable.c();
                brandSeriesContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    brandSeriesContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.trans_black)));
                }
                brandArrow.setVisibility(View.VISIBLE);
                brandSeriesSaveButton.setVisibility(View.GONE);
                customNameExpandable.c();
                customNameContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    customNameContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.trans_black)));
                }
                customNameArrow.setVisibility(View.VISIBLE);
                customNameSaveButton.setVisibility(View.GONE);
            }
        });

        // Commits the edited kit. It resets labels and opacity, recomputes the pitches of every
        // drum and saves each one, then empties the edit history so a later refreshChangedKeys has
        // nothing to restore.
        setKitSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (TextView label : pianoKeyLabels) {
                    label.setTypeface(label.getTypeface(), Typeface.NORMAL);
                    label.setTextColor(getResources().getColor(R.color.light_grey));
                }

                freqText.setText(freqLabelText);

                if (selectedDrumIndex != -1) {
                    String drumImage = dranoRa.get(selectedDrumIndex).getImage();
                    String drawableName = drumImage.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") : drumImage;
                    keyImages[selectedDrumIndex].setImageResource(getResources().getIdentifier(drawableName, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName()));
                }
                int drumIndex = 0;
                while (drumIndex < keyImages.length) {
                    keyImages[drumIndex].setAlpha(1.0f);
                    keyImages2[drumIndex].setAlpha(1.0f);
                    keyShadows[drumIndex].setAlpha(1.0f);
                    if (productImages != null && productImages[drumIndex] != null) {
                        productImages[drumIndex].setAlpha(1.0f);
                    }
                    drumIndex++;
                }

                // Every drum loses its custom pitch flag here, not only the edited ones. The stat
                // for the drum's note and type supplies batter and resonant pitches. A drum that
                // has only a batter pitch instead gets twice its frequency rounded to half: "98.2"
                // gives 196.4, then 196.5. Without a stat the pitches stay as they are, but the
                // drum is still saved.
                for (DranoRaModel drum : dranoRa) {
                    drum.isCustomPitch = 0;
                    new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    pitchCalculator = sampleRepository.findStat(drum.getScientificName(), drum.drumType);
                    if (pitchCalculator != null) {
                        if (drum.batterPitch != 0.0d && drum.resoPitch == 0.0d) {
                            drum.batterPitch = roundToHalf(Double.parseDouble(drum.frequency) * 2.0d);
                            drum.resoPitch = 0.0d;
                        } else {
                            drum.batterPitch = pitchCalculator.getBatterPitch(drum.sustainState);
                            drum.resoPitch = pitchCalculator.getResoPitch(drum.sustainState);
                        }
                    }
                    drumDataStore.updateDrum(drum);
                }

                selectedDrumIndex = -1;
                // Hides the arrows of the last selected drum; selectedIndexes must hold at least
                // one entry here.
                int lastDrumIndex = selectedIndexes.get(selectedIndexes.size() - 1);
                if (lastDrumIndex != -1) {
                    rightArrows[lastDrumIndex].setVisibility(View.GONE);
                    leftArrows[lastDrumIndex].setVisibility(View.GONE);
                    dranoRa.get(lastDrumIndex).getImage();
                }

                // New empty lists drop the recorded pre-edit values, which makes the new notes
                // final.
                playedFrequencies = new ArrayList<>();
                playedNames = new ArrayList<>();
                changedNames = new ArrayList<>();
                changedFrequencies = new ArrayList<>();
                changedIndexes = new ArrayList<>();
                setKitExpandable.c();
                setKitContainer.setBackgroundColor(getResources().getColor(R.color.transparent));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customNameContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                    brandSeriesContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                    setKitContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                }

                setKitArrow.setVisibility(View.VISIBLE);
                setKitSaveButton.setVisibility(View.GONE);
            }
        });

        // Toggles the brand and series section. Opening it first reverts unsaved interval edits
        // through refreshChangedKeys when setKitExpandable.g() is true, then calls c() on the
        // interval and name sections and darkens them.
        brandSeriesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brandExpandable.g()) {
                    brandExpandable.c();
                    brandSeriesContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        customNameContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                        brandSeriesContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                        setKitContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                    }
                    brandArrow.setVisibility(View.VISIBLE);
                    brandSeriesSaveButton.setVisibility(View.GONE);
                    return;
                }

                brandExpandable.e();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    brandSeriesContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                }
                brandSeriesContainer.setBackgroundColor(getResources().getColor(R.color.dark_slate_grey));
                brandArrow.setVisibility(View.GONE);
                brandSeriesSaveButton.setVisibility(View.VISIBLE);

                // Unsaved note changes are written back to their pre-edit values before the
                // interval section is left.
                if (setKitExpandable.g()) {
                    refreshChangedKeys();
                    int i = 0;
                    while (i < keyImages.length) {
                        keyImages[i].setAlpha(1.0f);
                        keyImages2[i].setAlpha(1.0f);
                        keyShadows[i].setAlpha(1.0f);
                        if (productImages != null && productImages[i] != null) {
                            productImages[i].setAlpha(1.0f);
                        }
                        i++;
                    }
                }

                customNameExpandable.c();
                customNameContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    customNameContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.trans_black)));
                }

                customNameArrow.setVisibility(View.VISIBLE);
                customNameSaveButton.setVisibility(View.GONE);
                setKitExpandable.c();
                setKitContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    setKitContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.trans_black)));
                }
                setKitArrow.setVisibility(View.VISIBLE);
                setKitSaveButton.setVisibility(View.GONE);
            }
        });
        // Reads the brand and series names that setBrand and saveSeries stored in preferences,
        // shows them and saves them on the kit. If nothing was stored, the default string is used
        // for each.
        brandSeriesSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreferences prefsUtil = App.getInstance().prefs;
                String brandKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String defaultValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String brandName = prefsUtil.getString(brandKey, defaultValue);
                String seriesName = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), defaultValue);
                String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                brandSeriesDetailText.setText(brandName + separator + seriesName);
                drumNameText.setText(brandName + separator + seriesName);
                kit.brand = brandName;
                kit.series = seriesName;
                kitRepository.updateKit(kit);
                brandExpandable.c();
                brandSeriesContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customNameContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                    brandSeriesContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                    setKitContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                }
                brandArrow.setVisibility(View.VISIBLE);
                brandSeriesSaveButton.setVisibility(View.GONE);
            }
        });
        // The same toggle for the custom name section. Opening it prefills the field from kitName,
        // which holds the intent extra until a save replaces it.
        customNameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customNameExpandable.g()) {
                    customNameExpandable.c();
                    customNameContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        customNameContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                        brandSeriesContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                        setKitContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                    }
                    customNameArrow.setVisibility(View.VISIBLE);
                    customNameSaveButton.setVisibility(View.GONE);
                    return;
                }

                customNameExpandable.e();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customNameContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                }
                kitNameEdit.setText(kitName);
                customNameContainer.setBackgroundColor(getResources().getColor(R.color.dark_slate_grey));
                customNameArrow.setVisibility(View.GONE);
                customNameSaveButton.setVisibility(View.VISIBLE);

                // As in the brand section, pending interval edits are reverted and opacity
                // restored first.
                if (setKitExpandable.g()) {
                    refreshChangedKeys();
                    int i = 0;
                    while (i < keyImages.length) {
                        keyImages[i].setAlpha(1.0f);
                        keyImages2[i].setAlpha(1.0f);
                        keyShadows[i].setAlpha(1.0f);
                        if (productImages != null && productImages[i] != null) {
                            productImages[i].setAlpha(1.0f);
                        }
                        i++;
                    }
                }

                brandExpandable.c();
                brandSeriesContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    brandSeriesContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.trans_black)));
                }
                brandArrow.setVisibility(View.VISIBLE);
                brandSeriesSaveButton.setVisibility(View.GONE);
                setKitExpandable.c();
                setKitContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    setKitContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.trans_black)));
                }
                setKitArrow.setVisibility(View.VISIBLE);
                setKitSaveButton.setVisibility(View.GONE);
            }
        });
        // Saves the typed name to kitName, both labels and the kit record. The text is stored
        // exactly as typed, including an empty name.
        customNameSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kitName = kitNameEdit.getText().toString();
                customNameDetailText.setText(kitName);
                kitNameText.setText(kitName);
                kit.name = kitName;
                kitRepository.updateKit(kit);
                customNameExpandable.c();
                customNameContainer.setBackgroundColor(getResources().getColor(R.color.transparent));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    customNameContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                    brandSeriesContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                    setKitContainer.setForeground(new ColorDrawable(ResourceCompat.getColor(KitIntervalActivity.this, R.color.transparent)));
                }

                customNameArrow.setVisibility(View.VISIBLE);
                customNameSaveButton.setVisibility(View.GONE);
            }
        });
        // Collects one sound per drum, then plays them from the highest drum down to the lowest,
        // with the button disabled until the sequence ends.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundIds = new int[dranoRa.size()];
                soundPaths = new String[dranoRa.size()];
                for (int drumIndex = 0; drumIndex < dranoRa.size(); drumIndex++) {
                    AppPreferences prefsUtil = App.getInstance().prefs;
                    String soundKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    String defaultValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    // When the sound preference equals its default, bundled samples are used for
                    // every drum. Otherwise a drum with a non-empty recording path plays that
                    // recording, and the rest fall back to the bundled sample of their note.
                    boolean useSamples = prefsUtil.getString(soundKey, defaultValue).equals(defaultValue);
                    String rawType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    if (useSamples) {
                        String audioName = findAudioFor(dranoRa.get(drumIndex).getScientificName());
                        soundIds[drumIndex] = getResources().getIdentifier(audioName, rawType, getPackageName());
                        soundPaths[drumIndex] = String.valueOf(soundIds[drumIndex]);
                    } else if (dranoRa.get(drumIndex).RecordingPath != null && !dranoRa.get(drumIndex).RecordingPath.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                        String recordingPath = Uri.decode(dranoRa.get(drumIndex).RecordingPath);
                        // -122 marks a recorded sample whose URI is kept in soundPaths
                        soundIds[drumIndex] = -122;
                        soundPaths[drumIndex] = recordingPath;
                    } else {
                        String audioName = findAudioFor(dranoRa.get(drumIndex).getScientificName());
                        soundIds[drumIndex] = getResources().getIdentifier(audioName, rawType, getPackageName());
                        soundPaths[drumIndex] = String.valueOf(soundIds[drumIndex]);
                    }
                }
                // Before playback the small piano is scrolled to the first drum's key, as in
                // addDrumImageViews.
                smallPianoScrollView.scrollTo(getLeftOffsetOf(firstPianoKey) - 30, 0);
                // Playback starts at the last position, which after sorting is the highest
                // frequency, and runs with no initial delay.
                playIndex = soundIds.length - 1;
                playButton.setEnabled(false);
                playButton.setAlpha(0.5f);
                playPreviewSequence(0);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KitIntervalActivity.this.finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the preview player when the screen pauses, so a playing sample stops.
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
        }
        adView.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView = findViewById(R.id.adView);
    }

    /**
     * Moves drum refId to the key in slot keyNumber of pianoKeyButtons, with key supplying the
     * note data. It plays the key, saves the new note and rounded frequency, updates labels and
     * intervals, then re-sorts and rebuilds the drum row. Disabled slots and custom-pitch drums
     * stop early.
     */
    public final void selectKey(final int refId, final PianoModel key, final int keyNumber) {
        // A disabled key lies outside the allowed range. Comparing its slot with selectedKeyNumber
        // decides between the lower and upper limit messages, and nothing is changed.
        if (!pianoKeyButtons[keyNumber].isEnabled()) {
            int currentKeyRef = selectedKeyNumber;
            String tempText = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            if (keyNumber < currentKeyRef) {
                SnackView.create(this)
                        .setTitle(getResources().getString(R.string.lower_limit))
                        .setText(tempText)
                        .setBackgroundColorRes(R.color.redColor)
                        .show();
            } else {
                SnackView.create(this)
                        .setTitle(getResources().getString(R.string.upper_limit))
                        .setText(tempText)
                        .setBackgroundColorRes(R.color.redColor)
                        .show();
            }
            return;
        }
        // A drum with a custom pitch asks for confirmation first. The recursive call after OK runs
        // with isCustomPitch cleared, so the dialog appears only once.
        if (dranoRa.get(refId).isCustomPitch == 1) {
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.title_custom_pitch_warn))
                    .setCancelable(false)
                    .setMessage(getResources().getString(R.string.msg_custom_pitch_warn))
                    .setNegativeButton(getResources().getString(R.string.splash_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton(getResources().getString(R.string.btn_ok_continue), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            int newKeyRef = keyNumber;
                            key.getScientificName();
                            PianoModel newKey = key;
                            dranoRa.get(refId).isCustomPitch = 0;
                            String drumScientificName = dranoRa.get(refId).getScientificName();
                            String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                            // When the stored note has a separator, it is clamped into the range
                            // for the drum's type and diameter; drumType is 1-based here. With
                            // limits at keys 20 and 32, a note at 35 gives newKey 32 and slot 32,
                            // a note at 15 gives newKey 20 and slot 20, and a note at 25 gives
                            // slot 25 and keeps the tapped key as newKey.
                            if (drumScientificName.contains(separator)) {
                                ExtendedDrumTypes extendedTypeRef = extendedDrumTypes.get(dranoRa.get(refId).drumType - 1);
                                int selectedIndex = calcDiameterIndex(Integer.parseInt(dranoRa.get(refId).getDiameter()), dranoRa.get(refId).drumType - 1);
                                PreferenceStore preferenceStore = new PreferenceStore(KitIntervalActivity.this);
                                dranoRa.get(refId).getScientificName();
                                String lowerValue;
                                String upperValue;
                                // The preference chooses between the type's extended pairs and its
                                // note pairs as the range.
                                if (preferenceStore.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), false)) {
                                    lowerValue = extendedTypeRef.getExtendedPairs().get(selectedIndex).get(0);
                                    upperValue = extendedTypeRef.getExtendedPairs().get(selectedIndex).get(1);
                                } else {
                                    lowerValue = extendedTypeRef.getNotePairs().get(selectedIndex).get(0);
                                    upperValue = extendedTypeRef.getNotePairs().get(selectedIndex).get(1);
                                }
                                if (dranoRa.get(refId).getScientificName().contains(separator)) {
                                    int lowerKeyNumber = findKeynumber(dranoRa.get(refId).getScientificName().split(separator)[0]);
                                    int lowerLimitKeyNumber = findKeynumber(lowerValue);
                                    newKeyRef = findKeynumber(upperValue);
                                    if (lowerKeyNumber < lowerLimitKeyNumber) {
                                        newKey = findPianoModel(lowerLimitKeyNumber);
                                        lowerKeyNumber = lowerLimitKeyNumber;
                                    }
                                    if (lowerKeyNumber > newKeyRef) {
                                        newKey = findPianoModel(newKeyRef);
                                    } else {
                                        newKeyRef = lowerKeyNumber;
                                    }
                                }
                            } else {
                                new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                roundToHalf(newKey.getFrequency());
                            }
                            // Pitches are recomputed for the new note as in the kit save:
                            // batter-only drums get twice the key frequency rounded to half, and
                            // the others take the stat's values.
                            pitchCalculator = sampleRepository.findStat(newKey.getScientificName(), dranoRa.get(refId).drumType);
                            if (pitchCalculator != null) {
                                if (dranoRa.get(refId).batterPitch != 0.0d && dranoRa.get(refId).resoPitch == 0.0d) {
                                    dranoRa.get(refId).batterPitch = roundToHalf(newKey.getFrequency() * 2.0f);
                                    dranoRa.get(refId).resoPitch = 0.0d;
                                } else {
                                    dranoRa.get(refId).batterPitch = pitchCalculator.getBatterPitch(dranoRa.get(refId).sustainState);
                                    dranoRa.get(refId).resoPitch = pitchCalculator.getResoPitch(dranoRa.get(refId).sustainState);
                                }
                            }
                            selectKey(refId, newKey, newKeyRef);
                        }
                    })
                    .show();
            return;
        }
        // For every drum except the last, one gap label gets the white border: the one after this
        // drum when stepping up, the one before it when stepping down. Its RIGHT_OF rule points at
        // container id position plus 100, as assigned in buildDrumViews.
        if (refId < dranoRa.size() - 1) {
            if (!navigatingDown) {
                gapLabels[refId].setBackground(getResources().getDrawable(R.drawable.rounded_corner_border_white));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.sixty_dp), (int) getResources().getDimension(R.dimen.thirty_two_dp));
                params.addRule(RelativeLayout.RIGHT_OF, refId + 100);
                gapLabels[refId].setLayoutParams(params);
            } else if (refId > 0) {
                int previousIndex = refId - 1;
                gapLabels[previousIndex].setBackground(getResources().getDrawable(R.drawable.rounded_corner_border_white));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.sixty_dp), (int) getResources().getDimension(R.dimen.thirty_two_dp));
                params.addRule(RelativeLayout.RIGHT_OF, previousIndex + 100);
                gapLabels[previousIndex].setLayoutParams(params);
            }
        }
        // The new key's sample plays right away, resolved by its audio name.
        AudioPlayer audioPlayer = new AudioPlayer();
        String audioMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + key.getAudio();
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), audioMessage);
        int currResource = getResources().getIdentifier(key.getAudio(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName());
        audioPlayer.play(this, currResource);

        // Only the first edit of a drum is recorded. It runs before dranoRa is updated, so the
        // lists keep the values from before any change.
        if (!changedIndexes.contains(refId)) {
            changedNames.add(dranoRa.get(refId).getScientificName());
            changedFrequencies.add(dranoRa.get(refId).getFrequency());
            changedIndexes.add(refId);
        }
        // The new slot is marked selected, and the slot in selectedKeyNumber is cleared when it
        // lies in range. The previously selected button is re-enabled and cleared if it is a
        // different key.
        pianoKeyButtons[keyNumber].setSelected(true);
        int previousKeyNumber = selectedKeyNumber;
        if (previousKeyNumber >= 0 && previousKeyNumber < pianoKeyButtons.length) {
            pianoKeyButtons[previousKeyNumber].setSelected(false);
        }
        selectedKeyNumber = keyNumber;
        if (selectedKeyButton.getId() != pianoKeyButtons[keyNumber].getId()) {
            selectedKeyButton.setEnabled(true);
            selectedKeyButton.setSelected(false);
        }
        selectedKeyButton = pianoKeyButtons[keyNumber];
        selectedKeyButton.setSelected(true);

        // The frequency is rounded to the nearest half Hz and formatted with Locale.US, so the
        // decimal point is '.' and Float.parseFloat accepts it whatever the device locale; df then
        // formats it. 146.83 becomes 147.0 before formatting.
        DecimalFormat df = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        Locale locale = Locale.US;
        double roundedFrequency = roundToHalf(key.getFrequency());
        String pattern = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        playedFrequencies.add(df.format(Float.parseFloat(String.format(locale, pattern, roundedFrequency))));
        playedNames.add(key.getScientificName());

        // The drum's new note and frequency are saved at once; refreshChangedKeys can still
        // restore the recorded originals.
        dranoRa.get(refId).setScientificName(key.getScientificName());
        dranoRa.get(refId).setFrequency(df.format(Float.parseFloat(String.format(locale, pattern, Double.valueOf(roundToHalf(key.getFrequency()))))));
        drumDataStore.updateDrum(dranoRa.get(refId));

        // The label is the frequency, a separator and the note, or the frequency and a unit when
        // the display preference matches.
        String label = df.format(Float.parseFloat(String.format(locale, pattern, Double.valueOf(roundToHalf(key.getFrequency()))))) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + key.getScientificName();
        boolean frequencyOnly = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        String unit = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        if (frequencyOnly) {
            label = df.format(Float.parseFloat(String.format(locale, pattern, Double.valueOf(roundToHalf(key.getFrequency()))))) + unit;
        }
        pianoKeyLabels[refId].setText(label);
        freqText.setText(label);
        // The interval to the lower neighbour is recomputed from that neighbour's label text up to
        // the unit and from the frequency just played. A parse failure shows the fallback text and
        // is logged.
        int i = refId - 1;
        String errorTag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String fallbackText = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String replacement = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String target = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        if (i >= 0) {
            String text = pianoKeyLabels[i].getText().toString();
            if (text.indexOf(unit) > -1) {
                text = text.substring(0, text.indexOf(unit)).replace(target, replacement);
                String f2 = playedFrequencies.get(playedFrequencies.size() - 1);
                f2 = f2.replace(target, replacement);
                try {
                    gapLabels[i].setText(computeIntervalName(Float.parseFloat(text), Float.parseFloat(f2)));
                } catch (NumberFormatException e) {
                    gapLabels[i].setText(fallbackText);
                    Logger.log(errorTag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + e.getLocalizedMessage());
                }
            }
        }
        // The same for the upper neighbour. refId below gapLabels.length means refId is not the
        // last drum, so refId + 1 is a valid label position.
        if (refId < gapLabels.length) {
            String text = pianoKeyLabels[refId + 1].getText().toString();
            if (text.indexOf(unit) > -1) {
                text = text.substring(0, text.indexOf(unit)).replace(target, replacement);
                String f2 = playedFrequencies.get(playedFrequencies.size() - 1);
                f2 = f2.replace(target, replacement);
                try {
                    gapLabels[refId].setText(computeIntervalName(Float.parseFloat(f2), Float.parseFloat(text)));
                } catch (NumberFormatException e2) {
                    gapLabels[refId].setText(fallbackText);
                    Logger.log(errorTag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + e2.getLocalizedMessage());
                }
            }
        }
        // The small-piano marker and icon move to the new key; keys whose colour differs from the
        // fixed string are placed as black keys.
        addDrumImageViews(!key.getColor().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), key.getAudio(), dranoRa.get(refId).getImage(), refId, true);

        // Re-sort the drums, rebuild their views and reselect the edited drum at its new position
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The drum's id is read before sorting so its new position can be found
                // afterwards. Drums at 80, 100 and 120 Hz with the first raised to 110 sort to
                // 100, 110, 120, so the edited drum moves from position 0 to 1.
                int autoScroll = refId;
                int thisDrumId = dranoRa.get(autoScroll).drumID;
                sortDrumsByFrequency();
                for (int i = 0; i < dranoRa.size(); i++) {
                    if (thisDrumId == dranoRa.get(i).drumID.intValue()) {
                        autoScroll = i;
                    }
                }
                final int finalAutoScroll = autoScroll;
                // The rebuild waits 100 ms. Old markers are detached from the small piano first,
                // because buildDrumViews allocates new arrays and addDrumImageViews can then only
                // remove markers held in those arrays. Clicking the image at the drum's new
                // position rebuilds its keyboard.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drumsContainerMain.removeAllViews();
                        for (int indicatorIndex = 0; indicatorIndex < keyIndicators.length; indicatorIndex++) {
                            ((ViewManager) keyIndicators[indicatorIndex].getParent()).removeView(keyIndicators[indicatorIndex]);
                        }
                        for (int iconIndex = 0; iconIndex < keyImages2.length; iconIndex++) {
                            ((ViewManager) keyImages2[iconIndex].getParent()).removeView(keyImages2[iconIndex]);
                        }
                        buildDrumViews();
                        keyImages[finalAutoScroll].callOnClick();
                    }
                }, 100L);
            }
        });
    }

    /**
     * Plays one drum per step and schedules the next. Each step restores the icon of the drum
     * played before, gives the current drum's icon a glow, starts its sound and counts playIndex
     * down; the step at -1 only restores the lowest drum's icon. With 3 drums, drum 2 plays at 0
     * ms, drum 1 at 1500, drum 0 at 3000, and at 4500 the last icon is restored and the button
     * re-enabled.
     */
    public void playPreviewSequence(int delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String defaultImage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String drawableType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String imageMarker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                // playIndex + 1 is the drum played in the previous step. On the first step there
                // is none, since playIndex is still the last position.
                if (playIndex < soundIds.length - 1) {
                    String imageName = dranoRa.get(playIndex + 1).getImage();
                    String resourceName = imageName.contains(imageMarker) ? defaultImage : imageName;
                    keyImages2[playIndex + 1].setImageResource(getResources().getIdentifier(resourceName, drawableType, getPackageName()));
                }
                if (playIndex >= 0) {
                    String imageName = dranoRa.get(playIndex).getImage();
                    String glowName = TextFormatter.concat(!imageName.contains(imageMarker) ? imageName : defaultImage, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    int resId = getResources().getIdentifier(glowName, drawableType, getPackageName());
                    AppUtils.setGlowImage(KitIntervalActivity.this, keyImages2[playIndex], resId, 255, 246, 0, 140);
                    // The previous player is reset before a new one is created, except on the
                    // first step; IllegalArgumentException and IllegalStateException from reset
                    // are ignored.
                    if (playIndex < soundIds.length - 1) {
                        try {
                            mediaPlayer.reset();
                        } catch (IllegalArgumentException | IllegalStateException e) {
                        }
                    }

                    if (soundIds[playIndex] == -122) {
                        mediaPlayer = MediaPlayer.create(KitIntervalActivity.this, Uri.parse(soundPaths[playIndex]));
                    } else {
                        mediaPlayer = MediaPlayer.create(KitIntervalActivity.this, soundIds[playIndex]);
                    }
                    mediaPlayer.start();

                    playIndex--;
                    // Every value down to -1 schedules one more step, so a final step restores the
                    // lowest drum's icon while the button comes back at the same moment.
                    if (playIndex >= -1) {
                        playPreviewSequence(1500);
                        if (playIndex == -1) {
                            playButton.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    playButton.setEnabled(true);
                                    playButton.setAlpha(1.0f);
                                }
                            }, 1500L);
                        }
                    }
                }
            }
        }, delay);
    }

    /**
     * Rebuilds the drum row from dranoRa. Each drum gets a container with its label, image, shadow
     * and optional head image, arrows on either side, a gap label to the next drum, and its marker
     * on the small piano. All per-drum arrays are reallocated at the current size; gapLabels gets
     * one fewer slot, so at least one drum is needed.
     */
    public final void buildDrumViews() {
        String decimalFormat = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        keyImages = new ImageView[dranoRa.size()];
        rightArrows = new ImageView[dranoRa.size()];
        leftArrows = new ImageView[dranoRa.size()];
        keyShadows = new ImageView[dranoRa.size()];
        productImages = new ImageView[dranoRa.size()];
        keyImages2 = new ImageView[dranoRa.size()];
        keyIndicators = new View[dranoRa.size()];
        gapLabels = new TextView[dranoRa.size() - 1];
        pianoKeyLabels = new TextView[dranoRa.size()];
        coordinatorLayouts = new CoordinatorLayout[dranoRa.size()];

        for (int index = 0; index < dranoRa.size(); index++) {
            // Notes that do not contain the fixed string are placed as black keys on the small
            // piano.
            boolean isBlack = !dranoRa.get(index).getScientificName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            String imgFileName = dranoRa.get(index).getImage();
            String imageMarker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            if (imgFileName.contains(imageMarker)) {
                imgFileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            }
            // A fixed string is passed as the name; addDrumImageViews looks up the drum's own note
            // when that name equals its own fixed string.
            addDrumImageViews(isBlack, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), imgFileName, index, false);

            // View ids are the position plus fixed offsets (100 container, 200 label, 300 image,
            // 310 shadow, 320 right arrow, 330 left arrow, 400 gap, 500 head image), so
            // RelativeLayout rules can refer to siblings. These offsets stay distinct for
            // positions 0 to 9.
            RelativeLayout keyContainer = new RelativeLayout(this);
            keyContainer.setId(index + 100);
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Containers sit 480 px apart: position 2 gets its left arrow at 960 px and its
            // container at 1050 px.
            int offset = index * 480;
            containerParams.setMargins(offset + 90, 0, 0, 0);
            pianoKeyLabels[index] = new TextView(this);
            pianoKeyLabels[index].setId(index + 200);

            DecimalFormat freq = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            String key;
            try {
                key = freq.format(Float.parseFloat(String.format(Locale.US, decimalFormat, Double.valueOf(App.roundToHalf(Float.parseFloat(dranoRa.get(index).getFrequency())))))) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + dranoRa.get(index).getScientificName();
            } catch (NumberFormatException e) {
                String text = e.getLocalizedMessage();
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), text);
                key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            }
            // When the display preference matches, the label shows the frequency with a suffix
            // instead of the note.
            if (App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                key = freq.format(Float.parseFloat(String.format(Locale.US, decimalFormat, Double.valueOf(App.roundToHalf(Float.parseFloat(dranoRa.get(index).getFrequency())))))) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            }

            // The first drum's label is kept so freqText can be reset to it later.
            if (index == 0) {
                freqText.setText(key);
                freqLabelText = key;
            }
            pianoKeyLabels[index].setText(key);
            pianoKeyLabels[index].setTextColor(getResources().getColor(R.color.light_grey));
            pianoKeyLabels[index].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            int fiveDp = (int) getResources().getDimension(R.dimen.five_dp);
            pianoKeyLabels[index].setPadding(fiveDp, fiveDp, fiveDp, fiveDp);
            pianoKeyLabels[index].setTypeface(pianoKeyLabels[index].getTypeface(), Typeface.NORMAL);
            RelativeLayout.LayoutParams keyLabelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            keyLabelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            pianoKeyLabels[index].setLayoutParams(keyLabelParams);
            keyContainer.addView(pianoKeyLabels[index]);

            leftArrows[index] = new ImageView(this);
            leftArrows[index].setId(index + 330);
            leftArrows[index].setImageResource(R.drawable.left_arrow);
            leftArrows[index].setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            int p = (int) getResources().getDimension(R.dimen.three_dp);
            leftArrows[index].setPadding(p, p, p, p);
            RelativeLayout.LayoutParams leftArrowsParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.fifty_dp), (int) getResources().getDimension(R.dimen.sixty_dp));
            leftArrowsParams.setMargins(offset, 0, 0, 0);
            keyContainer.setLayoutParams(containerParams);
            leftArrowsParams.addRule(RelativeLayout.CENTER_VERTICAL);
            leftArrows[index].setLayoutParams(leftArrowsParams);
            drumsContainerMain.addView(leftArrows[index]);
            leftArrows[index].setVisibility(View.GONE);
            // Pressing the left arrow tints it yellow. When selectedKeyNumber is 0 it shows the
            // lower-limit message; otherwise it decrements selectedKeyNumber and calls selectKey
            // with the model and slot one below the new value. Returning true consumes the touch,
            // so the arrow gets no click events.
            leftArrows[index].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        ImageView leftArrow = (ImageView) v;
                        leftArrow.setImageResource(R.drawable.left_arrow_yellow);
                        leftArrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.yellow)));
                        if (selectedKeyNumber - 1 < 0) {
                            SnackView.create(KitIntervalActivity.this)
                                    .setTitle(getResources().getString(R.string.lower_limit))
                                    .setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                                    .setBackgroundColorRes(R.color.redColor)
                                    .show();
                        } else {
                            int keyIndex = selectedIndexes.get(selectedIndexes.size() - 1);
                            selectedKeyNumber -= 1;
                            navigatingDown = true;
                            selectKey(keyIndex, pianoKeyModels[selectedKeyNumber - 1], selectedKeyNumber - 1);
                        }
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_OUTSIDE) {
                        ImageView leftArrow = (ImageView) v;
                        leftArrow.setImageResource(R.drawable.left_arrow);
                        leftArrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    }
                    return true;
                }
            });

            keyImages[index] = new ImageView(this);
            keyImages[index].setId(index + 300);
            String drawableType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            keyImages[index].setImageResource(getResources().getIdentifier(imgFileName, drawableType, getPackageName()));
            // px4 is the ten_dp dimension. It is the vertical padding of the drum image and the
            // padding on all sides of the shadow and head image.
            int px4 = (int) getResources().getDimension(R.dimen.ten_dp);
            keyImages[index].setPadding(0, px4, 0, px4);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.hundred_twelve_dp), (int) getResources().getDimension(R.dimen.hundred_twelve_dp));
            iconParams.addRule(RelativeLayout.BELOW, pianoKeyLabels[index].getId());
            iconParams.addRule(RelativeLayout.RIGHT_OF, leftArrows[index].getId());
            getResources().getDimension(R.dimen.hundred_twenty_dp);
            keyImages[index].setLayoutParams(iconParams);
            keyContainer.addView(keyImages[index]);

            rightArrows[index] = new ImageView(this);
            rightArrows[index].setId(index + 320);
            rightArrows[index].setImageResource(R.drawable.right_arrow);
            rightArrows[index].setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            rightArrows[index].setPadding(p, p, p, p);
            RelativeLayout.LayoutParams rightArrowsParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.fifty_dp), (int) getResources().getDimension(R.dimen.sixty_dp));
            rightArrowsParams.addRule(RelativeLayout.RIGHT_OF, keyContainer.getId());
            rightArrowsParams.addRule(RelativeLayout.CENTER_VERTICAL);
            rightArrows[index].setLayoutParams(rightArrowsParams);
            drumsContainerMain.addView(rightArrows[index]);
            rightArrows[index].setVisibility(View.GONE);
            // Pressing the right arrow shows the upper-limit message when selectedKeyNumber + 1
            // reaches 88. Otherwise it calls selectKey with the model and button at slot
            // selectedKeyNumber.
            rightArrows[index].setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        ImageView rightArrow = (ImageView) v;
                        rightArrow.setImageResource(R.drawable.right_arrow_yellow);
                        rightArrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.yellow)));
                        if (selectedKeyNumber + 1 == pianoKeyButtons.length) {
                            SnackView.create(KitIntervalActivity.this)
                                    .setTitle(getResources().getString(R.string.upper_limit))
                                    .setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                                    .setBackgroundColorRes(R.color.redColor)
                                    .show();
                        } else {
                            int keyIndex = selectedIndexes.get(selectedIndexes.size() - 1);
                            selectedDrumIndex = keyIndex;
                            navigatingDown = false;
                            selectKey(keyIndex, pianoKeyModels[selectedKeyNumber], selectedKeyNumber);
                        }
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_OUTSIDE) {
                        ImageView rightArrow = (ImageView) v;
                        rightArrow.setImageResource(R.drawable.right_arrow);
                        rightArrow.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    }
                    return true;
                }
            });

            // The shadow uses the image name plus a suffix and the same layout params as the drum
            // image, and elevation 10 lifts it above that image.
            keyShadows[index] = new ImageView(this);
            keyShadows[index].setId(index + 310);
            String shadowSuffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            String shadowName = imgFileName + shadowSuffix;
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), shadowName);
            keyShadows[index].setElevation(10.0f);
            keyShadows[index].setTranslationZ(10.0f);
            keyShadows[index].setStateListAnimator(null);
            keyShadows[index].setImageResource(getResources().getIdentifier(TextFormatter.concat(imgFileName, shadowSuffix), drawableType, getPackageName()));
            keyShadows[index].setPadding(px4, px4, px4, px4);
            keyShadows[index].setLayoutParams(iconParams);
            keyContainer.addView(keyShadows[index]);

            String remark = dranoRa.get(index).getBatterId() + dranoRa.get(index).getDrumType();
            String productTag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            Logger.log(productTag, remark);
            // A head image is added only for drums with a nonzero battarID. The product must exist
            // in ProductDao, since its fields are read.
            if (dranoRa.get(index).battarID != 0) {
                Logger.log(productTag, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + dranoRa.get(index).getDrumType() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + dranoRa.get(index).battarID);
                productImages[index] = new ImageView(this);
                productImages[index].setId(index + 500);
                productImages[index].setElevation(20.0f);
                productImages[index].setTranslationZ(20.0f);
                productImages[index].setStateListAnimator(null);
                DranoRaModel drum = dranoRa.get(index);
                int drawableId;
                // Images with the marker get head drawable kind 5, others kind 4; that drawable is
                // the placeholder while the real head loads.
                if (imgFileName.contains(imageMarker)) {
                    drawableId = HeadImages.getHeadDrawable(5, drum.drumType);
                } else {
                    drawableId = HeadImages.getHeadDrawable(4, drum.drumType);
                }
                productImages[index].setImageResource(drawableId);

                ProductModel product = new ProductDao(this).findById(drum.battarID);

                String drumHeadURL;
                // Downloaded heads load from the API base URL; default heads and brands other than
                // 5 load from a local head path; brand 5 uses a file URL built from the drum type
                // and product name. Loading skips the cache.
                if (product.isDownloaded) {
                    drumHeadURL = ApiConfig.BASE_URL + product.perspectiveImage;
                } else if (product.isDefault) {
                    drumHeadURL = HeadImages.getHeadPath(product.perspectiveImage);
                } else if (product.productBrandId == 5) {
                    drumHeadURL = HeadImages.getHeadFileUrl(drum.drumType, product.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                } else {
                    drumHeadURL = HeadImages.getHeadPath(product.perspectiveImage);
                }
                ImageLoader.with(getApplicationContext()).load(drumHeadURL).policy(ImageOptions.NO_CACHE).placeholder(drawableId).into(productImages[index]);
                productImages[index].setPadding(px4, px4, px4, px4);
                RelativeLayout.LayoutParams imageParams;
                // Marker images get a larger 124 dp head image, moved up and left by negative
                // margins; the others match the 112 dp drum image.
                if (imgFileName.contains(imageMarker)) {
                    imageParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.hundred_twenty_four_dp), (int) getResources().getDimension(R.dimen.hundred_twenty_four_dp));
                    imageParams.addRule(RelativeLayout.BELOW, pianoKeyLabels[index].getId());
                    imageParams.setMargins(AppUtils.dpToPx(this, -28.0F), AppUtils.dpToPx(this, -36.0F), 0, 0);
                } else {
                    imageParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.hundred_twelve_dp), (int) getResources().getDimension(R.dimen.hundred_twelve_dp));
                    imageParams.addRule(RelativeLayout.BELOW, pianoKeyLabels[index].getId());
                }
                productImages[index].setLayoutParams(imageParams);
                keyContainer.addView(productImages[index]);
            }

            final int pos = index;
            // Tapping a drum image acts only while setKitExpandable.g() is true. It then makes
            // this drum the edited one, records its pre-edit values, plays its note, swaps the
            // highlight images, updates freqText and builds its keyboard.
            keyImages[index].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String decimalFormat = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    if (setKitExpandable.g()) {
                        for (TextView pianoKeyLabel : pianoKeyLabels) {
                            pianoKeyLabel.setTypeface(pianoKeyLabel.getTypeface(), Typeface.NORMAL);
                            pianoKeyLabel.setTextColor(getResources().getColor(R.color.light_grey));
                        }

                        int drumIndex = pos;
                        for (int i = 0; i < keyImages.length; i++) {
                            if (drumIndex == i) {
                                keyImages[i].setAlpha(1.0f);
                                keyImages2[i].setAlpha(1.0f);
                                keyShadows[i].setAlpha(1.0f);
                                if (productImages != null && productImages[i] != null) {
                                    productImages[i].setAlpha(1.0f);
                                }
                            } else {
                                keyImages[i].setAlpha(0.35f);
                                keyImages2[i].setAlpha(0.35f);
                                keyShadows[i].setAlpha(0.35f);
                                if (productImages != null && productImages[i] != null) {
                                    productImages[i].setAlpha(0.35f);
                                }
                            }
                        }

                        if (!changedIndexes.contains(drumIndex)) {
                            changedFrequencies.add(dranoRa.get(drumIndex).getFrequency());
                            changedNames.add(dranoRa.get(drumIndex).getScientificName());
                            changedIndexes.add(drumIndex);
                        }

                        String drumImage = dranoRa.get(drumIndex).getImage();
                        if (selectedDrumIndex != -1 && selectedDrumIndex < leftArrows.length) {
                            rightArrows[selectedDrumIndex].setVisibility(View.GONE);
                            leftArrows[selectedDrumIndex].setVisibility(View.GONE);
                            dranoRa.get(selectedDrumIndex).getImage();
                        }

                        rightArrows[drumIndex].setVisibility(View.VISIBLE);
                        leftArrows[drumIndex].setVisibility(View.VISIBLE);
                        String scientificName = dranoRa.get(drumIndex).getScientificName();
                        // The note's key number minus one indexes the piano data, so the drum's
                        // note must be found there.
                        int returnKeyNumber = findKeynumber(scientificName);
                        String audioString = piano.getData().get(returnKeyNumber - 1).getAudio();
                        AudioPlayer audioPlayer = new AudioPlayer();
                        audioPlayer.play(KitIntervalActivity.this, getResources().getIdentifier(audioString, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getPackageName()));

                        String imageMarker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        boolean isSpecialImage = drumImage.contains(imageMarker);
                        String defaultImage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        if (isSpecialImage) {
                            drumImage = defaultImage;
                        }
                        String drawableType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        // The previously selected drum gets its plain image back before this drum
                        // gets the highlighted one.
                        if (selectedDrumIndex != -1 && selectedDrumIndex < dranoRa.size()) {
                            String previousImage = dranoRa.get(selectedDrumIndex).getImage();
                            String rollBackImage = !previousImage.contains(imageMarker) ? previousImage : defaultImage;
                            keyImages[selectedDrumIndex].setImageResource(getResources().getIdentifier(rollBackImage, drawableType, getPackageName()));
                        }
                        String headerImage = TextFormatter.concat(drumImage, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                        keyImages[drumIndex].setImageResource(getResources().getIdentifier(headerImage, drawableType, getPackageName()));

                        selectedDrumIndex = drumIndex;
                        DecimalFormat freq = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                        try {
                            Locale locale = Locale.US;
                            // freqText shows the stored frequency as parsed, without the half-Hz
                            // rounding applied to the drum labels.
                            String key2 = freq.format(Float.parseFloat(String.format(locale, decimalFormat, Float.valueOf(Float.parseFloat(dranoRa.get(drumIndex).getFrequency()))))) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + dranoRa.get(drumIndex).getScientificName();
                            String shownText = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                                    ? freq.format(Float.parseFloat(String.format(locale, decimalFormat, Float.valueOf(Float.parseFloat(dranoRa.get(drumIndex).getFrequency()))))) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                    : key2;
                            freqText.setText(shownText);
                        } catch (NumberFormatException e) {
                            String text = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + e.getLocalizedMessage();
                            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), text);
                        }

                        // Pushing the position makes it the last entry, which key clicks and
                        // arrows read as the drum to edit.
                        selectedIndexes.add(drumIndex);
                        buildKeyboardPanel(lookupTypeIndex(dranoRa.get(drumIndex).getImage()), drumIndex);
                        if (!setKitExpandable.g()) {
                            brandExpandable.e();
                            brandSeriesContainer.setBackgroundColor(getResources().getColor(R.color.dark_slate_grey));
                            brandArrow.setVisibility(View.GONE);
                            brandSeriesSaveButton.setVisibility(View.VISIBLE);
                        }
                        brandExpandable.c();
                        brandSeriesContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                        brandArrow.setVisibility(View.VISIBLE);
                        brandSeriesSaveButton.setVisibility(View.GONE);
                        customNameExpandable.c();
                        customNameContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                        customNameArrow.setVisibility(View.VISIBLE);
                        customNameSaveButton.setVisibility(View.GONE);
                        pianoKeyLabels[drumIndex].setTypeface(pianoKeyLabels[drumIndex].getTypeface(), Typeface.BOLD);
                        pianoKeyLabels[drumIndex].setTextColor(getResources().getColor(R.color.yellow));
                    }
                }
            });
            drumsContainerMain.addView(keyContainer);

            // Every drum except the last gets a gap label naming the interval to the next drum,
            // placed to the right of its container. A parse failure leaves the label without text.
            if (index < dranoRa.size() - 1) {
                gapLabels[index] = new TextView(this);
                gapLabels[index].setId(index + 400);
                try {
                    gapLabels[index].setText(computeIntervalName(Float.parseFloat(dranoRa.get(index).getFrequency()), Float.parseFloat(dranoRa.get(index + 1).getFrequency())));
                } catch (NumberFormatException e) {
                    String text = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + e.getLocalizedMessage();
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), text);
                }
                gapLabels[index].setTextColor(getResources().getColor(R.color.light_grey));
                gapLabels[index].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                gapLabels[index].setTypeface(gapLabels[index].getTypeface(), Typeface.BOLD);
                gapLabels[index].setBackground(getResources().getDrawable(R.drawable.rounded_corner_border));
                int eightDp = (int) getResources().getDimension(R.dimen.eight_dp);
                gapLabels[index].setPadding(eightDp, eightDp, eightDp, eightDp);
                gapLabels[index].setGravity(Gravity.CENTER);
                RelativeLayout.LayoutParams gapLabelParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.sixty_dp), RelativeLayout.LayoutParams.WRAP_CONTENT);
                gapLabelParams.addRule(RelativeLayout.RIGHT_OF, keyContainer.getId());
                gapLabels[index].setLayoutParams(gapLabelParams);
                drumsContainerMain.addView(gapLabels[index]);
            }
        }
    }

    /**
     * Prepares the keyboard for one drum. It clears the old keys, picks the allowed note range for
     * the drum's type and diameter, clamps the shown note into that range and passes both to
     * highlightPianoRange.
     */
    public final void buildKeyboardPanel(int drumType, int drumIndex) {
        // The piano views are looked up on every call, which also sets dynamicKeysContainer and
        // pianoScrollView before buildPianoKeys uses them.
        pianoView = findViewById(R.id.rlPiano);
        sustainText = pianoView.findViewById(R.id.txtSustain);
        dynamicKeysContainer = pianoView.findViewById(R.id.rlDynamic);
        TableLayout tlConv = pianoView.findViewById(R.id.TableLayout1);
        pianoScrollView = pianoView.findViewById(R.id.pianoScrollView);

        dynamicKeysContainer.removeAllViews();
        sustainText.setVisibility(View.GONE);
        tlConv.setVisibility(View.GONE);
        keyButtonList = new ArrayList<>();
        // Fresh unattached buttons stand in until buildPianoKeys finds the real ones, so selectKey
        // and the scroll always have a non-null button even when no key matches.
        lastKeyButton = new Button(this);
        selectedKeyButton = new Button(this);
        // Without piano data the keyboard stays empty.
        if (piano != null) {
            currentDrumType = extendedDrumTypes.get(drumType);
            // The diameter is parsed from text; its position selects the row in the type's pair
            // lists.
            int diameterIndex = calcDiameterIndex(Integer.parseInt(dranoRa.get(drumIndex).getDiameter()), drumType);
            PreferenceStore store = new PreferenceStore(this);
            String sciName = dranoRa.get(drumIndex).getScientificName();
            String lowerLimit;
            String higherLimit;
            // Drums without a custom pitch use the range row for their diameter, taken from the
            // extended pairs when the preference is on. A stored note with a separator that lies
            // outside the range is shown at the nearer limit: with limits at keys 20 and 32, a
            // note at key 35 is shown as the upper limit.
            if (dranoRa.get(drumIndex).isCustomPitch == 0) {
                if (store.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), false)) {
                    lowerLimit = currentDrumType.getExtendedPairs().get(diameterIndex).get(0);
                    higherLimit = currentDrumType.getExtendedPairs().get(diameterIndex).get(1);
                } else {
                    lowerLimit = currentDrumType.getNotePairs().get(diameterIndex).get(0);
                    higherLimit = currentDrumType.getNotePairs().get(diameterIndex).get(1);
                }
                String drumScientificName = dranoRa.get(drumIndex).getScientificName();
                String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                if (drumScientificName.contains(separator)) {
                    int currentNoteRef = findKeynumber(dranoRa.get(drumIndex).getScientificName().split(separator)[0]);
                    int lowerLimitRef = findKeynumber(lowerLimit);
                    int higherLimitRef = findKeynumber(higherLimit);
                    if (currentNoteRef < lowerLimitRef) {
                        sciName = lowerLimit;
                    }
                    if (currentNoteRef > higherLimitRef) {
                        sciName = higherLimit;
                    }
                }
            } else {
                // Custom-pitch drums get fixed limit strings and keep their own note.
                lowerLimit = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                higherLimit = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            }
            // The limits and the possibly clamped note go to highlightPianoRange, which turns them
            // into key numbers.
            highlightPianoRange(piano, lowerLimit, higherLimit, sciName);
        }
    }

    /**
     * Reads the drum-type JSON from assets line by line and keeps the first four types in file
     * order; their positions are the type indexes used by lookupTypeIndex and calcDiameterIndex. A
     * read error is ignored and leaves the list empty, and the reader is closed either way.
     */
    public final void loadExtendedDrumTypes() {
        extendedDrumTypes = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), StandardCharsets.UTF_8));
            String jsonString = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            String line;
            // Lines are joined without line breaks, which JSON parsing does not need.
            while ((line = reader.readLine()) != null) {
                jsonString += line;
            }
            ExtendedDrumsModel extendedDrumsModel = new Gson().fromJson(jsonString, ExtendedDrumsModel.class);
            extendedDrumTypes.add(extendedDrumsModel.getExtendedDrumTypes().get(0));
            extendedDrumTypes.add(extendedDrumsModel.getExtendedDrumTypes().get(1));
            extendedDrumTypes.add(extendedDrumsModel.getExtendedDrumTypes().get(2));
            extendedDrumTypes.add(extendedDrumsModel.getExtendedDrumTypes().get(3));
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Reads the piano key JSON from assets the same way, then retunes every key frequency with the
     * temperament saved in preferences, or 0 when none is saved.
     */
    public final Piano loadPianoData() {
        Piano piano = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")), StandardCharsets.UTF_8));
            String jsonString = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            String line;
            while ((line = reader.readLine()) != null) {
                jsonString += line;
            }
            piano = new Gson().fromJson(jsonString, Piano.class);
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        piano.setData(AppUtils.setTemperamentFrequencies(App.getInstance().prefs.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 0), piano.getData()));
        return piano;
    }

    /**
     * For each recorded drum, writes the recorded pre-edit note and frequency back, refreshes its
     * label, the gap labels on both sides and its small-piano marker, and saves it to the drum
     * store.
     */
    public final void refreshChangedKeys() {
        String messagePrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String tag2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String tag3 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        for (int i = 0; i < changedIndexes.size(); i++) {
            String frequency = changedFrequencies.get(i);
            String scientificName = changedNames.get(i);
            String frequencyLabel = frequency + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + scientificName;
            if (App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                frequencyLabel = TextFormatter.concat(frequency, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            }
            pianoKeyLabels[changedIndexes.get(i)].setText(frequencyLabel);
            try {
                // For the left gap, the neighbour's recorded frequency is used when it was also
                // edited, otherwise its stored one. With drums 1 and 2 recorded at 100 and 120 Hz,
                // drum 2's left gap uses 100 even if drum 1 now stores 110. Index errors are
                // logged and the loop continues.
                if (changedIndexes.get(i) - 1 >= 0) {
                    String previousDrumFrequency = dranoRa.get(changedIndexes.get(i) - 1).getFrequency();
                    if (changedIndexes.contains(changedIndexes.get(i) - 1)) {
                        previousDrumFrequency = changedFrequencies.get(changedIndexes.indexOf(changedIndexes.get(i) - 1));
                    }
                    try {
                        gapLabels[changedIndexes.get(i) - 1].setText(computeIntervalName(Float.parseFloat(previousDrumFrequency), Float.parseFloat(frequency)));
                    } catch (NumberFormatException e) {
                        Logger.log(tag2, messagePrefix + e.getLocalizedMessage());
                    }
                }
            } catch (IndexOutOfBoundsException e2) {
                Logger.log(tag3, e2.getLocalizedMessage());
            }
            try {
                // A right gap exists only when the drum is not the last, which is checked against
                // both gapLabels and dranoRa.
                if (changedIndexes.get(i) < gapLabels.length && changedIndexes.get(i) + 1 < dranoRa.size()) {
                    String nextDrumFrequency = dranoRa.get(changedIndexes.get(i) + 1).getFrequency();
                    if (changedIndexes.contains(changedIndexes.get(i) + 1)) {
                        nextDrumFrequency = changedFrequencies.get(changedIndexes.indexOf(changedIndexes.get(i) + 1));
                    }
                    try {
                        gapLabels[changedIndexes.get(i)].setText(computeIntervalName(Float.parseFloat(frequency), Float.parseFloat(nextDrumFrequency)));
                    } catch (NumberFormatException e3) {
                        Logger.log(tag2, messagePrefix + e3.getLocalizedMessage());
                    }
                }
            } catch (IndexOutOfBoundsException e4) {
                Logger.log(tag3, e4.getLocalizedMessage());
            }
            // The drum itself, not only its label, is restored and saved, so the store matches the
            // pre-edit state.
            dranoRa.get(changedIndexes.get(i)).setScientificName(scientificName);
            dranoRa.get(changedIndexes.get(i)).setFrequency(frequency);
            drumDataStore.updateDrum(dranoRa.get(changedIndexes.get(i)));
            boolean isBlack = !dranoRa.get(changedIndexes.get(i)).getScientificName().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            String image = dranoRa.get(changedIndexes.get(i)).getImage();
            int drumIndex = changedIndexes.get(i);
            // A fixed string is passed as the name, as in buildDrumViews, together with the
            // restored drum's image and position.
            addDrumImageViews(isBlack, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), image, drumIndex, true);
        }
    }

    /**
     * Rounds to the nearest multiple of 0.5 by doubling, rounding and halving. 98.24 gives 98.0
     * and 98.26 gives 98.5; an exact quarter such as 98.25 rounds up to 98.5, because Math.round
     * rounds halves up.
     */
    public final double roundToHalf(double d) {
        return Math.round(d * 2.0) / 2.0;
    }

    /**
     * Makes the brand at position current. It stores the brand's id, parsed from text, and its
     * name in preferences, shows its series and saves the first one, so a brand that has series
     * also replaces the stored series.
     */
    public final void setBrand(int position) {
        DrumBrandsModel brand = brandList.get(position);
        seriesList = brand.getDrumSeries();
        AppPreferences prefsUtil = App.getInstance().prefs;
        int brandId = Integer.parseInt(brand.getId());
        prefsUtil.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), brandId);
        AppPreferences namePrefs = App.getInstance().prefs;
        String brandName = brand.getName();
        namePrefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), brandName);
        seriesRecycler.setAdapter(new SeriesAdapter(this, seriesList, new ItemClickListener<DrumSeries>() {
            @Override
            public void onItemClick(View v, DrumSeries series, int position) {
                seriesRecycler.smoothScrollToPosition(position);
                saveSeries(seriesList.get(position));
            }
        }));
        // The series strip jumps to its first item, matching the series saved below.
        seriesRecycler.getLayoutManager().scrollToPosition(0);
        ArrayList<DrumSeries> series = seriesList;
        if (series != null && series.size() > 0) {
            saveSeries(seriesList.get(0));
        }
    }

    /**
     * Stores the series id and name in preferences, where brandSeriesSaveButton reads them.
     */
    public final void saveSeries(DrumSeries series) {
        AppPreferences prefsUtil = App.getInstance().prefs;
        int seriesId = series.getId();
        prefsUtil.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), seriesId);
        AppPreferences namePrefs = App.getInstance().prefs;
        String seriesName = series.getName();
        namePrefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), seriesName);
    }

    /**
     * Sets key margins by keyType and blackKeyPos and returns the same params object. Type 1 uses
     * the margins buildPianoKeys gives black keys; type 2 at position 2 equals type 3; type 2 at
     * position 3 uses -8 dp on both sides; any other combination leaves params unchanged.
     */
    public final RelativeLayout.LayoutParams adjustKeyMargins(int keyType, int blackKeyPos, RelativeLayout.LayoutParams params) {
        if (keyType == 1) {
            params.setMargins(AppUtils.dpToPx(this, -10.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -6.0F), 0);
        }
        if (keyType == 2 && blackKeyPos == 2) {
            params.setMargins(AppUtils.dpToPx(this, -6.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -10.0F), 0);
        } else if (keyType == 2 && blackKeyPos == 3) {
            params.setMargins(AppUtils.dpToPx(this, -8.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -8.0F), 0);
        }
        if (keyType == 3) {
            params.setMargins(AppUtils.dpToPx(this, -6.0F), AppUtils.dpToPx(this, -3.0F), AppUtils.dpToPx(this, -10.0F), 0);
        }
        return params;
    }

    /**
     * Ignores both arguments and returns the same fixed string on every call.
     */
    public final String formatLabel(String labelText, String suffix) {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }
}
