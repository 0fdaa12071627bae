/*
 * Declares the remote calls a video controller exposes, each able to fail with RemoteException.
 * VideoControllerStub maps binder transaction codes 1 to 18 onto these methods, and its subclasses
 * supply the behaviour.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzbkl;
import com.google.android.gms.internal.ads.zzbny;

import fragment.IObjectWrapper;

import annotation.Nullable;

import java.util.List;

public interface VideoController extends IInterface {
    float getVolume() throws RemoteException;

    void attachView(@Nullable String name, IObjectWrapper view) throws RemoteException;

    void pause() throws RemoteException;

    String getLabel() throws RemoteException;

    /**
     * Arrives as transaction 16, where a local AdLoadedCallback is reused and any other non-null
     * binder is wrapped in a ClientProxy.
     */
    void setCallback(AdLoadedCallback listener) throws RemoteException;

    void setListener(zzbny listener) throws RemoteException;

    void setTitle(@Nullable String title) throws RemoteException;

    void setOutput(zzbkl input) throws RemoteException;

    void setTag(String tag) throws RemoteException;

    void setMuted(boolean mute) throws RemoteException;

    void setLabel(String label) throws RemoteException;

    void play() throws RemoteException;

    void setLooping(boolean mute) throws RemoteException;

    /**
     * Sent back to the caller as an int, 1 for true and 0 for false.
     */
    boolean isReady() throws RemoteException;

    List getEntries() throws RemoteException;

    void setVolume(float volume) throws RemoteException;

    void register(IObjectWrapper category, String format) throws RemoteException;

    void setOptions(zzff parameters) throws RemoteException;
}
