/*
 * Plays out a lug-tightening order for a drum whose lug count comes from the launching intent.
 * onCreate creates the point list, and initViews picks the drum picture and posts a runnable to
 * the path view that runs once layout has sized the views. That runnable sets the key's starting
 * rotation and records the key's center, then calls rotateToLug once for each remaining lug. Each
 * call reads the order from a JSON asset, turns the key container by the step to the next lug,
 * records the new center and adds a numbered label. Finally the recorded centers go to the path
 * view to animate.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.LugSequence;
import com.welvatix.drumtunepro.pojo.LugSequenceModel;
import com.welvatix.drumtunepro.ui.custom.PathView;
import com.google.gson.Gson;
import com.telnenor.security.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import app.help.AppUtils;

public class LugPatternDetailActivity extends AppCompatActivity {

    /**
     * Running total of rotation in degrees: applyLugLayout seeds it with the start angle and
     * rotateToLug adds each turn to it.
     */
    public float currentAngle;

    /**
     * Zero-based index into the split sequence; initViews advances it before each rotateToLug call
     * and wraps it to 0 after the last lug.
     */
    public int currentLug = 0;
    /**
     * Lug number, not an index, that the key last pointed at, starting at lug 1; rotateToLug
     * measures each turn from it.
     */
    public int previousLug = 1;
    public ImageView drumImage;

    public ImageView drumKeyImage;

    public RelativeLayout keyContainer;
    public int lugCount = 0;
    /**
     * Window-coordinate centers of the key image, one per stop in visiting order, passed to
     * animatePath once every stop has been recorded.
     */
    public ArrayList<int[]> lugPositions;

    public ImageView locationView;

    public final String key = StringDecoder.decode("~rtux");

    public PathView pathView;

    public RelativeLayout rootView;


    /**
     * Adds a white label for the given number near the point, shifted half the offset left and the
     * full offset up; e.g. if 10 dp is 30 px, the text starts 15 px left of and 30 px above the
     * point.
     */
    public final void addLugLabel(int lug, int[] coordinates) {
        TextView textView = new TextView(this);
        textView.setText(lug + StringDecoder.decode("\u007fy"));

        textView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));


        int offsetY = AppUtils.dpToPx(this, 10.0f);


        float x = coordinates[0] - (offsetY / 2);
        float y = coordinates[1] - offsetY;


        textView.setX(x);
        textView.setY(y);

        textView.setTextColor(-1);
        rootView.addView(textView);
    }

    /**
     * Sets the key container's start angle for the lug count, e.g. 8 lugs gives -67.5 degrees;
     * counts with no case keep the current angle.
     */
    public final void applyLugLayout(int lugCount) {
        // Padding is cleared first so only the 6- and 10-lug layouts end up inset.
        keyContainer.setPadding(0, 0, 0, 0);

        int paddingH = 0;
        switch (lugCount) {
            case 4:
                currentAngle = -45.0f;
                break;
            case 5:
                currentAngle = -54.0f;
                break;
            case 6:
                currentAngle = -60.0f;

                paddingH = 6;
                break;
            case 8:
                currentAngle = -67.5f;
                break;
            case 10:
                currentAngle = -72.0f;
                paddingH = 14;
                break;
            default:
                break;
        }
        keyContainer.setRotation(currentAngle);
        // The inset is 6 or 14 dp, converted to px and applied on all four sides.
        if (paddingH > 0) {
            int px = AppUtils.dpToPx(this, paddingH);
            keyContainer.setPadding(px, px, px, px);
        }
    }

    public final void initViews() {
        setupToolbar();
        drumImage = findViewById(R.id.imgLugsDrum);
        keyContainer = findViewById(R.id.keyContainer);
        drumKeyImage = findViewById(R.id.imageDrumKey);
        pathView = findViewById(R.id.mypathView);
        rootView = findViewById(R.id.rootView);
        locationView = findViewById(R.id.textLocationView);


        // Lug count from the extra that LugPatternsActivity writes, 4 if absent; a count other
        // than 4, 5, 6, 8 or 10 leaves the drum image unset.
        int count = getIntent().getExtras().getInt(
                StringDecoder.decode("~rtu}"),
                4);
        lugCount = count;
        switch (count) {
            case 4:
                drumImage.setImageResource(R.drawable.lugs4);
                break;
            case 5:
                drumImage.setImageResource(R.drawable.lugs5);
                break;
            case 6:
                drumImage.setImageResource(R.drawable.lugs6);
                break;
            case 8:
                drumImage.setImageResource(R.drawable.lugs8);
                break;
            case 10:
                drumImage.setImageResource(R.drawable.lugs10);
                break;
        }
        // Posting defers the work until layout has run, so the location and size reads below
        // return real values rather than zeros.
        pathView.post(new Runnable() {
            @Override
            public void run() {
                applyLugLayout(lugCount);
                int[] location = new int[2];
                drumKeyImage.getLocationInWindow(location);
                // Shifts the point from the image's top-left corner to its center.
                location[0] += drumKeyImage.getWidth() / 2;
                location[1] += drumKeyImage.getHeight() / 2;

                lugPositions.add(location);

                int[] locationRoot = new int[2];
                locationView.getLocationOnScreen(locationRoot);
                // The first label is always 1, placed at the location view's screen position.
                addLugLabel(1, locationRoot);

                try {
                // One stop is already recorded, so count - 1 more turns cover the rest; e.g. with
                // 5 lugs the index becomes 1, 2, 3, then 4.
                for (int i = 0; i < count - 1; ++i) {
                    if (currentLug < lugCount - 1) {
                        currentLug++;
                    } else {
                        currentLug = 0;
                    }
                    rotateToLug(lugCount);
                }
                } catch (java.util.regex.PatternSyntaxException e) { // the sequence's separator regex is a hidden literal here, which Pattern rejects
                    App.logError(e);
                }

                // The path runs through the centers in the order they were added.
                pathView.animatePath(lugPositions);
            }
        });
    }

    /**
     * Returns the sequence string of the first asset entry whose lug count equals i; if none
     * matches or the asset cannot be read, the default set before the try is returned.
     */
    public final String loadLugSequence(int i) {
        String lugsList = StringDecoder.decode("\u007fy");
        try {

            // try-with-resources closes the reader even when the loop stops early at a match.
            try (InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open(StringDecoder.decode("~rtu\u007f")), StandardCharsets.UTF_8)) {
                Iterator<LugSequence> it = new Gson().fromJson(new BufferedReader(inputStreamReader), LugSequenceModel.class).getLugSequence().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    LugSequence lugSequence = it.next();
                    if (lugSequence.getLugs().intValue() == i) {
                        lugsList = lugSequence.getSequence();
                        break;
                    }
                }

            }
        } catch (IOException e) {
            e.getMessage();
        }
        return lugsList;
    }

    public final void rotateToLug(int lugCount) {
        // Reloads and parses the asset on every call; each split entry is a lug number, picked by
        // currentLug.
        String[] split = loadLugSequence(lugCount).split(StringDecoder.decode("{~"));

        final int currentLug;
        // An index at or past the count falls back to the first entry.
        if (this.currentLug < lugCount) {
            currentLug = Integer.parseInt(split[this.currentLug]);
        } else {
            currentLug = Integer.parseInt(split[0]);
        }

        float finalTargetAngle;
        int lugDiff = currentLug - previousLug;
        // Integer division before conversion: 4 lugs gives 90, 5 gives 72, 6 gives 60, 8 gives 45,
        // 10 gives 36.
        float angleStep = 360 / lugCount;

        // Returning to lug 1 turns the key by a fixed, layout-specific angle
        boolean bounceDetected = currentLug == 1 && previousLug != 1;

        if (bounceDetected) {
            switch (lugCount) {
                case 4:
                    finalTargetAngle = -1 * angleStep;
                    break;
                case 5:
                    finalTargetAngle = 2 * angleStep;
                    break;
                case 6:
                    finalTargetAngle = -1 * angleStep;
                    break;
                case 8:
                    finalTargetAngle = 2 * angleStep;
                    break;
                case 10:
                    finalTargetAngle = -3 * angleStep;
                    break;
                case 12:
                    finalTargetAngle = -1 * angleStep;
                    break;

                default:
                    finalTargetAngle = 0;
            }

        } else {
            // The turn grows with the lugs skipped: with 6 lugs, going from lug 2 to lug 5 gives
            // 60 * 3 = 180 degrees, and going backwards gives a negative turn.
            finalTargetAngle = angleStep * lugDiff;
        }
        currentAngle += finalTargetAngle;
        previousLug = currentLug;
        // Applied as a change on top of the container's current rotation, so the start angle from
        // applyLugLayout is kept.
        keyContainer.setRotation(finalTargetAngle + keyContainer.getRotation());

        int[] imageLocation = new int[2];
        // Read after setRotation so the recorded center is taken from the key's turned position.
        drumKeyImage.getLocationInWindow(imageLocation);

        imageLocation[0] += drumKeyImage.getWidth() / 2;

        imageLocation[1] += drumKeyImage.getHeight() / 2;


        int[] locationRoot = new int[2];
        locationView.getLocationOnScreen(locationRoot);

        lugPositions.add(imageLocation);
        // The label shows the stop's place in the order (index plus one), not the lug number taken
        // from the sequence.
        addLugLabel(this.currentLug + 1, locationRoot);
    }

    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode("\u007fy"));
        TextView titleText = toolbar.findViewById(R.id.txtTitle);
        // Title text comes from the string extra that LugPatternsActivity sets, with a decoded
        // default when it is absent.
        titleText.setText(getIntent().getExtras().getString(
                StringDecoder.decode("~rtu~"),
                StringDecoder.decode("\u007fy")));
        // The toolbar arrow closes the screen with the same back animation that onBackPressed
        // uses.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lug_pattern_detail);
        // The list must exist before initViews, because the posted runnable and rotateToLug append
        // to it.
        lugPositions = new ArrayList<>();
        initViews();
    }
}
