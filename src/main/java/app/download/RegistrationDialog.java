/*
 * Sign-up prompt dialog with a promo text rendered from an HTML string resource. The caller's
 * LoginCallback receives true when the user says they are already a member and false when they
 * choose to sign up. The callback is set directly on the new instance before show, rather than
 * passed through arguments. Closing the dialog reports nothing.
 */
package app.download;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.anim.LoginCallback;
import app.help.ThemeStyle;
import app.help.ViewHelper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import androidx.annotation.Nullable;

public class RegistrationDialog extends AppCompatDialogFragment implements View.OnClickListener {
    public LoginCallback callback;

    public static void newInstance(FragmentActivity activity, LoginCallback callback) {
        RegistrationDialog dialog = new RegistrationDialog();
        // The callback is stored only in this field, so it must be non-null before either button
        // is tapped.
        dialog.callback = callback;
        // show adds the dialog to the activity's fragment manager under a fixed tag.
        dialog.show(activity.getSupportFragmentManager(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtz\u007f"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_registration,
                container);
        // ------- Listen events -------
        view.findViewById(R.id.viewClose).setOnClickListener(this);
        view.findViewById(R.id.buttonSignup).setOnClickListener(this);
        view.findViewById(R.id.buttonAlreadyMember).setOnClickListener(this);

        // ------- View binding -------
        TextView textPromo = (TextView) view.findViewById(R.id.textPromo);


        // ------- Theme style -------
        ViewHelper.applyStyle(ThemeStyle.TITLE,
                view.findViewById(R.id.labelSignUpNow),
                view.findViewById(R.id.labelSignUpNow2));
        ViewHelper.applyStyle(ThemeStyle.BUTTON,
                view.findViewById(R.id.buttonSignup),
                view.findViewById(R.id.buttonAlreadyMember));

        // The two-argument Html.fromHtml needs API 24; flag 0 is the legacy mode. Older versions
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            textPromo.setText(Html.fromHtml(getString(R.string.joining_dialog_text), 0));
        } else {
            textPromo.setText(Html.fromHtml(getString(R.string.joining_dialog_text)));
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // dismiss runs for every click before the callback. The close view matches neither id, so
        // closing reports no result.
        this.dismiss();
        int id = view.getId();
        if (id == R.id.buttonAlreadyMember) {
            // true tells the caller the user already has an account, so it can go straight to
            // login.
            callback.onResult(true);
        } else if (id == R.id.buttonSignup) {
            callback.onResult(false);
        }
    }
}
