// Plain stand-in for Firestore's TargetFilter message; no Firestore here; only the members the bundled code calls
// (TargetChangeOrBuilder names it as a type and calls none).
package app.collection;

public final class TargetFilter {
    public static final class Value {
    }
}
