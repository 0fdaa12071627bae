// Missing piece of the tree's bundled copy of the Firebase encoders API (FieldDescriptor), renamed into this package by the tree's bundled SDK code.
// Replaces the missing encoders.FieldKey: the name of one encoded field.
package encoders;

public final class FieldKey {
    private final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey named(String name) {
        return new FieldKey(name);
    }
}
