// Stand-in name: `core.LazyValue` is an invented name of kotlin.Lazy; its members hand on to the real Lazy it wraps.
package core;

import kotlin.Lazy;

public final class LazyValue<T> extends lang.LazyValue<T> {
    public LazyValue(Lazy<T> lazy) {
        super(lazy);
    }
}
