/*
 * Calls SignUpRequest and LoginRequest directly, without any screen. It signs up a random address,
 * then logs in with the right and a wrong password. Each request reports through a callback that
 * stores the response in an AtomicReference. The test then polls until that reference is set.
 */
package com.welvatix.drumtunepro.web_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welvatix.drumtunepro.pojo.AuthUserResponse;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import api.ApiResponse;
import server.DtpServer;

/** Sign-up and login requests against the stub server (the sign-up screen's name check is a hidden regex). */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestsTest {
    /**
     * Same limit as the sign-in tests' helper: up to 400 rounds of looper idling and 25 ms sleeps,
     * returning silently on timeout.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /**
     * Returns the full response, or null if none arrived within the wait.
     */
    static ApiResponse<AuthUserResponse> login(String email, String password) throws InterruptedException {
        AtomicReference<ApiResponse<AuthUserResponse>> result = new AtomicReference<>();
        new LoginRequest(email, password).execute(result::set);
        await(() -> result.get() != null);
        return result.get();
    }

    @Before
    public void startServer() throws Exception {
        // Runs before each test, so the server is started before any request is sent.
        DtpServer.start();
    }

    @Test
    public void signUpCreatesTheAccountThatLoginAccepts() throws Exception {
        String email = UUID.randomUUID() + "@example.com";
        AtomicReference<ApiResponse<AuthUserResponse>> signUp = new AtomicReference<>();
        new SignUpRequest(email, "secret1", "Ann").execute(signUp::set);
        await(() -> signUp.get() != null);
        assertEquals(0, signUp.get().code);
        // A successful sign-up answers with code 0 and echoes the user name in the attributes.
        assertEquals("Ann", signUp.get().data.getAttributes().getAppUserName());

        ApiResponse<AuthUserResponse> ok = login(email, "secret1");
        assertEquals(0, ok.code);
        // A successful login must carry an access token.
        assertNotNull(ok.data.getAttributes().getAppUserAccessToken());
        ApiResponse<AuthUserResponse> wrong = login(email, "secret2");
        assertEquals(1, wrong.code);
        // A wrong password gives code 1 and a message saying so.
        assertTrue(wrong.message.contains("Wrong password"));
    }
}
