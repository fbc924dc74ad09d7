package app.entryset;

/** An analytics tracker that AnalyticsTracker fans events out to (Koin collects every one). */
public interface Tracker {
}
