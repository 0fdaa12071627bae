package com.welvatix.drumtunepro.libdrumtunecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import broadcast.LocalBroadcaster;

/** The tuning core as the tuner screens use it: started as a service, heard through its broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrumtuneCoreServiceTest {
    // action and extra the service publishes detected frequencies under, as the code names them
    private static final String DETECTED_FREQUENCIES = "~}uy\u007f";
    private static final String FREQUENCIES = "~}ut}";
    private static final String HIT = "~}uy|";

    private final List<Float> pitches = new ArrayList<>();
    private int hits;
    private Context context;

    @Before
    public void listen() {
        context = RuntimeEnvironment.getApplication();
        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(context);
        broadcaster.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                pitches.add(intent.getFloatArrayExtra(FREQUENCIES)[0]);
            }
        }, new IntentFilter(DETECTED_FREQUENCIES));
        broadcaster.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                hits++;
            }
        }, new IntentFilter(HIT));
    }

    @After
    public void stopCore() {
        CoreServiceHost.stop();
        System.clearProperty(MicStandIn.PROPERTY);
    }

    @Test
    public void drumStrikesArePublishedWithTheirOwnPitch() throws Exception {
        System.setProperty(MicStandIn.PROPERTY, "tone:196");
        context.startService(new Intent(context, DrumtuneCoreService.class));
        awaitPitches(1);
        assertEquals(196f, pitches.get(0), 1f);

        System.setProperty(MicStandIn.PROPERTY, "tone:330");
        awaitPitches(3);
        assertEquals(330f, pitches.get(pitches.size() - 1), 1.5f);
        assertTrue(hits >= pitches.size());
    }

    @Test
    public void silenceGivesNoHitAndNoReading() throws Exception {
        System.setProperty(MicStandIn.PROPERTY, "silence");
        context.startService(new Intent(context, DrumtuneCoreService.class));
        CoreServiceHost.run(2000);
        assertTrue(ShadowDrumtuneCoreService.isCoreRunning());
        assertEquals(0, hits);
        assertTrue(pitches.isEmpty());
    }

    @Test
    public void aHigherHitThresholdIgnoresAQuietStrike() throws Exception {
        System.setProperty(MicStandIn.PROPERTY, "tone:196");
        assertTrue(DrumtuneCoreService.setHitDetectionThreshold(90f));
        context.startService(new Intent(context, DrumtuneCoreService.class));
        CoreServiceHost.run(2000);
        assertEquals(0, hits);

        assertTrue(DrumtuneCoreService.setHitDetectionThreshold(2f));
        awaitPitches(1);
        assertEquals(196f, pitches.get(0), 1f);
    }

    private void awaitPitches(int count) throws InterruptedException {
        for (int i = 0; i < 100 && pitches.size() < count; i++) {
            CoreServiceHost.run(100);
        }
        assertTrue("readings: " + pitches, pitches.size() >= count);
    }
}
