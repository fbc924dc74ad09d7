/*
 * Forwards every new Firebase Cloud Messaging registration token to the Adjust SDK as this
 * device's push token.
 */
package ai.garrolia;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        Adjust.setPushToken(str, this);
    }
}
