/*
 * Shows a non-cancelable guide dialog with two HTML text lines, a tappable link, a wiggling stick
 * image and a checkbox. The static neverShowHitEdge flag is loaded from preferences when the class
 * is initialised, and callers can test it through isNeverShowHitEdge before calling showHitEdge.
 * Pressing the got button dismisses the dialog, sets the flag false for the rest of the process
 * and writes one of two values to the same preference key, chosen by the checkbox. The wiggle
 * animation starts after the view is posted and is stopped in onPause.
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

import app.anim.WiggleAnimator;
import app.annotation.Nullable;
import app.help.AppUtils;
import app.help.ThemeStyle;
import app.help.ViewHelper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class HitEdgeDialog extends AppCompatDialogFragment implements View.OnClickListener
{
    public static final String POPUP_DIALOG_NAME = "hit_edge_popup_dialog";
    /**
     * Fragment tag under which showHitEdge adds the dialog to the FragmentManager.
     */
    private final static String DIALOG_TAG = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{z");
    // Read once from the preferences; cleared once the guide has been confirmed
    public static boolean neverShowHitEdge = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{{"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx")).equalsIgnoreCase(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));

    // Views
    public LinearLayout rootLayout;
    /**
     * Read only in onClick: checked writes the second value, unchecked writes the same value used
     * as the read default, so the flag loads as true again on the next start.
     */
    public CheckBox neverShowCheckBox;
    /**
     * Stays null until the posted Runnable in onCreateView has run, which is why onPause checks it
     * before stopping.
     */
    public WiggleAnimator stickAnimator;


    public PopupCallback listener;


    public HitEdgeDialog()
    {
    }

    /**
     * Returns the value loaded at class initialisation until a confirm in this process sets it
     * false.
     */
    public static boolean isNeverShowHitEdge()
    {
        return neverShowHitEdge;
    }

    public static void showHitEdge(FragmentManager fm, PopupCallback callback)
    {
        HitEdgeDialog dialog = new HitEdgeDialog();
        // The callback is kept only in this field and is not saved with the fragment, so a dialog
        // recreated by the system has no listener.
        dialog.listener = callback;
        dialog.show(fm, HitEdgeDialog.DIALOG_TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back key and outside taps do not close the dialog; the got button does.
        this.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_guide_hit_edge, container);

        View button_got = view.findViewById(R.id.buttonGot);
        button_got.setOnClickListener(this);

        rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        neverShowCheckBox = (CheckBox) view.findViewById(R.id.checkNeverShow);

        final View stickImageView = view.findViewById(R.id.imageStick);
        // Posting defers creating the animator until after the current layout pass, when the image
        // view is attached to the window.
        stickImageView.post(new Runnable() {
            @Override
            public void run() {
                stickAnimator = new WiggleAnimator(stickImageView);
                stickAnimator.wiggle(100, null);
            }
        });


        ((TextView)view.findViewById(R.id.line1)).setText(AppUtils.fromHtmlCompat(getString(R.string.popup_hit_edge_l1)));
        ((TextView)view.findViewById(R.id.line2)).setText(AppUtils.fromHtmlCompat(getString(R.string.popup_hit_edge_l2)));
        TextView buttonLink = (TextView) view.findViewById(R.id.buttonLink);
        buttonLink.setText(AppUtils.fromHtmlCompat(getString(R.string.popup_center_edge_video)));
        // LinkMovementMethod makes the links in the HTML text respond to taps.
        buttonLink.setMovementMethod(LinkMovementMethod.getInstance());

        ViewHelper.applyStyle(ThemeStyle.SECONDARY, neverShowCheckBox);
        ViewHelper.applyStyle(ThemeStyle.PRIMARY, buttonLink, button_got);

        return view;
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Dropping the callback with the view keeps it from being held after the dialog's view is
        // gone.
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
        else if (id == R.id.buttonGot)
        {
            dismiss();

            neverShowHitEdge = false;
            // Example: with the box unchecked the stored value equals the read default, so the
            // next start reads true; with it checked the other value is stored and the next start
            // reads false. The in-memory flag is false either way.
            App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{{"),
                neverShowCheckBox.isChecked()
                    ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx")
                    : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // The null check covers a pause that happens before the posted Runnable has created the
        // animator.
        if (stickAnimator != null) stickAnimator.stop();
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // The window background becomes fully transparent, so only the inflated layout is drawn;
        // this needs the window to exist, which it does by onResume.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public final void releaseResources()
    {
    }


}
