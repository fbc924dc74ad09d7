// Stand-in name: `yd.e_2` is the obfuscated name of Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics)
// in the decompiled sources; each member hands on to the real one.
package yd;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    private e_2() {
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
