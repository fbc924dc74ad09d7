/*
 * Receives each analytics event as a name plus an untyped parameter map.
 */
package analytics;

import java.util.Map;

/** Where the app's analytics events go (AnalyticsTracker fans them out to the Amplitude trackers). */
public interface AnalyticsSink {
    void logEvent(String eventName, Map params);
}
