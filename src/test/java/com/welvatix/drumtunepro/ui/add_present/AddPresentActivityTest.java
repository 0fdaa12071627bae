/*
 * Drives AddPresentActivity against the local DtpServer through three lists shown in one
 * RecyclerView: categories, a category's sub-categories and a sub-category's kits. awaitList polls
 * until the list's first laid-out row reads as expected, and rowText reads one row's main text.
 * The test clicks rows to move down the levels, then recreates the activity to check that the kits
 * list is rebuilt.
 */
package com.welvatix.drumtunepro.ui.add_present;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.DtpServer;

/**
 * Adding a preset: the server's kit categories are listed, a category opens its sub-categories and
 * a sub-category the server's kits, each offered to get.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPresentActivityTest {

    /** Waits until the screen's list shows the given first row, and returns the list laid out. */
    private static RecyclerView awaitList(AddPresentActivity activity, String firstRow) throws InterruptedException {
        RecyclerView list = null;
        // Up to 400 tries with 25 ms sleeps, about 10 seconds. On timeout the last list seen is
        // returned, and the caller's assertions fail.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            list = activity.findViewById(R.id.recyclerView);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // RecyclerView binds row views only when measured and laid out. A fixed 1080 by
                // 1920 pass is therefore needed before findViewByPosition can return rows.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                if (firstRow.equals(rowText(list, 0))) {
                    break;
                }
            }
            Thread.sleep(25);
        }
        return list;
    }

    private static String rowText(RecyclerView list, int position) {
        // Returns an empty string when the row at that position is not laid out, so a list that
        // isn't ready never matches the awaited text.
        View row = list.getLayoutManager().findViewByPosition(position);
        return row == null ? "" : ((TextView) row.findViewById(R.id.mainText)).getText().toString();
    }

    @Test
    public void theServersCategoriesAreListedAndACategoryOpensItsKits() throws Exception {
        DtpServer.start();
        ActivityController<AddPresentActivity> screen = Robolectric.buildActivity(AddPresentActivity.class).setup();
        AddPresentActivity activity = screen.get();

        RecyclerView categories = awaitList(activity, "Rock");
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("Jazz", rowText(categories, 1));

        // Clicking the first row, Rock, opens its sub-categories.
        categories.getLayoutManager().findViewByPosition(0).performClick();
        RecyclerView subCategories = awaitList(activity, "Arena Rock");
        assertEquals("Garage", rowText(subCategories, 1));

        subCategories.getLayoutManager().findViewByPosition(1).performClick();
        // The sub-category list's second row also reads Garage, but its first row is Arena Rock.
        // This wait therefore ends only once the kits list has replaced it.
        RecyclerView kits = awaitList(activity, "Garage"); // its first row: the kits screen
        assertEquals(1, kits.getAdapter().getItemCount());
        assertEquals("Garage", rowText(kits, 0));
        Button get = kits.getLayoutManager().findViewByPosition(0).findViewById(R.id.buttonBuy);
        assertEquals(activity.getString(R.string.get_now), get.getText().toString());

        // turned, the screen is made anew and its kits fragment still lists the sub-category's kits
        AddPresentActivity turned = screen.recreate().get();
        assertEquals(1, awaitList(turned, "Garage").getAdapter().getItemCount());
    }
}
