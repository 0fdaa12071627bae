/*
 * Registration hook whose register method adds nothing to the given registry.
 */
package app.model2;

public final class DateExtensionsInitializer {

    public static void register(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
