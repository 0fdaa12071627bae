/*
 * Lazily creates and caches one AppEventListener per name, built from the stored context and
 * factory. getInstance is synchronized on the registry, so concurrent callers asking for the same
 * name receive the same object.
 */
package app.registry;

import android.content.Context;

import annotation.GuardedBy;
import annotation.Internal;

import java.util.HashMap;
import java.util.Map;

import provider.DrumDatabase;

import instance.AppEventListener;

import component.Dependency;

public class InstanceRegistry {

    @GuardedBy("this")
    public final Map<String, AppEventListener> instances = new HashMap<>();
    public final Context context;
    public final DrumDatabase<Dependency> factory;

    @Internal
    public AppEventListener createInstance(String name) {
        // Each call builds a new object; getInstance is what caches it.
        return new AppEventListener(context, factory, name);
    }

    @Internal(otherwise = 3)
    public InstanceRegistry(Context ctx, DrumDatabase<Dependency> factory) {
        this.context = ctx;
        this.factory = factory;
    }

    public synchronized AppEventListener getInstance(String name) {
        if(!instances.containsKey(name)) {
            instances.put(name, createInstance(name));
        }
        return instances.get(name);
    }
}
