package analytics;

import app.entryset.EntryCollectionBase;
import app.entryset.EntrySetView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import le.m_2;

import app.util.AndroidUtils;

public final class AnalyticsTracker implements AnalyticsSink {
    public final List trackers;

    public AnalyticsTracker(ArrayList arrayList) {
        this.trackers = arrayList;
    }

    public final void logEvent(String str, Map map) {
        // The event is logged once here and once more for each tracker below.
        AndroidUtils.getLogger().log("Analytics", "Log event: eventName=" + str + ", params=" + m_2.H0(map.entrySet(), null, null, null, null, 63));
        // Every tracker is cast to EntrySetView, so any other EntryCollectionBase in the list
        // throws ClassCastException.
        for (EntryCollectionBase entryCollectionBase : (List<EntryCollectionBase>) this.trackers) {
            EntrySetView entrySetView = (EntrySetView) entryCollectionBase;
            entrySetView.getClass();
            AndroidUtils.getLogger().log("Amplitude", "Track: eventName=" + str + ", params=" + m_2.H0(map.entrySet(), null, null, null, null, 63));
            g5.c_2.e(entrySetView.owner, str, map, 4);
        }
    }
}
