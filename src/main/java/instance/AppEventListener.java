package instance;

import android.content.Context;

import component.Dependency;
import provider.DrumDatabase;

/**
 * One named instance that app.registry.InstanceRegistry creates and keeps per name: it holds the
 * context, the shared factory and its origin name.
 */
public class AppEventListener {
    private final Context context;
    private final DrumDatabase<Dependency> factory;
    private final String origin;

    public AppEventListener(Context context, DrumDatabase<Dependency> factory, String origin) {
        this.context = context;
        this.factory = factory;
        this.origin = origin;
    }
}
