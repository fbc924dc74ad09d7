/*
 * Holds the app's Amplitude client for the Tracker interface; the client is fixed at construction
 * and exposed as a public field.
 */
package app.entryset;

import com.amplitude.android.Amplitude;

/** The Amplitude tracker: events are tracked on the app's Amplitude client. */
public final class AmplitudeTracker implements Tracker {
    public final Amplitude amplitude;

    public AmplitudeTracker(Amplitude amplitude) {
        this.amplitude = amplitude;
    }
}
