package com.welvatix.drumtunepro.ui.user_registration;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.result.ApiException;

/** Google sign-in from the sign-in and sign-up screens ends in the screens' own error toast. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    /** Taps the Google button, runs the sign-in hub it opens and hands the hub's result back. */
    private static String googleSignIn(Activity screen) {
        screen.findViewById(R.id.btnGoogleSignIn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        assertTrue(hub.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInScreenShowsTheGoogleSignInError() {
        SigninActivity screen = Robolectric.buildActivity(SigninActivity.class).setup().get();
        String toast = googleSignIn(screen);
        // 17: the Google Play services sign-in is not there to answer.
        assertTrue(toast, toast.contains(ApiException.class.getName() + ": 17"));
        assertNull(screen.firebaseAuth.m());
    }

    @Test
    public void signUpScreenShowsTheGoogleSignInError() {
        SignupActivity screen = Robolectric.buildActivity(SignupActivity.class).setup().get();
        String toast = googleSignIn(screen);
        assertTrue(toast, toast.contains(ApiException.class.getName() + ": 17"));
        assertNull(screen.firebaseAuth.m());
    }
}
