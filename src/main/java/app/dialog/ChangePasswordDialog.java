/*
 * Shows a password-change form, checks its three fields on the device, then sends the old and new
 * password in a ChangePasswordRequest and reports the outcome with a toast. onCreateView binds the
 * fields and the button, and a click goes through onClick to submitPasswordChange. The request
 * callback hides the loader and, on success, closes the dialog. The progressDialog field links the
 * submit step to the callback, so it is assigned before enqueue2 is called.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import app.anim.ToastHelper;
import annotation.Nullable;
import app.help.AppUtils;
import api.ApiResponse;
import api.ResponseCallback;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.web_services.ChangePasswordRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class ChangePasswordDialog extends AppCompatDialogFragment implements View.OnClickListener {

    public static final String TAG = ChangePasswordDialog.class.getSimpleName();

    /**
     * Loader for the request in flight; a new one is created on each valid submit and dismissed in
     * the response callback.
     */
    public ProgressDialog progressDialog;

    public Button changePasswordButton;

    public TextInputEditText oldPasswordField;
    public TextInputEditText newPasswordField;
    public TextInputEditText confirmPasswordField;

    public ChangePasswordDialog() {
        // Required empty public constructor
    }

    public static void show(FragmentManager fragmentManager) {
        new ChangePasswordDialog().show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.change_password_dialog, container);


        // Kept as fields because submitPasswordChange reads these views and sets errors on them on
        // each click.
        oldPasswordField = rootView.findViewById(R.id.oldPassword);
        newPasswordField = rootView.findViewById(R.id.newPassword);
        confirmPasswordField = rootView.findViewById(R.id.confirmPassword);

        changePasswordButton = (Button) rootView.findViewById(R.id.changePassword);
        changePasswordButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.changePassword) {
            submitPasswordChange();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The transparent window background leaves only the layout's own drawing visible; the
        // width wraps the content and the height is fixed at 260 dp converted to pixels.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                AppUtils.dpToPx(getContext(), 260));
    }

    /**
     * Checks old, then new, then confirm, and returns at the first failure so only one field shows
     * an error; for example, old filled and new empty marks only newPasswordField and never looks
     * at confirm.
     */
    public final void submitPasswordChange() {
        // Clears errors from the previous attempt so a corrected field does not keep its old
        // message.
        oldPasswordField.setError(null);
        newPasswordField.setError(null);
        confirmPasswordField.setError(null);

        String oldPassword, newPassword, confirmPassword;

        oldPassword = oldPasswordField.getText().toString();
        if(oldPassword.isEmpty()) {
            oldPasswordField.setError(getResources().getString(R.string.empty)
                    + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x}q|"));
            return;
        }

        newPassword = newPasswordField.getText().toString();
        if(newPassword.isEmpty()) {
            newPasswordField.setError(getResources().getString(R.string.empty)
                    + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqxr"));
            return;
        }

        confirmPassword = confirmPasswordField.getText().toString();
        if(confirmPassword.isEmpty()) {
            confirmPasswordField.setError(getResources().getString(R.string.empty)
                    + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqxr"));
            return;
        }

        // Exact, case-sensitive match, checked only once all three fields are non-empty.
        if(!confirmPassword.equals(newPassword)) {
            confirmPasswordField.setError(getResources().getString(R.string.password_not_match));
            return;
        }

        // Reached only when every check passed, so invalid input never shows the loader.
        progressDialog = AppUtils.createLoaderDialog(getActivity());
        progressDialog.show();

        // Only the old and new password go into the request, after a fixed leading string; the
        // confirm value stays local.
        ChangePasswordRequest changePasswordRequest=new ChangePasswordRequest(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), oldPassword, newPassword
        );

        changePasswordRequest.enqueue2(new ResponseCallback<AuthUserResponse>() {
            @Override
            public void onResponse(ApiResponse<AuthUserResponse> response) {
                // Dismissed first so the loader closes whatever the response holds.
                progressDialog.dismiss();

                // Null data is treated as a failed call and shows a fixed message instead of a
                // server one.
                if(response.data != null) {
                    AuthUserResponse user = response.data;

                    // Success closes the dialog before the toast; a reported error keeps the
                    // dialog open and shows the server's message so the user can try again.
                    if(!user.error) {
                        dismiss();
                        ToastHelper.showToast(getResources().getString(R.string.password_changed));
                    } else {
                        ToastHelper.showToast(user.message);
                    }

                } else {
                    ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zry|"));
                }
            }
        });
    }
}
