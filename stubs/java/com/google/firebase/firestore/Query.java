// Stand-in for Firebase Firestore's Query (not served here): filters the in-memory documents of one
// collection; results come in document id order. See FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> equalities;

    Query(FirebaseFirestore firestore, String path, List<Object[]> equalities) {
        this.firestore = firestore;
        this.path = path;
        this.equalities = equalities;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(equalities);
        more.add(new Object[]{field, firestore.toValue(value)});
        return new Query(firestore, path, more);
    }

    /**
     * The task is already finished when returned, unlike Firestore's get(), whose task completes
     * later.
     */
    public Task<QuerySnapshot> get() {
        android.util.Log.d("Firestore", "query " + path);
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (DocumentSnapshot document : firestore.list(path)) {
            boolean match = true;
            for (Object[] equality : equalities) {
                // A missing field reads as null here, so an equality with null matches it, whereas
                // real Firestore leaves out documents lacking the field.
                match &= same(field(document.getData(), (String) equality[0]), equality[1]);
            }
            if (match) {
                matches.add((QueryDocumentSnapshot) document);
            }
        }
        return Tasks.forResult(new QuerySnapshot(firestore, matches));
    }

    @SuppressWarnings("unchecked")
    static Object field(Map<String, Object> data, String fieldPath) {
        Object value = data;
        for (String name : fieldPath.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(name);
        }
        return value;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}
