// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A document path. Writes apply at once to the process-wide documents, and every returned task is
 * already complete.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    String path() {
        return path;
    }

    String id() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A snapshot of the document as it is now (exists() is false when there is none). */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(LocalDocuments.read(this));
    }

    /**
     * Writes the given fields. With {@link SetOptions#merge()} the fields not named in data are kept
     * (nested maps are merged too); otherwise the document is replaced. Only maps are accepted as
     * data here, not custom objects.
     */
    public Task<Void> set(Object data, SetOptions options) {
        // The library also has set(data) without options; here the options argument is required.
        Objects.requireNonNull(data, "Provided data must not be null.");
        Objects.requireNonNull(options, "Provided options must not be null.");
        Map<String, Object> fields = LocalDocuments.asFieldMap(data);
        LocalDocuments.set(this, fields, options.isMerge());
        return Tasks.forResult(null);
    }

    /**
     * Updates the named fields (dot-separated paths reach into nested maps) of an existing
     * document; the other fields are kept. Fails with NOT_FOUND, writing nothing, when the document
     * does not exist.
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update().  There must be an even number of"
                    + " arguments that alternate between field names and values");
        }
        Map<String, Object> updates = new LinkedHashMap<>();
        updates.put(LocalDocuments.checkFieldPath(field), value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            Object name = moreFieldsAndValues[i];
            // Field names must be Strings here, while the library also takes FieldPath names and
            // has an update(Map) overload that this stub lacks.
            if (!(name instanceof String)) {
                throw new IllegalArgumentException("Excepted field name at argument position " + (i + 3)
                        + " but got " + name + " in call to update.  The arguments to update should alternate"
                        + " between field names and values");
            }
            updates.put(LocalDocuments.checkFieldPath((String) name), moreFieldsAndValues[i + 1]);
        }
        if (!LocalDocuments.update(this, updates)) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        return Tasks.forResult(null);
    }

    /** Removes the document; deleting a document that does not exist is not an error. */
    public Task<Void> delete() {
        LocalDocuments.delete(this);
        return Tasks.forResult(null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && path.equals(((DocumentReference) other).path)
                && firestore == ((DocumentReference) other).firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
