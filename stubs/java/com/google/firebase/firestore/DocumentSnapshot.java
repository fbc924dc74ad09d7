// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.Objects;

/** The document's fields as they were when it was read; later writes do not change it. */
public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    /** data is a private copy, or null when the document does not exist. */
    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** A new copy of all fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : LocalDocuments.copyMap(data);
    }

    /** The value at a dot-separated field path, or null when it or the document is missing. */
    public Object get(String field) {
        Objects.requireNonNull(field, "Provided field path must not be null.");
        if (data == null) {
            return null;
        }
        return LocalDocuments.copyValue(LocalDocuments.getPath(data, LocalDocuments.checkFieldPath(field)));
    }

    /** The field's number as a Long (any Number, narrowed by longValue), or null when missing. */
    public Long getLong(String field) {
        Object value = get(field);
        if (value == null) {
            return null;
        }
        if (!(value instanceof Number)) {
            throw new RuntimeException("Field '" + field + "' is not a " + Number.class.getName());
        }
        return ((Number) value).longValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentSnapshot && reference.equals(((DocumentSnapshot) other).reference)
                && Objects.equals(data, ((DocumentSnapshot) other).data);
    }

    @Override
    public int hashCode() {
        return 31 * reference.hashCode() + Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.path() + ", data=" + data + "}";
    }
}
