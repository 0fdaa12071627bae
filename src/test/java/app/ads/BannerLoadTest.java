/*
 * Loads banners the way the screens do and checks where each load ends when no ads service is
 * present. inflateBanner builds a banner from a real layout under the app theme. measuredHeight
 * measures the banner within a 1080 by 1920 bound. The tests then check the no-service manager,
 * its delayed error callback, and the input rules of AdView and AdViewAttributes.
 * AdsInitializer.instance is static, and in this file only the second test resets it.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.client.zze;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ads2.AdRequest;
import app.ads2.AdSize;
import app.anim.AdLoader;

/** Banner loads as the screens start them: with no ads service they end in the no-service manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerLoadTest {

    private AdView inflateBanner(int layout) {
        Application app = RuntimeEnvironment.getApplication();
        // Inflation goes through a wrapper carrying R.style.AppTheme, so the layout sees the app's
        // theme as it would inside an activity.
        View root = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(layout, null);
        return root.findViewById(R.id.adView);
    }

    private static int measuredHeight(AdView banner) {
        // AT_MOST specs let the banner pick its own size up to the bound. A banner with no child
        // ad should pick a height of 0.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        return banner.getMeasuredHeight();
    }

    @Test
    public void homeBannerLoadEndsInTheNoServiceManagerAndShowsNothing() {
        AdView banner = inflateBanner(R.layout.activity_home);
        AdLoader.load(banner);
        ShadowLooper.idleMainLooper();

        // With no service, the banner's delegate ends up holding NullAdManagerStub2, which is a
        // different class from the initializer's NullAdManagerStub. The BANNER size comes from the
        // inflated layout.
        assertTrue(banner.delegate.adManager instanceof NullAdManagerStub2);
        assertEquals(AdSize.BANNER, banner.delegate.getAdSize());
        assertEquals(0, banner.getChildCount());
        assertEquals(0, measuredHeight(banner));
        banner.a();
    }

    @Test
    public void screensThatSendTheirOwnRequestGetTheAdsCodeInitializedFirst() {
        // Cleared so that setup, and not an earlier test, is what brings the initializer up.
        AdsInitializer.instance = null;
        AdView banner = inflateBanner(R.layout.activity_home);
        AdLoader.setup(banner);
        assertTrue(AdsInitializer.getInstance().service instanceof NullAdManagerStub);
        // setup alone initializes the ads code but starts no load, so the delegate has no manager
        // yet.
        assertNull(banner.delegate.adManager);

        banner.c(new AdRequest.AdRequestBuilder().build());
        // Only once the screen's own request has been sent does the delegate hold the no-service
        // manager.
        assertTrue(banner.delegate.adManager instanceof NullAdManagerStub2);
    }

    @Test
    public void theNoServiceManagerReportsErrorCodeOneToItsListener() throws Exception {
        NullAdManagerStub2 manager = new NullAdManagerStub2();
        // A one-element array lets the anonymous listener write back a value that the test can
        // read.
        int[] code = {-1};
        manager.setAdListener(new AdListener() {
            @Override
            public void zze(int errorCode) {
                code[0] = errorCode;
            }

            @Override
            public void zzf(zze error) {
            }

            @Override
            public android.os.IBinder asBinder() {
                return null;
            }
        });
        manager.loadAd(null);
        // loadAd reports its error later, not inside the call. The code stays -1 until the main
        // looper runs, and then it becomes 1.
        assertEquals(-1, code[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(1, code[0]);
    }

    @Test
    public void aBannerWithoutSizeOrUnitLoadsNothing() {
        // Built from a context alone, the banner has neither a size nor a unit id, so the request
        // must leave the manager unset.
        AdView banner = new AdView(RuntimeEnvironment.getApplication());
        banner.c(new AdRequest.AdRequestBuilder().build());
        assertNull(banner.delegate.adManager);
    }

    @Test
    public void unitIdIsSetOnceAndUnknownSizeNamesAreRejected() {
        AdView banner = new AdView(RuntimeEnvironment.getApplication());
        banner.setAdUnitId("unit");
        try {
            // A second setAdUnitId throws IllegalStateException, even when the value is the same.
            banner.setAdUnitId("unit");
            fail("second unit id accepted");
        } catch (IllegalStateException expected) {
        }
        // parseSizes accepts the name used here and returns BANNER as its first size. The literal
        // text BANNER is not a name it accepts.
        assertEquals(AdSize.BANNER, AdViewAttributes.parseSizes("xyzz")[0]);
        try {
            AdViewAttributes.parseSizes("BANNER");
            fail("unknown size name accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
