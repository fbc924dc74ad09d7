// Stand-in name: `app.startup.EventTracker` is an invented name of Amplitude's `track` with its default
// arguments (track$default); each member hands on to the real one.
package app.startup;

import com.amplitude.android.Amplitude;

import java.util.Map;

public final class EventTracker {
    private EventTracker() {
    }

    /** amplitude.track(name, properties); mask is the Kotlin default-argument mask (options left null). */
    public static void logEvent(Amplitude amplitude, String name, Map<String, ?> properties, int mask) {
        amplitude.track(name, (Map<String, Object>) properties, null);
    }
}
