// Stand-in for Firebase Storage's StorageReference (not served here): one path of the in-memory
// store. See FirebaseStorage.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Copies the bytes into memory and returns an already finished Task, where Firebase uploads
     * them and returns an UploadTask.
     */
    public Task<UploadTask.TaskSnapshot> putBytes(byte[] bytes) {
        synchronized (storage) {
            storage.files.put(path, bytes.clone());
        }
        return Tasks.forResult(new UploadTask.TaskSnapshot(this));
    }

    public Task<Uri> getDownloadUrl() {
        synchronized (storage) {
            if (!storage.files.containsKey(path)) {
                return Tasks.forException(new StorageException("Object does not exist at location: " + path));
            }
        }
        return Tasks.forResult(new Uri.Builder().scheme("https").authority("firebasestorage.googleapis.com")
                .path("/v0/b/" + FirebaseStorage.BUCKET + "/o/" + path).appendQueryParameter("alt", "media").build());
    }

    public Task<Void> delete() {
        synchronized (storage) {
            if (storage.files.remove(path) == null) {
                return Tasks.forException(new StorageException("Object does not exist at location: " + path));
            }
        }
        return Tasks.forResult(null);
    }
}
