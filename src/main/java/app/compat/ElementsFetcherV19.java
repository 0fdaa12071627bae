/*
 * Makes the same reflective call as ElementsFetcherV14, except that the caller's
 * optimizedDirectory is forwarded as the File argument instead of null. suppressedExceptions is
 * passed through unchanged.
 */
package app.compat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.util.List;

public final class ElementsFetcherV19 implements DexElementsFetcher {


  @Override
  public Object[] makeDexElements(
      Object pathList,
      List files,
      File optimizedDirectory,
      List suppressedExceptions) {
    return (Object[])
        Reflection.invokeMethod3(
            pathList,
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                "y~p"),
            Object[].class,
            List.class,
            files,
            File.class,
            optimizedDirectory,
            List.class,
            suppressedExceptions);
  }
}
