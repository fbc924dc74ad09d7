// Stand-in name: `app.startup.Analytics` is an invented name of the Amplitude client's track call; it hands on to it.
package app.startup;

import com.amplitude.android.Amplitude;

import java.util.Map;

public final class Analytics {
    private Analytics() {
    }

    /** track(eventType, eventProperties); the mask marks the arguments left at their defaults. */
    public static void logEvent(Amplitude amplitude, String eventType, Map eventProperties, int mask) {
        amplitude.track(eventType, eventProperties, null);
    }
}
