// Stand-in name: `le.j_2` is the obfuscated facade of Kotlin's map and array helpers (MapsKt, ArraysKt);
// each member hands on to the real one.
package le;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class j_2 {
    private j_2() {
    }

    /** mapOf(pairs) */
    @SuppressWarnings("rawtypes")
    public static Map P0(ke.i_2... entries) {
        return MapsKt.mapOf(ke.i_2.pairs(entries));
    }

    /** getOrNull(index) of an array */
    public static Object K0(int index, Object[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }
}
