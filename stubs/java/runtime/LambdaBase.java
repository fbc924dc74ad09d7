// Stand-in name: `runtime.LambdaBase` is an invented name of Kotlin's lambda base class (kotlin.jvm.internal.Lambda).
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
