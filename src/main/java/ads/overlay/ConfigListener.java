/*
 * Adapter that passes each result delivered to its zza callback straight to the owning reporter's
 * onSignalResult.
 */
package ads.overlay;

import com.google.android.gms.internal.ads.zzfnf;
import com.google.android.gms.internal.ads.zzfng;

public final class ConfigListener implements zzfng {
    public final SignalReporter owner;

    @Override
    public final void zza(zzfnf result) {
        owner.onSignalResult(result);
    }

    public ConfigListener(SignalReporter owner) {
        this.owner = owner;
    }
}
