// Stand-in name: `g5.c_2` is the obfuscated facade of the Amplitude client's track call; it hands on to it.
package g5;

import com.amplitude.android.Amplitude;

import java.util.Map;

public final class c_2 {
    private c_2() {
    }

    /** track(eventType, eventProperties); the mask marks the arguments left at their defaults. */
    public static void e(Amplitude amplitude, String eventType, Map eventProperties, int mask) {
        amplitude.track(eventType, eventProperties, null);
    }
}
