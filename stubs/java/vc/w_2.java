// Stand-in name: `vc.w_2` is the obfuscated facade through which the decompiled coroutine bodies call
// Kotlin's Result helpers (kotlin.ResultKt) and a one-pair mapOf; each member hands on to the real one.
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
}
