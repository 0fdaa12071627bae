/*
 * Asks for confirmation and, on yes, calls logOut on the app-wide preferences and relaunches
 * SplashActivity; the back and cancel buttons only close the dialog. setCancelable(false) in
 * onCreate stops back presses and outside touches from closing it. onCreateDialog applies a fade
 * window animation and keeps the created Dialog in a static field.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import annotation.Nullable;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.SplashActivity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class DeleteUserDialog extends AppCompatDialogFragment {

    public static void show(FragmentManager fragmentManager) {
        new DeleteUserDialog().show(fragmentManager, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zruz"));
    }

    /**
     * Static, so it holds the dialog from the most recently created instance.
     */
    public static Dialog dialog;

    public DeleteUserDialog() {
        // Required empty public constructor
    }

    public LinearLayout rootLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The user must choose one of the three buttons to leave the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.delete_user_dialog, container);

        ImageButton btnBack = (ImageButton) v.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        Button btnYes = (Button) v.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog, logs out through the shared preferences, then starts the
                // splash screen.
                dismiss();

                App.instance.prefs.logOut();
                Intent intent = new Intent(getContext(), SplashActivity.class);
                // CLEAR_TOP drops activities stacked above an existing SplashActivity; NEW_TASK
                // lets the start work from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Setting windowAnimations here, before the dialog is shown, gives it the fade in and out
        // style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.FadeDialogAnimation;
        return dialog;
    }
}
