/*
 * Extension hook for Span: registerAllExtensions adds nothing, leaving the given registry
 * unchanged.
 */
package span;

import com.google.protobuf.ExtensionRegistryLite;

public final class SpanExtensions {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
