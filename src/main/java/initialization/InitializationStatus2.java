/*
 * Exposes a non-null map from string keys to InitializationStatus values.
 */
package initialization;

import annotation.NonNull;

import java.util.Map;

public interface InitializationStatus2 {

  
  @NonNull
  Map<String, InitializationStatus> getAdapterStatusMap();
}
