/*
 * Base for objects that build an ad component either through a shared remote creator or locally,
 * with a fallback when both return null. The static initializer resolves that remote creator once
 * per class loader by loading a class by name and querying the instance as a binder. loadCreator
 * then orders loadRemote and loadLocal using a device check, the local and remote module versions
 * and two config flags. Subclasses supply createRemote, createLocal and createFallback.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbcy;
import com.google.android.gms.internal.ads.zzbdm;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.StringCipher;

import annotation.NonNull;
import annotation.Nullable;

public abstract class DynamiteCreator {
  /**
   * Null when the class cannot be loaded or instantiated, or when the instance is not an IBinder.
   * In that case every loadRemote call logs and returns null.
   */
  @Nullable
  public static final AdCreator remoteCreator;

  static {
    AdCreator adCreator = null;
    try {
      final Object newInstance = AdsComponentFactory.class
          .getClassLoader()
          .loadClass(StringCipher.decrypt("~{vuy"))
          .getDeclaredConstructor()
          .newInstance();
      if (!(newInstance instanceof IBinder)) {
        zzbzt.zzj(StringCipher.decrypt("~xw}z"));
      } else {
        final IBinder binder = (IBinder) newInstance;
        if (binder != null) {
          final IInterface queryLocalInterface = binder
              .queryLocalInterface(StringCipher.decrypt("~xw}y"));
          adCreator = queryLocalInterface instanceof AdCreator
              ? (AdCreator) queryLocalInterface
              : new AdServiceProxy(binder);
        }
      }
    } catch (Exception ex) {
      zzbzt.zzj(StringCipher.decrypt("~xw}x"));
    }
    remoteCreator = adCreator;
  }

  public final Object loadCreator(final Context context, boolean force) {
    if (!force) {
      AdConfigHelper.getAdUtil();
      // When the caller did not force the remote path, a failed zzs check on the context is logged
      // and switches force on.
      if (!zzbzm.zzs(context, 12451000)) {
        zzbzt.zze(StringCipher.decrypt("~xw}\u007f"));
        force = true;
      }
    }
    final String decrypt = StringCipher.decrypt("ysr{");
    final int versionA = DynamiteModule.getLocalVersion(context, decrypt);
    final int versionC = DynamiteModule.getRemoteVersion(context, decrypt);
    boolean remote = false;
    // b is true only when the local version is strictly greater than the remote one; equal
    // versions give false. Example: local 5 and remote 3 give true.
    final boolean b = !(versionA <= versionC);
    zzbbk.zza(context);
    // Flags decide whether the remote creator is tried first and whether the local one may follow
    boolean remoteOnly;
    // If flag zza is set, remote stays false and the local path runs. Otherwise, if zzb is set,
    // only the remote creator is tried, with no local retry. Otherwise remote is force OR b. For
    // example, force false and b true try the remote creator first and then the local one if the
    // remote returns null.
    if (!(Boolean) zzbcy.zza.zze()) {
      if ((Boolean) zzbcy.zzb.zze()) {
        remoteOnly = true;
        remote = true;
      } else {
        remote = force | b;
        remoteOnly = false;
      }
    } else {
      remoteOnly = false;
    }
    Object o;
    if (remote) {
      o = this.loadRemote();
      if (o == null && !remoteOnly) {
        o = this.loadLocal();
      }
    } else {
      o = this.loadLocal();
      if (o == null) {
        // After a failed local attempt, a debug event is sent with probability 1 in intValue,
        // where intValue is the flag's long value narrowed to int. A value of 1 sends the event
        // every time, and nextInt throws for 0 or less.
        final int intValue = ((Long) zzbdm.zza.zze()).intValue();
        if (AdConfigHelper.getRandom().nextInt(intValue) == 0) {
          final Bundle bundle = new Bundle();
          bundle.putString(StringCipher.decrypt("}~t|"), StringCipher.decrypt("~xw}~"));
          bundle.putInt(StringCipher.decrypt("~xw}}"), 1);
          AdConfigHelper.getAdUtil().zzn(
              context,
              AdConfigHelper.getVersionInfo().zza,
              StringCipher.decrypt("u{q}"),
              bundle,
              true);
        }
      }
      // The local-first branch still tries the remote creator after a null result, so both are
      // attempted before the fallback.
      if (o == null) {
        o = this.loadRemote();
      }
    }
    // createFallback is declared non-null, so callers get an object even when both creators fail.
    return o == null ? this.createFallback() : o;
  }

  @Nullable
  public final Object loadRemote() {
    final AdCreator remoteCreator = DynamiteCreator.remoteCreator;
    if (remoteCreator == null) {
      zzbzt.zzj(StringCipher.decrypt("~xw}s"));
      return null;
    }
    try {
      return this.createRemote(remoteCreator);
    } catch (RemoteException ex) {
      zzbzt.zzk(StringCipher.decrypt("~xw}|"), ex);
      return null;
    }
  }

  @Nullable
  public final Object loadLocal() {
    try {
      return this.createLocal();
    } catch (RemoteException ex) {
      zzbzt.zzk(StringCipher.decrypt("~xw}r"), ex);
      return null;
    }
  }

  @NonNull
  public abstract Object createFallback();

  @Nullable
  public abstract Object createRemote(final AdCreator creator) throws RemoteException;

  @Nullable
  public abstract Object createLocal() throws RemoteException;
}
