/*
 * Wraps an Activity so callers can get its headless lifecycle fragment. The Activity constructor
 * is the only one that stores a host. getFragment then picks the support-library fragment or the
 * platform fragment from the host's runtime type, and either fragment is created and attached on
 * first request.
 */
package api.internal;

import android.app.Activity;
import android.content.ContextWrapper;

import annotation.NonNull;
import app.selmeria.Preconditions2;
import keep.KeepAnnotation;

import com.telnenor.security.StringDecoder;

@KeepAnnotation
public class LifecycleHelper
{

    /**
     * Typed as Object and cast back on read, so the type checks below decide which cast is valid.
     */
    public final Object host;

    public LifecycleHelper(@NonNull Activity activity)
    {
        Preconditions2.checkNotNull(activity, StringDecoder.decode("xyq"));
        host = activity;
    }

    @NonNull
    public final Activity getActivity()
    {
        return (Activity)host;
    }

    @NonNull
    public final androidx.fragment.app.FragmentActivity getSupportFragmentActivity()
    {
        return (androidx.fragment.app.FragmentActivity)host;
    }

    public final boolean isActivity()
    {
        return host instanceof Activity;
    }

    public final boolean isSupportFragment()
    {
        return host instanceof androidx.fragment.app.FragmentActivity;
    }

    /**
     * Kept for callers that pass a ContextWrapper, but it always throws, so such a helper can
     * never be built.
     */
    @KeepAnnotation
    public LifecycleHelper(@NonNull ContextWrapper contextwrapper)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The lifecycle fragment of the helper's activity, added if it has none yet: the support
     * fragment for a FragmentActivity, else the platform fragment.
     */
    @NonNull
    public static LifecycleHost getFragment(@NonNull LifecycleHelper helper)
    {
        // The support check must run first: a FragmentActivity is also an Activity, so testing
        // isActivity first would send it to the platform fragment.
        if (helper.isSupportFragment())
        {
            return SupportLifecycleFragment.getOrAddFragment(helper.getSupportFragmentActivity());
        }
        if (helper.isActivity())
        {
            return LifecycleFragment.getOrAddFragment(helper.getActivity());
        }
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    /**
     * Shorthand that wraps the activity in a new helper, so a null activity fails the
     * constructor's not-null check.
     */
    @NonNull
    public static LifecycleHost getFragment(@NonNull Activity activity)
    {
        return getFragment(new LifecycleHelper(activity));
    }
}
