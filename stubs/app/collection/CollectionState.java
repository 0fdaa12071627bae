// Plain stand-in for Firestore's CollectionState message; no Firestore here; only the members the bundled code calls
// (ResourceOrBuilder names it as a type and calls none).
package app.collection;

public final class CollectionState {
}
