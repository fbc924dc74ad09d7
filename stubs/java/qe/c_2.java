// Stand-in name: `qe.c_2` is the obfuscated name of Kotlin's continuation base class
// (kotlin.coroutines.jvm.internal.ContinuationImpl) that the decompiled suspend functions extend.
package qe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    protected c_2(Continuation<Object> completion) {
        super(completion);
    }
}
