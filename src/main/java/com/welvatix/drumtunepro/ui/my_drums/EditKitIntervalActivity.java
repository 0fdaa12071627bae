/*
 * Lets the user edit a stored drum kit's name and its brand and series, and shows a piano keyboard
 * panel for picking a fundamental note. onCreate loads the kit by an id taken from the launching
 * intent, initViews binds the views and wires two horizontal pickers, and refreshKitTitles fills
 * the labels from the kit. The fundamental, brand/series and custom-name panels open and close
 * through onClick; while one is open, dimOthersExcept fades and locks the other panels and blocks
 * scrolling of the main scroll view, and resetLayouts undoes this. Picker choices are held in
 * brandId, brandName, seriesId and seriesName and reach the kit store only when the brand save
 * button is pressed, while the name is stored when its own save button is pressed. A seek bar
 * snaps to fixed sustain stops when the user lets go of it.
 */
package com.welvatix.drumtunepro.ui.my_drums;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.DrumBrandsModel;
import com.welvatix.drumtunepro.pojo.DrumSeries;
import com.welvatix.drumtunepro.pojo.DrumTypes;
import com.welvatix.drumtunepro.pojo.KitModel;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.welvatix.drumtunepro.ui.helpers.MyHorizontalLayoutManager;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.ItemClickListener;
import app.anim.OnEmptyListener;
import app.data.DrumBrandDao;
import app.data.DrumDao;
import app.data.HeadBrandsDao;
import app.data.KitDao;
import app.data.ProductDao;
import app.download.DrumBrandAdapter;
import app.download.SeriesAdapter;
import app.help.AppUtils;
import app.help.AudioPlayer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for customizing one kit; it is its own click listener for every wired view and its own
 * seek bar listener.
 */
public class EditKitIntervalActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {


    /**
     * Image views bound in initViews; most get this activity as click listener so onClick can
     * dispatch on their ids.
     */
    public ImageView drumImage, headImage, savePianoButton, tuneButton, tipsImage, backButton, saveBrandButton,saveNameButton, unusedImage1, unusedImage2;
    public LinearLayout customNameLayout;
    public RelativeLayout drumLayout, pianoLayout, toolBar, dynamicLayout, brandSeriesLayout,fundamentalLayout;
    public HorizontalScrollView pianoScrollView;
    public View scrollContent;
    public ScrollView mainScroll;
    public View brandSeriesPickers, customNameContainer,drumBrandLayout;
    /**
     * Open/closed flags for the panels; each toggle branch in onClick or toggleBrandPicker flips
     * its flag before showing or hiding the panel, so a second tap closes what the first opened.
     */
    public boolean brandPickerOpen = false, fundamentalExpanded =false,unusedFlag1=false,unusedFlag2=false,unusedFlag3=false,unusedFlag4=false,customNameEditing=false;
    /**
     * anchorButton is the last key button built, used as the RIGHT_OF anchor for the next key;
     * selectedKeyButton is the key last pressed, or null before any press.
     */
    public Button anchorButton, selectedKeyButton;
    /**
     * Every key button built by buildPianoKeys, in build order; they are added to dynamicLayout
     * only after the whole list is built.
     */
    public ArrayList<Button> keyButtons;
    public EditKitIntervalActivity self = this;
    /**
     * Brand list loaded from brandRepo the first time the picker opens and reused afterwards.
     */
    public ArrayList<DrumBrandsModel> brands;
    public SnapHelper brandSnapHelper, seriesSnapHelper;
    public RecyclerView brandRecycler, seriesRecycler;
    public DrumBrandDao brandRepo;
    public ProductDao seriesStore;
    public HeadBrandsDao settingsStore;
    public ArrayList<DrumSeries> seriesList;
    /**
     * Current picker selection; brandId 0 is treated by findBrandIndex as no brand and also comes
     * from refreshKitTitles when the kit's brand is found in brandRepo.
     */
    public int brandId, seriesId,unusedInt1;
    public String brandName, seriesName,unusedText1,unusedText2,unusedText3,unusedText4,unusedText5,unusedText6,unusedText7,unusedText8;
    public TextView drumBrandText, firstNameText, secondNameText, nameFrequencyText, pianoFrequencyText, customNameText,soundControlText;
    /**
     * frequencyText and scientificName are set when a piano key is pressed; sustainLabel is set
     * when the sustain bar is released.
     */
    public String frequencyText, scientificName,sustainLabel;
    public int kitId;
    /**
     * Kit being edited, loaded once in onCreate and written back through kitStore.updateKit after
     * each save.
     */
    public KitModel currentKit;
    public KitDao kitStore;
    public TextView sustainText1, sustainText2, sustainText3, sustainText4;
    public SeekBar sustainSeekBar;
    public EditText nameInput;
    public DrumDao drumTypeStore;
    public DrumTypes drumType;
    public AnimationDrawable animationDrawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_kit_interval);
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras; the int read here is the kit id used for the lookup below.
        kitId = extras.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007f}"));
        kitStore = new KitDao(getApplicationContext());
        // The lookup key is the id as text followed by a fixed suffix.
        currentKit = kitStore.findKit(String.valueOf(kitId) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        brandRepo = new DrumBrandDao(getApplicationContext());
        // initViews has to run before refreshKitTitles, which writes into the text views it binds
        // and uses brandRepo created just above.
        initViews();
        refreshKitTitles();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // This screen sets no drumType, so it has no sustain stops, and like a sustain type count
        // other than 3 or 4 that leaves the bar where it was released.
        if (drumType == null) return;
        // Three stops: progress 0–25 snaps to 0, 26–75 to 50, and anything higher to 100; a
        // release at 60 ends at 50. Only labels 1, 2 and 4 are recolored here, so sustainText3
        // keeps whatever color it had.
        if (drumType.getSustainTypes().size() == 3) {
            if (progress >= 0 & progress < 26) {
                seekBar.setProgress(0);
                // Within each branch the label for the chosen stop gets one color string and the
                // other labels get a second one, so exactly one of the recolored labels stands
                // out.
                sustainText1.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz{\u007f")));
                sustainText2.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText4.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx");
            } else if (progress > 25 & progress < 76) {
                sustainText1.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText2.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz{\u007f")));
                sustainText4.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx");
                seekBar.setProgress(50);
            } else {
                sustainText1.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText2.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText4.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz{\u007f")));
                sustainLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~");
                seekBar.setProgress(100);
            }
        } else if (drumType.getSustainTypes().size() == 4) {
            // With four stops, progress below 16 snaps to 0, 16–49 snaps to 33, 50–82 snaps to 67,
            // and every other value snaps to 100. For example, a release at 40 ends at 33.
            if (progress >= 0 & progress < 16) {
                seekBar.setProgress(0);
                sustainText1.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz{\u007f")));
                sustainText2.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText3.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText4.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx");
            } else if (progress > 15 & progress < 50) {
                seekBar.setProgress(33);
                sustainText1.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText2.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz{\u007f")));
                sustainText3.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText4.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx");
            } else if (progress > 49 & progress < 83) {
                seekBar.setProgress(67);
                sustainText1.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText2.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText3.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz{\u007f")));
                sustainText4.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~");
            } else {
                seekBar.setProgress(100);
                sustainText1.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText2.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText3.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));
                sustainText4.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz{\u007f")));
                sustainLabel = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q|");
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Opens or closes the brand/series picker; closing hides it and restores the panels, opening
     * loads brands if needed, builds the brand adapter, preselects the kit's brand and scrolls the
     * page to the picker.
     */
    public final void toggleBrandPicker() {
        if (brandPickerOpen) {
            brandPickerOpen = false;
            brandSeriesPickers.setVisibility(View.GONE);
            saveBrandButton.setVisibility(View.GONE);
            resetLayouts();
            return;
        }
        // The brand list is read once and cached in brands, so later openings do not hit the store
        // again.
        if (brands == null) {
            brands = brandRepo.getAll();
        }
        // With no brands nothing opens and brandPickerOpen stays false, so the next tap tries
        // again.
        if (brands.size() > 0) {
            brandPickerOpen = true;
            dimOthersExcept(brandSeriesLayout);
            brandSeriesPickers.setVisibility(View.VISIBLE);
            saveBrandButton.setVisibility(View.VISIBLE);
            brandSnapHelper.attachToRecyclerView(brandRecycler);
            seriesSnapHelper.attachToRecyclerView(seriesRecycler);
            // Tapping a brand both scrolls it to the center and selects it at once, without
            // waiting for the scroll listener.
            DrumBrandAdapter adapter = new DrumBrandAdapter(EditKitIntervalActivity.this, brands, new ItemClickListener<DrumBrandsModel>() {
                @Override
                public void onItemClick(View v, DrumBrandsModel model, int position) {
                    EditKitIntervalActivity.getBrandRecycler(EditKitIntervalActivity.this).smoothScrollToPosition(position);
                    EditKitIntervalActivity.selectBrandByIndex(EditKitIntervalActivity.this, position);
                }
            }, new OnEmptyListener() {
                @Override
                public void onEmpty() {
                }
            });
            brandRecycler.setAdapter(adapter);
            // selectBrand replaces the series adapter and picks that brand's first series, so
            // after opening the series shown is always the first one, not the kit's saved series.
            int index = findBrandIndex(brandId);
            selectBrand(index);
            brandRecycler.getLayoutManager().scrollToPosition(index);
            // Posted so the scroll runs on a later pass of the UI thread, reading
            // drumBrandLayout's top after the picker made visible above has been laid out.
            mainScroll.post(new Runnable() {
                @Override
                public void run() {
                    mainScroll.smoothScrollTo(0, drumBrandLayout.getTop());
                }
            });
        }
    }

    /**
     * Fades all three panels to 20% alpha and makes them unclickable, then gives the passed view a
     * dark background, full alpha and clicks back, so only that view can be tapped to close
     * itself.
     */
    public final void dimOthersExcept(View view) {
        fundamentalLayout.setClickable(false);
        brandSeriesLayout.setClickable(false);
        customNameLayout.setClickable(false);
        fundamentalLayout.setAlpha(0.2f);
        brandSeriesLayout.setAlpha(0.2f);
        customNameLayout.setAlpha(0.2f);
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(EditKitIntervalActivity.this, R.color.dark_slate_grey));
        view.setAlpha(1.0f);
        view.setClickable(true);
        // Swallow touches so the main scroll view cannot be scrolled while a panel is open
        mainScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    /**
     * Reverses dimOthersExcept for the three panels: scroll touches are handled normally again,
     * and alpha, clickability and background are restored.
     */
    public final void resetLayouts() {
        mainScroll.setOnTouchListener(null);
        fundamentalLayout.setClickable(true);
        brandSeriesLayout.setClickable(true);
        customNameLayout.setClickable(true);
        fundamentalLayout.setAlpha(1.0f);
        brandSeriesLayout.setAlpha(1.0f);
        customNameLayout.setAlpha(1.0f);
        fundamentalLayout.setBackground(null);
        brandSeriesLayout.setBackground(null);
        customNameLayout.setBackground(null);
    }

    /**
     * Returns the list index of the brand with this id, or 0 when brandId is 0 or no brand
     * matches; with ids [4, 7, 9], brandId 7 gives 1 and brandId 12 gives 0. Requires brands to be
     * loaded.
     */
    public final int findBrandIndex(int brandId) {
        if (brandId == 0) {
            return 0;
        }
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).id == brandId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Makes the brand at position current: copies its series list, name and id into fields,
     * rebuilds the series adapter, scrolls it to the start and selects the first series.
     */
    public final void selectBrand(int position) {
        DrumBrandsModel selected = brands.get(position);
        seriesList = selected.getDrumSeries();
        brandName = selected.getName();
        // getId returns text here and must parse as an integer, otherwise parseInt throws
        // NumberFormatException.
        brandId = Integer.parseInt(selected.getId());
        SeriesAdapter adapter = new SeriesAdapter(EditKitIntervalActivity.this, seriesList, new ItemClickListener<DrumSeries>() {
            @Override
            public void onItemClick(View v, DrumSeries model, int position) {
                EditKitIntervalActivity.getSeriesRecycler(EditKitIntervalActivity.this).smoothScrollToPosition(position);
                // Reads seriesList from the field at click time, which is the list set by the
                // latest selectBrand.
                EditKitIntervalActivity.selectSeriesByModel(EditKitIntervalActivity.this, seriesList.get(position));
            }
        });
        seriesRecycler.setAdapter(adapter);
        seriesRecycler.getLayoutManager().scrollToPosition(0);
        // With no series, seriesId and seriesName keep the values from the previous brand and
        // drumBrandText is not updated.
        if (seriesList != null && seriesList.size() > 0) {
            selectSeries(seriesList.get(0));
        }
    }

    /**
     * Stores the series as current and shows brand and series names joined by a fixed separator.
     */
    public final void selectSeries(DrumSeries currentSeries) {
        seriesId = currentSeries.getId();
        seriesName = currentSeries.getName();
        drumBrandText.setText(brandName + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz") + seriesName);
    }


    /**
     * Rounds to the nearest 0.5 by doubling, rounding to a whole number and halving: 261.63
     * becomes 523.26, then 523, then 261.5; 130.81 becomes 261.62, then 262, then 131.0.
     */
    public final double roundToHalf(double d) {
        return ((double) Math.round(d * 2.0d)) / 2.0d;
    }


    /**
     * Binds every view, wires click and seek bar listeners, and sets up both pickers with layout
     * managers, snap helpers and idle-scroll selection.
     */
    public final void initViews() {
        keyButtons = new ArrayList<>();
        tuneButton = findViewById(R.id.btnTune);
        // The same view is looked up again below only to add a click listener, so it stays
        // invisible.
        tuneButton.setVisibility(View.INVISIBLE);
        mainScroll = (ScrollView) findViewById(R.id.svMain);
        scrollContent = (View) findViewById(R.id.scrollContent);
        customNameContainer = (View) findViewById(R.id.customNameContainer);
        backButton = (ImageView) findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        tuneButton = (ImageView) findViewById(R.id.btnTune);
        tuneButton.setOnClickListener(this);
        tipsImage = (ImageView) findViewById(R.id.imgTips);
        tipsImage.setOnClickListener(this);
        drumImage = (ImageView) findViewById(R.id.imgDrum);
        drumImage.setOnClickListener(this);
        headImage = (ImageView) findViewById(R.id.imgHead);
        savePianoButton = (ImageView) findViewById(R.id.btnSavePiano);
        savePianoButton.setOnClickListener(this);
        saveBrandButton = (ImageView) findViewById(R.id.btnSaveDrumBrand);
        saveBrandButton.setOnClickListener(this);
        saveNameButton = (ImageView) findViewById(R.id.btnSaveCustomName);
        this.saveNameButton.setOnClickListener(this);
        drumLayout = (RelativeLayout) findViewById(R.id.rlDrum);
        pianoLayout = (RelativeLayout) findViewById(R.id.rlPiano);
        dynamicLayout = (RelativeLayout) findViewById(R.id.rlDynamic);
        brandSeriesLayout =(RelativeLayout)findViewById(R.id.rlBrandSeries);
        drumBrandLayout=(View)findViewById(R.id.llDrumBrand);
        brandSeriesLayout.setOnClickListener(this);
        brandSeriesPickers = (View) findViewById(R.id.rlBrandSeriesPickers);
        toolBar = (RelativeLayout) findViewById(R.id.toolBar);
        ((TextView) findViewById(R.id.textScreenTitle)).setText(R.string.lbl_customize_kit);
        firstNameText = (TextView) findViewById(R.id.txtName1);
        secondNameText = (TextView) findViewById(R.id.txtName2);
        nameFrequencyText = (TextView) findViewById(R.id.txtNameFrequency);
        pianoFrequencyText = (TextView) findViewById(R.id.txtPianoFrequency);
        customNameText = (TextView) findViewById(R.id.txtCustomName);
        drumBrandText = (TextView) findViewById(R.id.txtDrumBrand);
        soundControlText = (TextView) findViewById(R.id.txtSoundControl);
        pianoScrollView = (HorizontalScrollView) findViewById(R.id.pianoScrollView);
        fundamentalLayout = (RelativeLayout) findViewById(R.id.rlFundamental);
        fundamentalLayout.setOnClickListener(this);
        customNameLayout = (LinearLayout) findViewById(R.id.llCustomName);
        customNameLayout.setOnClickListener(this);
        sustainText1 = (TextView) findViewById(R.id.txt1);
        sustainText2 = (TextView) findViewById(R.id.txt2);
        sustainText3 = (TextView) findViewById(R.id.txt3);
        sustainText4 = (TextView) findViewById(R.id.txt4);
        sustainSeekBar = (SeekBar) findViewById(R.id.seekBar);
        sustainSeekBar.setOnSeekBarChangeListener(this);
        nameInput = (EditText) findViewById(R.id.etName);
        // Starting color for the first sustain label, before any release of the bar.
        sustainText1.setTextColor(Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzxs")));


        brandSnapHelper = new LinearSnapHelper();
        // A plain helper that is never attached; the series scroll listener only calls
        // findSnapView on it with the layout manager it is given.
        final LinearSnapHelper seriesSnapFinder = new LinearSnapHelper();
        // Snaps at most one item per fling
        seriesSnapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Starts from the item nearest the snap point, so the target is always that item's
                // neighbour.
                View centerView = findSnapView(layoutManager);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                int targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    // Zero velocity counts as forward, so a still release moves one item ahead.
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                // If the layout manager can scroll both ways, the vertical direction decides; if
                // neither, the target stays -1 and is clamped to 0 below.
                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                // Clamps to the adapter range; with 6 items and the centered item at 5, a forward
                // fling gives 6, which becomes 5.
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };

        Resources r = getResources();
        int screenWidth = r.getDisplayMetrics().widthPixels;

        brandRecycler = (RecyclerView) findViewById(R.id.recyclerDrumBrands);
        // Both pickers use the same item width from resources and the full screen width.
        brandRecycler.setLayoutManager(new MyHorizontalLayoutManager(this, screenWidth,
                r.getDimensionPixelSize(R.dimen.item_width_drum_head_brand)));


        seriesRecycler = (RecyclerView) findViewById(R.id.recyclerDrumSeries);
        seriesRecycler.setLayoutManager(new MyHorizontalLayoutManager(this,screenWidth,
                r.getDimensionPixelSize(R.dimen.item_width_drum_head_brand)));


        // Once a brand fling settles, the item nearest the snap point becomes the selected brand.
        brandRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    View centerView = brandSnapHelper.findSnapView(EditKitIntervalActivity.getBrandRecycler(EditKitIntervalActivity.this).getLayoutManager());
                    if (centerView == null)
                        return;

                    int position = EditKitIntervalActivity.getBrandRecycler(EditKitIntervalActivity.this).getChildAdapterPosition(centerView);
                    if (position != RecyclerView.NO_POSITION) {
                        // Selecting a brand here rebuilds the series adapter, so every settled
                        // brand scroll resets the series choice to that brand's first series.
                        EditKitIntervalActivity.selectBrandByIndex(EditKitIntervalActivity.this, position);
                    }
                }
            }
        });

        seriesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    View centerView = seriesSnapFinder.findSnapView(EditKitIntervalActivity.getSeriesRecycler(EditKitIntervalActivity.this).getLayoutManager());
                    if (centerView == null)
                        return;

                    int position = EditKitIntervalActivity.getSeriesRecycler(EditKitIntervalActivity.this).getChildAdapterPosition(centerView);
                    if (position != RecyclerView.NO_POSITION) {
                        // The position comes from the series adapter, so it indexes the same
                        // seriesList that adapter was built from.
                        EditKitIntervalActivity.selectSeriesByModel(EditKitIntervalActivity.this, seriesList.get(position));
                    }
                }
            }
        });
    }

    /**
     * Static forwarders used by the anonymous listeners to reach this activity's fields and
     * methods through an explicit instance.
     */
    public static RecyclerView getBrandRecycler(EditKitIntervalActivity editKitIntervalActivity) {
        return editKitIntervalActivity.brandRecycler;
    }

    public static SnapHelper getBrandSnapHelper(EditKitIntervalActivity editKitIntervalActivity) {
        return editKitIntervalActivity.brandSnapHelper;
    }

    public static void selectBrandByIndex(EditKitIntervalActivity editKitIntervalActivity, int i) {
        editKitIntervalActivity.selectBrand(i);
    }

    public static RecyclerView getSeriesRecycler(EditKitIntervalActivity editKitIntervalActivity) {
        return editKitIntervalActivity.seriesRecycler;
    }

    public static ArrayList getSeriesList(EditKitIntervalActivity editKitIntervalActivity) {
        return editKitIntervalActivity.seriesList;
    }

    public static void selectSeriesByModel(EditKitIntervalActivity editKitIntervalActivity, DrumSeries drumSeries) {
        editKitIntervalActivity.selectSeries(drumSeries);
    }

    /**
     * Forwards to roundToHalf on the given activity.
     */
    public static double roundFrequency(EditKitIntervalActivity editKitIntervalActivity, double d) {
        return editKitIntervalActivity.roundToHalf(d);
    }

    public final DrumTypes getDrumType() {
        return null;
    }

    /**
     * Builds one button per piano key whose number lies between the numbers of the keys named
     * lowKeyText and highKeyText, chains them left to right, gives each a sound and selection
     * click handler, then adds them to dynamicLayout.
     */
    public final void buildPianoKeys(final List<PianoModel> pianoKeys, String lowKeyText, String highKeyText) {
        RelativeLayout.LayoutParams k;
        Button myBtn;
        int lowest = 0;
        int highest = 0;
        // A name that matches no key leaves its bound at 0; if highKeyText is not found, only keys
        // numbered between lowest and 0 are built.
        for (PianoModel key : pianoKeys) {
            if (key.getScientificName().equals(lowKeyText)) {
                lowest = key.getKeynumber().intValue();
            }
            if (key.getScientificName().equals(highKeyText)) {
                highest = key.getKeynumber().intValue();
            }
        }
        // Placement follows list order, since each key is anchored to the button built before it,
        // so keys are expected in ascending key number.
        for (final PianoModel key2 : pianoKeys) {
            if (key2.getKeynumber().intValue() >= lowest && key2.getKeynumber().intValue() <= highest) {
                // Keys whose color equals this fixed string are built as the narrow key style, all
                // others as the wide style.
                if (key2.getColor().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt|"))) {
                    myBtn = new Button(new ContextThemeWrapper(this, R.style.piano_black_key_style));
                    k = new RelativeLayout.LayoutParams(AppUtils.dpToPx(this, 21.0f), AppUtils.dpToPx(this, 30.0f));
                    // Negative side margins pull the narrow key over its neighbours so it sits
                    // between two wide keys.
                    k.setMargins(AppUtils.dpToPx(this, -10.0f), AppUtils.dpToPx(this, -3.0f), AppUtils.dpToPx(this, -6.0f), 0);
                    myBtn.setLayoutParams(k);
                    myBtn.setBackgroundResource(R.drawable.piano_black_key);
                } else {
                    myBtn = new Button(new ContextThemeWrapper(this, R.style.piano_white_key_style));
                    // Wide keys are 35 by 80 dp with the note name at the bottom center.
                    k = new RelativeLayout.LayoutParams(AppUtils.dpToPx(this, 35.0f), AppUtils.dpToPx(this, 80.0f));
                    myBtn.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                    myBtn.setLayoutParams(k);
                    myBtn.setBackgroundResource(R.drawable.piano_key);
                }
                // The key number doubles as the view id, which the RIGHT_OF rule below and the
                // selected-key comparison rely on.
                myBtn.setId(key2.getKeynumber().intValue());
                myBtn.setEnabled(true);
                // Rule 1 is RelativeLayout.RIGHT_OF; every key after the lowest goes right of the
                // previous button, and the lowest key gets no rule and sits at the left edge.
                if (key2.getKeynumber().intValue() > lowest) {
                    k.addRule(1, this.anchorButton.getId());
                }
                this.anchorButton = myBtn;
                myBtn.setText(key2.getScientificName());
                this.keyButtons.add(myBtn);
                final Button finalMyBtn = myBtn;
                myBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Plays the raw sound named by the key's audio field, found by resource
                        // name in this package.
                        new AudioPlayer().play(EditKitIntervalActivity.this.getApplicationContext(), EditKitIntervalActivity.this.getResources().getIdentifier(key2.getAudio(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv}"), EditKitIntervalActivity.this.getPackageName()));
                        // A pressed narrow key shows as selected and a pressed wide key as
                        // disabled; the previous key is returned to normal below unless it is the
                        // same button.
                        if (key2.getColor().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt|"))) {
                            finalMyBtn.setSelected(true);
                        } else {
                            finalMyBtn.setEnabled(false);
                        }
                        // selectedKeyButton is null before the first key press.
                        if (EditKitIntervalActivity.this.selectedKeyButton != null && EditKitIntervalActivity.this.selectedKeyButton.getId() != finalMyBtn.getId()) {
                            EditKitIntervalActivity.this.selectedKeyButton.setEnabled(true);
                            EditKitIntervalActivity.this.selectedKeyButton.setSelected(false);
                        }
                        EditKitIntervalActivity.this.selectedKeyButton = finalMyBtn;
                        DecimalFormat formatter = new DecimalFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zus"));
                        // The key's frequency is rounded to the nearest half, then formatted with
                        // a fixed pattern before being shown with the key's scientific name.
                        Double roundedFrequency = EditKitIntervalActivity.roundFrequency(EditKitIntervalActivity.this, key2.getFrequency().floatValue());
                        EditKitIntervalActivity.this.frequencyText = String.valueOf(formatter.format(roundedFrequency));
                        EditKitIntervalActivity.this.scientificName = key2.getScientificName();
                        EditKitIntervalActivity.this.pianoFrequencyText.setText(EditKitIntervalActivity.this.frequencyText + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy~") + EditKitIntervalActivity.this.scientificName);
                        // Delayed 100 ms before scrolling the keyboard so the pressed key's left
                        // edge is at the start of the visible area.
                        EditKitIntervalActivity.this.pianoScrollView.postDelayed(new Runnable() {
                            public void run() {
                                int x = 0;
                                if (EditKitIntervalActivity.this.selectedKeyButton != null) {
                                    x = EditKitIntervalActivity.this.selectedKeyButton.getLeft();
                                } else {
                                    x = EditKitIntervalActivity.this.pianoScrollView.getWidth() / 2;
                                }
                                EditKitIntervalActivity.this.pianoScrollView.scrollTo(x, 0);
                            }
                        }, 100);
                    }
                });
            }
        }
        // Buttons are added only after all are built, each carrying layout params that point at
        // its left neighbour's id.
        for (Button btn : this.keyButtons) {
            this.dynamicLayout.addView(btn);
        }
    }

    /**
     * Sets negative margins on p for a key shape given by type and curr and returns the same
     * object: type 1 uses the narrow-key margins from buildPianoKeys, type 2 with curr 2 and type
     * 3 share one set, type 2 with curr 3 uses equal 8 dp sides, and other pairs leave p
     * unchanged.
     */
    public final RelativeLayout.LayoutParams applyKeyMargins(int type, int curr, RelativeLayout.LayoutParams p) {
        if (type == 1) {
            p.setMargins(AppUtils.dpToPx(this, -10.0f), AppUtils.dpToPx(this, -3.0f), AppUtils.dpToPx(this, -6.0f), 0);
        }
        if (type == 2 && curr == 2) {
            p.setMargins(AppUtils.dpToPx(this, -6.0f), AppUtils.dpToPx(this, -3.0f), AppUtils.dpToPx(this, -10.0f), 0);
        } else if (type == 2 && curr == 3) {
            p.setMargins(AppUtils.dpToPx(this, -8.0f), AppUtils.dpToPx(this, -3.0f), AppUtils.dpToPx(this, -8.0f), 0);
        }
        if (type == 3) {
            p.setMargins(AppUtils.dpToPx(this, -6.0f), AppUtils.dpToPx(this, -3.0f), AppUtils.dpToPx(this, -10.0f), 0);
        }
        return p;
    }



    /**
     * Fills the title, brand/series and name views from currentKit; it is called after every save
     * so the screen shows what was stored.
     */
    public final void refreshKitTitles() {
        if (TextUtils.isEmpty(this.currentKit.brand) || TextUtils.isEmpty(this.currentKit.series)) {
            this.drumBrandText.setText(getString(R.string.brand_series));
            // Without both brand and series the name is split at the first occurrence of a fixed
            // marker; the second line starts at the marker and includes it.
            if (this.currentKit.name.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"))) {
                this.secondNameText.setVisibility(View.VISIBLE);
                this.firstNameText.setText(this.currentKit.name.substring(0, this.currentKit.name.indexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"))));
                this.secondNameText.setText(this.currentKit.name.substring(this.currentKit.name.indexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"))));
            }else{
                this.firstNameText.setText(this.currentKit.name);
                this.secondNameText.setVisibility(View.GONE);
            }

        } else {
            this.drumBrandText.setText(this.currentKit.brand + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz") + this.currentKit.series);
            // Looks the brand up from the kit's brand text so brandId, and with it the picker's
            // start position, follows the stored kit; if not found, brandId keeps its value.
            DrumBrandsModel brand = this.brandRepo.getById(this.currentKit.brand);
            if (brand != null) {
                this.brandId = brand.id;
            }
            this.firstNameText.setText(this.currentKit.name);
            this.secondNameText.setVisibility(View.VISIBLE);
            this.secondNameText.setText(new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt")).append(this.currentKit.brand).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz")).append(this.currentKit.series).toString());
        }
        // Runs in both branches: the frequency line is hidden and the name label and input are
        // reset to the stored name.
        this.nameFrequencyText.setVisibility(View.GONE);
        this.customNameText.setText(this.currentKit.name);
        this.nameInput.setText(this.currentKit.name);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the back transition replaces the default exit animation.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                return;
            case R.id.btnSaveCustomName:
                customNameEditing=false;
                resetLayouts();
                customNameContainer.setVisibility(View.GONE);
                saveNameButton.setVisibility(View.GONE);
                App.getInstance().hideKeyboard(this,v);
                // The name is stored as typed, including an empty string, then refreshKitTitles
                // redraws the titles from it.
                String kitName = this.nameInput.getText().toString();
                currentKit.name = kitName;
                kitStore.updateKit(currentKit);
                customNameText.setText(kitName);
                refreshKitTitles();
                break;
            case R.id.llCustomName:
                if(customNameEditing){
                    customNameEditing=false;
                    // Cancelling puts the stored name back into the input, so unsaved edits are
                    // dropped.
                    nameInput.setText(currentKit.name);
                    customNameText.setText(currentKit.name);
                    customNameContainer.setVisibility(View.GONE);
                    saveNameButton.setVisibility(View.GONE);
                    App.getInstance().hideKeyboard(this,v);
                    resetLayouts();
                    break;
                }else {
                    customNameEditing=true;
                    dimOthersExcept(customNameLayout);
                    customNameContainer.setVisibility(View.VISIBLE);
                    saveNameButton.setVisibility(View.VISIBLE);
                    // Focus, cursor at the end and an implicit keyboard request open the field
                    // ready for typing.
                    nameInput.setFocusableInTouchMode(true);
                    nameInput.requestFocus();
                    nameInput.setSelection(nameInput.getText().length());
                    InputMethodManager imm = (InputMethodManager) getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f|v\u007f"));
                    imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case R.id.rlFundamental:
                if(fundamentalExpanded){
                    fundamentalExpanded =false;
                    resetLayouts();
                    pianoLayout.setVisibility(View.GONE);
                    savePianoButton.setVisibility(View.GONE);
                }else {
                    fundamentalExpanded =true;
                    // Opens the keyboard panel and scrolls the page so the fundamental row is at
                    // the top.
                    dimOthersExcept(mainScroll);
                    mainScroll.smoothScrollTo(0, fundamentalLayout.getTop());
                    savePianoButton.setVisibility(View.VISIBLE);
                    pianoLayout.setVisibility(View.VISIBLE);
                    // Grows the panel vertically from zero to full height over 500 ms while its
                    // width stays full.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f,1.0f);
                    scaleAnimation.setDuration(500);
                    pianoLayout.setAnimation(scaleAnimation);
                }
                break;
            case R.id.rlBrandSeries:
                // The panel row and the selected-brand image both toggle the picker the same way.
                toggleBrandPicker();
                break;
            case R.id.imgSelectedDrumBrand:
                toggleBrandPicker();
                break;
            case R.id.btnSaveDrumBrand:
                brandPickerOpen = false;
                brandSeriesPickers.setVisibility(View.GONE);
                saveBrandButton.setVisibility(View.GONE);
                // The picker selection is copied into the kit and stored before refreshKitTitles
                // reads it back.
                currentKit.brand = brandName;
                currentKit.series = seriesName;
                currentKit.brandID = brandId;
                currentKit.seriesID = seriesId;
                kitStore.updateKit(currentKit);
                refreshKitTitles();
                resetLayouts();
                break;
            case R.id.btnSavePiano:
                // Closes the piano panel the same way the collapsing branch of the fundamental
                // panel does.
                fundamentalExpanded =false;
                pianoLayout.setVisibility(View.GONE);
                savePianoButton.setVisibility(View.GONE);
                resetLayouts();
                break;
            default:
        }
    }


}
