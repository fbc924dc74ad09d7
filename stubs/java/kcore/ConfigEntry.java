// Stand-in name: `kcore.ConfigEntry` is an invented name of kotlin.Pair; it holds the real Pair, and `key` and
// `value` hand on its first and second.
package kcore;

import kotlin.Pair;

public final class ConfigEntry {
    public final Pair<Object, Object> pair;
    public final Object key;
    public final Object value;

    public ConfigEntry(Object first, Object second) {
        this.pair = new Pair<>(first, second);
        this.key = pair.getFirst();
        this.value = pair.getSecond();
    }
}
