// Plain stand-in for Firestore's Target message; no Firestore here; only the members the bundled code calls
// (TargetOrBuilder names it as a type and calls none).
package app.collection;

public final class Target2 {
    public static final class ResumeTypeCase {
    }

    public static final class TargetTypeCase {
    }
}
