package analytics;

import app.entryset.EntryCollectionBase;
import app.entryset.EntrySetView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.util.AndroidUtils;

public final class AnalyticsTracker implements AnalyticsSink {
    public final List trackers;

    public AnalyticsTracker(ArrayList arrayList) {
        this.trackers = arrayList;
    }

    public final void logEvent(String str, Map map) {
        // The event is logged once here and once more for each tracker below.
        AndroidUtils.getLogger().log("Analytics", "Log event: eventName=" + str + ", params=" + CollectionsKt.joinToString(map.entrySet(), ", ", "", "", -1, "...", null));
        // Every tracker is cast to EntrySetView, so any other EntryCollectionBase in the list
        // throws ClassCastException.
        for (EntryCollectionBase entryCollectionBase : (List<EntryCollectionBase>) this.trackers) {
            EntrySetView entrySetView = (EntrySetView) entryCollectionBase;
            entrySetView.getClass();
            AndroidUtils.getLogger().log("Amplitude", "Track: eventName=" + str + ", params=" + CollectionsKt.joinToString(map.entrySet(), ", ", "", "", -1, "...", null));
            entrySetView.owner.track(str, map);
        }
    }
}
