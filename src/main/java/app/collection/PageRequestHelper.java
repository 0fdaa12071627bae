/*
 * Static helper whose check method takes an extension registry and does no work.
 */
package app.collection;

import com.google.protobuf.ExtensionRegistryLite;

public final class PageRequestHelper {
    public static void check(ExtensionRegistryLite statusResultListener) {
    }
}
