/*
 * Attaches a headless support fragment to a FragmentActivity and replays the fragment's lifecycle
 * events to named LifecycleCallback objects. getOrAddFragment finds or creates one fragment per
 * activity, using a weak cache and a fragment tag. Each lifecycle override records a numeric state
 * and then calls every registered callback. Saved state is split per callback: each callback's
 * bundle is stored under its key and handed back to it in onCreate.
 */
package api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import annotation.NonNull;
import annotation.Nullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.common.zzi;
import com.telnenor.security.StringDecoder;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SupportLifecycleFragment extends Fragment
    implements LifecycleHost
{

    /**
     * Weak keys let an activity be collected, and the WeakReference values keep the cache from
     * pinning the fragment either.
     */
    public static final WeakHashMap fragmentCache = new WeakHashMap();
    @Nullable
    public Bundle savedBundle;
    /**
     * Keyed by the callback's tag, and each key may be registered only once.
     */
    public final Map callbacks = Collections.synchronizedMap(new androidx.collection.ArrayMap());
    // 0 = new, 1 = created, 2 = started, 3 = resumed, 4 = stopped, 5 = destroyed
    public int state;

    public SupportLifecycleFragment()
    {
        state = 0;
    }

    /**
     * Looks first in the cache, then by tag in the fragment manager, and otherwise adds a new
     * fragment, caching whichever is returned.
     */
    public static SupportLifecycleFragment getOrAddFragment(androidx.fragment.app.FragmentActivity fragmentactivity)
    {
        String s = StringDecoder.decode("xs{");
        WeakHashMap weakhashmap = fragmentCache;
        WeakReference weakreference = (WeakReference)weakhashmap.get(fragmentactivity);
        if (weakreference != null)
        {
            SupportLifecycleFragment cachedfragment = (SupportLifecycleFragment)weakreference.get();
            if (cachedfragment != null)
            {
                return cachedfragment;
            }
        }
        SupportLifecycleFragment lifecyclefragment;
        // A fragment of another class under the same tag makes the cast fail, and that is reported
        // as an IllegalStateException.
        try
        {
            lifecyclefragment = (SupportLifecycleFragment)fragmentactivity.getSupportFragmentManager().findFragmentByTag(s);
        }
        catch (ClassCastException classcastexception)
        {
            throw new IllegalStateException(StringDecoder.decode("xrr"), classcastexception);
        }
        // A fragment found by tag is replaced by a new one when isRemoving() returns true.
        if (lifecyclefragment == null || lifecyclefragment.isRemoving())
        {
            lifecyclefragment = new SupportLifecycleFragment();
            // The commit runs later, so findFragmentByTag would not yet see this fragment, and the
            // cache entry below is what makes a second call return the same instance. Allowing
            // state loss lets the add go through even after the activity has saved its state.
            fragmentactivity.getSupportFragmentManager().beginTransaction().add(lifecyclefragment, s).commitAllowingStateLoss();
        }
        weakhashmap.put(fragmentactivity, new WeakReference(lifecyclefragment));
        return lifecyclefragment;
    }

    public static int getState(SupportLifecycleFragment lifecyclefragment)
    {
        return lifecyclefragment.state;
    }

    public static Bundle getSavedBundle(SupportLifecycleFragment lifecyclefragment)
    {
        return lifecyclefragment.savedBundle;
    }

    /**
     * Adding a key that is already present throws.
     */
    @Override
    public final void addCallback(String s, @NonNull LifecycleCallback lifecyclecallback)
    {
        if (callbacks.containsKey(s))
        {
            throw new IllegalArgumentException(android.support.v4.media.l_2.a(StringDecoder.decode("x}v"), s, StringDecoder.decode("x}w")));
        }
        callbacks.put(s, lifecyclecallback);
        // A callback added after onCreate has missed that dispatch, so it is handed with its tag
        // to a LifecycleDispatchTask posted on the main looper.
        if (state > 0)
        {
            (new zzi(Looper.getMainLooper())).post(new LifecycleDispatchTask(this, lifecyclecallback, s));
        }
    }

    @Override
    @Nullable
    public final Activity getHostActivity()
    {
        return getActivity();
    }

    @Override
    @Nullable
    public final <T extends LifecycleCallback> T getCallback(String s, Class<T> class1)
    {
        // A null lookup casts to null, and a stored callback of another type throws
        // ClassCastException.
        return (T)class1.cast(callbacks.get(s));
    }

    @Override
    public final boolean isCreated()
    {
        // States 1 through 5 all count, so this stays true after onStop and onDestroy.
        return state > 0;
    }

    @Override
    public final boolean isStarted()
    {
        // True for states 2 through 5, so a stopped or destroyed fragment still reports started.
        return state >= 2;
    }

    @Override
    public final void onActivityResult(int i, int j, @Nullable Intent intent)
    {
        super.onActivityResult(i, j, intent);
        for (Iterator iterator = callbacks.values().iterator(); iterator.hasNext(); ((LifecycleCallback)iterator.next()).onActivityResult(i, j, intent)) { }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle)
    {
        super.onCreate(bundle);
        state = 1;
        savedBundle = bundle;
        Map.Entry entry;
        Bundle bundle1;
        // Each callback gets the sub-bundle saved under its own key: for a callback under "k" that
        // is bundle.getBundle("k"), and null when the fragment starts without saved state.
        for (Iterator iterator = callbacks.entrySet().iterator(); iterator.hasNext(); ((LifecycleCallback)entry.getValue()).onCreate(bundle1))
        {
            entry = (Map.Entry)iterator.next();
            if (bundle != null)
            {
                bundle1 = bundle.getBundle((String)entry.getKey());
            } else
            {
                bundle1 = null;
            }
        }

    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        state = 5;
        for (Iterator iterator = callbacks.values().iterator(); iterator.hasNext(); ((LifecycleCallback)iterator.next()).onDestroy()) { }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        state = 3;
        for (Iterator iterator = callbacks.values().iterator(); iterator.hasNext(); ((LifecycleCallback)iterator.next()).onResume()) { }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Without a bundle there is nowhere to store callback state, so nothing is saved.
        if (bundle == null)
        {
            return;
        }
        for (Iterator iterator = callbacks.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            // A fresh bundle per callback keeps callbacks from overwriting each other's keys, and
            // onCreate reads it back under the same tag.
            Bundle bundle1 = new Bundle();
            ((LifecycleCallback)entry.getValue()).onSaveInstanceState(bundle1);
            bundle.putBundle((String)entry.getKey(), bundle1);
        }

    }

    @Override
    public final void onStart()
    {
        super.onStart();
        state = 2;
        for (Iterator iterator = callbacks.values().iterator(); iterator.hasNext(); ((LifecycleCallback)iterator.next()).onStart()) { }
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        state = 4;
        for (Iterator iterator = callbacks.values().iterator(); iterator.hasNext(); ((LifecycleCallback)iterator.next()).onStop()) { }
    }

    /**
     * Dumps the fragment itself first, then lets each callback write to the same writer with the
     * same prefix.
     */
    @Override
    public final void dump(String s, @Nullable FileDescriptor filedescriptor, PrintWriter printwriter, @Nullable String as[])
    {
        super.dump(s, filedescriptor, printwriter, as);
        for (Iterator iterator = callbacks.values().iterator(); iterator.hasNext(); ((LifecycleCallback)iterator.next()).dump(s, filedescriptor, printwriter, as)) { }
    }

}
