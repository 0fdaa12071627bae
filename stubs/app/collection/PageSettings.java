// Plain stand-in for Firestore's PageSettings message; no Firestore here; only the members the bundled code calls
// (PageListOrBuilder names it as a type and calls none).
package app.collection;

public final class PageSettings {
}
