/*
 * Checks that CrashReportHandler still passes a crash to the handler given to its constructor
 * while TelnenorSecurity has no application context.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import static org.junit.Assert.assertSame;

import android.content.Context;

import com.telnenor.security.TelnenorSecurity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The crash handler hands every crash on to the handler it replaced, also when its report can't be built. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportHandlerTest {

    @Test
    public void aCrashBeforeTheContextIsSetStillReachesThePreviousHandler() {
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        CrashReportHandler handler = new CrashReportHandler((thread, throwable) -> handedOn.set(throwable));
        Context context = TelnenorSecurity.mAppContext;
        // Clearing the static context forces the case where a report can't be built. The finally
        // block puts it back so later tests still find it set.
        TelnenorSecurity.mAppContext = null;
        try {
            RuntimeException crash = new RuntimeException("crash");
            handler.uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handedOn.get());
        } finally {
            TelnenorSecurity.mAppContext = context;
        }
    }
}
