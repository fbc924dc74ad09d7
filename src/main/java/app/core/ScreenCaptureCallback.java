/*
 * Sends an Amplitude "screenshot" event each time the system reports a capture of the activity.
 * The activity's lazy Amplitude client is resolved at that moment, and the event carries no
 * properties or options.
 */
package app.core;

import android.app.Activity;

import ai.garrolia.app.MainActivity;

import com.amplitude.android.Amplitude;

/** Reports a screenshot of the app to analytics (API 34+, registered while MainActivity is started). */
public final class ScreenCaptureCallback implements Activity.ScreenCaptureCallback {
    public final MainActivity activity;

    public ScreenCaptureCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenCaptured() {
        ((Amplitude) this.activity.amplitude.getValue()).track("screenshot", null, null);
    }
}
