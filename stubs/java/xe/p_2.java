// Stand-in name: `xe.p_2` is the obfuscated name of Kotlin's Function2 in the decompiled sources.
package xe;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
