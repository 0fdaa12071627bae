/*
 * Registration hook whose register method has an empty body, so the registry is unchanged.
 */
package app.model2;

public final class RecordExtensionsInitializer {

    public static void register(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
