/*
 * Runs the profile's address flow against the local DtpServer. run turns a callback request into a
 * blocking call. confirm fills one field on the address form the profile just started and waits
 * for the form to finish. The test signs up, adds and then edits an address, then wipes local
 * preferences and logs in again, so only the server's copy can fill the profile.
 */
package com.welvatix.drumtunepro.ui.even_more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.ui.user_registration.SigninActivityTest;
import com.welvatix.drumtunepro.web_services.LoginRequest;
import com.welvatix.drumtunepro.web_services.SignUpRequest;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import api.ApiResponse;
import api.ResponseCallback;
import server.DtpServer;

/** An address added and edited from the profile is kept on the server and shown on the profile after signing in again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAddressTest {
    /**
     * The response is stored through result::set and read back once the await sees it set. An
     * AtomicReference keeps that hand-over visible whichever thread calls back.
     */
    private static <T> ApiResponse<T> run(Consumer<ResponseCallback<T>> call) throws Exception {
        AtomicReference<ApiResponse<T>> result = new AtomicReference<>();
        call.accept(result::set);
        SigninActivityTest.await(() -> result.get() != null);
        return result.get();
    }

    private static void confirm(ProfileSettingActivity profile, int field, String value) throws Exception {
        // The form is built from the intent the profile last started, so the click that opens it
        // must come just before this call.
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(field)).setText(value);
        form.findViewById(R.id.buttonConfirm).performClick();
        SigninActivityTest.await(form::isFinishing);
    }

    @Test
    public void addressIsAddedEditedAndShownAfterSigningInAgain() throws Exception {
        DtpServer.start();
        String email = UUID.randomUUID() + "@example.com";
        // Signing up with a random address gives each run a new account, whose attributes are
        // saved so the profile opens signed in.
        App.instance.prefs.saveUserAttributes(run((ResponseCallback<AuthUserResponse> c) -> new SignUpRequest(email, "secret1", "Dana").execute(c)).data.getAttributes());

        ActivityController<ProfileSettingActivity> screen = Robolectric.buildActivity(ProfileSettingActivity.class).setup();
        ProfileSettingActivity profile = screen.get();
        profile.findViewById(R.id.viewAddAddress).performClick();
        confirm(profile, R.id.addressLine1, "1 Main St");
        // The profile is paused and resumed after the form finishes, as when the form closes,
        // before its address text is read.
        screen.pause().resume();
        assertTrue(((TextView) profile.findViewById(R.id.textAddress)).getText().toString().contains("1 Main St"));

        profile.findViewById(R.id.addressContainer).performClick();
        confirm(profile, R.id.city, "Shelbyville");

        // Clearing the stored preferences drops the local user attributes, so the address seen
        // after logging in again must come from the server.
        App.instance.prefs.prefs.edit().clear().commit();
        App.instance.prefs.saveUserAttributes(run((ResponseCallback<AuthUserResponse> c) -> new LoginRequest(email, "secret1").execute(c)).data.getAttributes());
        ProfileSettingActivity again = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        String shown = ((TextView) again.findViewById(R.id.textAddress)).getText().toString();
        // Only the city was typed in the edit, so the first line must have been kept through it.
        assertTrue(shown, shown.contains("1 Main St") && shown.contains("Shelbyville"));
        assertEquals("Dana", ((TextView) again.findViewById(R.id.editName)).getText().toString());
    }
}
