/*
 * Runnable that enables the InstallStateReceiver instance obtained for the stored context. A
 * SecurityException from the lookup or from setEnabled is logged and swallowed, so run returns
 * normally. Any other exception still propagates.
 */
package app.nativelib;

import android.content.Context;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.callbacks.InstallStateReceiver;

public final class StartupTask implements Runnable {
  public final Context context;

  public StartupTask(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {

      Context context = this.context;
      int i = NativeLibraryLoader.state;
      try {
          InstallStateReceiver.getInstance(context).setEnabled(true);
      } catch (SecurityException e) {
          Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzw"));
      }
  }
}
