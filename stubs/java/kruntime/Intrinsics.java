// Stand-in name: `kruntime.Intrinsics` is how the decompiled sources name Kotlin's runtime helpers
// (kotlin.jvm.internal.Intrinsics, kotlin.LazyKt); each member hands on to the real one.
package kruntime;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static <T> kcore.LazyValue<T> lazy(kcore.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new kcore.LazyValue<>(LazyKt.lazy(mode.real(), initializer));
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
