// Stand-in name: `ke.i_2` is the obfuscated name of kotlin.Pair; it holds the real Pair, which the
// map and bundle builders (le.j_2, vc.w_2, h8.a_2) hand on.
package ke;

import kotlin.Pair;

public final class i_2 {
    public final Pair<Object, Object> pair;

    public i_2(Object first, Object second) {
        this.pair = new Pair<>(first, second);
    }

    public static Pair[] pairs(i_2... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) pairs[i] = entries[i].pair;
        return pairs;
    }
}
