// Plain stand-in for Google's rpc Status message; no Firestore here; only the members the bundled code calls
// (TargetChangeOrBuilder names it as a type and calls none).
package app.collection;

public final class Status {
}
