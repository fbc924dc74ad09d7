/*
 * Abstract logger that passes messages to the subclass's write only when isLoggable accepts their
 * level; debug goes through log.
 */
package logging;

import kotlin.jvm.internal.Intrinsics;

public abstract class LevelLogger {

    public final Level level = Level.NONE;

    public final void debug(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        log(Level.DEBUG, str);
    }

    public final boolean isLoggable(Level msgLevel) {
        // A message passes when the fixed level NONE compares at or below its level.
        return this.level.compareTo(msgLevel) <= 0;
    }

    public final void log(Level lvl, String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        if (isLoggable(lvl)) {
            write(lvl, str);
        }
    }

    public abstract void write(Level msgLevel, String str);
}
