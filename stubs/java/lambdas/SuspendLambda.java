// Stand-in name: `lambdas.SuspendLambda` is an invented name of Kotlin's suspend-lambda base class
// (kotlin.coroutines.jvm.internal.SuspendLambda) that the decompiled coroutine bodies extend.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
