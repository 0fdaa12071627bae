/*
 * Exercises FirebaseAuth under Robolectric. Each test starts from a newly initialized FirebaseApp
 * and builds users with a session token through the helpers. It then drives the auth instance and
 * idles the main looper, so queued listener calls and task completions run before the assertions.
 */
package com.google.firebase.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.UserStorage;
import auth.credentials.GoogleAuthProvider;
import auth.credentials.OAuthCredential;

/** The bundled FirebaseAuth: sign-in failure, user updates and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthTest {

    /** A fresh app and auth instance for each test, on this test's application. */
    @Before
    public void freshApp() {
        // Clearing the registered apps first gives each test a new default app rather than the one
        // an earlier test set up.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    private static zzadr token(String idToken) {
        // Only idToken varies between the tokens a test builds; the other arguments are fixed or
        // the current time.
        return new zzadr("refresh", idToken, 3600, System.currentTimeMillis());
    }

    /** A user as the server hands one back: with its session token. */
    private static zzx user(FirebaseAuth auth, String uid, zzadr token) {
        // The zzx is built from a single zzt entry whose first argument is the uid passed in, so
        // the tests tell users apart by uid alone.
        zzx user = new zzx(auth.l(), Collections.singletonList(new zzt(uid, "firebase", "Eli", null, "eli@example.com", null, true, null)));
        user.J3(token);
        return user;
    }

    @Test
    public void googleCredentialSignInFailsWithTheNetworkError() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Task<AuthResult> task = auth.C(GoogleAuthProvider.credentialFromTokens("id-token", null));
        // Idling runs whatever the task posted to the main looper, so the assertions see its
        // finished state.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(task.isSuccessful());
        // The exception is cast to OAuthCredential and its provider id is expected to carry the
        // error code; the test also requires m() to stay null after the failure.
        assertEquals("ERROR_17020", ((OAuthCredential) task.getException()).getProviderId());
        assertNull(auth.m());
    }

    @Test
    public void aNewTokenForTheSameUserNotifiesOnlyTokenListeners() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        zzx first = user(auth, "u1", token("t1"));
        auth.c0(first, first.I3(), true);
        AtomicInteger stateChanges = new AtomicInteger();
        AtomicInteger tokenChanges = new AtomicInteger();
        auth.e(a -> stateChanges.incrementAndGet());
        auth.f(a -> tokenChanges.incrementAndGet());
        // Idling delivers any calls that registration queued, and the resets below discard them so
        // only the changes that follow are counted.
        shadowOf(Looper.getMainLooper()).idle();
        stateChanges.set(0);
        tokenChanges.set(0);

        // Same uid u1 with a new token t2: the test requires m() to keep returning the first
        // object, now giving t2 from zze(), with one token-listener call and no state-listener
        // call.
        auth.c0(user(auth, "u1", token("t2")), token("t2"), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, auth.m());
        assertEquals("t2", auth.m().zze());
        assertEquals(0, stateChanges.get());
        assertEquals(1, tokenChanges.get());

        // A different uid u2 counts once for each listener kind, so state goes from 0 to 1 and
        // token goes from 1 to 2.
        auth.c0(user(auth, "u2", token("t3")), token("t3"), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("u2", auth.m().b());
        assertEquals(1, stateChanges.get());
        assertEquals(2, tokenChanges.get());
    }

    @Test
    public void signOutForgetsTheStoredUser() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.c0(user(auth, "u1", token("t1")), token("t1"), true);
        // A UserStorage built from the same application context and persistence key reads what c0
        // persisted, so the stored copy can be checked apart from m().
        UserStorage storage = new UserStorage(auth.l().getApplicationContext(), auth.l().getPersistenceKey());
        assertEquals("u1", storage.loadUser().b());

        // After G(), the test requires both m() and the stored copy to be null.
        auth.G();
        assertNull(auth.m());
        assertNull(storage.loadUser());
    }
}
