/*
 * Runnable that hands its file set to the loader's static install method. Any Exception is logged
 * and swallowed, so it never leaves run, but an Error still propagates.
 */
package app.nativelib;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Set;

public final class LibInstallTask implements Runnable {
  public final NativeLibraryLoader owner;
  public final Set files;

  public LibInstallTask(NativeLibraryLoader nativeLibraryLoader, Set set) {
    this.owner = nativeLibraryLoader;
    this.files = set;
  }

  @Override
  public final void run() {
    try {
      NativeLibraryLoader.install(this.owner, this.files);
    } catch (Exception e) {
      Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzq"), e);
    }
  }
}
