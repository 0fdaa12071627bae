/*
 * Hook for adding extensions whose body is empty, so the registry is not modified.
 */
package app.model2;

import com.google.protobuf.ExtensionRegistryLite;

public final class RegistryStubD {
  
  public static void register(ExtensionRegistryLite registry) {}
}
