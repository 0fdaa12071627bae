/*
 * Holds one shared ExecutorService, created once at class load by zat.zaa().zac with the values 2
 * and 2 and a NamedThreadFactory. getExecutor returns that instance every time, so all callers
 * share its threads.
 */
package api.internal;

import com.google.android.gms.internal.base.zat;
import com.telnenor.security.StringDecoder;

import java.util.concurrent.ExecutorService;

/** Static holder for a shared {@link ExecutorService}. */
public final class ParallelExecutors {

    public static final ExecutorService executor =
            zat.zaa()
                    .zac(
                            2,
                            new com.google.android.gms.common.util.concurrent.NamedThreadFactory(StringDecoder.decode("y{z")),
                            2);

    public static ExecutorService getExecutor() {
        return executor;
    }

}
