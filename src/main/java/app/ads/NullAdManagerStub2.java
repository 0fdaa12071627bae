/*
 * Inert ad manager: nearly every method is a no-op or returns null, false or an empty Bundle. Two
 * methods do something. zzD stores a listener. zzaa logs, posts a NotifyListenerTask built with
 * this stub on the zzbzm handler, and returns false. getCallback exposes the stored listener to
 * code outside the stub, such as that task.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzavu;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbse;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzbvc;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.StringCipher;

import fragment.IObjectWrapper;

public final class NullAdManagerStub2 extends StatusResultListener {
  /**
   * Null until zzD runs; each later zzD call replaces it.
   */
  public AdListener callback;

  @Override
  public final void zzA() {
  }

  @Override
  public final Bundle zzd() {
    return new Bundle();
  }

  /**
   * This getter and the others through zzt return null, so callers must handle null for the size,
   * listeners, details, video controller, wrapper and strings.
   */
  @Override
  public final zzq zzg() {
    return null;
  }

  @Override
  public final AdListener zzi() {
    return null;
  }

  @Override
  public final AppEventCallback zzj() {
    return null;
  }

  @Override
  public final AdDetails zzk() {
    return null;
  }

  @Override
  public final VideoController2 zzl() {
    return null;
  }

  @Override
  public final IObjectWrapper zzn() {
    return null;
  }

  @Override
  public final String zzr() {
    return null;
  }

  @Override
  public final String zzs() {
    return null;
  }

  @Override
  public final String zzt() {
    return null;
  }

  @Override
  public final void zzx() {
  }

  @Override
  public final void zzy(final zzl zzl, final AdListener2 listener) {
  }

  @Override
  public final void zzz() {
  }

  @Override
  public final void zzB() {
  }

  @Override
  public final void zzC(final ActionCallback actionCallback) {
  }

  @Override
  public final void zzD(final AdListener listener) {
    // The only setter here that keeps its argument; all the others discard theirs.
    this.callback = listener;
  }

  @Override
  public final boolean zzY() {
    // Both status queries, zzY and zzZ, always report false.
    return false;
  }

  @Override
  public final boolean zzZ() {
    return false;
  }

  // Loading is not supported here: log and notify the listener asynchronously
  @Override
  public final boolean zzaa(final zzl zzl) {
    zzbzt.zzg(StringCipher.decrypt("z{ru"));
    // The notification is queued on the handler rather than made inside this call, and the false
    // return reports that no load started.
    zzbzm.zza.post(new NotifyListenerTask(this));
    return false;
  }

  @Override
  public final void zzab(final UnknownInterfaceProxy listener) {
  }

  @Override
  public final void zzE(final ReadyCallback readyCallback) {
  }

  @Override
  public final void zzF(final zzq zzq) {
  }

  @Override
  public final void zzG(final AppEventCallback appEventCallback) {
  }

  @Override
  public final void zzH(final zzavu zzavu) {
  }

  @Override
  public final void zzI(final zzw zzw) {
  }

  @Override
  public final void zzJ(final AdEventListener listener) {
  }

  @Override
  public final void zzK(final zzdu zzdu) {
  }

  @Override
  public final void zzL(final boolean b) {
  }

  @Override
  public final void zzM(final zzbse zzbse) {
  }

  @Override
  public final void zzN(final boolean b) {
  }

  @Override
  public final void zzO(final zzbci zzbci) {
  }

  @Override
  public final void zzP(final RewardedCallback rewardedCallback) {
  }

  @Override
  public final void zzQ(final zzbsh zzbsh, final String s) {
  }

  @Override
  public final void zzR(final String s) {
  }

  @Override
  public final void zzS(final zzbvc zzbvc) {
  }

  @Override
  public final void zzT(final String s) {
  }

  @Override
  public final void zzU(final zzfl zzfl) {
  }

  @Override
  public final void zzW(final IObjectWrapper objectWrapper) {
  }

  @Override
  public final void zzX() {
  }

  /**
   * Static accessor for the listener stored by zzD; it returns null if zzD has not run.
   */
  public static AdListener getCallback(final NullAdManagerStub2 stub) {
    return stub.callback;
  }
}
