/*
 * Registers a fresh account on the DtpServer and opens the forgot-password screen through the
 * sign-in screen's link. It asks for a reset code, submits first a made-up code and then the
 * mailed one, and checks logins in between. The password changes only with the mailed code: login
 * code 0 means accepted, 1 refused.
 */
package com.welvatix.drumtunepro.ui.user_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.web_services.LoginRequest;
import com.welvatix.drumtunepro.web_services.SignUpRequest;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiResponse;
import server.DtpServer;

/** The forgot-password screen, opened from sign-in, has the server mail a code that resets the password. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    /**
     * Sends one login and polls with the shared await helper until the callback has stored a
     * response, then returns its code. If the wait runs out, the response is still null and
     * reading its code throws a NullPointerException.
     */
    private static int login(String email, String password) throws Exception {
        AtomicReference<ApiResponse<AuthUserResponse>> result = new AtomicReference<>();
        new LoginRequest(email, password).execute(result::set);
        SigninActivityTest.await(() -> result.get() != null);
        return result.get().code;
    }

    @Test
    public void mailedCodeResetsThePasswordAndAWrongCodeIsRefused() throws Exception {
        DtpServer.start();
        // A random address gives this run an account that no other test has registered.
        String email = UUID.randomUUID() + "@example.com";
        AtomicReference<ApiResponse<AuthUserResponse>> created = new AtomicReference<>();
        new SignUpRequest(email, "secret1", "Fay").execute(created::set);
        SigninActivityTest.await(() -> created.get() != null);

        SigninActivity signIn = Robolectric.buildActivity(SigninActivity.class).setup().get();
        signIn.findViewById(R.id.textForgotPass).performClick();
        // The screen is built from the intent the sign-in screen actually started, so it gets
        // whatever extras the link put there.
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        TextView message = screen.findViewById(R.id.txtErrorMessage);
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        screen.findViewById(R.id.Forgot_btn_ActivationCode).performClick();
        // The code mail is read only after the screen reports it was sent.
        SigninActivityTest.await(() -> message.getText().toString().contains("A reset code was sent"));
        String mail = DtpServer.lastMail(email);
        // The mail text is the assertion message, so a failure shows what arrived.
        assertTrue(mail, mail.startsWith("Your password reset code"));

        // Moves the screen to its code-entry step. The same Forgot_btn_ActivationCode button then
        // submits the code and the new password.
        screen.findViewById(R.id.btn_already_reset).performClick();
        ((EditText) screen.findViewById(R.id.editCode)).setText("00000000");
        ((EditText) screen.findViewById(R.id.editPassword)).setText("newpass1");
        ((EditText) screen.findViewById(R.id.editRePassword)).setText("newpass1");
        screen.findViewById(R.id.Forgot_btn_ActivationCode).performClick();
        SigninActivityTest.await(() -> message.getText().toString().contains("The reset code is not valid"));
        // After the wrong code, the new password is still refused, so a bad code leaves the old
        // password in place.
        assertEquals(1, login(email, "newpass1"));

        ((EditText) screen.findViewById(R.id.editCode)).setText(mail.substring(mail.length() - 8));
        // The real code is the mail's last eight characters. For example, a mail ending in
        // 12345678 puts 12345678 in the field.
        screen.findViewById(R.id.Forgot_btn_ActivationCode).performClick();
        SigninActivityTest.await(() -> message.getText().toString().contains("Your password was changed"));
        assertEquals(0, login(email, "newpass1"));
        // After the reset, the old password must fail.
        assertEquals(1, login(email, "secret1"));
    }
}
