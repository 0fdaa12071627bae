/*
 * Shows the welcome_conga layout as a non-cancelable popup with a never-show checkbox. When the
 * class is initialized, shouldShow is read from App preferences under this class's own key
 * argument. isShouldShow combines it with whether the static welcomeDialog captured in
 * onCreateDialog is on screen. The only handled click is buttonGot: it dismisses, saves the
 * checkbox state and then calls the PopupCallback.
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
 * Welcome guide popup; whether it is shown is kept in the preferences.
 *
 */
public class WelcomeGuideDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * The default passed equals the comparison value, so with nothing stored under the key the
     * popup starts out due.
     */
    public static boolean shouldShow = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zru{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx")).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));

    /**
     * Guards against showing again while the last created dialog is still visible.
     */
    public static boolean isShouldShow() {
        boolean isshowing = false;
        if (welcomeDialog != null)
            isshowing = welcomeDialog.isShowing();

        return shouldShow && !isshowing;
    }

    /**
     * Static and shared by all instances of this class; each onCreateDialog replaces it.
     */
    public static Dialog welcomeDialog;
    public PopupCallback listener;
    public LinearLayout rootLayout;
    public CheckBox neverShowCheck;


    public static void show(FragmentManager fm, PopupCallback listener) {
        WelcomeGuideDialog popup = new WelcomeGuideDialog();
        popup.listener = listener;

        popup.show(fm, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zry}"));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are ignored, leaving buttonGot as the only way to close.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.welcome_conga, container);


        view.findViewById(R.id.buttonGot).setOnClickListener(this);

        rootLayout = view.findViewById(R.id.rootLayout);
        neverShowCheck = view.findViewById(R.id.checkNeverShow);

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
        if (v.getId() == R.id.buttonGot) {
            // Set to false whatever the checkbox says, so isShouldShow stays false until the class
            // is initialized again.
            shouldShow = false;
            dismiss();

            // A checked box stores the helper result for a different argument. An unchecked box
            // stores the initializer's comparison value again, keeping the popup due after a
            // restart.
            App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zru{"), neverShowCheck.isChecked() ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
            // Runs after dismiss and the write, with null as the third argument.
            if (listener != null)
                listener.onConfirm(this, v, null);
        }
    }

    @Override
    public void onResume() {
        // Applied on every resume, so the window shows only the layout's own background.
        super.onResume();

        // transparent background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
