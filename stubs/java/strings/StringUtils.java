// Stand-in name: `strings.StringUtils` is an invented name of Kotlin's string helpers (kotlin.text.StringsKt);
// each member hands on to the real one.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** indexOf(text, string, startIndex, ignoreCase); bit 2 of the mask leaves startIndex at its default, bit 4 ignoreCase. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
