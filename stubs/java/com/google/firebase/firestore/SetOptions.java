// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

/** How set() treats the fields already in a document. */
public final class SetOptions {
    /**
     * Only full merge exists here; Firestore's SetOptions also offers mergeFields for chosen
     * fields.
     */
    private static final SetOptions MERGE_ALL_FIELDS = new SetOptions(true);

    private final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    boolean isMerge() {
        return merge;
    }

    /** set() writes the given fields and keeps all others. */
    public static SetOptions merge() {
        return MERGE_ALL_FIELDS;
    }
}
