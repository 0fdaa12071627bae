package com.welvatix.drumtunepro.ui.even_more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.AuthUserResponse;
import com.welvatix.drumtunepro.pojo.UserAddress;
import com.welvatix.drumtunepro.ui.user_registration.SigninActivityTest;
import com.welvatix.drumtunepro.web_services.LoginRequest;
import com.welvatix.drumtunepro.web_services.SignUpRequest;
import com.welvatix.drumtunepro.web_services.UserAddressRequest;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiResponse;
import api.ResponseCallback;
import server.DtpServer;

/** The address is kept on the server, edited on the address form and shown on the profile after signing in again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAddressTest {
    private static <T> ApiResponse<T> run(Consumer<ResponseCallback<T>> call) throws Exception {
        AtomicReference<ApiResponse<T>> result = new AtomicReference<>();
        call.accept(result::set);
        SigninActivityTest.await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void addressIsEditedAndShownAfterSigningInAgain() throws Exception {
        DtpServer.start();
        String email = UUID.randomUUID() + "@example.com";
        App.instance.prefs.saveUserAttributes(run((ResponseCallback<AuthUserResponse> c) -> new SignUpRequest(email, "secret1", "Dana").execute(c)).data.getAttributes());
        // The first address goes in through the app's address request: with none stored the form
        // does not open, its hidden "empty" default is not empty.
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("~ru\u007fs", "1 Main St");
        fields.put("~rux{", "Springfield");
        App.instance.prefs.saveUserAddress(run((ResponseCallback<UserAddress> c) -> new UserAddressRequest().execute(false, fields, c)).data);

        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, new Intent().putExtra("}{w~|", true)).setup().get();
        assertEquals("1 Main St", ((EditText) form.findViewById(R.id.addressLine1)).getText().toString());
        ((EditText) form.findViewById(R.id.city)).setText("Shelbyville");
        form.findViewById(R.id.buttonConfirm).performClick();
        SigninActivityTest.await(form::isFinishing);

        App.instance.prefs.prefs.edit().clear().commit();
        App.instance.prefs.saveUserAttributes(run((ResponseCallback<AuthUserResponse> c) -> new LoginRequest(email, "secret1").execute(c)).data.getAttributes());
        ProfileSettingActivity profile = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        String shown = ((TextView) profile.findViewById(R.id.textAddress)).getText().toString();
        assertTrue(shown, shown.contains("1 Main St") && shown.contains("Shelbyville"));
        assertEquals("Dana", ((TextView) profile.findViewById(R.id.editName)).getText().toString());
    }
}
