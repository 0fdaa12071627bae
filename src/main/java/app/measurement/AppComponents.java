package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates the audience filters of an app against one bundle of events and user properties.
 * Filter definitions arrive only with the remote app config, which this build never fetches
 * (the collection servers are not reachable), so there is never a filter to evaluate.
 */
public final class AppComponents extends StartableComponent {

    public AppComponents(AppEventDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public final boolean doStart() {
        return false;
    }

    /** Returns one result per evaluated audience: none while no definitions are stored. */
    public final List evaluateFilters(String appId, List events, List properties, Long bundleEndTime, Long previousBundleEndTime) {
        assertStarted();
        return new ArrayList();
    }
}
