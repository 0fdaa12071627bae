/*
 * Binds a two-row list, a section header then one drum, through MyDrumAdapter in a real
 * RecyclerView. It checks the drum row's name text and what its edit and delete controls report.
 * The screen's ItemClickListener is a dynamic proxy that records each called method's name and
 * first argument in call order. This lets the test see which callback fired, and with which item,
 * without a listener class.
 */
package app.dranora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.list.DrumItem;
import app.list.ListItem;
import app.list.SectionHeader;

/** The My Drums rows: a drum shows its name, and its row controls reach the screen's listener. */
@RunWith(RobolectricTestRunner.class)
public class MyDrumAdapterTest {

    @Test
    public void aDrumRowShowsItsNameAndHandsItsEditAndDeleteToTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DrumItem drum = new DrumItem();
        drum.drumId = 7;
        drum.drumType = 2;
        drum.name = "Floor 16";
        drum.battarId = 0;
        drum.frequency = "98.0";
        drum.image = "tom";
        List<ListItem> items = new ArrayList<>();
        items.add(new SectionHeader(R.string.my_drums, R.string.add_drum));
        items.add(drum);
        List<String> calls = new ArrayList<>();
        List<Object> args = new ArrayList<>();
        // Every listener method is answered here with null, after its name and first argument are
        // recorded.
        ItemClickListener screen = (ItemClickListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ItemClickListener.class}, (proxy, method, a) -> {
                    calls.add(method.getName());
                    args.add(a[0]);
                    return null;
                });

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MyDrumAdapter(activity, screen, items));
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        // Measuring and laying out by hand makes the list create its row views, so
        // findViewByPosition(1) returns the drum row behind the header.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Floor 16", ((TextView) row.findViewById(R.id.txtName1)).getText().toString());

        row.findViewById(R.id.btnEdit).performClick();
        assertEquals("onItemClicked", calls.get(0));
        // The edit button must pass the very DrumItem instance from the list, not a copy.
        assertSame(drum, args.get(0));

        // item_right acts as the delete control. After the click, the shared items list must have
        // lost the drum and kept only the header, so the adapter changes the list it was given.
        row.findViewById(R.id.item_right).performClick();
        assertEquals("onItemDeleted", calls.get(1));
        assertEquals(1, items.size());
    }
}
