// Stand-in name: `results.CoroutineUtils` is an invented name of Kotlin's Result helpers (kotlin.ResultKt)
// in the decompiled coroutine bodies; each member hands on to the real one.
package results;

import kotlin.ResultKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** throwOnFailure: rethrows when the resumed value is a failure. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure: the failed Result's boxed value for exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
