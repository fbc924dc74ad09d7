// Stand-in name: `collections.MapFactory` is an invented name of Kotlin's map builder (kotlin.collections.MapsKt);
// each member hands on to the real one.
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapFactory {
    private MapFactory() {
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(pairs), from the invented-name pairs */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(kt.ConfigEntry... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) pairs[i] = entries[i].pair;
        return MapsKt.mapOf(pairs);
    }
}
