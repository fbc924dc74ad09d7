// Stand-in name: `jvm.Reflection` is an invented name of kotlin.jvm.internal.Reflection; `factory` is a reflection factory as the real one holds.
package jvm;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
