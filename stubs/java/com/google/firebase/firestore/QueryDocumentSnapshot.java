// Stand-in for Firebase Firestore's QueryDocumentSnapshot (not served here): a document that a query
// found. See FirebaseFirestore.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, Map<String, Object> data) {
        super(firestore, data);
    }
}
