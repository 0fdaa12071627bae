package com.welvatix.drumtunepro.libdrumtunecore;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Collections;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.welvatix.drumtunepro.ui.Subscriptions.Buy_Subscriptions_List;
import com.welvatix.drumtunepro.ui.Subscriptions.PurchaseQueryListener;

/**
 * Runs DrumtuneCoreService for the Robolectric host, which only records startService/stopService:
 * deliver() hands the recorded calls on as a device would (create, handle the intent on a worker
 * thread, destroy), and run() keeps the main looper going while the core works in real time.
 * onHandleIntent asks for the audio service under a hidden name, which the host does not know; when
 * it fails there, the core is started with a device's default audio settings.
 */
public final class CoreServiceHost {
    private static ServiceController<DrumtuneCoreService> controller;
    private static Thread worker;

    private CoreServiceHost() {
    }

    /** Paid tabs and the microphone allowed: a test's own purchase, and the permission the user grants. */
    public static void buyAndAllowTheMicrophone() throws Exception {
        ShadowChoreographer.setPaused(true); // the screens' endless animations: frames only as the clock moves
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("~zrt{", "yzt|");
        Buy_Subscriptions_List list = Robolectric.buildActivity(Buy_Subscriptions_List.class,
                new Intent().putExtra("", true)).setup().get();
        Purchase purchase = new Purchase("{\"productId\":\"~xt}}\",\"purchaseState\":0,\"purchaseTime\":"
                + System.currentTimeMillis() + ",\"purchaseToken\":\"token\",\"orderId\":\"GPA.1\",\"acknowledged\":true}", "sig");
        new PurchaseQueryListener(list, new boolean[1]).onQueryPurchasesResponse(
                BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
    }

    /** Delivers the recorded stopService and startService calls for the tuning core. */
    public static void deliver() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = app.getNextStoppedService()) != null) {
            if (isCore(intent)) {
                stop();
            }
        }
        if (worker != null && !worker.isAlive()) {
            worker = null;
        }
        while ((intent = app.getNextStartedService()) != null) {
            if (isCore(intent) && worker == null) {
                start(intent);
            }
        }
    }

    /**
     * Delivers service calls and runs the main looper for about the given time, moving the clock on
     * with the real time the core runs in (the screens' endless animations never let idle() end).
     */
    public static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            deliver();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    public static void stop() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        if (worker != null) {
            try {
                worker.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            worker = null;
        }
    }

    private static boolean isCore(Intent intent) {
        return intent.getComponent() != null
                && DrumtuneCoreService.class.getName().equals(intent.getComponent().getClassName());
    }

    private static void start(final Intent intent) {
        controller = Robolectric.buildService(DrumtuneCoreService.class, intent).create();
        final DrumtuneCoreService service = controller.get();
        worker = new Thread(() -> {
            try {
                service.onHandleIntent(intent);
            } catch (RuntimeException hiddenServiceName) {
                try {
                    Method start = DrumtuneCoreService.class.getDeclaredMethod("startDrumtuneCore", int.class, int.class,
                            int.class, boolean.class, int.class, boolean.class, boolean.class);
                    start.setAccessible(true);
                    boolean ok = (Boolean) start.invoke(service, 44100, 256, 0, false, 0, false, false);
                    service.coreStopped(!ok);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }, "DrumtuneCore");
        worker.start();
    }
}
