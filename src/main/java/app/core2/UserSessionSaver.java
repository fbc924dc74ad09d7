/*
 * Stores the user id in preferences and, when a device token is known, records the id in that
 * token's Firestore document.
 */
package app.core2;

import android.content.SharedPreferences;

import com.google.firebase.firestore.SetOptions;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UserSessionSaver {

    public final PhotoIdentityStore store;


    public UserSessionSaver(PhotoIdentityStore store) {
        this.store = store;
    }


    /**
     * Stores [documentId] as the user id in preferences and,
     * when the device token is known, links it to that token's document.
     */
    public final void saveUserId(String documentId) {
        PhotoIdentityStore store = this.store;
        SharedPreferences preferences = store.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        // This runs before the null checks, so a null documentId is still written; apply commits
        // asynchronously.
        editor.putString("userId", documentId);
        editor.apply();

        String deviceToken = store.deviceToken;
        if (deviceToken == null || documentId == null) {
            return;
        }

        // The merge sets only user_id and keeps the document's other fields, creating the document
        // if it is absent.
        store.firestore
            .collection("push_tokens")
            .document(deviceToken)
            .set((Map<String, ?>) MapsKt.mapOf(new Pair("user_id", documentId)),
               SetOptions.merge());
    }
}
