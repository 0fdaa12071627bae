// Stand-in for Firestore's DocumentReference (see FirebaseFirestore): A(data) = set, o() = get.
// Writes replace the document in the in-memory store; reads give a snapshot of what is stored.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore store;
    final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /** set(data) */
    public Task<Void> A(Map<String, Object> data) {
        synchronized (store.documents) {
            store.documents.put(path, new HashMap<>(data));
            store.save();
        }
        return Tasks.forResult(null);
    }

    /** get() */
    public Task<DocumentSnapshot> o() {
        Map<String, Object> data;
        synchronized (store.documents) {
            Map<String, Object> stored = store.documents.get(path);
            data = stored == null ? null : new HashMap<>(stored);
        }
        return Tasks.forResult(new DocumentSnapshot(data));
    }
}
