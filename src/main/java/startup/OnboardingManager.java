package startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.adapty.Adapty;
import com.google.android.gms.tasks.Task;

import app.core.EventPayload;
import app.core2.PhotoIdentityStore;
import app.core2.UserSessionSaver;

import app.entryset.EntryCollectionBase;
import app.entryset.EntrySetView;

import analytics.AnalyticsSink;
import analytics.AnalyticsTracker;

import app.events.ErrorFactory;
import app.events.ErrorInfo;

import app.models.support.ViewModelAction;

import app.startup.StartCollector;
import app.startup.StartupConfig;

import app.tracking.SortedMapOwner;

import app.util.AndroidUtils;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import yd.e_2;

public final class OnboardingManager {
    public final UserSessionSaver session;
    public final ViewModelAction onboarding;
    public final SortedMapOwner tracker;
    public final Context context;
    public final jc.b_2 config;
    public final AnalyticsSink analyticsTrackers;
    public final ErrorInfo pendingEvent;

    public OnboardingManager(UserSessionSaver session, ViewModelAction onboarding, SortedMapOwner tracker, Context context, jc.b_2 config, AnalyticsSink analyticsTrackers) {
       this.session = session;
       this.onboarding = onboarding;
       this.tracker = tracker;
       this.context = context;
       this.config = config;
       this.analyticsTrackers = analyticsTrackers;

       // Built once when the manager is constructed.
       this.pendingEvent = ErrorFactory.create(new EventPayload(5));
    }

    public final void start() {
        final UserSessionSaver session = this.session;
        final PhotoIdentityStore services = session.services;

        // All startup work runs only after onboarding was shown; otherwise an EventPayload(4)
        // event is dispatched.
        if (services.preferences.getBoolean("onboardingShown", false)) {
            // A user id is assigned only when none is stored yet.
            if (services.getUserId() == null) {
                String androidId;
                try {
                     // Any exception while reading android_id is treated the same as a missing id.
                     androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Exception e) {
                    androidId = null;
                }
                // Falls back to a random UUID when android_id is null or empty.
                session.saveUserId(androidId == null || androidId.length() == 0 ? UUID.randomUUID().toString() : androidId);
                session.saveUserId(androidId);
            }

            final jc.b_2 remoteConfig = this.config;
            final kc.i_2 fetchHandler = remoteConfig.g;
            kc.l_2 metadata = fetchHandler.g;
            metadata.getClass();
            // Falls back to kc.i_2.i when no interval is stored.
            long minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", kc.i_2.i);

            // Copied so adding the fetch-type header leaves fetchHandler.h unchanged.
            final HashMap headers = new HashMap(fetchHandler.h);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            final Task continueWithTask = fetchHandler.e.b().continueWithTask(fetchHandler.c, new q7.h_2(fetchHandler, minimumFetchInterval, headers));

            final Task fetchTask = continueWithTask.onSuccessTask(sa.i_2.INSTANCE, new ob.b_2(11));
            // continueWith runs RemoteConfigCallback.then whether the fetch and activation succeed
            // or fail.
            fetchTask.onSuccessTask(remoteConfig.c, new jc.a_2(remoteConfig)).continueWith(new RemoteConfigCallback(this));

            String userId = services.getUserId();
            // The empty string is used only in the log lines below.
            if (userId == null)
                userId = "";

            AnalyticsTracker analyticsTrackers = ((AnalyticsTracker) this.analyticsTrackers);
            analyticsTrackers.getClass();

            AndroidUtils.getLogger().log("Analytics", "Initialize(userId=" + userId + ")");
            // This loop only logs. Every tracker is cast to EntrySetView, so any other type throws
            // ClassCastException.
            for (EntryCollectionBase tracker : (List<EntryCollectionBase>) analyticsTrackers.trackers) {
                final EntrySetView amplitude = (EntrySetView) tracker;

                amplitude.getClass();
                AndroidUtils.getLogger().log("Amplitude", "Initialize(userId=" + userId + ")");
            }

            // Read again so the stored id, including one just saved, is what gets passed on.
            userId = services.getUserId();
            e_2.i(userId);

            // The identify result is handled by onResult.
            Adapty.identify(userId, new RemoteConfigCallback(this));

            final StartupConfig startupConfig = tracker;
            vc.w_2.N(startupConfig.scrollSession, startupConfig.dispatcher, 0, new StartCollector(startupConfig, userId, null), 2);

            // Session count rises by one per start, for example 2 becomes 3. apply() writes it
            // asynchronously.
            long oldSessionCount = services.preferences.getLong("sessionCount", 0L);
            final long newSessionCount = oldSessionCount + 1L;
            final SharedPreferences prefs = services.preferences;

            e_2.k(prefs, "preferences");
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("sessionCount", newSessionCount);
            editor.apply();

            mf.q2_2 inviteStateFlow = services.inviteUnlockedFlow;
            // Once unlocked, the invite stays unlocked. Otherwise it unlocks only when the count
            // exactly equals sessions_to_invite_friend: a threshold of 3 fires on session 3, not
            // on session 4. It is always false after inviteFriendShown.
            inviteStateFlow.setValue((((Boolean) inviteStateFlow.getValue()).booleanValue()
                    || newSessionCount == services.remoteConfig.getLong("sessions_to_invite_friend"))
                    && !prefs.getBoolean("inviteFriendShown", false));
        }
        else {
            ErrorInfo it = ErrorFactory.create(new EventPayload(4));
            onboarding.dispatch(it);
        }
    }
}
