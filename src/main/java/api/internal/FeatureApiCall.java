/*
 * Extends ApiCall with a constructor that passes its int to the superclass, and two abstract
 * methods that check a connection against the features the call requires.
 */
package api.internal;

import annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.u_2;

public abstract class FeatureApiCall extends ApiCall
{
    public FeatureApiCall(int i)
    {
        super(i);
    }

    @Nullable
    public abstract Feature[] getRequiredFeatures(u_2 connection);

    public abstract boolean hasRequiredFeatures(u_2 connection);
}
