// Stand-in name: `hf.n_2` is the obfuscated facade of Kotlin's text functions (kotlin.text.StringsKt)
// in the decompiled sources; each member hands on to the real one.
package hf;

import java.util.List;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean v0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank() */
    public static boolean G0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringAfterLast(delimiter) */
    public static String d1(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** split(delimiters, ignoreCase = false, limit); the mask's bits 2 and 4 leave ignoreCase and limit at their defaults. */
    public static List<String> V0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
