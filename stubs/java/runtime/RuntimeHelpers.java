// Stand-in name: `runtime.RuntimeHelpers` is how the decompiled sources call Kotlin's runtime helpers
// (kotlin.jvm.internal.Intrinsics, kotlin.LazyKt, kotlin.enums.EnumEntriesKt); each member hands on to the real one.
package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static <T> lang.UnsafeLazy<T> unsafeLazy(Function0<? extends T> initializer) {
        return new lang.UnsafeLazy<>(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    public static <T> lang.LazyValue<T> lazyWithMode(lang.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new lang.LazyValue<>(LazyKt.lazy(mode.real(), initializer));
    }
}
