// Stand-in for the Auth client (its server can't be had here): keeps its state in memory in this process.
package com.google.firebase.auth;

/** Entry point: one instance per process. The app only obtains it; no sign-in happens here. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseAuth() {
    }

    /**
     * Works with no FirebaseApp initialized here, whereas the library's getInstance throws
     * IllegalStateException then.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
