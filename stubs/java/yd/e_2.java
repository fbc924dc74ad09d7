// Stand-in name: `yd.e_2` is the obfuscated facade of Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics, CloseableKt, LazyKt)
// in the decompiled sources; each member hands on to the real one.
package yd;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    private e_2() {
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Closes the resource after a use block, keeping the block's failure as the primary one. */
    public static void n(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** lazy(mode, initializer) */
    public static <T> ke.g_2<T> N(ke.h_2 mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new ke.g_2<>(kotlin.LazyKt.lazy(mode.real(), initializer));
    }
}
