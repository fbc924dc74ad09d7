package app.core2;

import android.content.SharedPreferences;

import com.google.firebase.firestore.SetOptions;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UserSessionSaver {

    public final PhotoIdentityStore services;


    public UserSessionSaver(PhotoIdentityStore services) {
        this.services = services;
    }


    /**
     * Stores [documentId] as the user id in preferences and,
     * when the device token is known, links it to that token's document.
     */
    public final void saveUserId(String documentId) {
        PhotoIdentityStore services = this.services;
        SharedPreferences preferences = services.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userId", documentId);
        editor.apply();

        String deviceToken = services.deviceToken;
        // The id is stored locally even when no device token is known yet; only the link is
        // skipped then.
        if (deviceToken == null || documentId == null) {
            return;
        }

        // Links the user to the push_tokens entry named by the device token.
        services.firestore
            .collection("push_tokens")
            .document(deviceToken)
            .set((Map<String, ?>) MapsKt.mapOf(new Pair("user_id", documentId)),
               SetOptions.merge());
    }
}
