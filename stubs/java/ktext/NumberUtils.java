// Stand-in name: `ktext.NumberUtils` is an invented name of Kotlin's string-to-number helpers (kotlin.text.StringsKt);
// each member hands on to the real one.
package ktext;

import kotlin.text.StringsKt;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** toLongOrNull */
    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
