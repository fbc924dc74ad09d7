/*
 * Filters logcat output by a threshold that can be changed. Each method asks allows with its own
 * level, and only then calls the matching android.util.Log method.
 */
package logging;

import android.util.Log;

/** The app's logger (AndroidUtils.logger): writes to logcat at or above its level; NONE silences it. */
public final class Logger {
    private Level level = Level.DEBUG;

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    private boolean allows(Level wanted) {
        // Compares ordinals: with level WARNING, info is dropped because INFO comes before
        // WARNING, and error passes; NONE blocks everything.
        return wanted.compareTo(level) >= 0 && level != Level.NONE;
    }

    public void log(String tag, String message) {
        if (allows(Level.DEBUG)) Log.d(tag, message);
    }

    public void info(String tag, String message) {
        if (allows(Level.INFO)) Log.i(tag, message);
    }

    public void warn(String tag, String message) {
        if (allows(Level.WARNING)) Log.w(tag, message);
    }

    public void error(String tag, String message) {
        if (allows(Level.ERROR)) Log.e(tag, message);
    }

    /**
     * Logs under the fixed tag "App".
     */
    public void error(String message) {
        error("App", message);
    }
}
