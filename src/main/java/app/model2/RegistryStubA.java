/*
 * Extension registration hook whose empty body leaves the given registry unchanged.
 */
package app.model2;

import com.google.protobuf.ExtensionRegistryLite;

public final class RegistryStubA {
  
  public static void register(ExtensionRegistryLite registry) {}
}
