// Stand-in for Firebase Firestore's DocumentReference (not served here): reads and writes one
// in-memory document. See FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        // The replacement logs what it serves, as the HTTP log does for the web services.
        android.util.Log.d("Firestore", "get " + path);
        return Tasks.forResult(new DocumentSnapshot(firestore, firestore.read(path)));
    }

    public Task<Void> set(Object data) {
        android.util.Log.d("Firestore", "set " + path);
        firestore.write(path, data);
        return Tasks.forResult(null);
    }

    /** Sets one field, a dotted path reaching into nested maps; the document must exist. */
    @SuppressWarnings("unchecked")
    public Task<Void> update(String field, Object value) {
        synchronized (firestore) {
            Map<String, Object> data = firestore.read(path);
            if (data == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            String[] names = field.split("\\.");
            Map<String, Object> map = data;
            for (int i = 0; i < names.length - 1; i++) {
                Object inner = map.get(names[i]);
                if (!(inner instanceof Map)) {
                    inner = new LinkedHashMap<String, Object>();
                    map.put(names[i], inner);
                }
                map = (Map<String, Object>) inner;
            }
            map.put(names[names.length - 1], firestore.toValue(value));
            firestore.write(path, data);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.remove(path);
        return Tasks.forResult(null);
    }
}
