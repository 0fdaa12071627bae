// Plain stand-in for Firestore's CollectionItem message; no Firestore here; only the members the bundled code calls
// (TargetOrBuilder, ResultPageOrBuilder name it as a type and call none).
package app.collection;

public final class CollectionItem {
    public static final class Entry {
    }

    public static final class Kind {
    }
}
