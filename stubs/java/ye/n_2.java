// Stand-in name: `ye.n_2` is the obfuscated name of Kotlin's property reference (kotlin.jvm.internal.PropertyReference1Impl).
package ye;

import kotlin.jvm.internal.PropertyReference1Impl;

public class n_2 extends PropertyReference1Impl implements ff.f_2 {
    public n_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
