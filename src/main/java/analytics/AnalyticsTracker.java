/*
 * Fans one analytics event out to every tracker in a list: logEvent writes the event name and its
 * params to the app logger once, then, for each tracker in list order, logs the pair again and
 * passes it to that tracker's amplitude client.
 */
package analytics;

import app.entryset.Tracker;
import app.entryset.AmplitudeTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.util.AndroidUtils;

public final class AnalyticsTracker implements AnalyticsSink {
    public final List trackers;

    /**
     * The list passed in is stored by reference, so later changes to it change which trackers
     * logEvent reaches.
     */
    public AnalyticsTracker(ArrayList trackers) {
        this.trackers = trackers;
    }

    public final void logEvent(String eventName, Map params) {
        // A limit of -1 joins every entry, so the "..." truncation marker never appears.
        AndroidUtils.getLogger().log("Analytics", "Log event: eventName=" + eventName + ", params=" + CollectionsKt.joinToString(params.entrySet(), ", ", "", "", -1, "...", null));
        // Every tracker is cast to AmplitudeTracker, so any other Tracker in the list
        // throws ClassCastException.
        for (Tracker tracker : (List<Tracker>) this.trackers) {
            AmplitudeTracker amplitudeTracker = (AmplitudeTracker) tracker;
            amplitudeTracker.getClass();
            AndroidUtils.getLogger().log("Amplitude", "Track: eventName=" + eventName + ", params=" + CollectionsKt.joinToString(params.entrySet(), ", ", "", "", -1, "...", null));
            amplitudeTracker.amplitude.track(eventName, params);
        }
    }
}
