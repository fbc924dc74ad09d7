// Stand-in name: `functions.TernaryFunction` is an invented name of Kotlin's Function3 in the decompiled sources.
package functions;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
}
