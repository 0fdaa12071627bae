package app.compat;

import java.io.File;
import java.util.List;

/**
 * Creates dex elements for a path list by reflection.
 */
public interface DexElementsFetcher {

  /**
   * Creates dex elements for the given files on the given path list.
   */
  public Object[] makeDexElements(
      Object pathList,
      List files,
      File optimizedDirectory,
      List suppressedExceptions);
}
