package app.callbacks;

import android.content.Context;

import app.compat.AppContextHolder;

/** Factory for creating instances of {@link ManagerHolder}. */
public final class SplitManagerFactory {

  public static ManagerHolder sharedManager;

  /** Returns a new or cached instance of {@link ManagerHolder}. */
  public static synchronized ManagerHolder getInstance(Context context) {
    if (sharedManager == null) {
      ComponentBuilder componentBuilder = new ComponentBuilder(null);
      componentBuilder.setContext(new ContextHolder(AppContextHolder.getAppContext(context)));
      sharedManager = componentBuilder.build();
    }
    return sharedManager;
  }

}
