/*
 * Shows a guide popup with an animated stick image, HTML text with a link, a never-show checkbox
 * and a got-it button. As in the go-edge popup, the static neverShow flag is derived once at class
 * load from a stored preference. The got-it click writes the checkbox state back to that
 * preference, resets the flag and closes the dialog. The wiggle animation is started through post
 * once the view is attached and is stopped in onPause. show stores a PopupCallback, and
 * onDestroyView clears it.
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

import app.anim.WiggleAnimator;
import app.annotation.Nullable;
import app.help.AppPreferences;
import app.help.AppUtils;
import app.help.ThemeStyle;
import app.help.ViewHelper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class HitCenterDialog extends AppCompatDialogFragment implements View.OnClickListener {

    public static final String TAG = "hit_center_popup_dialog";

    public static boolean neverShow = false;

    public LinearLayout rootLayout;

    public PopupCallback callback;

    public CheckBox neverShowCheckBox;

    /**
     * Created inside the posted runnable, so it stays null until that runnable runs; onPause
     * checks for this.
     */
    public WiggleAnimator hitAnimation;

    // Read once when the class is loaded.
    static {
        AppPreferences prefs = App.getInstance().prefs;
        String prefKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrys");
        String uncheckedValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx");

        // With nothing stored the default uncheckedValue is returned, so the comparison matches
        // and neverShow starts true; any other stored value makes it false.
        neverShow = prefs.getString(prefKey, uncheckedValue).equalsIgnoreCase(uncheckedValue);
    }

    public static boolean isNeverShow() {
        return neverShow;
    }

    public static void show(FragmentManager fragmentManager, PopupCallback callback) {
        HitCenterDialog dialog = new HitCenterDialog();
        dialog.callback = callback;
        dialog.show(fragmentManager, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zryr"));
    }

    public HitCenterDialog() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.dialog_guide_hit_center, container);

        View btnGot = v.findViewById(R.id.buttonGot);
        btnGot.setOnClickListener(this);

        rootLayout = (LinearLayout) v.findViewById(R.id.rootLayout);

        neverShowCheckBox = (CheckBox) v.findViewById(R.id.checkNeverShow);

        final View stickView = v.findViewById(R.id.imageStick);
        // post queues the block on the view's message queue, so it runs after onCreateView returns
        // and the stick view is attached.
        stickView.post(new Runnable() {
            @Override
            public void run() {
                hitAnimation = new WiggleAnimator(stickView);
                hitAnimation.wiggle(100, null);
            }
        });

        ((TextView)v.findViewById(R.id.line2))
                .setText(AppUtils.fromHtmlCompat(
                        getString(R.string.popup_hit_center_l2)));

        // The link text is HTML, and LinkMovementMethod makes its links respond to taps.
        TextView textView = (TextView) v.findViewById(R.id.buttonLink);
        textView.setText(AppUtils.fromHtmlCompat(getString(R.string.popup_center_edge_video)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());


        // The checkbox gets the secondary style, while the link text and the got-it button share
        // the primary style.
        ViewHelper.applyStyle(
                ThemeStyle.SECONDARY,
                neverShowCheckBox
        );

        ViewHelper.applyStyle(
                ThemeStyle.PRIMARY,
                textView, btnGot
        );


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
            case R.id.buttonGot:


                // The checkbox state is saved as one of two fixed strings under the same key the
                // static block reads.
                String prefKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrys");
                String checkedValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx");
                String uncheckedValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx");

                // The preference is written before the in-memory flag is reset and before dismiss() is
                // called.
                App.getInstance().prefs.putString2(
                        prefKey,
                        neverShowCheckBox.isChecked() ? checkedValue : uncheckedValue
                );

                // Resets only the in-memory flag; the stored value takes effect on the next class
                // load.
                neverShow = false;

                dismiss();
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

    @Override
    public void onPause() {
        super.onPause();
        // Null if the view is paused before the posted runnable has run.
        if(hitAnimation != null) {
            hitAnimation.stop();
        }
    }

    public final void noOp() {}
}
