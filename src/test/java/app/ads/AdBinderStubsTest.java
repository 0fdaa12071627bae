/*
 * Exercises two ads binder stubs under Robolectric. The first test checks that asInterface, given
 * a callback stub's own binder, returns that same stub. The second test calls the full screen
 * listener stub's zzbE with a transaction code and checks that the matching listener method runs.
 * Each test builds its own anonymous stub, and the two tests share no state.
 */
package app.ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ads binder stubs: a local callback is found by its descriptor, and each full screen event code reaches its listener. */
@RunWith(RobolectricTestRunner.class)
public class AdBinderStubsTest {

    @Test
    public void aSameProcessCallbackIsHandedBackItself() {
        AdCallbackStub callback = new AdCallbackStub() {
            @Override
            public void onReady() {
            }
        };
        // The binder lives in this process, so asInterface returns the stub object itself rather
        // than a proxy, and assertSame can pass.
        assertSame(callback, AdCallbackStub.asInterface(callback.asBinder()));
    }

    @Test
    public void theDismissCodeReachesTheListener() throws RemoteException {
        AtomicBoolean dismissed = new AtomicBoolean();
        FullScreenEventListenerStub stub = new FullScreenEventListenerStub() {
            @Override
            public void onAdDismissed() {
                dismissed.set(true);
            }
        };
        // Code 3 is the dismiss event. zzbE must report it handled by returning true, and it must
        // call onAdDismissed before it returns, since the flag is read straight after. Fresh,
        // empty parcels are enough for this code.
        assertTrue(stub.zzbE(3, Parcel.obtain(), Parcel.obtain(), 0));
        assertTrue(dismissed.get());
    }
}
