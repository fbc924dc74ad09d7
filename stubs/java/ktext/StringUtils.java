// Stand-in name: `ktext.StringUtils` is an invented name of Kotlin's string helpers (kotlin.text.StringsKt);
// each member hands on to the real one.
package ktext;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
