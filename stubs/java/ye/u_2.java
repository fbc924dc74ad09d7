// Stand-in name: `ye.u_2` is the obfuscated name of kotlin.jvm.internal.Reflection; `a` is a reflection factory as the real one holds.
package ye;

import kotlin.jvm.internal.ReflectionFactory;

public final class u_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private u_2() {
    }
}
