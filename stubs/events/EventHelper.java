// Stand-in for the event-logging helper the app starts in App.onCreate (events.EventHelper, not in
// the tree nor served): init(context) keeps the application context for later event calls.
package events;

import android.content.Context;

public class EventHelper {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
