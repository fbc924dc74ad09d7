// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

import java.util.Objects;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** The document at "collection/documentPath"; documentPath may name a nested document ("a/sub/b"). */
    public DocumentReference document(String documentPath) {
        Objects.requireNonNull(documentPath, "Provided document path must not be null.");
        String full = path + "/" + LocalDocuments.checkPath(documentPath);
        if (LocalDocuments.segmentCount(full) % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even"
                    + " number of segments, but " + full + " has " + LocalDocuments.segmentCount(full));
        }
        return new DocumentReference(firestore, full);
    }
}
