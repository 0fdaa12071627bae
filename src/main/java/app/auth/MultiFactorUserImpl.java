/*
 * Exposes multi-factor operations for one wrapped zzx user. Unenrolling and enrolling look up the
 * FirebaseAuth instance from the user's F3() value and delegate to it, and enrolled factors come
 * straight from the user. getSession first calls k3(false) on the user and then continues with
 * MultiFactorSessionContinuation, which receives this wrapper.
 */
package app.auth;

import app.annotation.Nullable;
import app.selmeria.Preconditions2;

import auth.credentials.AuthAssertion;
import auth.credentials.MultiFactorController;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.MultiFactorSession;
import com.google.firebase.auth.internal.zzx;

import java.util.List;

public final class MultiFactorUserImpl extends MultiFactorController {
    public final zzx user;

    public MultiFactorUserImpl(zzx user) {
        // The wrapped user is required; the other methods use it without null checks.
        Preconditions2.checkNotNull(user);
        this.user = user;
    }

    @Override
    public final Task<Void> unenrollByUid(String str) {
        Preconditions2.checkNotEmpty(str);
        zzx currentUser = this.user;
        return FirebaseAuth.getInstance(currentUser.F3()).D0(currentUser, str);
    }

    @Override
    public final List<MultiFactorInfo> getEnrolledFactors() {
        return this.user.P3();
    }

    @Override
    public final Task<Void> unenroll(MultiFactorInfo multiFactorInfo) {
        Preconditions2.checkNotNull(multiFactorInfo);
        // Both unenroll variants end in the same D0 call; this one passes the value of b() on the
        // given factor, which must be non-empty.
        String b = multiFactorInfo.b();
        Preconditions2.checkNotEmpty(b);
        zzx currentUser = this.user;
        return FirebaseAuth.getInstance(currentUser.F3()).D0(currentUser, b);
    }

    @Override
    public final Task<MultiFactorSession> getSession() {
        return this.user.k3(false).continueWithTask(new MultiFactorSessionContinuation(this));
    }

    @Override
    public final Task<Void> startEnrollment(AuthAssertion authAssertion, @Nullable String str) {
        Preconditions2.checkNotNull(authAssertion);
        zzx currentUser = this.user;
        // The nullable str is passed through as is to q0.
        return FirebaseAuth.getInstance(currentUser.F3()).q0(currentUser, authAssertion, str);
    }

    public static zzx getUser(MultiFactorUserImpl multiFactorUserImpl) {
        return multiFactorUserImpl.user;
    }
}
