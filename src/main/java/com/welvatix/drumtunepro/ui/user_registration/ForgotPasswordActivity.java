/*
 * Drives a two-stage password reset screen. The user first enters an email, and a valid submit
 * while connected sends a PasswordResetRequest carrying only that email. A status of 0 in
 * onEmailResponse switches the screen into code mode by setting codeRequired and revealing
 * codeContainer; the already-reset button makes the same switch without any request. In code mode,
 * submit checks the code, new password and retype, then sends all three, and onResetResponse
 * closes the activity on success. Emails the server rejected as unknown are kept in unknownEmails,
 * so the text watcher keeps submit disabled for them.
 */
package com.welvatix.drumtunepro.ui.user_registration;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.web_services.PasswordResetRequest;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;

import app.help.AppUtils;
import app.help.NetworkUtils;

import api.ApiResponse;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener{

    public EditText emailField;
    public ImageView closeImage;
    public TextView errorMessage;
    public ProgressDialog progressDialog;
    /**
     * Holds the code and new-password fields. It is made visible and faded to full alpha when the
     * screen enters code mode.
     */
    public View codeContainer;
    /**
     * Chooses what submit sends: false sends the email-only request, true validates and sends the
     * code and new password. It is set by the already-reset button or a status-0 email reply and
     * is never cleared here.
     */
    public boolean codeRequired;
    public EditText codeEdit, passwordEdit, rePasswordEdit;
    public TextView titleText;
    public Button submitButton;
    public Button alreadyResetButton;
    /**
     * One marker per check in onClick: warningEmail for a bad email, warningEmail2 for the code
     * length, warningEmail3 for the password length and warningEmail4 for a mismatched retype. All
     * are hidden at the start of every click.
     */
    public ImageView warningEmail, warningEmail2, warningEmail3, warningEmail4;
    /**
     * Holds the raw, untrimmed field text captured when the unknown-email reply arrived. The
     * watcher compares it untrimmed too, so the same address with a trailing space is a separate
     * entry.
     */
    public ArrayList<String> unknownEmails = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Must follow setContentView, because every lookup in bindViews searches the layout set
        // there.
        bindViews();
        setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
    }

    public void hideWarnings() {
        //hide warnings
        warningEmail4.setVisibility(View.INVISIBLE);
        warningEmail3.setVisibility(View.INVISIBLE);
        warningEmail2.setVisibility(View.INVISIBLE);
        warningEmail.setVisibility(View.INVISIBLE);
    }

    /**
     * Looks up the views, sets labels and hints, and wires the listeners. Submit starts disabled
     * and only the email text watcher turns it on.
     */
    public final void bindViews() {
        warningEmail = findViewById(R.id.warning_email);
        warningEmail2 = findViewById(R.id.warning_email2);
        warningEmail3 = findViewById(R.id.warning_email3);
        warningEmail4 = findViewById(R.id.warning_email4);
        hideWarnings();

        titleText = findViewById(R.id.textTitle);
        titleText.setText(R.string.reset_password);

        codeEdit = findViewById(R.id.editCode);
        codeEdit.setHint(R.string.Forgot_Code);
        passwordEdit = findViewById(R.id.editPassword);
        passwordEdit.setHint(R.string.reset_password_newPass);
        rePasswordEdit = findViewById(R.id.editRePassword);
        rePasswordEdit.setHint(R.string.reset_password_retypePass);

        emailField = findViewById(R.id.etEmail);
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (emailField.getText().toString().length() > 0) {
                    if (unknownEmails.contains(emailField.getText().toString())) {
                        submitButton.setEnabled(false);
                        errorMessage.setVisibility(View.VISIBLE);
                        errorMessage.setText(getString(R.string.forgotPassUnknownEmail));
                    } else {
                        submitButton.setEnabled(true);
                        errorMessage.setVisibility(View.INVISIBLE);
                        errorMessage.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
                    }
                } else {
                    submitButton.setEnabled(false);
                    errorMessage.setVisibility(View.VISIBLE);
                    errorMessage.setText(getString(R.string.forgotPassUnknownEmail));
                }
            }
        });
        // Assigned after the watcher is attached; the watcher reads it only on later text changes,
        // by which time this lookup has run.
        errorMessage = findViewById(R.id.txtErrorMessage);
        codeContainer = findViewById(R.id.codeContainer);

        submitButton = findViewById(R.id.Forgot_btn_ActivationCode);
        submitButton.setText(R.string.Forgot_btn_ActivationCode);
        submitButton.setOnClickListener(this);
        // Stays disabled until the watcher sees a non-empty email that is not in unknownEmails.
        submitButton.setEnabled(false);

        closeImage = findViewById(R.id.imgCross);
        closeImage.setOnClickListener(this);
        alreadyResetButton = findViewById(R.id.btn_already_reset);
        alreadyResetButton.setOnClickListener(this);
    }

    ///	   Click Listener
    @Override
    public void onClick(View v) {
        // Clears the marks from any earlier failed check so only the current failure is shown.
        hideWarnings();
        // The three id checks are separate ifs. Because a view has a single id, at most one of
        // them matches per click.
        if (v.getId() == R.id.imgCross) {
            finish();
        }
        // Enters code mode directly, for a user who already holds a code; no request is sent.
        if (v.getId() == R.id.btn_already_reset) {
            titleText.setText(R.string.reset_password);
            submitButton.setText(R.string.save);
            codeRequired = true;
            alreadyResetButton.setVisibility(View.INVISIBLE);
            codeContainer.setVisibility(View.VISIBLE);
            codeContainer.animate().alpha(1).setDuration(300).start();
        }
        if (v.getId() == R.id.Forgot_btn_ActivationCode) {
            String email = emailField.getText().toString().trim();
            // The trimmed email must be non-empty and pass AppUtils.isValidEmail; otherwise the
            // invalid-email text and the first marker appear.
            if (email.length() != 0 && AppUtils.isValidEmail(email)) {
                // Starts true, so if the connectivity check throws NullPointerException the error
                // is logged and the request still goes ahead.
                boolean connected = true;
                try {
                    connected = NetworkUtils.isConnected(this);
                } catch (NullPointerException e) { // the connectivity service name is a hidden literal here: no service
                    App.logError(e);
                }
                if (connected) {
                    if (codeRequired) {
                        String code = codeEdit.getText().toString().trim();
                        String password = passwordEdit.getText().toString();
                        String rePassword = rePasswordEdit.getText().toString();
                        // Checks run in order, and the first failure shows its own marker and
                        // toast: a trimmed code of exactly 8 characters, then an untrimmed
                        // password of at least 6 characters, then an exact match with the retype.
                        // For example, code ABCD1234 with password secret1 retyped as secret1
                        // passes all three.
                        if (code.length() == 8) {
                            if (password.length() >= 6) {
                                if (password.contentEquals(rePassword)) {
                                    App.getInstance().hideKeyboard(this, v);
                                    errorMessage.setVisibility(View.INVISIBLE);
                                    // The casts below require the progress bar's parent to be a
                                    // LinearLayout inside a FrameLayout; any other shape in the
                                    // loader dialog throws ClassCastException. The parent is then
                                    // set to wrap its content and centred.
                                    progressDialog = AppUtils.createLoaderDialog(this);
                                    progressDialog.show();
                                    LinearLayout progressParent = (LinearLayout) progressDialog
                                            .findViewById(android.R.id.progress)
                                            .getParent();
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressParent.getLayoutParams();
                                    layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                                    layoutParams.gravity = Gravity.CENTER;
                                    progressParent.setLayoutParams(layoutParams);

                                    // codeRequired is always true on this path and is passed with
                                    // the email, code and password; the reply goes to
                                    // onResetResponse.
                                    new PasswordResetRequest(email, code, password).requestPasswordReset(codeRequired, this::onResetResponse);

                                } else {
                                    warningEmail4.setVisibility(View.VISIBLE);
                                    App.instance.showToast(getString(R.string.password_not_match));
                                }


                            } else {
                                warningEmail3.setVisibility(View.VISIBLE);
                                App.instance.showToast(getString(R.string.password_not_match));
                            }

                        } else {
                            App.instance.showToast(getString(R.string.Forgot_validation_code));
                            warningEmail2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        App.getInstance().hideKeyboard(this, v);
                        errorMessage.setVisibility(View.INVISIBLE);
                        progressDialog = AppUtils.createLoaderDialog(this);
                        progressDialog.show();
                        LinearLayout progressParent = (LinearLayout) progressDialog
                                .findViewById(android.R.id.progress)
                                .getParent();
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressParent.getLayoutParams();
                        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.gravity = Gravity.CENTER;
                        progressParent.setLayoutParams(layoutParams);
                        // Sends only the email with codeRequired false; the reply goes to
                        // onEmailResponse.
                        new PasswordResetRequest(email).requestPasswordReset(codeRequired, this::onEmailResponse);
                    }
                } else {
                    // No connection means no request and no loader, only the error text.
                    errorMessage.setVisibility(View.VISIBLE);
                    errorMessage.setText(R.string.internet_not_available);
                }

            } else {
                errorMessage.setVisibility(View.VISIBLE);
                errorMessage.setText(R.string.email_not_valid);
                warningEmail.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handles the reply to the email-only request. Status 0 enters code mode as the already-reset
     * button does, and also clears the error text's padding. Otherwise, a message equal to the
     * hpo4tc8m8vu6clune412jfo7l8 string marks the email as unknown: submit is disabled and the raw
     * field text is stored so retyping it stays blocked. Any other message is shown unchanged.
     */
    private void onEmailResponse(ApiResponse response) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (response.status == 0) {
            codeRequired = true;
            errorMessage.setPadding(0, 0, 0, 0);
            titleText.setText(getString(R.string.reset_password));
            submitButton.setText(getString(R.string.save));
            codeContainer.setVisibility(View.VISIBLE);
            codeContainer.animate().alpha(1).setDuration(300).start();
            alreadyResetButton.setVisibility(View.INVISIBLE);
        } else if (response.message.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtu{"))) {
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText(getString(R.string.forgotPassUnknownEmail));
            submitButton.setEnabled(false);
            unknownEmails.add(emailField.getText().toString());
        } else {
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText(response.message);
        }
    }

    /**
     * Handles the reply to the code-and-password request. The server message is always shown, and
     * success shows a centred toast and closes the screen. Success means status 0 or a message
     * containing a second hpo4tc8m8vu6clune412jfo7l8 string. Because the message is joined to
     * another string before contains runs, a null message becomes the text null rather than
     * throwing.
     */
    private void onResetResponse(ApiResponse response) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        errorMessage.setVisibility(View.VISIBLE);
        errorMessage.setText(response.message);
        if (response.status == 0 || (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") + response.message).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|{{y"))) {
            App.showToastCentered(getString(R.string.Forgot_change_successful));
            finish();
        }
    }
}
