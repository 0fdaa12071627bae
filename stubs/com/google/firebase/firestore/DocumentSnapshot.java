// Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore): d() = exists,
// p(field) = getBoolean, A(field) = getLong; values are those stored by the last write.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** exists() */
    public boolean d() {
        return data != null;
    }

    /** getBoolean(field) */
    public Boolean p(String field) {
        Object v = data == null ? null : data.get(field);
        return v instanceof Boolean ? (Boolean) v : null;
    }

    /** getLong(field) */
    public Long A(String field) {
        Object v = data == null ? null : data.get(field);
        return v instanceof Number ? ((Number) v).longValue() : null;
    }
}
