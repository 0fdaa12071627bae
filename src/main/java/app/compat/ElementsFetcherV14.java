/*
 * Builds dex elements by reflectively calling a method on the path list object with the file list,
 * a File and the suppressed-exception list. The File argument is always null, so
 * optimizedDirectory is ignored.
 */
package app.compat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.util.List;

public final class ElementsFetcherV14 implements DexElementsFetcher {


  @Override
  public Object[] makeDexElements(
      Object pathList, List files, File optimizedDirectory, List suppressedExceptions) {
    return (Object[])
        Reflection.invokeMethod3(
            pathList,
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                "y~p"),
            Object[].class,
            List.class,
            files,
            File.class,
            null,
            List.class,
            suppressedExceptions);
  }
}
