// Plain stand-in for Firestore's CollectionConfig message; no Firestore here; only the members the bundled code calls
// (PageSettingsOrBuilder, ResourceOrBuilder, TargetChangeOrBuilder name it as a type and call none).
package app.collection;

public final class CollectionConfig {
}
