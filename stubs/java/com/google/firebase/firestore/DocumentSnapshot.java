// Stand-in for Firebase Firestore's DocumentSnapshot (not served here): a copy of one in-memory
// document, or of its absence. See FirebaseFirestore.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, Map<String, Object> data) {
        this.firestore = firestore;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : firestore.toObject(data, valueType);
    }
}
