/*
 * Subclass of FirebaseAuth with no members of its own. Its constructor hands the app, two
 * providers, four executors and a scheduled executor to the superclass in the same order. The
 * annotations tell apart the parameters that share the type Executor.
 */
package app.auth;

import app.annotations.InternalMember;
import app.annotations.MarkedMember;
import app.annotations.RestrictedMember;
import app.annotations.SensitiveMember;
import app.inject.Provider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseAuthWithExecutors extends FirebaseAuth {

    public FirebaseAuthWithExecutors(FirebaseApp app, Provider p1Provider, Provider p2Provider,
                                     @SensitiveMember Executor executor, @RestrictedMember Executor executor2, @InternalMember Executor executor3,
                                     @InternalMember ScheduledExecutorService scheduledExecutor, @MarkedMember Executor markedMember) {

        // Four of these arguments share the type Executor, so a swapped order would still compile;
        // keep it matching the superclass signature.
        super(app, p1Provider, p2Provider, executor, executor2, executor3, scheduledExecutor, markedMember);

    }
}
