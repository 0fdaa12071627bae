/*
 * Shows a non-cancelable dialog that stays up until the network is reachable. showConnectivity
 * creates the fragment, stores the callback and shows it under a fixed tag. onCreateDialog adds
 * the fade animation and keeps the created Dialog in the static sharedDialog. onCreateView wires
 * the connect button, which closes the dialog only when AppUtils.isNetworkAvailable reports a
 * connection, so the user can press it again until that happens.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Nullable;
import app.help.AppUtils;

public class ConnectivityDialog extends AppCompatDialogFragment
{
    /**
     * Static, so it holds the Dialog of whichever instance ran onCreateDialog most recently and is
     * overwritten on each new creation; nothing here clears it when the dialog closes.
     */
    public static Dialog sharedDialog;

    // Views
    public LinearLayout rootLayout;


    public PopupCallback listener;


    public ConnectivityDialog()
    {
    }

    public static void showConnectivity(FragmentManager fm, PopupCallback callback)
    {
        // A new fragment is built for each call, so showing it twice adds two dialogs under the
        // same tag.
        ConnectivityDialog dialog = new ConnectivityDialog();
        dialog.listener = callback;
        dialog.show(fm, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrz~"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With cancel disabled, the back key and taps outside do not close the dialog, leaving the
        // connect button as the way out.
        this.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_connectivity, container);

        Button button_delete = (Button) view.findViewById(R.id.btnConnect);
        button_delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Long last_experience_time = System.currentTimeMillis() / 1000;
                // When offline the click does nothing and the dialog stays open for another try.
                if (AppUtils.isNetworkAvailable()) {
                    dismiss();
                }
            }
        });

        return view;

    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.listener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        sharedDialog = super.onCreateDialog(savedInstanceState);

        Window window = sharedDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The animation style is set on the window attributes before the dialog is returned and
        // shown, so it applies when the dialog appears.
        params.windowAnimations = R.style.FadeDialogAnimation;

        return sharedDialog;
    }


}
