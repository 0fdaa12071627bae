// Stand-in for Play Core's obfuscated request helper (com.google.android.play.core.appupdate.u_2), which no served
// Play Core version has: logs a request with its arguments and opens the task source that the request completes.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.compat.PrefixedLogger;

public final class u_2 {
    private u_2() {
    }

    public static TaskCompletionSource a(PrefixedLogger logger, String message, Object... args) {
        logger.info(message, args);
        return new TaskCompletionSource();
    }
}
