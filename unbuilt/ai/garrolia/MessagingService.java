package ai.garrolia;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;

import fd.a_2;

public final class MessagingService extends FirebaseMessagingService {
    @Override
    public void c(String str) {
        a_2.l(str, "token");
        // Each token received here is handed to Adjust, with this service as context.
        Adjust.setPushToken(str, this);
    }
}
