/*
 * Shows a non-cancelable confirmation dialog in one of two modes, preset or basic, chosen by the
 * caller of showLockTarget and carried in the fragment arguments. onCreate reads the mode back,
 * and onCreateView picks the title, button text and HTML message for it. Each mode has its own
 * preference key and static flag, both loaded when the class is initialised. Pressing lock clears
 * the current mode's flag, stores the checkbox choice under that mode's key and then calls the
 * listener's onConfirm; cancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import app.annotation.Nullable;
import app.help.AppUtils;
import app.help.ThemeStyle;
import app.help.ViewHelper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class LockTargetDialog extends AppCompatDialogFragment implements View.OnClickListener
{
    /**
     * Used as the Bundle key for the mode argument, not as a fragment tag.
     */
    public static final String PRESET_DIALOG_NAME = "LockTargetPopupDialog_preset";
    public static final String BASIC_DIALOG_NAME = "LockTargetPopupDialog_basic";

    /**
     * Preference keys, one per mode, shared by the static initialisers and onClick so that reads
     * and writes hit the same entry.
     */
    private final static String PRESET_TAG = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrzs");
    private final static String BASIC_TAG = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrzr");

    /**
     * True when the key is missing or holds the same value used as default; the values written in
     * onClick decide what later starts read.
     */
    public static boolean presetLockNeverShow = App.getInstance().prefs.getString(PRESET_TAG,
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx")).equalsIgnoreCase(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
    public static boolean basicLockNeverShow = App.getInstance().prefs.getString(BASIC_TAG,
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx")).equalsIgnoreCase(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));

    // Views
    public LinearLayout rootLayout;
    /**
     * Its state at the moment lock is pressed picks the value written under the current mode's
     * key.
     */
    public CheckBox neverShowCheckBox;

    // Member variables
    public PopupCallback listener;
    public boolean presetMode;     // preset mode shows the 'ready to fine-tune' texts, otherwise the basic ones


    public LockTargetDialog()
    {
    }

    /**
     * isPresetModel selects both the texts shown and which preference key lock writes.
     */
    public static void showLockTarget(FragmentManager fm, boolean isPresetModel, PopupCallback callback)
    {
        LockTargetDialog dialog = new LockTargetDialog();
        // presetMode goes in the arguments, so the dialog recreated after a rotation keeps its texts
        // and key.
        Bundle args = new Bundle();
        args.putBoolean(PRESET_DIALOG_NAME, isPresetModel);
        dialog.setArguments(args);
        dialog.listener = callback;
        // Both modes are shown under the same fragment tag.
        dialog.show(fm, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zry}"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so instances
        // must be built through showLockTarget or carry the same Bundle key.
        presetMode = requireArguments().getBoolean(PRESET_DIALOG_NAME);

        this.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_guide_popup_lock, container);

        View cancelButton = view.findViewById(R.id.buttonCancel);
        cancelButton.setOnClickListener(this);
        TextView lockButton = (TextView) view.findViewById(R.id.buttonLock);
        lockButton.setOnClickListener(this);

        rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        neverShowCheckBox = (CheckBox) view.findViewById(R.id.checkNeverShow);
        TextView messageView = (TextView) view.findViewById(R.id.message);
        TextView textDialogTitle = (TextView) view.findViewById(R.id.textDialogTitle);


        // Only preset mode replaces the lock button's text; basic mode keeps the text from the
        // layout.
        if (presetMode) {
            textDialogTitle.setText(getResources().getString(R.string.ready_to_fine_tune));
            lockButton.setText(getResources().getString(R.string.lock_focus));
            messageView.setText(AppUtils.fromHtmlCompat(getString(R.string.popup_msg_preset_lock_target)));
        }
        else {
            textDialogTitle.setText(getResources().getString(R.string.set_as_target_tone));
            messageView.setText(AppUtils.fromHtmlCompat(getString(R.string.popup_msg_basic_lock_target)));
        }
        // Makes links inside the HTML message respond to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        ViewHelper.applyStyle(ThemeStyle.SECONDARY, cancelButton, neverShowCheckBox);
        ViewHelper.applyStyle(ThemeStyle.PRIMARY, lockButton);

        return view;
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The callback lives only in this field, so a dialog recreated by the system after
        // rotation starts with a null listener.
        this.listener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.FadeDialogAnimation;

        return dialog;
    }

    @Override
    public void onClick(View v)
    {
        final int id = v.getId();

        if (id == R.id.buttonCancel)
        {
            dismiss();
        }
        else if (id == R.id.buttonLock)
        {
            // The rest of the handler still runs after dismiss, so the preference write and the
            // callback happen after the dialog begins closing.
            dismiss();
            if (presetMode) {
                // Cleared for this process whatever the checkbox says; example: unchecked writes
                // the read default, so the next start loads true, while checked writes the other
                // value and the next start loads false.
                presetLockNeverShow = false;
                App.getInstance().prefs.putString2(PRESET_TAG,
                        neverShowCheckBox.isChecked()
                                ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx")
                                : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
            }
            else {
                basicLockNeverShow = false;
                App.getInstance().prefs.putString2(BASIC_TAG,
                        neverShowCheckBox.isChecked()
                                ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx")
                                : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
            }

            // Null when the fragment was recreated without going through showLockTarget or after
            // onDestroyView, so the confirmation is then dropped.
            if (listener != null) listener.onConfirm(this, v, null);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Replaces the window background with a fully transparent colour so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

}
