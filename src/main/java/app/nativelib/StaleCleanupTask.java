/*
 * Runnable that has the loader's LibraryDirs delete every entry in the base directory that is not
 * named after the current version code. An Exception, such as a failed delete, is logged rather
 * than propagated.
 */
package app.nativelib;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class StaleCleanupTask implements Runnable {
  public final NativeLibraryLoader owner;

  public StaleCleanupTask(NativeLibraryLoader nativeLibraryLoader) {
    this.owner = nativeLibraryLoader;
  }

  @Override
  public final void run() {
    try {
      NativeLibraryLoader.getLibraryDirs(this.owner).removeStaleVersions();
    } catch (Exception e) {
      Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzp"), e);
    }
  }
}
