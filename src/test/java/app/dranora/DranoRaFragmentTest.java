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
import app.list.DrumItem;
import app.list.SectionHeader;
import com.welvatix.drumtunepro.pojo.DranoRaModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        List<String> sections = new ArrayList<>();
        View presetsHeader = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView title = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.textTile);
            if (title != null) {
                sections.add(title.getText().toString());
                presetsHeader = list.getLayoutManager().findViewByPosition(i);
            }
        }
        assertEquals(Arrays.asList(home.getString(R.string.my_kits), home.getString(R.string.my_drums),
                home.getString(R.string.predefine_presents)), sections);

        presetsHeader.findViewById(R.id.imageAdd).performClick();
        assertEquals(AddPresentActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDrumDraggedUpSeveralRowsSavesTheRowsInBetween() {
        DranoRaFragment tab = new DranoRaFragment();
        List<Integer> saved = new ArrayList<>();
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
        assertEquals(Arrays.asList(4, 1, 3, 2), saved);
    }
}
