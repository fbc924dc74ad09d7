// Stand-in name: `functions.BinaryFunction` is an invented name of Kotlin's Function2 in the decompiled sources.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
