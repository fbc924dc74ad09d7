// Stand-in name: `lang.UnsafeLazy` is an invented name of Kotlin's unsynchronized Lazy; it hands on to the real one.
package lang;

import kotlin.Lazy;

public final class UnsafeLazy<T> extends LazyValue<T> {
    public UnsafeLazy(Lazy<T> lazy) {
        super(lazy);
    }
}
