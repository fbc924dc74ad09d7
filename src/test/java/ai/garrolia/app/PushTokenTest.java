/*
 * Robolectric test of how push tokens are handled across the app's start. A token that arrives
 * before a user id exists is stored with Adjust and in PhotoIdentityStore without a Firestore
 * write; the first MainActivity start links it, and later tokens are linked at once. Setup marks
 * the onboarding as shown so the start assigns an id, and teardown stops Koin so the next test's
 * application can start it again.
 */
package ai.garrolia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;

import app.core2.PhotoIdentityStore;

import com.adjust.sdk.SharedPreferencesManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A new push token goes to Adjust and is linked to the user in Firestore, at once or once the user id is known. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    SharedPreferences prefs;

    @Before
    public void startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // the onboarding was shown, so the next start gives the user an id
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("garroliaAI", 0);
        // commit writes synchronously, so the flag is stored before the activity is built.
        prefs.edit().putBoolean("onboardingShown", true).commit();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    static DocumentSnapshot pushToken(String token) {
        // getResult reads the task at once and throws if the read has not completed by then.
        return FirebaseFirestore.getInstance().collection("push_tokens").document(token).get().getResult();
    }

    static String adjustPushToken() {
        return SharedPreferencesManager.getDefaultInstance(RuntimeEnvironment.getApplication()).getPushToken();
    }

    @Test
    public void aTokenBeforeTheUserIdIsKeptAndLinkedAtTheStartThenANewOneIsLinkedAtOnce() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onNewToken("token-before-start");
        assertEquals("token-before-start", adjustPushToken());
        assertFalse("no user id yet: nothing is written", pushToken("token-before-start").exists());
        // Read from Koin, the store holds the token kept for later linking.
        PhotoIdentityStore store = KoinJavaComponent.get(PhotoIdentityStore.class);
        assertEquals("token-before-start", store.deviceToken);

        // the start gives the user an id, and UserSessionSaver links the kept token to it
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the tasks the start posted to the main looper, so the id is assigned and the kept
        // token is written before the checks.
        ShadowLooper.idleMainLooper();
        String userId = prefs.getString("userId", null);
        assertNotNull(userId);
        assertEquals(userId, pushToken("token-before-start").get("user_id"));

        // with the user id known, a refreshed token is written at once
        service.onNewToken("token-after-start");
        assertEquals("token-after-start", adjustPushToken());
        assertEquals(userId, pushToken("token-after-start").get("user_id"));
    }
}
