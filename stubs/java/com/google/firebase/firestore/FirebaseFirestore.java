// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

import java.util.Objects;

/** Entry point: one instance per process; every instance reads and writes the same documents. */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    FirebaseFirestore() {
    }

    /**
     * Works with no FirebaseApp initialized here, whereas the library's getInstance throws
     * IllegalStateException then.
     */
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** A collection path has an odd number of segments, e.g. "users" or "users/u1/photos". */
    public CollectionReference collection(String collectionPath) {
        Objects.requireNonNull(collectionPath, "Provided collection path must not be null.");
        String path = LocalDocuments.checkPath(collectionPath);
        if (LocalDocuments.segmentCount(path) % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd"
                    + " number of segments, but " + path + " has " + LocalDocuments.segmentCount(path));
        }
        return new CollectionReference(this, path);
    }
}
