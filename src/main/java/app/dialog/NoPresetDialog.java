/*
 * Shows a non-cancelable dialog offering a basic button and a preset button, with the basic button
 * labeled by the whole days left before a stored expiry. The expiry is read from prefs in seconds,
 * shifted by ApiConfig.TRIAL_DURATION and compared with the current time in seconds. The back
 * button only closes the dialog. The basic button first opens the tuner when the host is
 * HomeActivity, and the preset button closes the dialog and opens the subscriptions list.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import annotation.Nullable;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.Buy_Subscriptions_List;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import config.ApiConfig;

public class NoPresetDialog extends AppCompatDialogFragment {

    public LinearLayout dialogLayout;

    /**
     * Shared by all instances: set to the latest Dialog built in onCreateDialog and cleared when
     * any instance is destroyed.
     */
    public static Dialog dialog;

    public static void showNoPresetDialog(
            FragmentManager fragmentManager) {

        NoPresetDialog dialogFragment = new NoPresetDialog();
        dialogFragment.show(fragmentManager, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zr{y"));
    }
    // Default Constructor
    public NoPresetDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);

    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.no_preset_dialog, container);



        ImageButton btnBack = view.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button btnbasic = view.findViewById(R.id.btnbasic);
        btnbasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(requireActivity() instanceof HomeActivity){
                    ((HomeActivity) requireActivity()).openTuner();
                }
                dismiss();
            }
        });

        // A stored value of 0, which is also the default when the key is missing, skips the label,
        // so the button keeps its layout text.
        long exp = App.getInstance().prefs.prefs.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sxx"), 0L);
        if(exp!=0){
            long now = System.currentTimeMillis()/1000;
            int diffornt = (int) ApiConfig.TRIAL_DURATION;
            // The trial duration shifts the expiry before comparing. With exp 1000, an offset of
            // 50 and now at 1050, this branch is taken.
            if (exp + diffornt <= now) {
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sx\u007f"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sx~"));
            } else {
                // Remaining seconds divided by 86400 give whole days, truncated: 200000 seconds
                // left shows 2, and anything under a day shows 0.
                long nexp = (exp + diffornt - now);
                long days = nexp/86400;
                if(days>=1 || nexp>=1){
                    btnbasic.setText(getString(R.string.basic_time, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + days));
                }
            }

        }

        Button btnpreset = view.findViewById(R.id.btnpreset);
        // The dialog is dismissed first, then the subscriptions screen starts with this extra set
        // to true.
        btnpreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(requireContext(), Buy_Subscriptions_List.class);
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sx}"),true);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialog = null;
    }

    /**
     * Keeps the created dialog in the static field and gives its window the fade animation.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog =super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.FadeDialogAnimation;

        return dialog;
    }

}
