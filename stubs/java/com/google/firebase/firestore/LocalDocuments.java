// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * The documents of this process, keyed by path ("collection/docId"), and the snapshot listeners on
 * them. Values are kept as the caller wrote them; maps and lists are copied on the way in and out.
 */
final class LocalDocuments {
    private static final Object LOCK = new Object();
    private static final Map<String, Map<String, Object>> DOCUMENTS = new HashMap<>();
    private static final Map<String, List<Registration>> LISTENERS = new HashMap<>();
    private static ExecutorService deliveries;

    private LocalDocuments() {
    }

    /** A listener on one document; remove() stops all deliveries not yet made. */
    static final class Registration {
        private final String path;
        private final Consumer<DocumentSnapshot> sink;
        private volatile boolean removed;

        Registration(String path, Consumer<DocumentSnapshot> sink) {
            this.path = path;
            this.sink = sink;
        }

        void remove() {
            removed = true;
            synchronized (LOCK) {
                List<Registration> registrations = LISTENERS.get(path);
                if (registrations != null) {
                    registrations.remove(this);
                    if (registrations.isEmpty()) {
                        LISTENERS.remove(path);
                    }
                }
            }
        }
    }

    // Paths and field paths.

    /** Splits on '/', dropping leading and trailing slashes; "//" is rejected. */
    static String checkPath(String path) {
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        StringBuilder normal = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (normal.length() > 0) {
                    normal.append('/');
                }
                normal.append(segment);
            }
        }
        return normal.toString();
    }

    static int segmentCount(String normalPath) {
        return normalPath.isEmpty() ? 0 : normalPath.split("/").length;
    }

    static String checkFieldPath(String field) {
        Objects.requireNonNull(field, "Provided field path must not be null.");
        if (field.isEmpty() || field.startsWith(".") || field.endsWith(".") || field.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + field + "). Paths must not be empty,"
                    + " begin with '.', end with '.', or contain '..'");
        }
        for (char c : new char[] {'~', '*', '/', '[', ']'}) {
            if (field.indexOf(c) >= 0) {
                throw new IllegalArgumentException("Invalid field path (" + field + "). Use FieldPath.of() for"
                        + " field names containing '~*/[]'.");
            }
        }
        return field;
    }

    /** The value at a dot-separated path inside fields, or null. */
    static Object getPath(Map<String, Object> fields, String dottedPath) {
        Object current = fields;
        for (String segment : dottedPath.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    // Copies.

    @SuppressWarnings("unchecked")
    static Map<String, Object> asFieldMap(Object data) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("This stand-in writes maps only, not " + data.getClass().getName());
        }
        for (Object key : ((Map<?, ?>) data).keySet()) {
            if (!(key instanceof String)) {
                throw new IllegalArgumentException("Maps with non-string keys are not supported");
            }
        }
        return (Map<String, Object>) data;
    }

    static Map<String, Object> copyMap(Map<?, ?> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put((String) entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    /**
     * Values keep their Java types here, so an Integer or Float that is written is read back as
     * the same type, while the library reads whole numbers back as Long and fractional ones as
     * Double. Lists inside lists are also kept here, though the library rejects nested arrays.
     */
    static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<?, ?>) value);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<?>) value) {
                copy.add(copyValue(element));
            }
            return copy;
        }
        return value;
    }

    /**
     * The stored form of a written value: increments are applied to previous, and with mergeMaps a
     * non-empty map is merged into a previous map instead of replacing it.
     */
    private static Object resolve(Object value, Object previous, boolean mergeMaps) {
        if (value instanceof FieldValue.NumericIncrementFieldValue) {
            return ((FieldValue.NumericIncrementFieldValue) value).applyTo(previous);
        }
        if (value instanceof Map) {
            Map<String, Object> written = asFieldMap(value);
            boolean merge = mergeMaps && previous instanceof Map && !written.isEmpty();
            Map<String, Object> result = merge ? copyMap((Map<?, ?>) previous) : new LinkedHashMap<>();
            Map<?, ?> base = merge ? (Map<?, ?>) previous : null;
            for (Map.Entry<String, Object> entry : written.entrySet()) {
                result.put(entry.getKey(), resolve(entry.getValue(), base == null ? null : base.get(entry.getKey()), mergeMaps));
            }
            return result;
        }
        return copyValue(value);
    }

    // Reads and writes.

    static DocumentSnapshot read(DocumentReference reference) {
        synchronized (LOCK) {
            Map<String, Object> fields = DOCUMENTS.get(reference.path());
            return new DocumentSnapshot(reference, fields == null ? null : copyMap(fields));
        }
    }

    @SuppressWarnings("unchecked")
    static void set(DocumentReference reference, Map<String, Object> fields, boolean merge) {
        synchronized (LOCK) {
            Map<String, Object> previous = DOCUMENTS.get(reference.path());
            Map<String, Object> next = (Map<String, Object>) resolve(fields, merge ? previous : null, true);
            store(reference, previous, next);
        }
    }

    /** False, changing nothing, when the document does not exist. */
    @SuppressWarnings("unchecked")
    static boolean update(DocumentReference reference, Map<String, Object> updates) {
        synchronized (LOCK) {
            Map<String, Object> previous = DOCUMENTS.get(reference.path());
            if (previous == null) {
                return false;
            }
            Map<String, Object> next = copyMap(previous);
            for (Map.Entry<String, Object> entry : updates.entrySet()) {
                String[] segments = entry.getKey().split("\\.");
                Map<String, Object> parent = next;
                for (int i = 0; i < segments.length - 1; i++) {
                    Object child = parent.get(segments[i]);
                    if (!(child instanceof Map)) {
                        child = new LinkedHashMap<String, Object>();
                        parent.put(segments[i], child);
                    }
                    parent = (Map<String, Object>) child;
                }
                String last = segments[segments.length - 1];
                parent.put(last, resolve(entry.getValue(), parent.get(last), false));
            }
            store(reference, previous, next);
            return true;
        }
    }

    static void delete(DocumentReference reference) {
        synchronized (LOCK) {
            store(reference, DOCUMENTS.get(reference.path()), null);
        }
    }

    /** Called under LOCK: keeps next (null removes) and tells the listeners if anything changed. */
    private static void store(DocumentReference reference, Map<String, Object> previous, Map<String, Object> next) {
        if (next == null) {
            DOCUMENTS.remove(reference.path());
        } else {
            DOCUMENTS.put(reference.path(), next);
        }
        if (Objects.equals(previous, next)) {
            return;
        }
        List<Registration> registrations = LISTENERS.get(reference.path());
        if (registrations != null && !registrations.isEmpty()) {
            DocumentSnapshot snapshot = new DocumentSnapshot(reference, next == null ? null : copyMap(next));
            for (Registration registration : registrations) {
                deliver(registration, snapshot);
            }
        }
    }

    // Listeners.

    /** Registers sink for the document's snapshots; the current one is delivered first. */
    static Registration listen(DocumentReference reference, Consumer<DocumentSnapshot> sink) {
        synchronized (LOCK) {
            Registration registration = new Registration(reference.path(), sink);
            LISTENERS.computeIfAbsent(reference.path(), path -> new ArrayList<>()).add(registration);
            deliver(registration, read(reference));
            return registration;
        }
    }

    /** Called under LOCK, so deliveries keep the order of the writes. */
    private static void deliver(Registration registration, DocumentSnapshot snapshot) {
        if (deliveries == null) {
            deliveries = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "firestore-stand-in-listeners");
                thread.setDaemon(true);
                return thread;
            });
        }
        deliveries.execute(() -> {
            if (!registration.removed) {
                registration.sink.accept(snapshot);
            }
        });
    }
}
