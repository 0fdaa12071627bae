/*
 * Shows the tips of one JSON section as a row of tab buttons, with the selected tip's text and
 * image below. show stores the section key. onCreateView starts a background task that picks an
 * asset by system language, parses it and keeps that section's entries in tipEntries.
 * onPostExecute hands off to populateButtons, which builds one button per entry and selects the
 * first after layout. Each click runs showTip, which moves the highlight, centers the button in
 * the strip and loads the tip text and a matching drawable.
 */
package app.dialog;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.help.ThemeStyle;
import app.help.ViewHelper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Dialog showing the quick tips of one section, loaded from a JSON asset.
 * Each tip gets a button in a horizontal strip; the selected tip's text and image are shown below.
 */
public class QuickTipsDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Must be set before the view is created, because the background task uses it to pick the JSON
     * object.
     */
    public String sectionKey;
    public LinearLayout buttonsLayout;
    public HorizontalScrollView scrollView;
    /**
     * Null until the background load succeeds. Each entry's key gives the button label and the
     * image name; its value is the tip text.
     */
    public Set<Map.Entry<String, JsonElement>> tipEntries;
    public List<String> tipTitles;
    public TextView guideText;
    public ImageView tipImage;
    /**
     * The last highlighted button, kept so showTip can turn it back to white.
     */
    public View selectedButton;

    /**
     * Show the quick tip dialog
     *
     * @param activity   Activity to show dialog at
     * @param ModuleName key of the tips section to show
     */
    public static void show(FragmentActivity activity, String ModuleName) {
        QuickTipsDialog fragmentDialog = new QuickTipsDialog();
        fragmentDialog.sectionKey = ModuleName;
        fragmentDialog.show(activity.getSupportFragmentManager(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt}"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1: no title
        setStyle(1, R.style.Theme_AppCompat_Dialog_Alert);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_quick_tips, container);

        rootView.findViewById(R.id.buttonOk).setOnClickListener(this);
        buttonsLayout = rootView.findViewById(R.id.layoutButtons);
        scrollView = rootView.findViewById(R.id.horizontalScrollView);
        // Consuming every touch stops the user from dragging the strip; it moves only through
        // smoothScrollTo in showTip.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        guideText = rootView.findViewById(R.id.textGuide);
        tipImage = rootView.findViewById(R.id.imageTip);

        guideText.setMovementMethod(new ScrollingMovementMethod());

        // Padding of half the screen width at both ends lets even the first and last buttons
        // scroll to the middle. On a 1080 px wide screen, each side gets 540 px.
        int screenMiddle = getResources().getDisplayMetrics().widthPixels / 2;
        buttonsLayout.setPadding(screenMiddle, 0, screenMiddle, 0);

        ViewHelper.applyStyle(ThemeStyle.BODY, guideText);

        // Load the tips JSON in the background.
        final Locale locale = Resources.getSystem().getConfiguration().locale;

        // Parsing runs off the main thread; the locale was captured beforehand as a final value
        // the anonymous class can read.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                InputStreamReader reader = null;
                // Any failure here is swallowed, including a missing asset, a missing section or a
                // null context. tipEntries then keeps its old value, so populateButtons returns
                // early when nothing was loaded.
                try {
                    AssetManager am = getContext().getAssets();

                    // A matching language opens one asset and any other language opens a second.
                    // Both branches then take the object under sectionKey and keep its entry set.
                    if (locale.getLanguage().equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~szx"))) {
                        reader = new InputStreamReader(am.open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrts")));
                        tipEntries = new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject(sectionKey).entrySet();
                    } else {
                        reader = new InputStreamReader(am.open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrtr")));
                        tipEntries = new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject(sectionKey).entrySet();
                    }
                } catch (Exception ignored) {
                } finally {
                    // Closed in finally whether or not parsing succeeded; close errors are
                    // ignored.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread, so populateButtons may build and modify views.
                populateButtons();
            }
        }.execute();

        return rootView;
    }

    /**
     * Builds one button per tip and selects the first tip.
     */
    public final void populateButtons() {
        if (tipEntries == null)
            return; // Load failed

        tipTitles = new ArrayList<>();
        // Existing buttons are removed first, so a repeated call doesn't duplicate them.
        buttonsLayout.removeAllViews();

        int i = 0;
        for (final Map.Entry<String, JsonElement> entry : tipEntries) {

            tipTitles.add(entry.getValue().getAsString());
            try {
                TextView button = new TextView(getActivity().getApplicationContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                button.setLayoutParams(lp);
                int padding = getResources().getDimensionPixelSize(R.dimen.twelve_dp);
                button.setPadding(padding, padding, padding, padding);
                button.setTextColor(Color.WHITE);
                buttonsLayout.addView(button);
                ViewHelper.applyStyle(ThemeStyle.TAB, button);

                button.setText(entry.getKey());
                // The tag is the button's position, counting from 0 in the entry set's iteration
                // order.
                button.setTag(i++);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each listener captures its own entry, so a click shows that tip without
                        // any index lookup.
                        showTip(view, entry);
                    }
                });

            } catch (NullPointerException e) {
                // A NullPointerException, for example from getActivity returning null once the
                // fragment is detached, skips that button. It is logged only when it carries a
                // message.
                if (e.getLocalizedMessage() != null)
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt|"), e.getLocalizedMessage());
            }
        }

        // Posted so it runs after the new buttons are laid out, because showTip needs real x
        // positions and widths to center the first button.
        buttonsLayout.post(new Runnable() {
            @Override
            public void run() {
                showTip(buttonsLayout.getChildAt(0), tipEntries.iterator().next());
            }
        });


    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().getAttributes().windowAnimations = R.style.FadeDialogAnimation;

        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Only buttonOk registers this fragment as its listener, so any click here just closes the
        // dialog.
        dismiss();

        v.getId();
    }

    /**
     * Highlights the given tip button, scrolls it to the center and shows the tip's text and image.
     */
    public final void showTip(View v, Map.Entry<String, JsonElement> entry) {
        // The previous button is reset to white before the new one turns yellow, so at most one
        // button is highlighted.
        if (selectedButton != null)
            ((TextView) selectedButton).setTextColor(Color.WHITE);

        ((TextView) v).setTextColor(Color.YELLOW);
        selectedButton = v;

        // Fails here with NullPointerException if getView() returns null, before the width calls below.
        Objects.requireNonNull(getView());
        // Scroll target = button x + half its width − half the dialog view's width. Example: a 200
        // px button at x 700 in a 1000 px view gives 700 + 100 − 500 = 300, which puts the
        // button's center at the view's center.
        int centerForParent = getView().getWidth() != 0 ? getView().getWidth() / 2 : 0;
        int centerForView = v.getWidth() != 0 ? v.getWidth() / 2 : 0;

        scrollView.smoothScrollTo((int) v.getX() + (centerForView - centerForParent), 0);

        guideText.setText(entry.getValue().getAsString());
        // The image is hidden here and faded back in over 200 ms at the end, so swapping the
        // drawable isn't abrupt.
        tipImage.setAlpha(0f);

        // Builds the drawable name from the tip key: lowercased, then four substring replacements
        // whose arguments come from the helper.
        String imageId = entry.getKey().toLowerCase().replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"))
                .replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y}u{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs{"));

        Resources res = getResources();
        final String PACKAGE_NAME = getContext().getPackageName();
        // getIdentifier returns 0 when the package has no resource with that name and type; the
        // code then falls back to dtp_logo.
        int imageResourceId = res.getIdentifier(imageId, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), PACKAGE_NAME);
        if (imageResourceId != 0)
            tipImage.setImageResource(imageResourceId);
        else
            tipImage.setImageResource(R.drawable.dtp_logo);

        tipImage.animate().alpha(1).setDuration(200).start();
    }
}
