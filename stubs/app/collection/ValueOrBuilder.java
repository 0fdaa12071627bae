// Plain stand-in for Firestore's ValueOrBuilder view of the Value message stand-in; no Firestore here;
// the bundled code (ValueBatch) calls no member of it.
package app.collection;

public interface ValueOrBuilder {
}
