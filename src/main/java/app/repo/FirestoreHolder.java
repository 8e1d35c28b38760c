/*
 * Holds the Firestore instance handed to its constructor as a final field, for code that needs
 * database access.
 */
package app.repo;

import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

public final class FirestoreHolder {
    public final FirebaseFirestore firestore;

    public FirestoreHolder(Gson gson, FirebaseFirestore firebaseFirestore, SharedPreferences sharedPreferences) {
        this.firestore = firebaseFirestore;
    }
}
