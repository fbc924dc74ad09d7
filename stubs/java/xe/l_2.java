// Stand-in name: `xe.l_2` is the obfuscated name of Kotlin's Function1 in the decompiled sources.
package xe;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}
