// Stand-in name: `ke.g_2` is the obfuscated name of kotlin.Lazy; its members hand on to the real Lazy it wraps.
package ke;

import kotlin.Lazy;

public final class g_2<T> extends lang.LazyValue<T> {
    public g_2(Lazy<T> lazy) {
        super(lazy);
    }
}
