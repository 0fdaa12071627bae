// Stand-in for FirebaseAuthRegistrar of Firebase Auth (firebase-auth, not served): registers the
// bundled FirebaseAuth (app.auth.FirebaseAuthWithExecutors) with the served firebase-common component
// runtime, so that FirebaseAuth.getInstance() finds it. Listed in the manifest under
// ComponentDiscoveryService, as the SDK's own manifest does.
package com.google.firebase.auth;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.auth.FirebaseAuthWithExecutors;
import authinternal.InternalAuthProvider;

public class FirebaseAuthRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseAuth.class, InternalAuthProvider.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> {
                    ExecutorService background = Executors.newCachedThreadPool();
                    ScheduledExecutorService scheduled = Executors.newSingleThreadScheduledExecutor();
                    // No App Check and no heartbeat service here: both token providers have none.
                    return new FirebaseAuthWithExecutors(container.get(FirebaseApp.class), () -> null, () -> null,
                            background, background, background, scheduled, TaskExecutors.MAIN_THREAD);
                })
                .build());
    }
}
