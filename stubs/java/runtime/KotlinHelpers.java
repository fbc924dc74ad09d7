// Stand-in name: `runtime.KotlinHelpers` is how the decompiled sources name Kotlin's runtime helpers
// (kotlin.jvm.internal.Intrinsics, kotlin.LazyKt); each member hands on to the real one.
package runtime;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class KotlinHelpers extends yd.Intrinsics {
    private KotlinHelpers() {
    }

    public static <T> core.LazyValue<T> lazy(core.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new core.LazyValue<>(LazyKt.lazy(mode.real(), initializer));
    }
}
