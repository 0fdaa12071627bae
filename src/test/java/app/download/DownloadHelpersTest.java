/*
 * Holds two groups of tests. HeadImages.getHeadDrawable is checked as a plain lookup from a view
 * and a drum type to a drawable id, including shared pictures and the snare front fallback.
 * EPackDownloadDialog is opened through open() on a fresh bare activity, and each pack's button is
 * found by buttonIdBase plus the pack id. Those buttons are checked against versions stored in
 * EPackDao. The last test drives the real flow from EvenMoreFragment against the local DtpServer.
 * The static EPackDownloadTask.activePackId is reset, and the screen is paused, after every test,
 * so one test's download state cannot leak into the next.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.EPackModel;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.data.EPackDao;
import app.tuner.EvenMoreFragment;
import com.welvatix.drumtunepro.ui.user_registration.SigninActivityTest;
import server.DtpServer;

/**
 * Head pictures per drum type and view (HeadImages: 1/5 snare, 2/8 tom, 3 floor tom, 4/6 kick) and
 * the expansion-pack download dialog (EPackDownloadDialog with EPackDownloadTask: each pack's button
 * follows its stored version, one download at a time; a pack from the server shows its picture and
 * loads its heads' pictures).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadHelpersTest {

    // HeadImages

    @Test
    public void pairedDrumTypesShareTheirPictures() {
        // The first argument is the view and the second is the drum type. Types 1 and 5 give the
        // same picture, (3, 8) gives the tom's reso picture, and (4, 6) gives the kick's.
        assertEquals(HeadImages.getHeadDrawable(3, 1), HeadImages.getHeadDrawable(3, 5));
        assertEquals(R.drawable.tom_reso_emptyhead, HeadImages.getHeadDrawable(3, 8));
        assertEquals(R.drawable.kick_resoperspective_emptyhead, HeadImages.getHeadDrawable(4, 6));
    }

    @Test
    public void theKickSharesOnePictureForHeadChangeAndResoAndTheFloorTomTakesAFifthView() {
        // For the kick (type 4), views 2 and 3 both give the reso head change picture. Floor tom
        // type 3 has its own picture for view 5.
        assertEquals(R.drawable.kick_resoheadchange_emptyhead, HeadImages.getHeadDrawable(2, 4));
        assertEquals(R.drawable.kick_resoheadchange_emptyhead, HeadImages.getHeadDrawable(3, 4));
        assertEquals(R.drawable.floortom_perspective_emptyhead, HeadImages.getHeadDrawable(5, 3));
    }

    @Test
    public void aViewOrTypeWithoutItsOwnPictureFallsBackToTheSnareFront() {
        // (1, 1) is the snare front itself. View 5 of a tom (type 2) and the unknown type 9 both
        // fall back to that same picture.
        assertEquals(R.drawable.snare_front_emptyhead, HeadImages.getHeadDrawable(1, 1));
        assertEquals(R.drawable.snare_front_emptyhead, HeadImages.getHeadDrawable(5, 2));
        assertEquals(R.drawable.snare_front_emptyhead, HeadImages.getHeadDrawable(1, 9));
    }
    // EPackDownloadDialog / EPackDownloadTask


    private static EPackModel pack(int id, double version) {
        // Only id, name and version are set, and the version is what the dialog compares against
        // the stored one.
        EPackModel pack = new EPackModel();
        pack.id = id;
        pack.name = "Pack " + id;
        pack.version = version;
        return pack;
    }

    private ActivityController<AppCompatActivity> screen;

    private EPackDownloadDialog open(ArrayList<EPackModel> packs) {
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = screen.get();
        EPackDownloadDialog.show(host.getSupportFragmentManager(), packs);
        ShadowLooper.idleMainLooper();
        return (EPackDownloadDialog) host.getSupportFragmentManager().getFragments().get(0);
    }

    private static Button button(EPackDownloadDialog dialog, EPackModel pack) {
        // The id is buttonIdBase plus the pack id, so packs in one dialog need distinct ids to get
        // distinct buttons.
        return dialog.getView().findViewById(dialog.buttonIdBase + pack.id);
    }

    @After
    public void noDownloadLeftRunning() {
        // the task resets this only when it finishes, which it can't here (no pack server)
        EPackDownloadTask.activePackId = 0;
        // screen stays null in tests that never call open().
        if (screen != null) {
            screen.pause(); // the dialog's progress receiver outlives the test otherwise
        }
    }

    @Test
    public void aPackShowsDownloadUpdateOrLoadedFromTheVersionStoredForIt() {
        EPackModel fresh = pack(1, 1.0), outdated = pack(2, 2.0), current = pack(3, 1.5);
        EPackDao store = new EPackDao(App.instance);
        // Pack 1 has no stored row. Pack 2 has a stored 1.0, below its offered 2.0. Pack 3 has a
        // stored 1.5, equal to its offer. So the three buttons read download, update and loaded in
        // that order.
        store.insert2(pack(2, 1.0));
        store.insert2(pack(3, 1.5));
        ArrayList<EPackModel> packs = new ArrayList<>();
        packs.add(fresh);
        packs.add(outdated);
        packs.add(current);

        EPackDownloadDialog dialog = open(packs);

        String download = App.instance.getString(R.string.download);
        assertEquals(download, button(dialog, fresh).getText().toString());
        assertTrue(button(dialog, fresh).isEnabled());
        assertEquals(App.instance.getString(R.string.update), button(dialog, outdated).getText().toString());
        assertEquals(App.instance.getString(R.string.loaded), button(dialog, current).getText().toString());
    }

    @Test
    public void aStartedDownloadLocksTheOtherPacksAndIgnoresTheirClicks() {
        EPackModel first = pack(11, 1.0), second = pack(12, 1.0);
        ArrayList<EPackModel> packs = new ArrayList<>();
        packs.add(first);
        packs.add(second);
        EPackDownloadDialog dialog = open(packs);

        // The click makes pack 11 the active download, and with no pack server it stays active for
        // the rest of the test.
        button(dialog, first).performClick();

        assertEquals(11, EPackDownloadTask.activePackId);
        assertFalse(button(dialog, second).isEnabled());
        // Clicking the disabled button anyway must not switch the active download.
        button(dialog, second).performClick();
        assertEquals(11, EPackDownloadTask.activePackId);
    }

    @Test
    public void aPackFromTheServerShowsItsPictureAndLoadsItsHeadsPictures() throws Exception {
        // the even-more row opens the packs the server lists, with each pack's picture
        DtpServer.start();
        App.instance.prefs.prefs.edit().putBoolean("~zuy}", true).commit(); // signed in, as a sign-in stores it
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EvenMoreFragment more = new EvenMoreFragment();
        // commitNow adds the fragment at once, so its view exists and can be clicked on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, more).commitNow();
        more.getView().findViewById(R.id.viewExpansion).performClick();
        // The dialog is shown under this tag only after the pack list comes back from the server,
        // so the test polls for it instead of draining the looper once.
        SigninActivityTest.await(() -> host.getSupportFragmentManager().findFragmentByTag("~xtyr") != null);
        EPackDownloadDialog dialog = (EPackDownloadDialog) host.getSupportFragmentManager().findFragmentByTag("~xtyr");
        ImageView promo = dialog.getView().findViewById(R.id.imagePromo);
        // The promo picture arrives asynchronously, so the test waits until a BitmapDrawable has
        // been set.
        SigninActivityTest.await(() -> promo.getDrawable() instanceof BitmapDrawable);
        assertTrue(promo.getDrawable() instanceof BitmapDrawable);

        // its three head pictures load, then the pack is stored with its version
        dialog.getView().findViewById(dialog.buttonIdBase + 1).performClick();
        EPackDao store = new EPackDao(App.instance);
        // getVersion reads 0 for a pack not yet stored, so polling for a nonzero value waits for
        // the whole download, with a fresh pack(1, 1.0) as the lookup key.
        SigninActivityTest.await(() -> store.getVersion(pack(1, 1.0)) != 0);
        assertEquals(1.0, store.getVersion(pack(1, 1.0)), 0);
    }
}
