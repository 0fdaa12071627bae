/*
 * Shows a guide popup with a clickable video link and a never-show checkbox, and saves the choice
 * in App preferences. shouldShow is read from preferences once, when the class is initialized.
 * Callers check isShouldShow before calling show; it also checks the static welcomeDialog that
 * onCreateDialog captures. Pressing buttonGot clears shouldShow, dismisses the popup, writes the
 * checkbox state and then notifies the PopupCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import app.help.AppUtils;
import app.help.ThemeStyle;
import app.help.ViewHelper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

/**
 * Preset guide popup with a video link; whether it is shown is kept in the preferences.
 *
 */
public class PresetGuideDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Set once, at class initialization. It is true when the stored string matches the helper
     * result that is also passed as the default, so a missing key makes the popup due. Later
     * preference writes don't change it; only onClick does.
     */
    public static boolean shouldShow = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx")).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));

    /**
     * Returns false while the most recently created dialog is still on screen, so a second show is
     * avoided even while shouldShow is true.
     */
    public static boolean isShouldShow() {
        boolean isshowing = false;
        if (welcomeDialog != null)
            isshowing = welcomeDialog.isShowing();

        return shouldShow && !isshowing;
    }

    /**
     * Static, so each onCreateDialog call overwrites it with the newest instance's dialog.
     */
    public static Dialog welcomeDialog;
    public PopupCallback listener;
    public LinearLayout rootLayout;
    public CheckBox neverShowCheck;


    public static void show(FragmentManager fm, PopupCallback listener) {
        PresetGuideDialog popup = new PresetGuideDialog();
        popup.listener = listener;

        popup.show(fm, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zry}"));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches don't dismiss the popup; only the onClick handler calls
        // dismiss.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_guide_welcome_preset, container);

        view.findViewById(R.id.buttonGot).setOnClickListener(this);

        rootLayout = view.findViewById(R.id.rootLayout);
        neverShowCheck = view.findViewById(R.id.checkNeverShow);
        TextView textVideo = view.findViewById(R.id.textWatchVideo);

        // The string resource holds HTML. Converting it yields links, which LinkMovementMethod on
        // the next call makes tappable.
        textVideo.setText(AppUtils.fromHtmlCompat(getString(R.string.popup_lock_video)));



        textVideo.setMovementMethod(LinkMovementMethod.getInstance());

        ViewHelper.applyStyle(ThemeStyle.BODY, neverShowCheck);
        ViewHelper.applyStyle(ThemeStyle.BUTTON, view.findViewById(R.id.buttonGot));



        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear the callback reference
        listener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        welcomeDialog = super.onCreateDialog(savedInstanceState);

        welcomeDialog.getWindow().getAttributes().windowAnimations = R.style.FadeDialogAnimation;


        return welcomeDialog;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonCancel:

                dismiss();


                break;

            case R.id.buttonGot:
                // Cleared whether or not the box is checked, so isShouldShow stays false until the
                // class is initialized again.
                shouldShow = false;
                dismiss();



                // When the box is checked, this stores the helper result for a different argument.
                // When it is unchecked, it stores the same result that the shouldShow initializer
                // uses as its default and comparison value, so the popup stays due on the next
                // start.
                App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz{"), neverShowCheck.isChecked() ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
                // Called after dismiss and the preference write; the third argument is always
                // null.
                if (listener != null)
                    listener.onConfirm(this, v, null);

                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // transparent background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
