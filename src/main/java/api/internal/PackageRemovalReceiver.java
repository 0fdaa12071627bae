/*
 * Receives broadcasts, matches the scheme-specific part of the intent's data URI against a decoded
 * constant, and on a match notifies the owning DialogCallback and unregisters itself. setContext
 * must be given the registering context for unregister to have any effect.
 */
package api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import annotation.Nullable;

import com.telnenor.security.StringDecoder;

public final class PackageRemovalReceiver extends BroadcastReceiver
{

    public final DialogCallback owner;
    /**
     * Null until setContext runs and again after unregister.
     */
    @Nullable
    public Context context;

    public PackageRemovalReceiver(DialogCallback dialogcallback)
    {
        owner = dialogcallback;
    }

    @Override
    public final void onReceive(Context context1, Intent intent)
    {
        Uri uri = intent.getData();
        // An intent without data leaves s null, and equals on the decoded constant then returns
        // false, so nothing fires.
        String s = null;
        if (uri != null)
        {
            s = uri.getSchemeSpecificPart();
        }
        if (StringDecoder.decode("z\u007f").equals(s))
        {
            owner.onPackageEvent();
            // Unregistering right after the notification limits the owner to one match per
            // registration.
            unregister();
        }
    }

    public final void setContext(Context context1)
    {
        context = context1;
    }

    /**
     * Synchronized, and clearing the context after use makes a second call do nothing instead of
     * unregistering twice.
     */
    public final synchronized void unregister()
    {
        Context context1 = context;
        if (context1 != null)
        {
            context1.unregisterReceiver(this);
        }
        context = null;
    }
}
