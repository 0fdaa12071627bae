package app.tuner;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.ProductModel;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import app.anim.DrumFaceAnimator;
import app.anim.WiggleAnimator;
import app.config.ApiConfig;
import app.data.ProductDao;
import app.download.HeadImages;
import app.image.ImageLoader;
import app.image.ImageOptions;
import app.text.TextFormatter;

/**
 * Tuner screen fragment showing the selected drum, its images and its tuning readouts.
 */
public class TunerFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public DrumFaceAnimator  drumImageSet;
    public ImageView centerImage;
    public CheckBox firstCheckBox;
    public TextView frequencyInfoView;
    public TextView frequencyText;
    public boolean isListening;
    public DranoRaModel drumModel;
    public ImageView leftIndicator;
    public ImageView rightIndicator;
    public ImageView arrowImage;
    public boolean centsVisible = false;
    public TextView secondaryLabel;
    public ProductDao drumSetStore;
    public TextView primaryLabel;

    public boolean batterDisabled = false;
    public boolean initialized = false;
    public WiggleAnimator audioEngine;
    public boolean drumMode;
    public TextView batterLabel;
    public ImageView drumImage;

    public LinearLayout batterResoLayout;
    public TextView resoLabel;
    public TunerState tunerState;
    public ImageView drumBigImage;
    public ImageView drumHeadImage;
    public RelativeLayout container;
    public CheckBox secondCheckBox;

    public View divider;


    // Static Methods
    public static boolean getPlaying(TunerFragment tunerFragment) {
        return tunerFragment.isListening;
    }

    /**
     * Returns the value it stored, so the call can be used inside an expression.
     */
    public static boolean setPlaying(TunerFragment tunerFragment, boolean z) {
        tunerFragment.isListening = z;
        return z;
    }

    public static boolean getLinkedMode(TunerFragment tunerFragment) {
        return tunerFragment.drumMode;
    }

    public static WiggleAnimator getAudioEngine(TunerFragment tunerFragment) {
        return tunerFragment.audioEngine;
    }

    public static WiggleAnimator setAudioEngine(TunerFragment tunerFragment, WiggleAnimator wiggleAnimator) {
        tunerFragment.audioEngine = wiggleAnimator;
        return wiggleAnimator;
    }

    public static boolean setLinkedMode(TunerFragment tunerFragment, boolean z) {
        tunerFragment.drumMode = z;
        return z;
    }

    public LinearLayout bottomPanel;

    public boolean hasDetected;

    public TextView  drumSuffixView, drumNameView;
    public LinearLayout centsLayout;
    public LinearLayout barContainer;
    /**
     * Currently selected drum type. Read from the preferences, or from the drum model
     * when linked mode is on.
     */
    public int drumType = 2, drumType2 = 0;

    public TextView   deviationLabel;
    public Double    frequencyValue, altFrequencyValue;

    public TextView statusText;

    /**
     * Rebuilds the drum images, readout visibility and check-box visibility for the
     * selected drum type.
     */
    public final void refreshDisplay() {
        // Everything below runs only when F0() returns true; otherwise the call changes nothing.
        if (F0()) {
            // Posting to the check box's queue runs hideGuide on the UI thread after this method
            // returns, not inline.
            secondCheckBox.post(new Runnable() {
                @Override
                public void run() {
                    hideGuide(TunerFragment.this);
                }
            });
            // One fallback value serves both preference reads below and the comparison on the
            // display-mode preference.
            String defaultValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~");
            // In linked mode the type comes from the drum model. With no model, drumType keeps its
            // previous value, which starts at 2.
            if (drumMode) {
                if (drumModel != null) {
                    drumType = drumModel.drumType;
                }
                // Types 9 to 13 never show the first check box. The second one appears only when
                // tensionCoarse is positive.
                if (drumType >= 9 && drumType <= 13) {
                    if (tunerState.tensionCoarse > 0) {
                        fadeVisibility(secondCheckBox, View.VISIBLE);
                    } else {
                        fadeVisibility(secondCheckBox, View.INVISIBLE);
                    }
                    fadeVisibility(firstCheckBox, View.INVISIBLE);
                } else {
                    fadeVisibility(firstCheckBox, View.VISIBLE);

                    if (tunerState.tensionCoarse > 0) {
                        fadeVisibility(secondCheckBox, View.VISIBLE);
                    } else {
                        fadeVisibility(secondCheckBox, View.INVISIBLE);
                    }
                }
            } else {
                // The stored string must be a decimal integer, because Integer.parseInt throws
                // NumberFormatException otherwise and nothing here catches it.
                String s = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s"), defaultValue);
                drumType = Integer.parseInt(s);
                if (drumType >= 9 && drumType <= 13) {
                    if (tunerState.tensionCoarse > 0) {
                        fadeVisibility(secondCheckBox, View.VISIBLE);
                        fadeVisibility(firstCheckBox, View.INVISIBLE);
                    } else {
                        fadeVisibility(secondCheckBox, View.INVISIBLE);
                        fadeVisibility(firstCheckBox, View.INVISIBLE);
                    }
                } else {
                    fadeVisibility(secondCheckBox, View.INVISIBLE);
                    fadeVisibility(firstCheckBox, View.VISIBLE);
                }
            }
            // The tuner state mirrors the type before the animator and images are rebuilt from it.
            tunerState.selectedIndex = drumType;
            String s1 = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ttr"), defaultValue);
            // The two matching branches touch different views. Any other stored value leaves
            // deviationLabel, statusText and frequencyText as they were.
            if (s1.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"))) {
                deviationLabel.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
            } else if (s1.equals(defaultValue)) {
                frequencyText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
            }


            // Only types 9 to 11 pass drumType2 to the animator. Types 12 and 13 fall in the 9 to
            // 13 range elsewhere but use the single-type constructor.
            if ((((drumType >= 9) && (drumType <= 11)))) {
                // A new animator is built on every refresh, so every later prefix-plus-suffix
                // image name comes from the current type.
                drumImageSet = new DrumFaceAnimator(drumImage, drumType, drumType2);

            } else {
                drumImageSet = new DrumFaceAnimator(drumImage, drumType);
            }


            showIdle();

            // The head image is made transparent while the faces change, then faded back to full
            // opacity over 300 ms after the switch.
            drumHeadImage.setAlpha(0.0f);
            centerImage.setVisibility(View.VISIBLE);
            leftIndicator.setVisibility(View.VISIBLE);
            rightIndicator.setVisibility(View.VISIBLE);
            // This is the resource type passed to getIdentifier. getIdentifier returns 0 when no
            // drawable matches the built name.
            String ivImage2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr");
            switch (drumType) {

                case 9:
                case 10:
                case 11:
                    centerImage.setVisibility(View.INVISIBLE);
                    leftIndicator.setVisibility(View.INVISIBLE);
                    rightIndicator.setVisibility(View.INVISIBLE);
                    drumBigImage.setImageResource(R.drawable.conga_bigdrum);
                    layoutImages(false);
                    drumHeadImage.setVisibility(View.GONE);
                    // The animated change runs only when a second conga type is set and differs
                    // from the current one. Otherwise the face is set at once.
                    if ((drumType2 >= 9) && (drumType2 != drumType)) {


                        final DrumFaceAnimator.DrumImageCallback callExcute = new DrumFaceAnimator.DrumImageCallback() {
                            @Override
                            public void onFinished() {
                                // The prefix and suffix are read when the callback fires, 500 ms
                                // later, so a refresh in between changes which face is shown.
                                String   currentAssetsFile = getTunerController(TunerFragment.this).imagePrefix + getTunerController(TunerFragment.this).baseSuffix;
                                drumImage.setImageResource(F().getResources().getIdentifier(currentAssetsFile, ivImage2, F().getPackageName()));

                            }
                        };
                        // Give the drum animator time before switching to the new face.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getTunerController(TunerFragment.this).animate(callExcute);
                            }
                        }, 500);

                    } else {
                        String   currentAssetsFile = drumImageSet.imagePrefix + drumImageSet.baseSuffix;
                        drumImage.setImageResource(F().getResources().getIdentifier(currentAssetsFile, ivImage2, F().getPackageName()));
                    }
                    break;
                case 12:
                    centerImage.setVisibility(View.INVISIBLE);
                    leftIndicator.setVisibility(View.INVISIBLE);
                    rightIndicator.setVisibility(View.INVISIBLE);
                    drumBigImage.setImageResource(R.drawable.bongo_bigdrum);
                    layoutImages(false);
                    drumHeadImage.setVisibility(View.GONE);
                    drumImage.setImageResource(R.drawable.hembra_1);
                    break;
                case 13:
                    centerImage.setVisibility(View.INVISIBLE);
                    leftIndicator.setVisibility(View.INVISIBLE);
                    rightIndicator.setVisibility(View.INVISIBLE);
                    drumBigImage.setImageResource(R.drawable.bongo_bigdrum);
                    layoutImages(false);
                    drumHeadImage.setVisibility(View.GONE);
                    drumImage.setImageResource(R.drawable.macho_1);
                    break;

                // When the first check box is checked, the images stay as they were. In linked
                // mode only layoutImages(true) runs, because the false call is guarded.
                case 7:
                    if (!firstCheckBox.isChecked()) {
                        drumImage.setImageResource(R.drawable.tunerfloortom_drum);
                        drumBigImage.setImageResource(R.drawable.snarebig_drum);
                        drumHeadImage.setVisibility(View.GONE);
                        if (!drumMode) {
                            layoutImages(false);
                        }
                    }
                    if (drumMode)
                        layoutImages(true);
                    break;
                case 3:
                    if (!firstCheckBox.isChecked()) {
                        drumImage.setImageResource(R.drawable.tunerfloortom_low);
                        drumBigImage.setImageResource(R.drawable.snarebig_drum);
                        drumHeadImage.setVisibility(View.GONE);
                        if (!drumMode) {
                            layoutImages(false);
                        }
                    }
                    if (drumMode)
                        layoutImages(true);
                    break;
                // Kick types change nothing here when the box is checked. Their resonant face is
                // set later in resetReadoutState from the animator's resoSuffix.
                case 4:
                case 6:
                    if (!firstCheckBox.isChecked()) {
                        layoutImages(false);
                        drumImage.setImageResource(R.drawable.tunerkick_drum);
                        drumBigImage.setImageResource(R.drawable.kick_drum_section);
                        drumHeadImage.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                case 8:
                    if (!firstCheckBox.isChecked()) {
                        layoutImages(false);
                        drumImage.setImageResource(R.drawable.tunertom_drum);
                        drumBigImage.setImageResource(R.drawable.snarebig_drum);
                        drumHeadImage.setVisibility(View.GONE);
                    }
                    break;
                // Snare type 5 uses head2, while the default branch uses head1. When checked, both
                // show the animator's resonant face and hide the head image.
                case 5:
                    drumBigImage.setImageResource(R.drawable.snarebig_drum);
                    layoutImages(false);
                    if (!firstCheckBox.isChecked()) {

                        drumImage.setImageResource(R.drawable.snaredrum1);
                        drumHeadImage.setImageResource(R.drawable.head2);
                        drumHeadImage.setVisibility(View.VISIBLE);
                    } else {
                        drumHeadImage.setVisibility(View.GONE);
                        String   defaulta = drumImageSet.imagePrefix + drumImageSet.resoSuffix;
                        drumImage.setImageResource(F().getResources().getIdentifier(defaulta, ivImage2, F().getPackageName()));


                    }
                    break;
                // This covers type 1 and any value without a case of its own, including 0.
                default:
                    drumImage.setVisibility(View.VISIBLE);
                    drumBigImage.setImageResource(R.drawable.snarebig_drum);
                    layoutImages(false);
                    if (!firstCheckBox.isChecked()) {
                        drumImage.setImageResource(R.drawable.snaredrum1);
                        drumHeadImage.setVisibility(View.VISIBLE);
                        drumHeadImage.setImageResource(R.drawable.head1);
                    } else {
                        drumHeadImage.setVisibility(View.GONE);
                        String   defaulta = drumImageSet.imagePrefix + drumImageSet.resoSuffix;
                        drumImage.setImageResource(F().getResources().getIdentifier(defaulta, ivImage2, F().getPackageName()));

                    }
                    break;
            }
            drumHeadImage.animate().setDuration(300).alpha(1.0f).start();
            // Exactly one of these runs on each refresh, chosen by centsVisible.
            if (centsVisible) {
                applySharpMode(false);
            } else {

                beginListening();
            }

            // This only enables the box. When batterDisabled is true, the box keeps whatever
            // enabled state it already had.
            if (!batterDisabled) {
                firstCheckBox.setEnabled(true);
            }

            // This final fade sets firstCheckBox's visibility after the earlier branches. Linked
            // mode always shows it; unlinked mode shows it only for types 1 and 5.
            // resetReadoutState may still change it.
            if (drumMode) {
                fadeVisibility(firstCheckBox, View.VISIBLE);
            } else {
                switch (drumType) {
                    case 1:
                    case 5:
                        fadeVisibility(firstCheckBox, View.VISIBLE);
                        break;
                    default:
                        fadeVisibility(firstCheckBox, View.INVISIBLE);
                        break;
                }

            }
            resetReadoutState();

        }
    }

    /**
     * Shows the selected drum model's name, frequency, note and head images.
     */
    public final void resetReadoutState() {
        // Without a drum model, the name, frequency and head readouts keep their previous
        // contents.
        if (drumModel != null) {
            App.getInstance().prefs.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~r"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + drumModel.drumID);
            // The name is split at the first marker, and the suffix keeps the marker: "AB" +
            // marker + "C" gives "AB" and marker + "C". Without a marker, the suffix view is left
            // unchanged.
            int idx = drumModel.name.indexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"));
            if (idx != -1) {

                String s1 = drumModel.name.substring(0, idx);
                String s2 = drumModel.name.substring(idx);
                drumNameView.setText(s1);
                drumSuffixView.setText(s2);
            } else {
                drumNameView.setText(drumModel.name);
            }
            frequencyInfoView.setText(drumModel.frequency + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy~") + drumModel.scientificName);
            String   currentAssetsFile = drumModel.frequency;
            String   target;
            // With the second box checked, the readout shows the measured values, so the chosen
            // Double must be non-null before it is unboxed.
            if (secondCheckBox.isChecked()) {
                if (drumModel.drumType >= 9) {
                    fadeVisibility(firstCheckBox, View.INVISIBLE);
                } else {
                    fadeVisibility(firstCheckBox, View.VISIBLE);
                }
                if (centsVisible) {
                    centsLayout.setVisibility(View.VISIBLE);
                } else {
                    centsLayout.setVisibility(View.GONE);
                }
                // The first box picks between the alternate and primary frequency.
                // String.valueOf(123.4) gives "123.4".
                if (firstCheckBox.isChecked()) {

                    currentAssetsFile = String.valueOf(altFrequencyValue);
                    target = describeNearestNote(altFrequencyValue.floatValue());

                } else {
                    currentAssetsFile = String.valueOf(frequencyValue);
                    target = describeNearestNote(frequencyValue.floatValue());
                }
            } else {


                if (drumMode) {
                    if (drumType >= 9) {

                        fadeVisibility(firstCheckBox,View.INVISIBLE);
                        fadeVisibility(secondCheckBox,View.INVISIBLE);
                    } else {
                        fadeVisibility(firstCheckBox,View.VISIBLE);
                        fadeVisibility(secondCheckBox,tunerState.tensionCoarse>0?View.VISIBLE:View.INVISIBLE);
                    }
                } else {
                    // Unlinked mode shows the first box only when pitchOffset is positive.
                    fadeVisibility(firstCheckBox,tunerState.pitchOffset > 0 ?View.VISIBLE:View.INVISIBLE);
                    fadeVisibility(secondCheckBox,tunerState.tensionCoarse>0?View.VISIBLE:View.INVISIBLE);
                }
                centsLayout.setVisibility(View.GONE);
                // The model's frequency string must parse as a float, because Float.parseFloat
                // throws NumberFormatException otherwise.
                target = describeNearestNote(Float.parseFloat(drumModel.frequency));

            }
            // The divider is only ever hidden here, never shown again.
            if (!centsVisible)
                divider.setVisibility(View.INVISIBLE);

            bottomPanel.setVisibility(View.VISIBLE);
            arrowImage.setVisibility(View.VISIBLE);
            SpannableString spannable = new SpannableString(currentAssetsFile);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), 0);
            frequencyText.setText(spannable);
            SpannableString spanHz = new SpannableString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f{"));
            spanHz.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanHz.length(), 0);
            spanHz.setSpan(new RelativeSizeSpan(0.5f), 0, spanHz.length(), 0);

            frequencyText.append(spanHz);
            String combinedString = TextFormatter.concat(target, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|w~"));
            SpannableStringBuilder spannable2 = new SpannableStringBuilder(combinedString);
            // The combined string must be non-empty. Only its last character shrinks to 65%; for
            // five characters the span covers index 4 to 5.
            spannable2.setSpan(new RelativeSizeSpan(0.65f), spannable2.length() - 1, spannable2.length(), 0);

            deviationLabel.setText(spannable2);
            // The head image stays hidden unless a head id below is non-zero.
            drumHeadImage.setVisibility(View.GONE);
            String ivImage2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr");
            if (firstCheckBox.isChecked()) {
                if (drumType == 4 || drumType == 6) {
                    String   currentAssetsFile2 = drumImageSet.imagePrefix + drumImageSet.resoSuffix;
                    drumImage.setImageResource(F().getResources().getIdentifier(currentAssetsFile2, ivImage2, F().getPackageName()));


                }


                // A resoID of 0 means there is no resonant head to load.
                if (drumModel.resoID != 0) {


                    ProductModel productModel = drumSetStore.findById(drumModel.resoID);


                    // If no product matches the id, the loader still runs with this bare path, and
                    // the placeholder covers the gap.
                    String extension = ApiConfig.downloadPath;

                    if (productModel != null) {
                        drumHeadImage.setVisibility(View.VISIBLE);
                        String percepImage = (drumModel.drumType == 4) ? productModel.headImage :  productModel.headImage;
                        // The source is picked in this order: downloaded file, default head path,
                        // name-based URL for brand 5, and otherwise the head path.
                        extension = (productModel.isDownloaded) ? ApiConfig.downloadPath + percepImage : (productModel.isDefault) ? HeadImages.getHeadPath(percepImage) : ((productModel.productBrandId == 5) ?

                                HeadImages.getHeadFileUrl(drumModel.drumType, productModel.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wt")) : HeadImages.getHeadPath(productModel.headImage));
                    }

                    int  defaultIc1 = HeadImages.getHeadDrawable( 3, drumModel.drumType);
                    ImageLoader.with(M()).load(extension).apply(ImageOptions.DEFAULT).placeholder(defaultIc1).into(drumHeadImage);
                }
            } else {

                // Kick types 4 and 6 take the batter face from the animator. Other types use the
                // model's own image name.
                String   currentAssetsFile2 = (drumType == 4 || drumType == 6) ?
                        drumImageSet.imagePrefix + drumImageSet.batterSuffix : drumModel.getImage();
                // If the lookup throws IllegalStateException, the message is logged and head
                // loading below still runs.
                try {
                    drumImage.setImageResource(e2().getResources().getIdentifier(currentAssetsFile2, ivImage2, F().getPackageName()));
                } catch (IllegalStateException e) {
                    String msg = e.getLocalizedMessage();
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fz"), msg);
                }
                // A battarID of 0 skips the batter head image.
                if (drumModel.battarID != 0) {

                    ProductModel productModel = drumSetStore.findById(drumModel.battarID);
                    String extension;
                    drumHeadImage.setVisibility(View.VISIBLE);
                    // Type 4 starts from headImage and other types from perspectiveImage, but the
                    // brand-5 and fallback branches always use headImage.
                    if (drumModel.drumType == 4) {
                        extension = productModel.headImage;
                        int defaultIc1 = HeadImages.getHeadDrawable( 2, drumModel.drumType);

                        extension = (productModel.isDownloaded) ? ApiConfig.downloadPath + extension : (productModel.isDefault) ? HeadImages.getHeadPath(extension) : ((productModel.productBrandId == 5) ?
                                HeadImages.getHeadFileUrl(drumModel.drumType, productModel.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy|")) : HeadImages.getHeadPath(productModel.headImage));

                        ImageLoader.with(M()).load(extension).apply(ImageOptions.DEFAULT).placeholder(defaultIc1).into(drumHeadImage);
                    }   else {
                        extension = productModel.perspectiveImage;
                        int defaultIcon = HeadImages.getHeadDrawable( 4, drumModel.drumType);

                        extension = (productModel.isDownloaded) ? ApiConfig.downloadPath + extension : (productModel.isDefault) ? HeadImages.getHeadPath(extension) : ((productModel.productBrandId == 5) ?
                                HeadImages.getHeadFileUrl(drumModel.drumType, productModel.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy|")) : HeadImages.getHeadPath(productModel.headImage));

                        ImageLoader.with(M()).load(extension).apply(ImageOptions.DEFAULT).placeholder(defaultIcon).into(drumHeadImage);
                    }

                }

            }

        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 65 with data replaces the whole tuner state; the result code is not
        // checked, and the screen is not refreshed here. Everything else goes to the superclass.
        if (i == 65 && intent != null) {
            this.tunerState = (TunerState) intent.getParcelableExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007fy"));
        } else {
            super.onActivityResult(i, i2, intent);
        }
    }

    /**
     * Highlights the label of the active side for the given check box in yellow and
     * shows the other label in grey.
     *
     * @param checkBox {@link #secondCheckBox}, or another check box for the
     * resonant/batter labels.
     */
    public final void styleCheckBoxView(CheckBox checkBox) {
        // This compares references, so any other check box, or null, styles the resonant and
        // batter labels.
        if (checkBox == secondCheckBox) {
            if (this.tunerState.isEdgeOrCenter()) {
                TextColorHelper.setTextColor(this, R.color.yellow, this.primaryLabel);
                TextColorHelper.setTextColor(this, R.color.grey, this.secondaryLabel);
                return;
            }
            TextColorHelper.setTextColor(this, R.color.grey, this.primaryLabel);
            TextColorHelper.setTextColor(this, R.color.yellow, this.secondaryLabel);
        } else if (this.tunerState.isResoOrBatter()) {
            TextColorHelper.setTextColor(this, R.color.yellow, this.resoLabel);
            TextColorHelper.setTextColor(this, R.color.grey, this.batterLabel);
        } else {
            TextColorHelper.setTextColor(this, R.color.grey, this.resoLabel);
            TextColorHelper.setTextColor(this, R.color.yellow, this.batterLabel);
        }
    }
}
