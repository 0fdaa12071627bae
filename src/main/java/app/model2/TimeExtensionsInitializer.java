/*
 * Registration hook; calling register adds no extensions to the registry.
 */
package app.model2;

public final class TimeExtensionsInitializer {

    public static void register(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
