// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** The error a failed task carries; here only a missing document on update(). */
public class FirebaseFirestoreException extends FirebaseException {
    /** Only the code this stand-in raises. */
    public enum Code {
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
