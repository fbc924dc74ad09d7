// Stand-in name: `core.LazyValue` is an invented name of kotlin.Lazy; its members hand on to the real Lazy it wraps.
package core;

import kotlin.Lazy;

public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Lazy<T> lazy) {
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
