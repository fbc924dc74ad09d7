// Stand-in name: `xe.p_2` is the obfuscated name of Kotlin's Function2 in the decompiled sources.
package xe;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
