package app.compat;

import java.io.File;
import java.util.List;

/**
 * Path-list fetcher for API 23, where DexPathList builds its elements with
 * makePathElements(List, File, List). Like ElementsFetcherV19 it passes the optimized directory
 * through, and creation failures are added to suppressedExceptions instead of being thrown.
 */
public final class ElementsFetcherV23 implements DexElementsFetcher {

  @Override
  public Object[] makeDexElements(
      Object pathList,
      List files,
      File optimizedDirectory,
      List suppressedExceptions) {
    return (Object[])
        Reflection.invokeMethod3(
            pathList,
            "makePathElements",
            Object[].class,
            List.class,
            files,
            File.class,
            optimizedDirectory,
            List.class,
            suppressedExceptions);
  }
}
