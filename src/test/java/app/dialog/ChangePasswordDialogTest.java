/*
 * Runs the change-password dialog end to end against the local DtpServer. A new account is signed
 * up and its attributes are saved to the app prefs. The profile screen then opens the dialog, and
 * a wrong current password is submitted, followed by the right one. Results are checked on the
 * server through login(), and SigninActivityTest.await polls until each network answer has
 * arrived.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.ui.even_more.ProfileSettingActivity;
import com.welvatix.drumtunepro.ui.user_registration.SigninActivityTest;
import com.welvatix.drumtunepro.web_services.LoginRequest;
import com.welvatix.drumtunepro.web_services.SignUpRequest;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import api.ApiResponse;
import server.DtpServer;

/** The change-password dialog, opened from the profile, changes the signed-in account's password on the server. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordDialogTest {
    /**
     * login waits for its own request, so each call shows the server's state at that moment. The
     * assertions read code 0 as an accepted login and 1 as a refused one.
     */
    private static int login(String email, String password) throws Exception {
        AtomicReference<ApiResponse<AuthUserResponse>> result = new AtomicReference<>();
        new LoginRequest(email, password).execute(result::set);
        SigninActivityTest.await(() -> result.get() != null);
        return result.get().code;
    }

    @Test
    public void changesThePasswordAndRefusesAWrongCurrentOne() throws Exception {
        DtpServer.start();
        // A random address keeps each run from colliding with an account the server already holds.
        String email = UUID.randomUUID() + "@example.com";
        AtomicReference<ApiResponse<AuthUserResponse>> created = new AtomicReference<>();
        new SignUpRequest(email, "secret1", "Eve").execute(created::set);
        SigninActivityTest.await(() -> created.get() != null);
        // Saving the new account's attributes makes it the signed-in user, so the dialog opened
        // from the profile acts on this account.
        App.instance.prefs.saveUserAttributes(created.get().data.getAttributes());

        ProfileSettingActivity host = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        host.findViewById(R.id.viewChangePassword).performClick();
        ShadowLooper.idleMainLooper();
        // The click shows the dialog through a fragment transaction, so the looper is drained
        // first and the dialog is then found by its TAG.
        ChangePasswordDialog dialog = (ChangePasswordDialog) host.getSupportFragmentManager().findFragmentByTag(ChangePasswordDialog.TAG);

        ((EditText) dialog.getView().findViewById(R.id.oldPassword)).setText("wrong11");
        ((EditText) dialog.getView().findViewById(R.id.newPassword)).setText("secret2");
        ((EditText) dialog.getView().findViewById(R.id.confirmPassword)).setText("secret2");
        dialog.getView().findViewById(R.id.changePassword).performClick();
        // The server answer arrives on another thread, so the test polls until the refusal toast
        // appears.
        SigninActivityTest.await(() -> "The current password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The current password is wrong", ShadowToast.getTextOfLatestToast());
        // Logging in with secret2 is refused (1), which shows that the wrong attempt left the
        // password unchanged.
        assertEquals(1, login(email, "secret2"));

        ((EditText) dialog.getView().findViewById(R.id.oldPassword)).setText("secret1");
        // Only the old password field changes; the new and confirm fields still hold secret2.
        dialog.getView().findViewById(R.id.changePassword).performClick();
        // Success closes the dialog, and waiting for that means the change has been answered
        // before the test logs in again.
        SigninActivityTest.await(() -> dialog.isRemoving() || !dialog.isAdded());
        // After the change secret2 is accepted (0) and secret1 is refused (1).
        assertEquals(0, login(email, "secret2"));
        assertEquals(1, login(email, "secret1"));
    }
}
