// Stand-in name: `ke.g_2` is the obfuscated name of kotlin.Lazy; its members hand on to the real Lazy it wraps.
package ke;

import kotlin.Lazy;

public final class g_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public g_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
