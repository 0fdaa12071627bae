package com.welvatix.drumtunepro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The log screen lists what the app has logged and empties the log on "clear". */
@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {
    @Test
    public void showsTheAppLogAndClearsIt() {
        App.getInstance().log("core started");
        LogActivity screen = Robolectric.buildActivity(LogActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.listLog);
        int count = list.getAdapter().getCount();
        assertEquals(App.getInstance().logEntries.size(), count);
        assertTrue(String.valueOf(list.getAdapter().getItem(count - 1)).endsWith("core started"));

        screen.findViewById(R.id.clearLog).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(App.getInstance().logEntries.isEmpty());
    }
}
