// Stand-in name: `jf.e0_2` is the obfuscated facade through which the decompiled sources reach
// kotlinx.serialization's `nullable` serializer (BuiltinSerializersKt.getNullable) and kotlinx.coroutines'
// flow operators (FlowKt); each member hands on to the real one.
package jf;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class e0_2 {
    private e0_2() {
    }

    public static <T> KSerializer<T> l0(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** launchIn(flow, scope) */
    public static <T> kotlinx.coroutines.Job v0(kotlinx.coroutines.flow.Flow<? extends T> flow, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope);
    }

    /** onEach(flow, action) */
    public static <T> kotlinx.coroutines.flow.Flow<T> y0(kotlinx.coroutines.flow.Flow<? extends T> flow, kotlin.jvm.functions.Function2 action) {
        return kotlinx.coroutines.flow.FlowKt.onEach(flow, action);
    }

    /** flowOf(value) */
    public static <T> kotlinx.coroutines.flow.Flow<T> d0(T value) {
        return kotlinx.coroutines.flow.FlowKt.flowOf(value);
    }
}
