package app.tuner;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.help.AppPreferences;
import app.help.ThemeStyle;
import app.help.ViewHelper;

public class TunerFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public Context context;
    public View indicatorView;
    public Dialog dialog;
    public ImageView drumImage;
    public ImageView drumBigImage;
    public ImageView drumHeadImage;
    public CheckBox firstCheckBox;
    public CheckBox secondCheckBox;
    public TextView titleLabel;
    public RelativeLayout centreEdgeLayout;
    public RelativeLayout batterResoLayout;
    public int drumType = 2;
    public int drumType2 = 0;
    public boolean listening = false;

    /**
     * Opens the drum-type picker. It fades the tuner views out, stops listening, remembers the
     * current type, and replaces any earlier picker with a new dialog. Only the category rows and
     * the close button are wired here. The sub-options are wired later, when their category is
     * opened.
     */
    public final void showDialog() {
        // The fade-out lasts 400 ms. Every view faded here is faded back in after a selection or a
        // cancel.
        drumImage.animate().alpha(0f).setDuration(400).start();
        drumHeadImage.animate().alpha(0f).setDuration(400).start();
        indicatorView.animate().alpha(0f).setDuration(400).start();
        batterResoLayout.animate().alpha(0f).setDuration(400).start();
        centreEdgeLayout.animate().alpha(0f).setDuration(400).start();
        drumBigImage.animate().alpha(0f).setDuration(400).start();

        // Listening is stopped before the picker opens, so no pitch is taken while a type is being
        // chosen.
        stopListeningState();

        // This snapshot is taken before any choice is made, so drumType2 holds the type that was
        // active when the picker opened.
        drumType2 = drumType;


        // The previous dialog is dismissed first so only one picker is on screen. The field must
        // also point at the dialog the listeners act on.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }


        // getActivity() must be non-null here, so this should only be called while the fragment is
        // attached.
        dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.setContentView(R.layout.dialog_drum_type);
        dialog.show();

        // One listener serves the category rows, the sub-option rows and the close button.
        // Category rows return early, so they only expand. Sub-option rows break to the fade-in
        // and reset at the end. Inside this anonymous class `this` is the listener, not the
        // fragment, so the setOnClickListener(this) calls below hand this same listener to the
        // sub-option views.
        View.OnClickListener selectionListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppPreferences appPreferences = App.getInstance().prefs;
                int vId = view.getId();
                // Preference keys written when a drum type is picked
                String labelKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux{");
                String codeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s");
                switch (vId) {

                    // cancel() fires the OnCancelListener set below, which does the fade-in and
                    // pitch clear. The return keeps the fade-in and reset at the end of this
                    // method from also running.
                    case R.id.imgClose: {
                        Dialog openDialog = dialog;
                        if (openDialog != null) {
                            openDialog.cancel();
                        }
                        return;
                    }

                    case R.id.rlSnare:

                        // A category tap turns its arrow 90 degrees and swaps the background for a
                        // tint. It then shows the option container and resizes the window so the
                        // dialog grows to fit the revealed options.
                        dialog.findViewById(R.id.snare_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlSnare).setBackground(null);
                        // Colours come from the context field here but from getResources() in the
                        // leaf cases. Both need the fragment to be attached when a row is tapped.
                        dialog.findViewById(R.id.rlSnare).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_grey)));
                        dialog.findViewById(R.id.snareOptionContainer).setVisibility(View.VISIBLE);

                        // The sub-option rows get the shared listener only now. Until the snare
                        // row has been tapped, a tap on them does nothing.
                        dialog.findViewById(R.id.viewSnareHi).setOnClickListener(this);
                        dialog.findViewById(R.id.viewSnareLow).setOnClickListener(this);

                        batterResoLayout.setVisibility(View.VISIBLE);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;


                    case R.id.viewSnareHi:
                        dialog.findViewById(R.id.viewSnareHi).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q~"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.snare_high, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux\u007f"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        // Snare leaves hide secondCheckBox with INVISIBLE, which keeps its space
                        // in the layout. The tom, kick and floor leaves do not change its
                        // visibility.
                        setViewVisibility(TunerFragment.this, secondCheckBox, View.INVISIBLE);
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        // Each leaf passes its own index: snare 5 and 1, tom 8 and 2, floor tom 3
                        // and 7, kick 6 and 4, then percussion 9 to 13. No two leaves share a
                        // value, so a new option needs an unused index.
                        setStringIndex(TunerFragment.this, 5);

                        break;
                    case R.id.viewSnareLow:
                        dialog.findViewById(R.id.viewSnareLow).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.snare_standard, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxs"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        setViewVisibility(TunerFragment.this, secondCheckBox, View.INVISIBLE);
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 1);

                        break;

                    case R.id.rlTom:
                        dialog.findViewById(R.id.tom_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlTom).setBackground(null);
                        dialog.findViewById(R.id.rlTom).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_grey)));
                        dialog.findViewById(R.id.tomOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewTomHi).setOnClickListener(this);
                        dialog.findViewById(R.id.viewTomLow).setOnClickListener(this);

                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;


                    case R.id.viewTomHi:
                        // Tom leaves restyle the parent tom row with hover_gray_light rather than
                        // highlighting the tapped option, as the other drum leaves do.
                        dialog.findViewById(R.id.tom_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlTom).setBackground(null);
                        dialog.findViewById(R.id.rlTom).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.hover_gray_light)));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~qy"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.tom_high, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxz"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 8);


                        break;
                    case R.id.viewTomLow:
                        dialog.findViewById(R.id.tom_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlTom).setBackground(null);
                        dialog.findViewById(R.id.rlTom).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.hover_gray_light)));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.tom_standard, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux|"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 2);


                        break;


                    case R.id.rlKick:

                        dialog.findViewById(R.id.kick_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlKick).setBackground(null);
                        dialog.findViewById(R.id.rlKick).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.hover_gray_light)));
                        dialog.findViewById(R.id.kickOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewKickHi).setOnClickListener(this);
                        dialog.findViewById(R.id.viewKickLow).setOnClickListener(this);

                        batterResoLayout.setVisibility(View.VISIBLE);

                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;

                    // This option stores kick_standard as its title and uses index 6, despite the
                    // Hi in its id.
                    case R.id.viewKickHi:
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q\u007f"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.kick_standard, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}z|y"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        dialog.findViewById(R.id.viewKickHi).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 6);

                        break;

                    case R.id.viewKickLow:
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fxst"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.kick_low, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux~"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        dialog.findViewById(R.id.viewKickLow).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 4); // 4=kick low

                        break;


                    case R.id.rlFloorTom:

                        dialog.findViewById(R.id.ft_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlFloorTom).setBackground(null);
                        dialog.findViewById(R.id.rlFloorTom).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.hover_gray_light)));
                        dialog.findViewById(R.id.floorOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewFloorLow).setOnClickListener(this);
                        dialog.findViewById(R.id.viewFloorStandard).setOnClickListener(this);

                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;

                    case R.id.viewFloorLow:
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~qx"));
                        firstCheckBox.setChecked(false);

                        TitleText.set(TunerFragment.this, R.string.floor_tom_low, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}uxy"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        dialog.findViewById(R.id.viewFloorLow).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 7);// 7 = Floor tom low

                        break;

                    case R.id.viewFloorStandard:
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{q|"));
                        firstCheckBox.setChecked(false);
                        TitleText.set(TunerFragment.this, R.string.floor_tom_standard, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ux}"));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        dialog.findViewById(R.id.viewFloorStandard).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        batterResoLayout.setVisibility(View.VISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 3); // 3 = Floor tom standard

                        break;


                    case R.id.rlCogna:// conga
                        dialog.findViewById(R.id.conga_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlCogna).setBackground(null);
                        dialog.findViewById(R.id.rlCogna).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_grey)));
                        dialog.findViewById(R.id.CongaOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewTumba).setOnClickListener(this);
                        dialog.findViewById(R.id.viewConga).setOnClickListener(this);
                        dialog.findViewById(R.id.viewQuinto).setOnClickListener(this);

                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        batterResoLayout.setVisibility(View.INVISIBLE);
                        return;

                    case R.id.viewTumba:
                        dialog.findViewById(R.id.viewTumba).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~qz"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);

                        // Percussion leaves disable the tuner-state view, clear both check boxes,
                        // and hide batterResoLayout with INVISIBLE. The drum leaves leave it
                        // VISIBLE.
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.Tumba_type, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.Tumba_type));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));

                        batterResoLayout.setVisibility(View.INVISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 9);

                        break;
                    case R.id.viewConga:
                        dialog.findViewById(R.id.viewConga).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q{"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.conga, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.conga));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));

                        batterResoLayout.setVisibility(View.INVISIBLE);
                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 10);


                        break;

                    case R.id.viewQuinto:
                        dialog.findViewById(R.id.viewQuinto).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~qt"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.Quinto_type, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.Quinto_type));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));

                        batterResoLayout.setVisibility(View.INVISIBLE);

                        secondCheckBox.setChecked(false);
                        setStringIndex(TunerFragment.this, 11);


                        break;

                    case R.id.rlBongo:
                        dialog.findViewById(R.id.bongo_arrow).setRotation(90f);
                        dialog.findViewById(R.id.rlBongo).setBackground(null);
                        dialog.findViewById(R.id.rlBongo).setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.light_grey)));
                        dialog.findViewById(R.id.BongoOptionContainer).setVisibility(View.VISIBLE);

                        dialog.findViewById(R.id.viewHembra).setOnClickListener(this);
                        dialog.findViewById(R.id.viewMacho).setOnClickListener(this);

                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        batterResoLayout.setVisibility(View.INVISIBLE);
                        return;


                    case R.id.viewHembra:
                        dialog.findViewById(R.id.viewHembra).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q}"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.Hembra_type, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.Hembra_type));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        setStringIndex(TunerFragment.this, 12);

                        batterResoLayout.setVisibility(View.INVISIBLE);
                        secondCheckBox.setChecked(false);
                        break;


                    case R.id.viewMacho:
                        dialog.findViewById(R.id.viewMacho).setBackgroundColor(getResources().getColor(R.color.hover_gray));
                        appPreferences.putString2(codeKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uywy"));
                        firstCheckBox.setChecked(false);
                        secondCheckBox.setChecked(false);
                        getTunerState(TunerFragment.this).setEnabled(false);

                        TitleText.set(TunerFragment.this, R.string.Macho_type, getTitleLabel(TunerFragment.this));
                        appPreferences.putString2(labelKey, getString(R.string.Macho_type));
                        TitleColor.set(TunerFragment.this, R.color.light_grey, getTitleLabel(TunerFragment.this));
                        setStringIndex(TunerFragment.this, 13);

                        batterResoLayout.setVisibility(View.INVISIBLE);
                        secondCheckBox.setChecked(false);
                        break;

                    default:

                        break;

                }

                // Only branches that break reach here, meaning the leaf options and the default
                // case. Any id without a case of its own, such as rlList, also fades the views
                // back in and resets the tuner. The fade-in takes 1400 ms, against the 400 ms
                // fade-out in showDialog.
                drumImage.animate().alpha(1f).setDuration(1400).start();
                drumHeadImage.animate().alpha(1f).setDuration(1400).start();
                getFadeView(TunerFragment.this).animate().alpha(1f).setDuration(1400).start();
                batterResoLayout.animate().alpha(1f).setDuration(1400).start();
                centreEdgeLayout.animate().alpha(1f).setDuration(1400).start();
                drumBigImage.animate().alpha(1f).setDuration(1400).start();


                // The pitch is cleared before the tuner state is reset, so the reset starts from
                // an empty pitch.
                clearPitch(TunerFragment.this);
                resetTunerState();

            }
        };

        // Runs on a back press, a touch outside the dialog, or the cancel() from imgClose. It
        // restores the same alphas as a selection and clears the pitch, but it does not call
        // resetTunerState. Cancelling therefore leaves the tuner state as it was before the picker
        // opened.
        dialog.setOnCancelListener((DialogInterface dialogInterface) -> {

            drumImage.animate().alpha(1f).setDuration(1400).start();
            drumHeadImage.animate().alpha(1f).setDuration(1400).start();
            // Inside a lambda `this` is the fragment itself. The anonymous listener above has to
            // write TunerFragment.this instead.
            getFadeView(this).animate().alpha(1f).setDuration(1400).start();
            batterResoLayout.animate().alpha(1f).setDuration(1400).start();
            centreEdgeLayout.animate().alpha(1f).setDuration(1400).start();
            drumBigImage.animate().alpha(1f).setDuration(1400).start();

            clearPitch(this);

        });


        // The theme is applied after setContentView, so the views under rootView exist when it
        // runs.
        ViewHelper.applyTheme(ThemeStyle.current, dialog.findViewById(R.id.rootView));

        dialog.findViewById(R.id.rlSnare).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlTom).setOnClickListener(selectionListener);


        dialog.findViewById(R.id.rlFloorTom).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlKick).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlCogna).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlBongo).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.rlList).setOnClickListener(selectionListener);
        dialog.findViewById(R.id.imgClose).setOnClickListener(selectionListener);


        // Make the dialog full-width
        Window window = dialog.getWindow();
        // getWindow() can return null. The existing attributes are copied so that only the width
        // and height change. Category taps later apply the same size again through setLayout.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

    }

}
