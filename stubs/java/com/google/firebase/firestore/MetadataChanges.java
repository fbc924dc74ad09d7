// Stand-in for the Firestore client (its server can't be had here): keeps documents in memory in this process.
package com.google.firebase.firestore;

/**
 * Whether snapshot listeners hear metadata-only changes. This stand-in has no pending writes or
 * cache, so there are none, and both behave alike.
 */
public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
