// Stand-in name: `hf.l_2` is the obfuscated facade of Kotlin's string-to-number helpers (kotlin.text.StringsKt);
// each member hands on to the real one.
package hf;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** toLongOrNull */
    public static Long u0(String string) {
        return StringsKt.toLongOrNull(string);
    }
}
