/*
 * Provides a static registerExtensions entry point that takes an ExtensionRegistryLite and adds
 * nothing to it.
 */
package app.collection;

import com.google.protobuf.ExtensionRegistryLite;

public final class RegistryHolder {
    public static void registerExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
