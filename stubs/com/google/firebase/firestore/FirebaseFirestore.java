// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served). Replaces the
// client the app calls through obfuscated letters: y() = getInstance, m(path) = collection.
// A document store that keeps what callers write and answers reads from it; like the real backend
// it outlives the app's process: documents are kept in a JSON file (setting dtp.firestore.file,
// by default in the temp directory). With nothing written it answers as an empty backend does.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final File file = new File(System.getProperty("dtp.firestore.file",
            new File(System.getProperty("java.io.tmpdir"), "dtp-firestore.json").getPath()));

    private FirebaseFirestore() {
        if (file.isFile()) {
            try (Reader in = new FileReader(file)) {
                Map<String, Map<String, Object>> stored = new Gson().fromJson(in,
                        new TypeToken<Map<String, Map<String, Object>>>() { }.getType());
                if (stored != null) documents.putAll(stored);
            } catch (Exception e) {
                // An unreadable file counts as an empty backend.
            }
        }
    }

    public static synchronized FirebaseFirestore y() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** collection(path) */
    public CollectionReference m(String path) {
        return new CollectionReference(this, path);
    }

    void save() {
        try (Writer out = new FileWriter(file)) {
            new Gson().toJson(documents, out);
        } catch (Exception e) {
            // Kept in memory for this process when the file cannot be written.
        }
    }
}
