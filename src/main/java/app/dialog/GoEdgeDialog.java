/*
 * Shows a guide popup with a never-show checkbox, a cancel button and a go button, and passes the
 * go click back to the caller through PopupCallback. The static neverShow flag is computed once at
 * class load from a stored preference string and is read through isNeverShow. Pressing go resets
 * that flag to false and stores the checkbox state under the same preference key. show sets the
 * callback before the dialog is shown, and onDestroyView clears it, so it is only held while the
 * view exists.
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

import annotation.Nullable;
import app.help.AppPreferences;
import app.help.AppUtils;
import app.help.ThemeStyle;
import app.help.ViewHelper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class GoEdgeDialog extends AppCompatDialogFragment implements View.OnClickListener {

    public static final String TAG = "GoEdgePopupDialog";

    /**
     * Static, so one value is shared by all instances for the life of the process.
     */
    public static boolean neverShow = false;

    public LinearLayout rootLayout;

    public PopupCallback callback;

    public CheckBox neverShowCheckBox;

    // Read once when the class is loaded.
    static {
        AppPreferences prefs = App.getInstance().prefs;
        String prefKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz\u007f");
        String uncheckedValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx");

        // A missing key returns uncheckedValue, so on first run the case-insensitive match makes
        // neverShow true; any other stored value makes it false.
        neverShow = prefs.getString(prefKey, uncheckedValue).equalsIgnoreCase(uncheckedValue);
    }

    public static boolean isNeverShow() {
        return neverShow;
    }

    /**
     * The callback is set on the new instance before it is shown, because the go button's click
     * handler calls it.
     */
    public static void show(FragmentManager fragmentManager, PopupCallback callback) {
        GoEdgeDialog dialog = new GoEdgeDialog();
        dialog.callback = callback;
        dialog.show(fragmentManager, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz\u007f"));
    }

    public GoEdgeDialog() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches are ignored, so only the two buttons close it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.dialog_guide_popup_go_edge, container);

        View btnCancel = v.findViewById(R.id.buttonCancel);
        btnCancel.setOnClickListener(this);

        View btnGo = v.findViewById(R.id.buttonGo);
        btnGo.setOnClickListener(this);

        rootLayout = (LinearLayout) v.findViewById(R.id.rootLayout);

        neverShowCheckBox = (CheckBox) v.findViewById(R.id.checkNeverShow);

        TextView messageTextView = (TextView) v.findViewById(R.id.message);
        // The message is HTML, and LinkMovementMethod makes the links in it respond to taps.
        messageTextView.setText(AppUtils.fromHtmlCompat(getString(R.string.popup_guide_go_edge)));
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Cancel and the checkbox get the secondary style, go gets the primary style, and the
        // message and title get the text style.
        ViewHelper.applyStyle(
                ThemeStyle.SECONDARY,
                btnCancel, neverShowCheckBox
        );

        ViewHelper.applyStyle(
                ThemeStyle.PRIMARY,
                btnGo
        );

        ViewHelper.applyStyle(
                ThemeStyle.TEXT,
                messageTextView,
                v.findViewById(R.id.textDialogTitle)
        );

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the caller's callback so the fragment does not keep it after its view is
        // destroyed.
        callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.FadeDialogAnimation;
        return dialog;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonCancel:
                dismiss();
                break;
            case R.id.buttonGo:
                dismiss();
                String prefKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz\u007f");
                String checkedValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx");
                String uncheckedValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx");

                // Only the in-memory flag changes now; the stored value follows the checkbox and
                // is what the static block reads on the next class load.
                neverShow = false;
                App.getInstance().prefs.putString2(
                        prefKey,
                        neverShowCheckBox.isChecked() ? checkedValue : uncheckedValue
                );

                // Called last, after dismiss() and the preference write, with null data.
                callback.onConfirm(this, view, null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT)
        );
    }
}
