/*
 * Signs up a fresh user on the local DtpServer and stores its attributes so the profile screen
 * opens signed in. It then logs out through the profile's confirmation dialog. A callback handed
 * to FirebaseAuth's e counts its calls, and the count must be exactly one after logout. The app
 * must then be logged out with SplashActivity started, after which the sign-in screen logs the
 * same account back in.
 */
package com.welvatix.drumtunepro.ui.even_more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.ui.SplashActivity;
import com.welvatix.drumtunepro.ui.user_registration.SigninActivity;
import com.welvatix.drumtunepro.ui.user_registration.SigninActivityTest;
import com.welvatix.drumtunepro.web_services.SignUpRequest;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api.ApiResponse;
import server.DtpServer;

/** Logging out on the profile signs out of FirebaseAuth and returns to the splash screen; signing in again works. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSignOutTest {

    @Test
    public void logoutSignsOutOfFirebaseAuthAndSigningInAgainWorks() throws Exception {
        DtpServer.start();
        AtomicReference<ApiResponse<AuthUserResponse>> created = new AtomicReference<>();
        // The random address gives each run an account that no earlier run has used.
        String email = UUID.randomUUID() + "@example.com";
        new SignUpRequest(email, "secret1", "Eli").execute(created::set);
        SigninActivityTest.await(() -> created.get() != null);
        App.instance.prefs.saveUserAttributes(created.get().data.getAttributes());
        ProfileSettingActivity profile = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        AtomicInteger signOuts = new AtomicInteger();
        FirebaseAuth.getInstance().e(auth -> signOuts.incrementAndGet());
        // The looper is idled and the count is reset, so calls made during registration or the
        // profile's setup are not counted.
        shadowOf(Looper.getMainLooper()).idle();
        signOuts.set(0);

        // Logout shows a dialog whose positive button confirms it. The idle that follows runs the
        // work that click posts.
        profile.findViewById(R.id.viewLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, signOuts.get());
        assertFalse(App.instance.prefs.isLoggedIn());
        assertEquals(SplashActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        // Signing in again with the same account on the sign-in screen.
        SigninActivity signIn = Robolectric.buildActivity(SigninActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.etEmail)).setText(email);
        ((EditText) signIn.findViewById(R.id.etPassword)).setText("secret1");
        // Signing in again is checked through prefs.isLoggedIn. The test waits on it first, since
        // the request answers later.
        signIn.findViewById(R.id.btnSignIn).performClick();
        SigninActivityTest.await(() -> App.instance.prefs.isLoggedIn());
        assertTrue(App.instance.prefs.isLoggedIn());
    }
}
