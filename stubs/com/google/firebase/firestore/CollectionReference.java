// Stand-in for Firestore's CollectionReference (see FirebaseFirestore): v0(id) = document(id).
package com.google.firebase.firestore;

public class CollectionReference {
    final FirebaseFirestore store;
    final String path;

    CollectionReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /** document(id) */
    public DocumentReference v0(String id) {
        return new DocumentReference(store, path + "/" + id);
    }
}
