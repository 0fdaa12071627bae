// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served). Replaces the
// client the app calls through obfuscated letters: y() = getInstance, m(path) = collection.
// An in-memory document store for this process: it keeps what callers write and answers reads
// from it; with nothing written it answers as an empty backend does (documents do not exist).
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    public static synchronized FirebaseFirestore y() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** collection(path) */
    public CollectionReference m(String path) {
        return new CollectionReference(this, path);
    }
}
