// Stand-in name: `qe.i_2` is the obfuscated name of Kotlin's suspend-lambda base class
// (kotlin.coroutines.jvm.internal.SuspendLambda) that the decompiled coroutine bodies extend.
package qe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    protected i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
