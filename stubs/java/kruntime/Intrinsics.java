// Stand-in name: `kruntime.Intrinsics` is how the decompiled sources name Kotlin's runtime helpers
// (kotlin.jvm.internal.Intrinsics, kotlin.LazyKt); each member hands on to the real one.
package kruntime;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Intrinsics extends yd.Intrinsics {
    private Intrinsics() {
    }

    public static <T> kcore.LazyValue<T> lazy(kcore.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new kcore.LazyValue<>(LazyKt.lazy(mode.real(), initializer));
    }
}
