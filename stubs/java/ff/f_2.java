// Stand-in name: `ff.f_2` is the obfuscated name of Kotlin's KProperty (the delegated-property arrays).
package ff;

import kotlin.reflect.KProperty;

public interface f_2<V> extends KProperty<V> {
}
