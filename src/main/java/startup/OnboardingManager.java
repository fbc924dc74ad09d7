/*
 * Runs the app's startup sequence once onboarding is done. start() reads an onboarding flag from
 * the session store's preferences. If it is set, start() makes sure a user id exists, starts a
 * remote config fetch, logs analytics initialization, identifies the user with Adapty and
 * Amplitude, increments the stored session count and recomputes the invite-unlocked flow. If it is
 * not set, start() replaces the root screen instead. RemoteConfigCallback receives both
 * asynchronous results: the config fetch and the Adapty identify call.
 */
package startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.adapty.Adapty;
import com.amplitude.android.Amplitude;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.core.StartScreenPayload;
import app.core2.PhotoIdentityStore;
import app.core2.UserSessionSaver;

import app.entryset.Tracker;
import app.entryset.AmplitudeTracker;

import analytics.AnalyticsSink;
import analytics.AnalyticsTracker;

import app.util.AndroidUtils;

import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingManager {
    public final UserSessionSaver session;
    public final Router router;
    public final Amplitude amplitude;
    public final Context context;
    public final FirebaseRemoteConfig config;
    public final AnalyticsSink analyticsTrackers;
    public final FragmentScreen mainScreen;

    public OnboardingManager(UserSessionSaver session, Router router, Amplitude amplitude, Context context, FirebaseRemoteConfig config, AnalyticsSink analyticsTrackers) {
       this.session = session;
       this.router = router;
       this.amplitude = amplitude;
       this.context = context;
       this.config = config;
       this.analyticsTrackers = analyticsTrackers;

       // Built once per manager with payload 5; start() routes with a separate screen built from
       // payload 4.
       this.mainScreen = FragmentScreen.Companion.invoke(null, true, new StartScreenPayload(5));
    }

    public final void start() {
        final UserSessionSaver session = this.session;
        final PhotoIdentityStore store = session.store;

        // All startup work runs only after onboarding was shown; otherwise a StartScreenPayload(4)
        // event is dispatched.
        if (store.preferences.getBoolean("onboardingShown", false)) {
            // A user id is created only when none is stored, so later starts keep the first id.
            if (store.getUserId() == null) {
                String androidId;
                try {
                     androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Exception e) {
                    androidId = null;
                }
                // An exception, a null Android ID or an empty one falls back to a random UUID; for
                // example, an empty "android_id" gives a value like a fresh "xxxxxxxx-xxxx-..."
                // UUID string.
                session.saveUserId(androidId == null || androidId.length() == 0 ? UUID.randomUUID().toString() : androidId);
            }

            final FirebaseRemoteConfig remoteConfig = this.config;
            // fetchAndActivate is asynchronous, so the rest of start() runs before
            // RemoteConfigCallback.then is called.
            remoteConfig.fetchAndActivate().continueWith(new RemoteConfigCallback(this));

            // The empty-string fallback only affects the log lines below.
            String userId = store.getUserId();
            if (userId == null)
                userId = "";

            AnalyticsTracker analytics = ((AnalyticsTracker) this.analyticsTrackers);
            analytics.getClass();

            AndroidUtils.getLogger().log("Analytics", "Initialize(userId=" + userId + ")");
            // This loop only logs. Every tracker is cast to AmplitudeTracker, so any other type throws
            // ClassCastException.
            for (Tracker tracker : (List<Tracker>) analytics.trackers) {
                final AmplitudeTracker amplitudeTracker = (AmplitudeTracker) tracker;

                amplitudeTracker.getClass();
                AndroidUtils.getLogger().log("Amplitude", "Initialize(userId=" + userId + ")");
            }

            userId = store.getUserId();
            Intrinsics.checkNotNull(userId);

            // Adapty reports the outcome to RemoteConfigCallback.onResult. On success it loads the
            // profile; on failure it shows the error screen.
            Adapty.identify(userId, new RemoteConfigCallback(this));

            amplitude.setUserId(userId);

            // The first session after onboarding moves the stored count from 0 to 1; apply()
            // writes the new value in the background.
            long oldSessionCount = store.preferences.getLong("sessionCount", 0L);
            final long newSessionCount = oldSessionCount + 1L;
            final SharedPreferences prefs = store.preferences;

            Intrinsics.checkNotNullExpressionValue(prefs, "preferences");
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("sessionCount", newSessionCount);
            editor.apply();

            MutableStateFlow inviteStateFlow = store.inviteUnlockedFlow;
            // The flag becomes true when it was already true or when the new count equals
            // "sessions_to_invite_friend". It is forced false whenever "inviteFriendShown" is set.
            // With the config at 3, moving from 2 to 3 sessions turns it on, and it stays on
            // through session 4 only if the flow kept its value.
            inviteStateFlow.setValue((((Boolean) inviteStateFlow.getValue()).booleanValue()
                    || newSessionCount == store.remoteConfig.getLong("sessions_to_invite_friend"))
                    && !prefs.getBoolean("inviteFriendShown", false));
        }
        else {
            FragmentScreen onboardingScreen = FragmentScreen.Companion.invoke(null, true, new StartScreenPayload(4));
            // Cicerone's newRootScreen clears the back stack, so the user cannot navigate back
            // from the onboarding screen.
            router.newRootScreen(onboardingScreen);
        }
    }
}
