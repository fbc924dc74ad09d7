// Stand-in name: `kt.ConfigEntry` is an invented name of kotlin.Pair; it holds the real Pair, which
// the map and bundle builders (collections.MapFactory, ktx.FragmentUtils) hand on.
package kt;

import kotlin.Pair;

public final class ConfigEntry {
    public final Pair<Object, Object> pair;

    public ConfigEntry(Object first, Object second) {
        this.pair = new Pair<>(first, second);
    }
}
