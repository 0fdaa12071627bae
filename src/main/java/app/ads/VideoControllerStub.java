/*
 * Decodes incoming binder transactions for the VideoController interface and forwards each one to
 * the matching abstract method. zzbE reads a call's arguments from data in a fixed order and calls
 * zzatq.zzc on data. It then invokes the method and writes the no-exception marker followed by any
 * return value. Every code from 1 to 18 has a case; other codes return false. Binder arguments
 * become objects through IObjectWrapper.ObjectWrapperStub.asInterface, the listener factories, or
 * a local lookup with a ClientProxy fallback.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzbkk;
import com.google.android.gms.internal.ads.zzbkl;
import com.google.android.gms.internal.ads.zzbnx;
import com.google.android.gms.internal.ads.zzbny;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import fragment.IObjectWrapper;

import java.util.List;

public abstract class VideoControllerStub extends zzatp
        implements VideoController {

    public VideoControllerStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwyz"));
    }

    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Used only by case 16 and null at the start of each call, so a null callback binder
        // reaches setCallback as null.
        IInterface iface = null;
        switch (code) {
            case 1: {
                // Calls without arguments, such as play here and pause in case 15, skip zzatq.zzc
                // and go straight to the method.
                play();
                reply.writeNoException();
                break;
            }

            case 2: {
                final float volume = data.readFloat();
                zzatq.zzc(data);
                setVolume(volume);
                reply.writeNoException();
                break;
            }

            case 3: {
                final String label = data.readString();
                zzatq.zzc(data);
                setLabel(label);
                reply.writeNoException();
                break;
            }

            case 4: {
                // Booleans are read through zzatq.zzg, here and in case 17.
                final boolean mute = zzatq.zzg(data);
                zzatq.zzc(data);
                setLooping(mute);
                reply.writeNoException();
                break;
            }

            case 5: {
                // register reads the wrapper binder first and the string second, while case 6
                // reads the same two kinds of value in the opposite order; each must match its
                // caller's write order.
                final IObjectWrapper wrapper =
                        IObjectWrapper.ObjectWrapperStub
                                .asInterface(data.readStrongBinder());
                final String label = data.readString();
                zzatq.zzc(data);
                register(wrapper, label);
                reply.writeNoException();
                break;
            }

            case 6: {
                final String label = data.readString();
                final IObjectWrapper wrapper =
                        IObjectWrapper.ObjectWrapperStub
                                .asInterface(data.readStrongBinder());
                zzatq.zzc(data);
                attachView(label, wrapper);
                reply.writeNoException();
                break;
            }

            case 7: {
                // Getter results are written after the no-exception marker, so the caller reads
                // the marker first.
                final float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                break;
            }

            case 8: {
                // The boolean is encoded as 1 or 0 and written with writeInt.
                final int isReady = isReady() ? 1 : 0;
                reply.writeNoException();
                // touches the helper's static state; the value is not used
                final int ignored = zzatq.zza;
                reply.writeInt(isReady);
                break;
            }

            case 9: {
                final String label = getLabel();
                reply.writeNoException();
                reply.writeString(label);
                break;
            }

            case 10: {
                final String title = data.readString();
                zzatq.zzc(data);
                setTitle(title);
                reply.writeNoException();
                break;
            }

            case 11: {
                final IBinder b = data.readStrongBinder();
                // zzbnx.zzf turns the binder into the zzbny that setListener takes.
                final zzbny listener =
                        zzbnx.zzf(b);
                zzatq.zzc(data);
                setListener(listener);
                reply.writeNoException();
                break;
            }

            case 12: {
                final IBinder b = data.readStrongBinder();
                final zzbkl output =
                        zzbkk.zzc(b);
                zzatq.zzc(data);
                setOutput(output);
                reply.writeNoException();
                break;
            }

            case 13: {
                final List entries = getEntries();
                reply.writeNoException();
                // Each entry is written as a typed Parcelable.
                reply.writeTypedList(entries);
                break;
            }

            case 14: {
                // Read through zzatq.zza with zzff.CREATOR before setOptions is called.
                final zzff options =
                        (zzff) zzatq.zza(data, zzff.CREATOR);
                zzatq.zzc(data);
                setOptions(options);
                reply.writeNoException();
                break;
            }

            case 15: {
                pause();
                reply.writeNoException();
                break;
            }

            case 16: {
                final IBinder callback = data.readStrongBinder();
                if (callback != null) {
                    final IInterface queryLocalInterface = callback
                            .queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvux"));
                    if (queryLocalInterface instanceof AdLoadedCallback) {
                        iface = queryLocalInterface;
                    } else {
                        // A local AdLoadedCallback is used directly; any other non-null binder is
                        // wrapped in a ClientProxy.
                        iface = new ClientProxy(callback);
                    }
                }
                final AdLoadedCallback callback2 = (AdLoadedCallback) iface;
                zzatq.zzc(data);
                setCallback(callback2);
                reply.writeNoException();
                break;
            }

            case 17: {
                final boolean mute = zzatq.zzg(data);
                zzatq.zzc(data);
                setMuted(mute);
                reply.writeNoException();
                break;
            }

            case 18: {
                final String tag = data.readString();
                zzatq.zzc(data);
                setTag(tag);
                reply.writeNoException();
                break;
            }

            default:
                // Codes outside 1 to 18 return false, leaving data unread and reply unwritten.
                return false;
        }
        return true;
    }
}
