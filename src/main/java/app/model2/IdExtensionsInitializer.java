/*
 * Registration hook; register leaves the passed registry exactly as it was.
 */
package app.model2;

public final class IdExtensionsInitializer {

    public static void register(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
