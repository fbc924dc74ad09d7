// Stand-in name: `app.lang.Intrinsics` is how the decompiled sources name Kotlin's runtime helpers
// (kotlin.jvm.internal.Intrinsics, kotlin.LazyKt); each member hands on to the real one.
package app.lang;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Intrinsics extends yd.Intrinsics {
    private Intrinsics() {
    }

    public static <T> app.lazy.LazyValue<T> lazy(app.lazy.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new app.lazy.LazyValue<>(LazyKt.lazy(mode.real(), initializer));
    }
}
