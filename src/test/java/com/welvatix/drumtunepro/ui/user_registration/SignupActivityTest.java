/*
 * Fills the sign-up form with all fields except the name and taps sign-up. The test then checks
 * that the form's refusal text appears somewhere in the window and that no login was stored.
 * Finally it tries a login for that address, which the server must refuse, showing no account was
 * made.
 */
package com.welvatix.drumtunepro.ui.user_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.web_services.LoginRequest;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import api.ApiResponse;
import server.DtpServer;

/** The sign-up form refuses an empty field the way its code does, without creating an account. */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    /**
     * Depth-first search of the view tree. It returns true when a TextView's text matches the
     * string character for character. Otherwise it looks through each child of a ViewGroup. A leaf
     * that is not a TextView, or an empty group, gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        DtpServer.start();
        String email = UUID.randomUUID() + "@example.com";
        SignupActivity screen = Robolectric.buildActivity(SignupActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.etPassword)).setText("secret1");
        ((EditText) screen.findViewById(R.id.etConfirmPassword)).setText("secret1");
        screen.findViewById(R.id.btnSignUp).performClick();
        // No server wait is needed; the form is expected to refuse before sending anything.
        ShadowLooper.idleMainLooper();

        // Searching from the decor view finds the text wherever the screen placed it in its
        // window.
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(R.string.enter_name_email_password)));
        assertFalse(App.instance.prefs.isLoggedIn());
        AtomicReference<ApiResponse<AuthUserResponse>> login = new AtomicReference<>();
        new LoginRequest(email, "secret1").execute(login::set);
        SigninActivityTest.await(() -> login.get() != null);
        // Code 1 means the server knows no account with this password, so sign-up did not create
        // one.
        assertEquals(1, login.get().code);
    }
}
