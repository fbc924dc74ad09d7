package app.tasks;

import kotlin.Result;
import ke.y_2;
import vc.w_2;
import xe.l_2;
import yd.e_2;
import ye.k_2;

/**
 * Kind 0 ignores its argument and reports TRUE to the callback. Any other kind maps a Throwable
 * through the callback.
 */
public final class TaskRecoveryFunction extends k_2 implements l_2 {

    public final int kind;
    public final l_2 callback;

    public TaskRecoveryFunction(int i, l_2 function1) {
        super(1);
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {

        l_2 function1 = this.callback;
        switch (this.kind) {
            case 0:
                function1.invoke(Boolean.TRUE);
                return y_2.a;

            default:
                Throwable e = (Throwable) obj;
                Object resultOrException;
                try {
                    Throwable result = (Throwable) function1.invoke(e);

                    // The mapped exception is only kept when it carries the original message.
                    if (e_2.e(e.getMessage(), result.getMessage()) || e_2.e(result.getMessage(), e.toString())) {
                        resultOrException = result;
                    } else {
                        resultOrException = null;
                    }
                } catch (Throwable result) {
                    // A throw from the callback lands here. So does a null mapped result, because
                    // getMessage on it throws inside the try.
                    resultOrException = w_2.r(result);
                }
                // If the caught value was wrapped as a ke.j_2, the result is null rather than the
                // wrapper.
                return (Throwable) (resultOrException instanceof Result.Failure ? null : resultOrException);
        }
    }
}
