/*
 * Tests the My Drums tab in two ways. One goes through a real HomeActivity whose tab is opened by
 * clicking action_my_drums. The other replaces the fragment's kit and drum DAOs with anonymous
 * subclasses backed by an in-memory list. tabWithAKitOfThreeDrums builds that second setup,
 * rebuildItems turns the store into tab.items, and drumRows reads the drum ids back in row order.
 * layOut forces a fixed-size measure and layout, so rows exist as child views. Several tests check
 * that the RecyclerView's count and bound ids still match tab.items after a change.
 */
package app.dranora;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.add_present.AddPresentActivity;

import app.data.DrumDao;
import app.data.KitDao;
import app.list.DrumItem;
import app.list.KitItem;
import app.list.ListItem;
import app.list.SectionHeader;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.KitModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The My Drums tab: with nothing read from the store (its queries are hidden literals here) it still
 * shows its three sections, and the presets section's add opens the server's presets.
 */
@RunWith(RobolectricTestRunner.class)
public class DranoRaFragmentTest {

    @Test
    public void theTabShowsItsSectionsAndThePresetsAddOpensThePresetScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.action_my_drums).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((DranoRaFragment) home.currentFragment).recyclerView;
        // A 1080 by 4000 pixel layout makes the list create its row views, so findViewByPosition
        // returns a view for each position read below.
        layOut(list);

        List<String> sections = new ArrayList<>();
        View presetsHeader = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView title = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.textTile);
            // Only section headers carry a textTile view, so other rows give null and are skipped.
            // The last header found is kept, which is the presets section since it comes third.
            if (title != null) {
                sections.add(title.getText().toString());
                presetsHeader = list.getLayoutManager().findViewByPosition(i);
            }
        }
        assertEquals(Arrays.asList(home.getString(R.string.my_kits), home.getString(R.string.my_drums),
                home.getString(R.string.predefine_presents)), sections);

        // Clicking the presets header's add icon should start AddPresentActivity, read back from
        // the shadow's queue of started activities.
        presetsHeader.findViewById(R.id.imageAdd).performClick();
        assertEquals(AddPresentActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDrumDraggedUpSeveralRowsSavesTheRowsInBetween() {
        // The fragment is never attached to an activity; only its items list and drumDao are set.
        DranoRaFragment tab = new DranoRaFragment();
        List<Integer> saved = new ArrayList<>();
        // Records each sortPosition passed to updateDrum in call order instead of writing to a
        // database.
        tab.drumDao = new DrumDao(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean updateDrum(DranoRaModel model) {
                saved.add(model.sortPosition);
                return true;
            }
        };
        tab.items.add(new SectionHeader(R.string.my_drums, R.string.add_drum));
        for (int i = 0; i < 4; i++) {
            tab.items.add(new DrumItem());
        }
        // The last drum is dropped on the first drum's row.
        tab.moveItemInList(4, 1);
        // Every drum row from 1 to 4 is saved once, and the expected positions are listed in the
        // order updateDrum is called, not in row order.
        assertEquals(Arrays.asList(4, 1, 3, 2), saved);
    }

    /** The tab with one kit (id 7) whose drums 1, 2, 3 are stored at positions 3, 1, 2. */
    private DranoRaFragment tabWithAKitOfThreeDrums(List<DranoRaModel> store) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.action_my_drums).performClick();
        ShadowLooper.idleMainLooper();
        DranoRaFragment tab = (DranoRaFragment) home.currentFragment;
        // positions[id - 1] is drum id's stored position, so drum 1 sits at 3, drum 2 at 1 and
        // drum 3 at 2; sorted by position, the rows read 2, 3, 1.
        int[] positions = {3, 1, 2};
        for (int id = 1; id <= 3; id++) {
            store.add(kitDrum(id, positions[id - 1]));
        }
        KitModel kit = new KitModel();
        kit.kitID = 7;
        kit.name = "Kit";
        kit.catId = 0;
        kit.isCollapsed = 0;
        tab.kitDao = new KitDao(home) {
            @Override
            public List<KitModel> getKitsSorted() {
                // The kit exists only while the store has drums, so a rebuild after deleteByKit
                // has cleared the store finds no kit either.
                return store.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(kit));
            }

            @Override
            public List<KitModel> getKitsByCategory() {
                return new ArrayList<>();
            }

            @Override
            public boolean deleteKit(int kitId) {
                return true;
            }

            @Override
            public boolean updateKit(KitModel model) {
                return true;
            }
        };
        tab.drumDao = new DrumDao(home) {
            @Override
            public List<DranoRaModel> listByKit(int kitId) {
                // Returns a sorted copy, so the fragment can change the list without reordering
                // the store. kitId is ignored because the store only ever holds kit 7's drums.
                List<DranoRaModel> drums = new ArrayList<>(store);
                drums.sort(Comparator.comparing(d -> d.sortPosition));
                return drums;
            }

            @Override
            public List<DranoRaModel> listAll() {
                return new ArrayList<>();
            }

            @Override
            public boolean updateDrum(DranoRaModel model) {
                for (DranoRaModel d : store) {
                    // Only sortPosition is written back, matched by drumID, and the next listByKit
                    // sorts by it.
                    if (d.drumID.equals(model.drumID)) d.sortPosition = model.sortPosition;
                }
                return true;
            }

            @Override
            public boolean deleteByKit(int kitId) {
                store.clear();
                return true;
            }
        };
        return tab;
    }

    /**
     * Builds a drum of kit 7 with the given id and position; the other fields only need values a
     * row can bind.
     */
    private static DranoRaModel kitDrum(int id, int sortPosition) {
        DranoRaModel drum = new DranoRaModel();
        drum.drumID = id;
        drum.kitID = 7;
        drum.drumType = 2;
        drum.battarID = 0;
        drum.name = "Tom " + id;
        drum.frequency = "98.0";
        drum.image = "tom";
        drum.sortPosition = sortPosition;
        return drum;
    }

    private static List<Integer> drumRows(DranoRaFragment tab) {
        List<Integer> ids = new ArrayList<>();
        for (ListItem item : tab.items) {
            // Kit and section rows are skipped, so the result is the drum ids in displayed order.
            if (item instanceof DrumItem) ids.add(((DrumItem) item).drumId);
        }
        return ids;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void aKitKeepsItsDrumOrderWhenTheListIsRebuiltTwice() {
        List<DranoRaModel> store = new ArrayList<>();
        DranoRaFragment tab = tabWithAKitOfThreeDrums(store);
        tab.rebuildItems();
        // The second rebuild reads back any positions the first one saved, and the order must
        // still be 2, 3, 1.
        tab.rebuildItems();
        assertEquals(Arrays.asList(2, 3, 1), drumRows(tab));
    }

    @Test
    public void deletingAnOpenKitTakesItsDrumRowsOffTheList() {
        List<DranoRaModel> store = new ArrayList<>();
        DranoRaFragment tab = tabWithAKitOfThreeDrums(store);
        tab.rebuildItems();
        layOut(tab.recyclerView);
        // Row 0 is taken to be the kits section header, so the kit is expected at row 1.
        KitItem kit = (KitItem) tab.items.get(1);

        // As the kit row's delete does: the adapter drops the row, then the screen is told.
        tab.adapter.removeItem(1);
        tab.onItemDeleted(kit);
        assertEquals(new ArrayList<Integer>(), drumRows(tab));
        // Lets the posted adapter updates run; afterwards the layout's item count must equal
        // items.size(), or the adapter was told of a different change than the list had.
        ShadowLooper.idleMainLooper();
        layOut(tab.recyclerView);
        assertEquals(tab.items.size(), tab.recyclerView.getLayoutManager().getItemCount());
    }

    @Test
    public void aRebuildWithFewerRowsLaysOutEveryRowAgain() {
        List<DranoRaModel> store = new ArrayList<>();
        DranoRaFragment tab = tabWithAKitOfThreeDrums(store);
        tab.rebuildItems();
        layOut(tab.recyclerView);

        // remove(int) removes by index, so this drops drum 3, the third one added, and the rebuild
        // yields one row fewer.
        store.remove(2);
        tab.rebuildItems();
        layOut(tab.recyclerView);
        // Advances the main looper one second so delayed work from the rebuild runs before the
        // final layout.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        layOut(tab.recyclerView);
        assertEquals(tab.items.size(), tab.recyclerView.getChildCount());
        for (int i = 0; i < tab.recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder row = tab.recyclerView.getChildViewHolder(tab.recyclerView.getChildAt(i));
            // Each child's stable item id must equal the uniqueId of the item at its adapter
            // position, so no holder is still bound to an old row.
            assertEquals(tab.items.get(row.getAdapterPosition()).uniqueId, row.getItemId());
        }
    }

    @Test
    public void reopeningAKitShowsTheDrumsAddedSinceTheListWasBuilt() {
        List<DranoRaModel> store = new ArrayList<>();
        DranoRaFragment tab = tabWithAKitOfThreeDrums(store);
        tab.rebuildItems();
        layOut(tab.recyclerView);
        KitItem kit = (KitItem) tab.items.get(1);

        // Each tap on the kit row comes after the row's double-tap guard.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The kit starts open (isCollapsed 0). The three taps toggle it: closed, then open again
        // with drum 4 added while it was closed, then closed with no drum rows. The reopen must
        // therefore read the store afresh.
        tab.onItemEdit(kit, 1);
        store.add(kitDrum(4, 4));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab.onItemEdit(kit, 1);
        assertEquals(Arrays.asList(2, 3, 1, 4), drumRows(tab));
        layOut(tab.recyclerView);
        assertEquals(tab.items.size(), tab.recyclerView.getLayoutManager().getItemCount());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab.onItemEdit(kit, 1);
        assertEquals(new ArrayList<Integer>(), drumRows(tab));
    }
}
