/*
 * Before each test, a fresh account is registered on the DtpServer. Each test then fills and
 * submits the sign-in form and checks the stored prefs, the next screen started, or the latest
 * toast. The static await helper, which other tests also call, idles the main looper between
 * checks so anything posted to it can run while a request is pending.
 */
package com.welvatix.drumtunepro.ui.user_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.ui.Subscriptions.TrailStartActivity;
import com.welvatix.drumtunepro.web_services.SignUpRequest;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import api.ApiResponse;
import server.DtpServer;

/** Signing in on the sign-in screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SigninActivityTest {
    /**
     * Address of the account made in account(), new for each test.
     */
    private String email;

    /**
     * Tries at most 400 times with 25 ms sleeps, about 10 seconds plus idle time. On timeout it
     * returns without failing, so the caller's next assertion reports the problem.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    @Before
    public void account() throws Exception {
        DtpServer.start();
        email = UUID.randomUUID() + "@example.com";
        AtomicReference<ApiResponse<AuthUserResponse>> created = new AtomicReference<>();
        // Sign-up goes through the request class, not the screen, so the tests start from an
        // existing account.
        new SignUpRequest(email, "secret1", "Cleo").execute(created::set);
        await(() -> created.get() != null);
    }

    /**
     * Returns as soon as the button is tapped; callers decide how long to wait.
     */
    private SigninActivity signIn(String mail, String password) {
        SigninActivity screen = Robolectric.buildActivity(SigninActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etEmail)).setText(mail);
        ((EditText) screen.findViewById(R.id.etPassword)).setText(password);
        screen.findViewById(R.id.btnSignIn).performClick();
        return screen;
    }

    @Test
    public void signInStoresTheUserAndOpensTheTrialGate() throws Exception {
        SigninActivity screen = signIn(email, "secret1");
        await(() -> App.instance.prefs.isLoggedIn());
        // After login is stored, the main looper's clock is advanced two seconds. This lets a
        // delayed start of the next screen, if one is posted, run before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(App.instance.prefs.isLoggedIn());
        // The stored user name must match the one given at sign-up.
        assertEquals("Cleo", App.instance.prefs.getString("~zuz{", null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrailStartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServerError() throws Exception {
        // Logging out first makes the final isLoggedIn check depend only on this attempt.
        App.instance.prefs.logOut();
        signIn(email, "secret9");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Wrong password"));
        // Repeated because await itself never fails.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Wrong password"));
        assertFalse(App.instance.prefs.isLoggedIn());
    }

    @Test
    public void emptyEmailIsRefusedBeforeAnyRequest() throws Exception {
        SigninActivity screen = signIn("", "secret1");
        // A single idle is enough here, since the refusal is expected before any request reaches
        // the server.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.enter_email_password), ShadowToast.getTextOfLatestToast());
        assertFalse(App.instance.prefs.isLoggedIn());
    }
}
