package app.tasks;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 ignores its argument and reports TRUE to the callback. Any other kind maps a Throwable
 * through the callback.
 */
public final class TaskRecoveryFunction extends Lambda implements Function1 {

    public final int kind;
    public final Function1 callback;

    public TaskRecoveryFunction(int i, Function1 function1) {
        super(1);
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {

        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;

            default:
                Throwable e = (Throwable) obj;
                Object resultOrException;
                try {
                    Throwable result = (Throwable) function1.invoke(e);

                    // The mapped exception is only kept when it carries the original message.
                    if (Intrinsics.areEqual(e.getMessage(), result.getMessage()) || Intrinsics.areEqual(result.getMessage(), e.toString())) {
                        resultOrException = result;
                    } else {
                        resultOrException = null;
                    }
                } catch (Throwable result) {
                    // A throw from the callback lands here. So does a null mapped result, because
                    // getMessage on it throws inside the try.
                    resultOrException = ResultKt.createFailure(result);
                }
                // If the caught value was wrapped as a Result.Failure, the result is null rather than the
                // wrapper.
                return (Throwable) (resultOrException instanceof Result.Failure ? null : resultOrException);
        }
    }
}
