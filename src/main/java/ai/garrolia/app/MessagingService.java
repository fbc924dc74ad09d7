/*
 * Handles new push tokens. Each token goes to Adjust first. When the store has a user id, the
 * token then goes into a push_tokens Firestore document keyed by the token; when it has none, the
 * token goes into the store's deviceToken field.
 */
package ai.garrolia.app;

import app.core.KoinGetter;

import app.core2.PhotoIdentityStore;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.firestore.SetOptions;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class MessagingService extends FirebaseMessagingService {
    public final Lazy pushStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinGetter(this, null, 8));

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Adjust.setPushToken(token, this);
        PhotoIdentityStore store = (PhotoIdentityStore) pushStore.getValue();
        String userId = store.getUserId();
        if (userId != null) {
            store.firestore.collection("push_tokens")
                    .document(token)
                    .set(MapsKt.mapOf(new Pair("user_id", userId)), SetOptions.merge());
        } else {
            store.deviceToken = token;
        }
    }
}
