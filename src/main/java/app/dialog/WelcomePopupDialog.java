/*
 * Shows the welcome_conga layout with its image swapped for a bongo drawable, as a non-cancelable
 * popup with a never-show checkbox. shouldShow is loaded from App preferences under this class's
 * own key argument when the class is initialized. isShouldShow also checks whether the static
 * welcomeDialog captured in onCreateDialog is on screen. Pressing buttonGot dismisses the popup,
 * saves the checkbox state and then calls the PopupCallback.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import app.help.ThemeStyle;
import app.help.ViewHelper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

/**
 * Welcome popup with a bongo image; whether it is shown is kept in the preferences.
 *
 */
public class WelcomePopupDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * True when the stored string equals the helper result also passed as the default, so a
     * missing key leaves the popup due.
     */
    public static boolean shouldShow = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zry~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx")).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));

    /**
     * Returns false while this class's last created dialog is showing, even if shouldShow is true.
     */
    public static boolean isShouldShow() {
        boolean isshowing = false;
        if (welcomeDialog != null)
            isshowing = welcomeDialog.isShowing();

        return shouldShow && !isshowing;
    }

    /**
     * One static slot per class; each new dialog from onCreateDialog overwrites it.
     */
    public static Dialog welcomeDialog;
    public PopupCallback listener;
    public LinearLayout rootLayout;
    public CheckBox neverShowCheck;


    public static void show(FragmentManager fm, PopupCallback listener) {
        WelcomePopupDialog popup = new WelcomePopupDialog();
        popup.listener = listener;

        popup.show(fm, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zry}"));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only buttonGot closes the popup; back presses and outside taps don't.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.welcome_conga, container);


        view.findViewById(R.id.buttonGot).setOnClickListener(this);

        rootLayout = view.findViewById(R.id.rootLayout);
        neverShowCheck = view.findViewById(R.id.checkNeverShow);

        ImageView img = view.findViewById(R.id.bgBongoImage);

        // This is the only difference from the conga welcome layout: its background image is
        // replaced before the view is returned.
        img.setImageResource(R.drawable.welcome_bongo_popup);

        ViewHelper.applyStyle(ThemeStyle.BODY, neverShowCheck);
        ViewHelper.applyStyle(ThemeStyle.BUTTON, view.findViewById(R.id.buttonGot));


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
            case R.id.buttonGot:
                // Cleared regardless of the checkbox, so the popup is not offered again until the
                // class is initialized again.
                shouldShow = false;
                dismiss();
                // When checked, this stores the result for a different argument. When unchecked,
                // it stores the initializer's comparison value, which keeps the popup due after a
                // restart.
                App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zry~"), neverShowCheck.isChecked() ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
                if (listener != null)
                    listener.onConfirm(this, v, null);

                break;

            // Only buttonGot has this fragment as its listener, so other ids do nothing.
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Reapplied on every resume so the window background stays transparent behind the layout.
        super.onResume();

        // transparent background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
