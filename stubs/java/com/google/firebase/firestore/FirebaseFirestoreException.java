// Stand-in for Firebase Firestore's FirebaseFirestoreException (not served here). See FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Only three codes here; Firestore's real enum also has OK, PERMISSION_DENIED and more.
     */
    public enum Code { NOT_FOUND, UNAVAILABLE, UNKNOWN }

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(code + ": " + detailMessage);
    }

    public FirebaseFirestoreException(String detailMessage, Code code, Throwable cause) {
        super(code + ": " + detailMessage, cause);
    }
}
