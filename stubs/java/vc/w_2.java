// Stand-in name: `vc.w_2` is the obfuscated facade through which the decompiled coroutine bodies call
// Kotlin's Result helpers (kotlin.ResultKt), a one-pair mapOf and kotlinx.coroutines' launch; each member
// hands on to the real one.
package vc;

import kotlin.ResultKt;

public final class w_2 {
    private w_2() {
    }

    /** ResultKt.throwOnFailure: rethrows when the resumed value is a failure. */
    public static void h0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure: the failed Result's boxed value for exception. */
    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** mapOf(pair) */
    @SuppressWarnings("rawtypes")
    public static java.util.Map R(ke.i_2 entry) {
        return kotlin.collections.MapsKt.mapOf(entry.pair);
    }

    /** launch(scope, context, start, block); bit 1 of the mask leaves the context at its default, bit 2 the start. */
    public static kotlinx.coroutines.Job N(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start],
                block);
    }
}
