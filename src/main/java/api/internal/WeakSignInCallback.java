/*
 * A sign-in callback that holds its o_2 owner only weakly, so a pending sign-in does not keep the
 * owner alive.
 */
package api.internal;

import annotation.BinderCallback;
import service.ConnectionInfo;

import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

public final class WeakSignInCallback extends com.google.android.gms.signin.internal.zac implements ConnectionInfo
{
    public final WeakReference ownerRef;

    public WeakSignInCallback(o_2 owner)
    {
        ownerRef = new WeakReference(owner);
    }

    @Override
    @BinderCallback
    public final void onSignInComplete(zak zak)
    {
        Object obj = (o_2)ownerRef.get();
        // Once the owner has been collected, the sign-in result is dropped.
        if (obj == null)
        {
            return;
        } else
        {
            // Otherwise a SignInResultTask is built from this callback, the owner (passed twice)
            // and the result, and handed to an object obtained from the owner.
            o_2.u(((o_2) (obj))).f(new SignInResultTask(this, ((o_2) (obj)), ((o_2) (obj)), zak));
            return;
        }
    }
}
