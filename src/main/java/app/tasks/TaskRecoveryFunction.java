/*
 * Adapts one callback for task results. Kind 0 ignores its argument and reports TRUE. Any other
 * kind maps a Throwable through the callback and returns the mapped Throwable only if it keeps the
 * original message; otherwise it returns null.
 */
package app.tasks;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskRecoveryFunction extends Lambda implements Function1 {

    public final int kind;
    public final Function1 callback;

    public TaskRecoveryFunction(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {

        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                // The success value is discarded, and only the fact of success reaches the
                // callback.
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;

            default:
                Throwable error = (Throwable) argument;
                Object resultOrException;
                try {
                    // If the callback returns null, result.getMessage() throws, and the catch
                    // below turns that into a null return.
                    Throwable result = (Throwable) callback.invoke(error);

                    // The mapped exception is only kept when it carries the original message.
                    if (Intrinsics.areEqual(error.getMessage(), result.getMessage()) || Intrinsics.areEqual(result.getMessage(), error.toString())) {
                        // Example: IOException("disk") mapped to IllegalStateException("disk")
                        // matches on the message. A mapped message of "java.io.IOException: disk"
                        // also matches, through error.toString().
                        resultOrException = result;
                    } else {
                        // A mapped message such as "wrapped" matches neither check and gives null.
                        // Two null messages count as equal.
                        resultOrException = null;
                    }
                } catch (Throwable result) {
                    // Anything the callback throws, including a ClassCastException from a
                    // non-Throwable return, ends as null instead of propagating.
                    resultOrException = ResultKt.createFailure(result);
                }
                // If the caught value was wrapped as a Result.Failure, the result is null rather than the
                // wrapper.
                return (Throwable) (resultOrException instanceof Result.Failure ? null : resultOrException);
        }
    }
}
