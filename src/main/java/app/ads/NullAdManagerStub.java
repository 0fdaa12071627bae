/*
 * Implements VideoControllerStub with almost no behavior. Setters are ignored, getEntries returns
 * an empty list, getVolume returns 1.0 and isReady returns false. The only state is the zzbkl
 * output stored by setOutput. play logs a message and then delivers an empty list to that output
 * through a task posted to zzbzm.zza.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzbkl;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Collections;
import java.util.List;

public final class NullAdManagerStub extends VideoControllerStub {
    /**
     * Written by setOutput and read only when a task posted by play runs. If it is null, play
     * delivers nothing.
     */
    public zzbkl callback;

    @Override
    public final void register(fragment.IObjectWrapper iObjectWrapper, String str) throws RemoteException {
    }

    @Override
    public final List getEntries() throws RemoteException {
        return Collections.emptyList();
    }

    @Override
    public final void setListener(zzbny zzbny) throws RemoteException {
    }

    @Override
    public final void play() throws RemoteException {
        zzbzt.zzg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwz}"));
        // Delivery is posted rather than run inline, so the task reads callback when it runs. An
        // output set after play, but before the task runs, still receives the empty list.
        zzbzm.zza.post(() -> {
            zzbkl output = this.callback;
            if (output != null) {
                try {
                    output.zzb(Collections.emptyList());
                } catch (RemoteException e) {
                    // A remote failure during delivery is logged through zzbzt.zzk and otherwise
                    // dropped.
                    zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwz~"), e);
                }
            }
        });
    }

    @Override
    public final String getLabel() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    }

    @Override
    public final void setOptions(zzff options) throws RemoteException {
    }

    @Override
    public final float getVolume() throws RemoteException {
        // Reports full volume, even though setVolume stores nothing.
        return 1.0f;
    }

    @Override
    public final void setVolume(float f2) throws RemoteException {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setLabel(String str) throws RemoteException {
    }

    @Override
    public final void setTag(String str) {
    }

    @Override
    public final void setMuted(boolean z) throws RemoteException {
    }

    @Override
    public final boolean isReady() throws RemoteException {
        return false;
    }

    @Override
    public final void setLooping(boolean z) throws RemoteException {
    }

    @Override
    public final void setTitle(@annotation.Nullable String str) throws RemoteException {
    }

    @Override
    public final void setOutput(zzbkl output) throws RemoteException {
        // Replaces any earlier output. Passing null stops delivery from tasks that run afterwards.
        this.callback = output;
    }

    @Override
    public final void attachView(@annotation.Nullable String type, fragment.IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void setCallback(AdLoadedCallback adLoadedCallback) {
    }
}
