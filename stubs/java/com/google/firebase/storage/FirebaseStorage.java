// Stand-in for Firebase Storage (com.google.firebase.storage), which is not served here: a small
// working in-memory file store. Bytes put under a path are kept there; their download URL leads
// back to them; a delete removes them. Only the members the program calls.
package com.google.firebase.storage;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    static final String BUCKET = "local";

    private static FirebaseStorage instance;

    final Map<String, byte[]> files = new HashMap<>();

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** Takes a gs:// address or a download URL of this store. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        if ("gs".equals(uri.getScheme()) && BUCKET.equals(uri.getAuthority())) {
            return new StorageReference(this, uri.getPath().replaceFirst("^/", ""));
        }
        String prefix = "/v0/b/" + BUCKET + "/o/";
        if (uri.getPath() != null && uri.getPath().startsWith(prefix)) {
            return new StorageReference(this, uri.getPath().substring(prefix.length()));
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed.");
    }
}
