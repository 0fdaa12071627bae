// Plain stand-in for Firestore's ActionCallback message; no Firestore here; only the members the bundled code calls
// (TargetChangeOrBuilder names it as a type and calls none).
package app.collection;

public final class ActionCallback {
    public static final class Update {
    }
}
