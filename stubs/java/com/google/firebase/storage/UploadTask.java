// Stand-in for Firebase Storage's UploadTask (not served here): the in-memory store finishes an
// upload at once, so putBytes hands back a finished Task of this TaskSnapshot. See FirebaseStorage.
package com.google.firebase.storage;

public final class UploadTask {
    private UploadTask() {
    }

    public static final class TaskSnapshot {
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}
