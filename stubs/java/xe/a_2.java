// Stand-in name: `xe.a_2` is the obfuscated name of Kotlin's Function0 in the decompiled sources.
package xe;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
