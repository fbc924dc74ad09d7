// Stand-in name: `le.m_2` is the obfuscated facade of Kotlin's collection functions (kotlin.collections.CollectionsKt)
// in the decompiled sources; each member hands on to the real one.
package le;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /** joinToString with the given arguments; a set bit of the mask leaves that argument at its default. */
    public static String H0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** firstOrNull of a list */
    public static Object C0(java.util.List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull of a list */
    public static Object J0(java.util.List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
