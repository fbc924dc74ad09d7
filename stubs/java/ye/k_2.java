// Stand-in name: `ye.k_2` is the obfuscated name of Kotlin's lambda base class (kotlin.jvm.internal.Lambda).
package ye;

import kotlin.jvm.internal.Lambda;

public abstract class k_2<R> extends Lambda<R> {
    protected k_2(int arity) {
        super(arity);
    }
}
